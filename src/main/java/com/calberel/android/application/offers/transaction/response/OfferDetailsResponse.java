/*
 * Wraps one OfferDetail in the common base response, which Gson reads from the JSON key
 * "offerDetail"; toJson writes it back.
 */
package com.calberel.android.application.offers.transaction.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.Gson;

public class OfferDetailsResponse extends BaseResponse {
    private OfferDetail offerDetail;

    public OfferDetail getOfferDetail() {
        return offerDetail;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
