/*
 * Renders a Pay Later payment button. It reports the PAY_LATER funding type and returns a
 * monochrome or colour PayPal logo depending on luminance. The init block applies the default
 * label and then sends an initialization analytics event with the funding type's button type.
 */
package com.paypal.android.paymentbuttons

import android.content.Context
import android.util.AttributeSet
import com.paypal.android.ui.R

/**
 * [PayLaterButton] is a payment button with the funding source Pay Later.
 */
class PayLaterButton @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0,
) :
  PaymentButton<PayPalButtonColor>(context, attributeSet, defStyleAttr) {
  override val fundingType: PaymentButtonFundingType = PaymentButtonFundingType.PAY_LATER

  override fun getWordmarkDarkLuminanceResId(): Int {
    return R.drawable.logo_paypal_monochrome
  }

  override fun getWordmarkLightLuminanceResId(): Int {
    return R.drawable.logo_paypal_color
  }

  /**
   * Each assignment stores the colour and then calls updateColor so that the button's look follows
   * it. The default is GOLD.
   */
  override var color: PaymentButtonColor = PayPalButtonColor.GOLD
    set(value) {
      field = value
      updateColor(value)
    }
  var label: PayPalButtonLabel = PayPalButtonLabel.PAY_LATER
    set(value) {
      // Only PAY_LATER is accepted. Any other value leaves both the field and the shown text
      // unchanged.
      if (value == PayPalButtonLabel.PAY_LATER) {
        field = value
        applyLabel(value)
      }
    }

  init {
    applyLabel(label)

    analyticsService.sendEvent("payment-button:initialized", fundingType.buttonType)
  }

  fun applyLabel(label: PayPalButtonLabel) {
    // START shows only the prefix text and END shows only the suffix text, each filled with the
    // label's text resolved from context. Any other position hides both.
    when (label.position) {
      PayPalButtonLabel.Position.START -> {
        setSuffixTextVisibility(GONE)
        setPrefixTextVisibility(VISIBLE)
        setPrefixText(label.retrieveLabel(context))
      }
      PayPalButtonLabel.Position.END -> {
        setPrefixTextVisibility(GONE)
        setSuffixTextVisibility(VISIBLE)
        setSuffixText(label.retrieveLabel(context))
      }
      else -> {
        setPrefixTextVisibility(GONE)
        setSuffixTextVisibility(GONE)
      }
    }
  }
}
