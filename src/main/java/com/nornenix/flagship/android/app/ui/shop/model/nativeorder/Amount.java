/*
 * Holds a money value: an amount as a double, plus its currency code and symbol.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class Amount  implements Serializable {

    public double amount;
    public String currencyCode;
    public String currencySymbol;
}
