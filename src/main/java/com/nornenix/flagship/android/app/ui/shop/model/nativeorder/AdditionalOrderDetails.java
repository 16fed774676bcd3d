/*
 * Groups an order's parcel tracking entries and its return records, each a list that stays null
 * until assigned.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;
import java.util.ArrayList;

public class AdditionalOrderDetails implements Serializable {

    public ArrayList<ExtParcelInformation> extParcelInformation;
    public ArrayList<ReturnInformationModel> returnInformation;
}
