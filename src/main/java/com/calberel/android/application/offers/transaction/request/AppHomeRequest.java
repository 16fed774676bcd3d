/*
 * Request for app home data that carries a session id and an optional store number alongside the
 * base fields. Both extra fields are transient, so Gson and Java serialization skip them.
 */
package com.calberel.android.application.offers.transaction.request;

public class AppHomeRequest extends OfferBaseRequest {
    private transient String sessionId;
    private transient String storeNumber;

    /**
     * Leaves storeNumber null.
     */
    public AppHomeRequest(String sessionID, String ctryCode, String authorization) {
        super(ctryCode, authorization);
        this.sessionId = sessionID;
    }

    public AppHomeRequest(String sessionID, String ctryCode, String authorization, String storeNumber) {
        super(ctryCode, authorization);
        this.sessionId = sessionID;
        this.storeNumber = storeNumber;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getStoreNumber() {
        return storeNumber;
    }
}
