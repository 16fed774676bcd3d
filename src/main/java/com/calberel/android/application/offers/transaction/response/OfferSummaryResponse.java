/*
 * Sits at the top of the offers summary tree, with customer info under "cstInfo" and categories
 * under "offCats". Each category holds offers directly or through subcategories. toJson serializes
 * the whole tree with one Gson call.
 */
package com.calberel.android.application.offers.transaction.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferSummaryResponse extends BaseResponse {
    @SerializedName("cstInfo")
    private CustomerInfo customerInfo;

    @SerializedName("offCats")
    private List<OfferCategoryListItem> offerCategoryList;

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public List<OfferCategoryListItem> getOfferCategoryList() {
        return offerCategoryList;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    /**
     * Stores the given list itself, so later changes to that list show through
     * getOfferCategoryList.
     */
    public void setOfferCategoryList(List<OfferCategoryListItem> offerCategoryList) {
        this.offerCategoryList = offerCategoryList;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
