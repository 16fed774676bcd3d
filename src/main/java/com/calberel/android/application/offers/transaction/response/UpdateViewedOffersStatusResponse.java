package com.calberel.android.application.offers.transaction.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;

/**
 * The reply to marking offers as viewed. The offer type is not part of the reply: the
 * transaction copies it from the request, so the offers of that type can be expired afterwards.
 */
public class UpdateViewedOffersStatusResponse extends BaseResponse {

    private transient String offerType;

    public UpdateViewedOffersStatusResponse() {
    }

    public UpdateViewedOffersStatusResponse(String offerType) {
        this.offerType = offerType;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }
}
