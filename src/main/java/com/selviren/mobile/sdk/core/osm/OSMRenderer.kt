/*
 * Builds a horizontal row with a badge image followed by the main text, and picks a light or dark
 * style for it. The view, controller and parent component are held through weak references, so
 * each can read back null after release. placementView is held strongly and is built from the OSM
 * view's context. The init block runs after the property initializers, so placementView already
 * exists when the children are created and added.
 */
package com.selviren.mobile.sdk.core.osm

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.selviren.mobile.R
import com.selviren.mobile.sdk.api.KlarnaTheme
import com.selviren.mobile.sdk.api.osm.KlarnaOSMView
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.isDarkMode

internal class OSMRenderer(
    osmView: KlarnaOSMView,
    osmController: OSMController?,
    parentComponent: OSMController?
) : SdkComponent {

    /**
     * The parent component is read and written through a weak reference, so reads return null
     * after it is collected.
     */
    override var parentComponent: SdkComponent? by WeakReferenceDelegate(parentComponent)
    val osmController: OSMController? by WeakReferenceDelegate(osmController)
    private val parentView: KlarnaOSMView? by WeakReferenceDelegate(osmView)
    /**
     * Every child view and dimension lookup below goes through placementContext, which is this
     * layout's context.
     */
    val placementView = LinearLayout(osmView.context)
    val placementContext: Context
        get() = placementView.context

    /**
     * This field and mainTextView are assigned in init, so both are set before the constructor
     * returns.
     */
    lateinit var badgeImageView: AppCompatImageView

    lateinit var mainTextView: TextView

    /**
     * Resolves the [OSMStyle] for the OSM view based on the OSMController theme setting.
     */
    fun resolveStyle(): OSMStyle {
        val context = placementContext

        // A null controller, null clientParams or null theme all land on the null branch and give
        // LIGHT. For example, AUTOMATIC with the context in dark mode gives DARK.
        return when (osmController?.clientParams?.theme) {
            KlarnaTheme.LIGHT -> OSMStyle.LIGHT
            KlarnaTheme.DARK -> OSMStyle.DARK
            KlarnaTheme.AUTOMATIC -> if (context.isDarkMode()) OSMStyle.DARK else OSMStyle.LIGHT
            null -> OSMStyle.LIGHT
        }
    }

    /**
     * Children are added in order, badge first and text second, which fixes their left-to-right
     * order in the row.
     */
    init {
        // Setup the parent LinearLayout.
        placementView.orientation = LinearLayout.HORIZONTAL
        placementView.gravity = Gravity.CENTER_VERTICAL

        // Create the badge image view.
        badgeImageView = AppCompatImageView(placementContext).apply {
            id = R.id.osm_badge_image_klarna_inapp_sdk
            scaleType = ImageView.ScaleType.FIT_CENTER
            // The badge has a fixed width and WRAP_CONTENT height, so this sets its lowest height.
            // FIT_CENTER scales the image inside those bounds and keeps its aspect ratio.
            minimumHeight = placementContext.resources.getDimensionPixelSize(
                R.dimen.osm_badge_min_height_klarna_inapp_sdk,
            )
        }

        // Create the text view.
        mainTextView = TextView(placementContext).apply {
            id = R.id.osm_main_text_klarna_inapp_sdk
        }

        // The badge is added only if it is not already a child, which keeps it from being added
        // twice.
        if (placementView.indexOfChild(badgeImageView) == -1) {
            val imageViewParams = LinearLayout.LayoutParams(
                placementView.context.resources.getDimensionPixelSize(
                    R.dimen.osm_badge_width_klarna_inapp_sdk,
                ),
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // The end margin puts the standard padding between the badge and the text.
            imageViewParams.marginEnd = placementView.context.resources.getDimensionPixelSize(
                R.dimen.osm_padding_klarna_inapp_sdk,
            )
            placementView.addView(badgeImageView, imageViewParams)
        }

        if (placementView.indexOfChild(mainTextView) == -1) {
            // A MATCH_PARENT width in a horizontal LinearLayout lets the text fill the space left
            // after the badge and its margin.
            val textViewParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            placementView.addView(mainTextView, textViewParams)
        }
    }

    private companion object
}
