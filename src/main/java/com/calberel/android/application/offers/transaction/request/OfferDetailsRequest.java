/*
 * Request for one offer's details, holding the offer id, session id and action time; the offer id
 * is written to JSON under the key flgId.
 */
package com.calberel.android.application.offers.transaction.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class OfferDetailsRequest extends OfferBaseRequest {
    private final String actionTime;
    @SerializedName("flgId")
    private final String offerId;
    private final String sessionId;

    public OfferDetailsRequest(String offerId, String sessionId, String actionTime, String ctryCode) {
        super(ctryCode);
        this.offerId = offerId;
        this.sessionId = sessionId;
        this.actionTime = actionTime;
    }

    public String getActionTime() {
        return actionTime;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * A new Gson serializes this object, including inherited non-transient fields, using the
     * SerializedName keys.
     */
    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
