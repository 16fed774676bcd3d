/*
 * Holds one error entry parsed by Gson: a reference, a message, a promotion-specific error string
 * and a numeric code, exposed through getters only.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UniqodoErrorResponse implements Serializable {
    @SerializedName("reference")
    private String reference;

    @SerializedName("message")
    private String message;

    @SerializedName("promotion_specific_error")
    private String promotionSpecificError;

    /**
     * An int, so a missing code reads 0, the same as an explicit 0.
     */
    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPromotionSpecificError() {
        return promotionSpecificError;
    }

    public String getReference() {
        return reference;
    }
}
