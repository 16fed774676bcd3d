/*
 * Describes one parcel: its status, courier, tracking link and items. dispatchedDate is a
 * java.util.Date but deliveryDate is a String, so the two need different handling.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class ExtParcelInformation implements Serializable {

    public Date dispatchedDate;
    public String deliveryDate;
    public String supplier;
    public String trackingLink;
    public String parcelID;
    public ArrayList<ParcelItem> parcelItems;
    public String parcelStatus;
    public String courierName;
    public String deliveryMethod;
}
