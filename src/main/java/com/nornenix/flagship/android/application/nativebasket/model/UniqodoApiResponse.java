/*
 * Top-level reply parsed by Gson, with one UniqodoDataResponse in data, a list of
 * UniqodoErrorResponse in errors and a result string. It has getters only, so it cannot be changed
 * once filled, and absent keys stay null.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UniqodoApiResponse implements Serializable {
    @SerializedName("data")
    private UniqodoDataResponse data;
    @SerializedName("errors")
    private List<UniqodoErrorResponse> errors;
    @SerializedName("result")
    private String result;

    public UniqodoDataResponse getData() {
        return data;
    }

    public List<UniqodoErrorResponse> getErrors() {
        return errors;
    }

    public String getResult() {
        return result;
    }
}
