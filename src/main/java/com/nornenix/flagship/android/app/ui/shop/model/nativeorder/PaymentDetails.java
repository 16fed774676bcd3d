/*
 * Holds a single-payment summary as strings: the last four card digits, brand, date, type,
 * reference and payment id.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class PaymentDetails  implements Serializable {

    public String cardLast4Digits;
    public String paymentBrand;
    public String paymentDate;
    public String paymentType;
    public String paymentReference;
    public String paymentId;
}
