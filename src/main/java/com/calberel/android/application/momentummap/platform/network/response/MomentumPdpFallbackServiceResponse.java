/*
 * Gson-decoded response holding a product list, a native-PDP flag and a brand list whose getter
 * always adds one fixed brand name.
 */
package com.calberel.android.application.momentummap.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MomentumPdpFallbackServiceResponse {

    @SerializedName(value="productList")
    public ArrayList<ProductListModel> productList;

    @SerializedName(value="enableNativePDP")
    public boolean enableNativePDP;

    /**
     * Creates the list if the JSON lacked it and adds the fixed name only once; the field itself
     * is returned, so changes made by callers persist.
     */
    public ArrayList<String> getBrandList() {
       if(brandList == null){
            brandList = new ArrayList<>();
        }
        if(!brandList.contains("Chanel")){
            brandList.add("Chanel");
        }
        return brandList;
    }

    public void setBrandList(ArrayList<String> brandList) {
        this.brandList = brandList;
    }

    @SerializedName(value="brandList")
    private ArrayList<String> brandList;
}
