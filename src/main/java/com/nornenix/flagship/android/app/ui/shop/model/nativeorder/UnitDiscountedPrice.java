/*
 * Holds the per-unit price after discount: a double amount with its currency code and symbol.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class UnitDiscountedPrice  implements Serializable {

    public double amount;
    public String currencyCode;
    public String currencySymbol;
}
