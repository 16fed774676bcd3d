/*
 * Gson model of a favourites error body: a nested ServiceStatus carries the code and message, and
 * the setters also allow building one by hand.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Error body of the favourites service: a service status whose code is a string such as "404".
 */
public class GetFailResponse implements Serializable {

    /**
     * Null when the body has no serviceStatus key, so callers must check before reading the code.
     */
    @SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public static class ServiceStatus implements Serializable {
        /**
         * Held as a String, so the code is compared with string equality, not as a number.
         */
        @SerializedName("code")
        private String code;
        @SerializedName("message")
        private String message;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
