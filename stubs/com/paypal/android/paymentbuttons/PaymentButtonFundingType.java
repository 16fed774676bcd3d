// Stand-in for PayPal's payment-buttons library (com.paypal.android:payment-buttons is not served by any registry).
package com.paypal.android.paymentbuttons;

/** The funding source a payment button stands for, with its analytics name. */
public enum PaymentButtonFundingType {
    PAYPAL("paypal"), PAY_LATER("pay_later"), PAYPAL_CREDIT("credit");

    public final String buttonType;

    PaymentButtonFundingType(String buttonType) { this.buttonType = buttonType; }

    public String getButtonType() { return buttonType; }
}
