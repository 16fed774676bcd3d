/*
 * Holds a savings total as an int amount rather than a double, plus its currency code and symbol.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class TotalPriceAdvantageSavings  implements Serializable {

    public String currencySymbol;
    public int amount;
    public String currencyCode;
}
