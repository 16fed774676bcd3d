/*
 * Login request built from a card value, a date of birth, a country code and a mode; authorization
 * comes from configuration through the one-argument base constructor.
 */
package com.calberel.android.application.offers.transaction.request;

public class LogInRequest extends OfferBaseRequest {
    private final String advCard;
    /**
     * Not set by the constructor; stays null until setDevice is called.
     */
    private String device;
    private final String dob;
    /**
     * Transient, so it is not serialized; null until setIdToken is called.
     */
    private transient String idToken;
    private String mode;

    public LogInRequest(String advCard, String dob, String ctryCode, String mode) {
        super(ctryCode);

        this.advCard = advCard;
        this.dob = dob;
        this.mode = mode;
    }

    public String getAdvCard() {
        return advCard;
    }

    public String getDevice() {
        return device;
    }

    public String getDob() {
        return dob;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getMode() {
        return mode;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }
}
