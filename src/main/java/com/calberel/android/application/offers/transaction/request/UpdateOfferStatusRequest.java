/*
 * Body for the offer status update call: session id, list of offer ids, status and action time,
 * plus the base request fields, serialized by Gson. A further offerType travels with the request
 * inside the app without being sent.
 */
package com.calberel.android.application.offers.transaction.request;

import com.google.gson.Gson;

import java.util.List;

public class UpdateOfferStatusRequest extends OfferBaseRequest {
    private String sessionId;
    private List<Offers> offers;
    private String status;
    private String actionTime;
    /**
     * Transient, so toJson leaves it out; UpdateViewedOffersTransaction reads it to choose which
     * stored offers to send and to tag the response.
     */
    private transient String offerType;

    public UpdateOfferStatusRequest(String sessionID, List<Offers> offers,
                                    String status, String actionTime, String ctryCode) {
        super(ctryCode);

        this.sessionId = sessionID;
        this.offers = offers;
        this.status = status;
        this.actionTime = actionTime;
    }

    public String getActionTime() {
        return actionTime;
    }

    public String getOfferType() {
        return offerType;
    }

    public List<Offers> getOffers() {
        return offers;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStatus() {
        return status;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    /**
     * UpdateViewedOffersTransaction overwrites this with the ids of the active stored offers
     * before sending.
     */
    public void setOffers(List<Offers> offers) {
        this.offers = offers;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
