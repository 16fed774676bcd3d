/*
 * One entry in an order's multiTenderPaymentDetails list. It holds the payment type, brand,
 * provider, reference and date, an int bankDecision, and optional card or gift card details.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class MultiTenderPaymentDetail  implements Serializable {

    public String paymentDate;
    public String paymentBrand;
    public String paymentProvider;
    public int bankDecision;
    public CardDetails cardDetails;
    public String paymentType;
    public String paymentReference;
    public GiftCardDetails giftCardDetails;
}
