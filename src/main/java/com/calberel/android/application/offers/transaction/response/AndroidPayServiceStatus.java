package com.calberel.android.application.offers.transaction.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.Errors;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson-mapped status block of the pay response, holding codes, messages, an error list and a save
 * URI, all exposed through getters only.
 */
public class AndroidPayServiceStatus implements Serializable {

    @SerializedName("code") private String code;
    @SerializedName("errorCode") private String errorCode;
    @SerializedName("errors") private ArrayList<Errors> errors;
    @SerializedName("message") private String message;
    /**
     * Filled from the JSON key errorMessage, not statusMessage.
     */
    @SerializedName("errorMessage") private String statusMessage;
    @SerializedName("statusCode") private String statusCode;
    /**
     * Read from the key saveURI, while AndroidPayResponse reads saveUri; getURILink returns this
     * field.
     */
    @SerializedName("saveURI")
    String saveURI;

    public String getCode() {
        return code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<Errors> getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusCode() { return statusCode; }

    public String getStatusMessage() { return statusMessage; }

    public String getURILink() { return saveURI; }
}
