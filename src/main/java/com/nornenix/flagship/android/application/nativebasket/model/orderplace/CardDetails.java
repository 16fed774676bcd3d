/*
 * Describes a payment card with type, holder, expiry month and year, bin and last4Digits, each
 * mapped to the JSON key of the same name and stored without validation.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDetails implements Serializable {

    private static final long serialVersionUID = 6996612916753351623L;

    /**
     * Kept as a String so the digits survive exactly as received, including leading zeros an
     * Integer would drop; for example "0123" would become 123.
     */
    @SerializedName("bin")
    @Expose
    private String bin;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    /**
     * Integer, so an absent key leaves null; no range check bounds the month or the year.
     */
    @SerializedName("expiryMonth")
    @Expose
    private Integer expiryMonth;
    @SerializedName("expiryYear")
    @Expose
    private Integer expiryYear;
    @SerializedName("holder")
    @Expose
    private String holder;
    /**
     * String for the same reason as bin: "0042" stays four characters long.
     */
    @SerializedName("last4Digits")
    @Expose
    private String last4Digits;

    public String getBin() {
        return bin;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public Integer getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(Integer expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public Integer getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(Integer expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

}
