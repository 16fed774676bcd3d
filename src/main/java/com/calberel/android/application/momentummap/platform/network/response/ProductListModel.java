/*
 * One product entry decoded by Gson, holding the part number from "productPartNumber".
 */
package com.calberel.android.application.momentummap.platform.network.response;

import com.google.gson.annotations.SerializedName;

public class ProductListModel {

    @SerializedName(value="productPartNumber")
    public String productPartNumber;
}
