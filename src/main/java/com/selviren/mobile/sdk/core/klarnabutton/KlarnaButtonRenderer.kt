package com.selviren.mobile.sdk.core.klarnabutton

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.selviren.mobile.sdk.api.button.KlarnaButtonLabel
import com.selviren.mobile.sdk.api.button.KlarnaButtonShape
import com.selviren.mobile.sdk.api.button.KlarnaButtonTheme
import com.selviren.mobile.sdk.core.di.RootComponent
import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.ui.CustomTypefaceSpan
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate

/**
 * Common base class responsible for rendering a button.
 */
internal abstract class KlarnaButtonRenderer(
    var buttonTheme: KlarnaButtonTheme,
    var buttonShape: KlarnaButtonShape,
    var buttonLabel: KlarnaButtonLabel,
    component: RootComponent
) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakReferenceDelegate(component)

    /**
     * The view that will act as a container of all the components of the button
     */
    abstract fun getContainerView(): ViewGroup?

    /**
     * The desired drawable background based on the theme and shape selected
     */
    abstract fun getBackgroundDrawable(): Drawable?

    /**
     * The view containing the label text
     */
    abstract fun getLabelView(): AppCompatTextView

    /**
     * The label text itself
     */
    abstract fun getLabelText(): SpannableString

    /**
     * The text color depending on the selected theme
     */
    abstract fun getTextColor(): Int?

    /**
     * The icon view
     */
    abstract fun getIconView(): AppCompatImageView?

    /**
     * The icon image itself
     */
    abstract fun getIconDrawable(): Drawable?

    /**
     * The icon tint color depending on the selected theme
     */
    abstract fun getIconTintColor(): Int?

    /**
     * Render the actual button.
     */
    @CallSuper
    internal open fun render() {
        // Without a container, no background is set.
        getContainerView()?.background = getBackgroundDrawable()

        val labelView = getLabelView()
        labelView.text = getLabelText()
        // A null color keeps the view's current text color.
        getTextColor()?.let { labelView.setTextColor(it) }

        // The abstract getter is read once, so the drawable and the tint go to the same view. A
        // null view skips both.
        val icon = getIconView()
        icon?.setImageDrawable(getIconDrawable())
        // A null tint leaves any color filter already on the view unchanged.
        getIconTintColor()?.let { tintColor ->
            icon?.setColorFilter(tintColor)
        }
    }

    companion object {

        /**
         * Create a text from [label] with the correct typography defined by [typeface]; without a
         * typeface (a font that failed to load) the text keeps the view's own.
         */
        @JvmStatic
        fun createStyledLabel(label: String, typeface: Typeface?): SpannableString {
            // The span covers the whole label from 0 to its length. Being exclusive at both ends,
            // text later inserted at either end does not take the typeface.
            return SpannableString(label).apply {
                if (typeface == null) return@apply
                // Set font for whole string
                setSpan(
                    CustomTypefaceSpan(typeface),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
