/*
 * Holds payment card data: expiry month and year as ints, plus type, bin, holder and last4Digits.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class CardDetails  implements Serializable {

    public int expiryMonth;
    public String cardType;
    public int expiryYear;
    public String bin;
    public String holder;
    public String last4Digits;
}
