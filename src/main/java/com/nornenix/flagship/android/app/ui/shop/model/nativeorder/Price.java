/*
 * Money value in public fields; an unset amount reads as 0, not null.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class Price  implements Serializable {

    public String currencySymbol;
    public double amount;
    public String currencyCode;
}
