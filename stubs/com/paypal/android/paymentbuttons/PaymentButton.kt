// Stand-in for PayPal's payment-buttons library (com.paypal.android:payment-buttons is not served by any registry).
package com.paypal.android.paymentbuttons

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A payment button: a view that stands for one funding source, shows its wordmark with an
 * optional text before or after it, and reports its events to [b].
 */
abstract class PaymentButton<C : PaymentButtonColor> @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /** The button's event tracker. */
    @JvmField
    val b = PaymentButtonEvents()

    /** The same tracker as [b]. */
    val analyticsService: PaymentButtonEvents
        get() = b

    /** The funding source this button stands for. */
    abstract val fundingType: PaymentButtonFundingType

    /** The button's colour; a subclass calls [updateColor] when it changes. */
    abstract var color: PaymentButtonColor

    /** The wordmark drawn on a light button. */
    abstract fun getWordmarkDarkLuminanceResId(): Int

    /** The wordmark drawn on a dark button. */
    abstract fun getWordmarkLightLuminanceResId(): Int

    private val prefixTextView = TextView(context)
    private val wordmarkView = ImageView(context)
    private val suffixTextView = TextView(context)

    init {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(prefixTextView)
            addView(wordmarkView)
            addView(suffixTextView)
        }
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        isFocusable = true
    }

    /** Paints the button in [color]: its fill, outline, wordmark and text colour. */
    protected fun updateColor(color: PaymentButtonColor) {
        val dark = color.luminance == PaymentButtonColorLuminance.DARK
        background = GradientDrawable().apply {
            setColor(color.retrieveColorResource(context))
            cornerRadius = 4f * resources.displayMetrics.density
            if (color.hasOutline) setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), Color.GRAY)
        }
        val wordmark = if (dark) getWordmarkLightLuminanceResId() else getWordmarkDarkLuminanceResId()
        wordmarkView.setImageResource(wordmark)
        val textColor = if (dark) Color.WHITE else Color.BLACK
        prefixTextView.setTextColor(textColor)
        suffixTextView.setTextColor(textColor)
    }

    fun setPrefixText(text: String) {
        prefixTextView.text = text
    }

    fun setSuffixText(text: String) {
        suffixTextView.text = text
    }

    fun setPrefixTextVisibility(visibility: Int) {
        prefixTextView.visibility = visibility
    }

    fun setSuffixTextVisibility(visibility: Int) {
        suffixTextView.visibility = visibility
    }
}
