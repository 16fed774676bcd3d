/*
 * Data block of a code reply, read only through getters after Gson fills it. The int and double
 * fields are primitives, so an absent key reads as 0 and cannot be told apart from a real 0, while
 * the String fields stay null. lockedUntil and validatedAt are kept as raw strings and are not
 * parsed here.
 */
package com.nornenix.flagship.android.application.nativebasket.model.uniqodo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UniqodoDataResponse implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("code")
    private String code;

    @SerializedName("code_url")
    private String codeUrl;

    @SerializedName("val_key")
    private String valKey;

    @SerializedName("discount_type")
    private String discountType;

    /**
     * A bare number; how it is applied depends on discountType, which this class does not
     * interpret.
     */
    @SerializedName("discount_amount")
    private double discountAmount;

    @SerializedName("distributor_id")
    private int distributorId;

    @SerializedName("offer_id")
    private int offerId;

    @SerializedName("merchant_id")
    private int merchantId;

    @SerializedName("locked_until")
    private String lockedUntil;

    @SerializedName("validated_at")
    private String validatedAt;

    public UniqodoDataResponse() {
    }

    public String getCode() {
        return code;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public int getDistributorId() {
        return distributorId;
    }

    public int getId() {
        return id;
    }

    public String getLockedUntil() {
        return lockedUntil;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getOfferId() {
        return offerId;
    }

    public String getValKey() {
        return valKey;
    }

    public String getValidatedAt() {
        return validatedAt;
    }
}
