/*
 * Holds a part number and its int shipped quantity within one parcel.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class ParcelItem  implements Serializable {

    public String partNumber;
    public int shippedQuantity;
}
