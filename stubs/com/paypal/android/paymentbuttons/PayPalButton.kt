// Stand-in for PayPal's payment-buttons library (com.paypal.android:payment-buttons is not served by any registry).
package com.paypal.android.paymentbuttons

import android.content.Context
import android.util.AttributeSet

/**
 * The PayPal button (funding source PayPal). This stand-in carries no drawables, so the wordmark
 * is written as text before the label.
 */
class PayPalButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaymentButton<PayPalButtonColor>(context, attributeSet, defStyleAttr) {

    override val fundingType: PaymentButtonFundingType = PaymentButtonFundingType.PAYPAL

    override fun getWordmarkDarkLuminanceResId(): Int = 0

    override fun getWordmarkLightLuminanceResId(): Int = 0

    override var color: PaymentButtonColor = PayPalButtonColor.GOLD
        set(value) {
            field = value
            updateColor(value)
        }

    var label: PayPalButtonLabel = PayPalButtonLabel.PAYPAL
        set(value) {
            field = value
            setSuffixText(value.retrieveLabel(context))
        }

    init {
        setPrefixText("PayPal")
        updateColor(color)
        analyticsService.sendEvent("payment-button:initialized", fundingType.buttonType)
    }
}
