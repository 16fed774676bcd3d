/*
 * Holds the details of one code as Gson parses them: the code and its URL, the discount amount and
 * type, several numeric ids, and lock and validation times kept as raw strings. It has getters
 * only, so deserialization is what sets the fields.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UniqodoDataResponse implements Serializable {
    @SerializedName("code")
    private String code;

    /**
     * A double, so a fractional amount is kept as given; a missing key reads 0.0.
     */
    @SerializedName("discount_amount")
    private double discountAmount;

    @SerializedName("id")
    private int id;

    @SerializedName("code_url")
    private String codeUrl;

    /**
     * Times stay as the strings the JSON carries, and nothing here parses them.
     */
    @SerializedName("locked_until")
    private String lockedUntil;

    @SerializedName("validated_at")
    private String validatedAt;

    @SerializedName("val_key")
    private String valKey;

    /**
     * The int ids read 0 when their keys are missing, and a value outside the int range fails to
     * parse.
     */
    @SerializedName("offer_id")
    private int offerId;

    @SerializedName("discount_type")
    private String discountType;

    @SerializedName("distributor_id")
    private int distributorId;

    @SerializedName("merchant_id")
    private int merchantId;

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
