/*
 * App home response that adds customer info and an offer section to the base response fields and
 * applies its own success test.
 */
package com.calberel.android.application.offers.transaction.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class AppHomeResponse extends BaseResponse {

    public static final String SUCCESS_CODE = "200";
    public static final String SUCCESS_STATUS_CODE = "SUCCESS";
    private static final long serialVersionUID = 1L;
    @SerializedName("cstInfo")
    private CustInfo cstInfo;
    @SerializedName("offer")
    private AppHome offer;

    public CustInfo getCustInfo() {
        return cstInfo;
    }

    public AppHome getOffer() {
        return offer;
    }

    /**
     * Success needs a service status whose message is "SUCCESS" and whose code is "200", both
     * compared ignoring case; code "200" with message "FAILED" gives false, and so does a null
     * status.
     */
    @Override
    public boolean isSuccess() {
        return getServiceStatus() != null
                && SUCCESS_STATUS_CODE.equalsIgnoreCase(getServiceStatus()
                .getMessage())
                && SUCCESS_CODE.equalsIgnoreCase(getServiceStatus().getCode());

    }

    public void setOffer(AppHome offer) {
        this.offer = offer;
    }

    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
