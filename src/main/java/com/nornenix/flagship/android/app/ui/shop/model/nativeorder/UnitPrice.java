/*
 * Holds the per-unit price of an order item: a double amount with its currency code and symbol.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class UnitPrice  implements Serializable {

    public double amount;
    public String currencyCode;
    public String currencySymbol;
}
