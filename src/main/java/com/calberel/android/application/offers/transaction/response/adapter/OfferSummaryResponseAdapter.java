/*
 * Holds the parsed result of an offers summary request: customer info, three offer lists (just for
 * me, top picks and used), the service status, and an isFromService flag. Each setter stores the
 * reference it is given, and each getter returns it unchanged, with no copying and no null checks.
 * isSuccess decides the outcome from the service status alone and ignores the other fields.
 */
package com.calberel.android.application.offers.transaction.response.adapter;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.application.offers.transaction.response.Offer;

import java.util.List;

public class OfferSummaryResponseAdapter extends BaseResponse {
    /**
     * Holds the same text that isSuccess compares against, without regard to letter case.
     */
    public static final String SUCCESS_STATUS_CODE = "SUCCESS";
    private CustomerInfo mCustomerInfo;
    private List<Offer> mJustForMeOfferList;
    private ServiceStatus mServiceStatus;
    private List<Offer> mTopPickOfferList;
    private List<Offer> mUsedOfferList;
    private boolean isFromService;

    public CustomerInfo getCustomerInfo() {
        return this.mCustomerInfo;
    }

    public List<Offer> getJustForMeOfferList() {
        return this.mJustForMeOfferList;
    }

    @Override
    public ServiceStatus getServiceStatus() {
        return this.mServiceStatus;
    }

    public List<Offer> getTopPickOfferList() {
        return this.mTopPickOfferList;
    }

    public List<Offer> getUsedOfferList() {
        return this.mUsedOfferList;
    }

    public boolean isFromService() {
        return this.isFromService;
    }

    @Override
    public boolean isSuccess() {
        // Returns false when the status is missing, when any error code is set (even alongside a
        // SUCCESS code), or when the status code is not SUCCESS in any letter case. For example,
        // "success" with a null error code passes.
        if ((this.getServiceStatus() == null) || (this.getServiceStatus().getErrorCode() != null) || (!"SUCCESS".equalsIgnoreCase(this.getServiceStatus().getStatusCode()))) {
            return false;
        }
        return true;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.mCustomerInfo = customerInfo;
    }

    public void setFromService(boolean isFromService) {
        this.isFromService = isFromService;
    }

    public void setJustForMeOfferList(List<Offer> justForMeOfferList) {
        this.mJustForMeOfferList = justForMeOfferList;
    }

    @Override
    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.mServiceStatus = serviceStatus;
    }

    public void setTopPickOfferList(List<Offer> topPickOfferList) {
        this.mTopPickOfferList = topPickOfferList;
    }

    public void setUsedOfferList(List<Offer> usedOfferList) {
        this.mUsedOfferList = usedOfferList;
    }
}
