/*
 * One entry from the errors list of a code or redeem reply; Gson fills it and the getters expose
 * it.
 */
package com.nornenix.flagship.android.application.nativebasket.model.uniqodo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UniqodoErrorResponse implements Serializable {

    @SerializedName("message")
    private String message;

    /**
     * An int, so a missing or JSON null code reads as 0, while message and reference stay null
     * instead.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("reference")
    private String reference;

    @SerializedName("promotion_specific_error")
    private String promotionSpecificError;

    public UniqodoErrorResponse() {
    }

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
