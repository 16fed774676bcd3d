/*
 * A horizontal button view that shows a clear-screen icon followed by bold white text. Its ripple
 * background and content description come from resources and from NativeBarcodeCountViewDefaults.
 * The init block builds both child views and adds the icon before the text, so the icon sits on
 * the leading side. Disabling the button only lowers its opacity; its drawables stay the same.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.adobe.marketing.mobile.edge.consent.AppHelpers
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults

class ClearHighlightsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val iconView = ImageView(context)
        val textView = TextView(context)

        // Orientation must be set before children are added, and the icon must be added before the
        // text, to keep the icon-then-label order.
        initializeThisView()
        initiateIconView(iconView)
        initiateTextView(textView)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Opacity is 1.0 when enabled and 0.5 when disabled; no other visual state changes.
        alpha = if (enabled) {
            ENABLED_OPACITY
        } else {
            DISABLED_OPACITY
        }
    }

    private fun initializeThisView() {
        orientation = HORIZONTAL
        setPadding(AppHelpers.dpToPxInt(12), AppHelpers.dpToPxInt(12), AppHelpers.dpToPxInt(12), AppHelpers.dpToPxInt(12))
        background = resources.getDrawable(R.drawable.sc_button_clear_ripple, context.theme)
        contentDescription = NativeBarcodeCountViewDefaults.clearHighlightsButtonContentDescription()
    }

    private fun LinearLayout.initiateIconView(iconView: ImageView) {
        iconView.setImageResource(R.drawable.sc_ic_clear_screen)
        iconView.adjustViewBounds = true

        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // An 8 dp marginEnd separates icon from text and flips side in right-to-left layouts.
            marginEnd = AppHelpers.dpToPxInt(8)
            gravity = Gravity.CENTER_VERTICAL
        }.let { params ->
            addView(iconView, params)
        }
    }

    private fun LinearLayout.initiateTextView(textView: TextView) {
        textView.text = NativeBarcodeCountViewDefaults.clearHighlightsButtonText()
        textView.setTextColor(Color.WHITE)
        // Scale-independent pixels make the label follow the user's font scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_PARAM)
        textView.setTypeface(textView.typeface, Typeface.BOLD)

        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }.let { params ->
            addView(textView, params)
        }
    }

    private companion object {
        const val TEXT_SIZE_PARAM = 14F
        const val ENABLED_OPACITY = 1.0f
        const val DISABLED_OPACITY = 0.5f
    }
}
