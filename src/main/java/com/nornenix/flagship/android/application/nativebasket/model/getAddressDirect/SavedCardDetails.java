/*
 * Holds the card fields of one saved card as Gson reads them: the bin, holder and last four digits
 * as strings, and the expiry month and year as ints, each with a plain getter and setter.
 */
package com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavedCardDetails implements Serializable {
    @SerializedName("bin")
    private String bin;

    /**
     * As an int this reads 0 when the key is missing, so a 0 month cannot be told apart from no
     * value at all.
     */
    @SerializedName("expiryMonth")
    private int expiryMonth ;

    /**
     * Like the month, this is 0 when absent, and it keeps whatever number the JSON carries, since
     * nothing here checks its range.
     */
    @SerializedName("expiryYear")
    private int expiryYear ;

    @SerializedName("holder")
    private String holder  ;

    @SerializedName("last4Digits")
    private String last4Digits;

    public String getBin() {
        return bin;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }

    public String getHolder() {
        return holder;
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setExpiryMonth(int expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(int expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }
}
