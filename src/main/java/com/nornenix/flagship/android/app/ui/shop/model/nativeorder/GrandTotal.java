/*
 * Holds the grand total. Its Double amount can be null, and unboxing a null value throws.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class GrandTotal  implements Serializable {

    public Double amount;
    public String currencyCode;
    public String currencySymbol;
}
