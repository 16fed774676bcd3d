/*
 * Reply shape of a code request: Gson fills data, result and errors from the JSON, there are no
 * setters, and any key absent from the reply leaves its field null.
 */
package com.nornenix.flagship.android.application.nativebasket.model.uniqodo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UniqodoApiResponse implements Serializable {

    @SerializedName("data")
    private UniqodoDataResponse data;

    @SerializedName("result")
    private String result;

    @SerializedName("errors")
    private List<UniqodoErrorResponse> errors;

    public List<UniqodoErrorResponse> getErrors() {
        return errors;
    }

    public UniqodoDataResponse getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

}
