/*
 * Holds a gift card number, the amount paid from it and the balance remaining, each as a
 * GiftCardPaymentModel.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class GiftCardDetails  implements Serializable {

    public GiftCardPaymentModel paymentAmount;
    public GiftCardPaymentModel balanceRemaining;
    public String cardNumber;
}
