package com.nornenix.flagship.android.baseservice.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The serviceStatus block of a service response: a status code ("SUCCESS", "FAILED") with an
 * error code, or an HTTP-style code with a message, and the errors that came with it.
 */
public class ServiceStatus implements Serializable {

    @SerializedName("statusCode")
    private String statusCode;
    @SerializedName("errorCode")
    private String errorCode;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("errors")
    private List<Errors> errors;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Errors> getErrors() {
        return errors;
    }
}
