/*
 * Holds a discounted subtotal: a double amount with its currency code and symbol.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class DiscountedSubTotal  implements Serializable {

    public String currencySymbol;
    public double amount;
    public String currencyCode;
}
