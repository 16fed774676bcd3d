/*
 * Wrapper of a redeem reply, alike in shape to UniqodoApiResponse but with a
 * UniqodoRedeemDataResponse as its data; Gson fills it through the no-argument constructor.
 */
package com.nornenix.flagship.android.application.nativebasket.model.uniqodo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UniqodoRedeemResponse implements Serializable {

    @SerializedName("data")
    private UniqodoRedeemDataResponse data;

    @SerializedName("result")
    private String result;

    /**
     * Null rather than empty when the reply has no errors key, so check for null before iterating.
     */
    @SerializedName("errors")
    private List<UniqodoErrorResponse> errors;

    public UniqodoRedeemResponse() {
    }

    public UniqodoRedeemDataResponse getData() {
        return data;
    }

    public List<UniqodoErrorResponse> getErrors() {
        return errors;
    }

    public String getResult() {
        return result;
    }
}
