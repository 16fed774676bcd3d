/*
 * Offer summary request holding a session id, an action time and a locale; it passes a null
 * country code to the base.
 */
package com.calberel.android.application.offers.transaction.request;

public class OfferSummaryRequest extends OfferBaseRequest {
    private final String actionTime;
    private final String locale;
    /**
     * Transient, so it is left out of serialization; null until setOfferType, which stores the
     * array as given.
     */
    private transient String[] offerType;
    private final String sessionId;

    public OfferSummaryRequest(String sessionID, String actionTime, String locale) {
        super(null);
        sessionId = sessionID;
        this.actionTime = actionTime;
        this.locale = locale;
    }

    public String getActionTime() {
        return actionTime;
    }

    public String getLocale() {
        return locale;
    }

    public String[] getOfferType() {
        return offerType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setOfferType(String[] offerType) {
        this.offerType = offerType;
    }
}
