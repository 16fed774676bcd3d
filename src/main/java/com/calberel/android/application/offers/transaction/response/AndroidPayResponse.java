/*
 * Gson-mapped result of the pay call, holding a save URI and a service status block; isSuccess
 * decides the outcome from both.
 */
package com.calberel.android.application.offers.transaction.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AndroidPayResponse implements Serializable {

    private static final String SERVICE_SUCCESS_STATUS_CODE = "200";

    private static final String SUCCESS_STATUS_CODE = "SUCCESS";

    @SerializedName("saveUri")
    String saveURI;

    @SerializedName("serviceStatus")
    private AndroidPayServiceStatus serviceStatus;

    public AndroidPayServiceStatus getServiceStatus() {

        return serviceStatus;
    }

    public String getURILink() {
        return saveURI;
    }

    /**
     * A non-empty saveURI counts as success by itself. Otherwise success needs a service status
     * that has either a null code with statusCode "SUCCESS", or code "200" with message "SUCCESS",
     * compared ignoring case. For example code "200" with message "success" passes, while a null
     * status with an empty URI fails.
     */
    public boolean isSuccess() {
        boolean success = true;
        if (saveURI == null || saveURI.isEmpty()) {

            String code = getServiceStatus() != null ? getServiceStatus().getCode() : null;

            if (!((getServiceStatus() != null && getServiceStatus().getCode() == null && SUCCESS_STATUS_CODE.equalsIgnoreCase(getServiceStatus().getStatusCode()))
                    || (getServiceStatus() != null && SERVICE_SUCCESS_STATUS_CODE.equalsIgnoreCase(getServiceStatus().getCode()) && SUCCESS_STATUS_CODE.equalsIgnoreCase(getServiceStatus().getMessage()))
                    || (getServiceStatus() == null && code != null && code.trim().length() == 0))) {
                success = false;
            }
        }

        return success;
    }
}
