/*
 * Common response envelope that Gson fills from the errors, fault and serviceStatus JSON members.
 * isSuccess decides the outcome from serviceStatus alone, and toJson turns the object back into
 * JSON.
 */
package com.nornenix.flagship.android.baseservice.platform.network.response;

import com.calberel.android.framework.component.transaction.ITransactionResponse;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseResponse implements Serializable, ITransactionResponse {

    private static final String SERVICE_SUCCESS_STATUS_CODE = "200";
    private static final String SUCCESS_STATUS_CODE = "SUCCESS";

    @SerializedName("errors")
    private List<Errors> errors = null;
    @SerializedName("fault")
    private Fault fault;
    @SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;

    public List<Errors> getErrors() {
        return errors;
    }

    public Fault getFault() {
        return fault;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

    /**
     * Success needs a serviceStatus plus one of two cases, compared ignoring case: a null error
     * code with status code "SUCCESS", or code "200" with message "SUCCESS". For example,
     * statusCode "success" with no errorCode gives true, while code "200" with message "Failed"
     * gives false. A null field simply fails equalsIgnoreCase rather than throwing.
     */
    public boolean isSuccess() {
        boolean success = false;
        if(serviceStatus != null){
            if (serviceStatus.getErrorCode() == null && SUCCESS_STATUS_CODE.equalsIgnoreCase(serviceStatus.getStatusCode())){
                success = true;
            }else if(SERVICE_SUCCESS_STATUS_CODE.equalsIgnoreCase(serviceStatus.getCode()) && SUCCESS_STATUS_CODE.equalsIgnoreCase(serviceStatus.getMessage())){
                success = true;
            }

        }
        return success;
    }

    public void setErrors(List<Errors> errors) {
        this.errors = errors;
    }

    public void setFault(Fault fault) {
        this.fault = fault;
    }

    public void setServiceStatus(ServiceStatus serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    /**
     * convert the entity respective json
     */
    public String toJson() {
        Gson json = new Gson();
        return json.toJson(this);
    }
}
