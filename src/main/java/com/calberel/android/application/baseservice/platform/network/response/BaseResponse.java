/*
 * Holds the error and status fields shared by service responses, which Gson fills from JSON by
 * their serialized names, and derives one error code and one success flag from them. When there is
 * no serviceStatus block, isSuccess depends on getErrorCode, so the two methods must be changed
 * together.
 */
package com.calberel.android.application.baseservice.platform.network.response;

import android.text.TextUtils;

import com.nornenix.flagship.android.baseservice.platform.network.response.Errors;
import com.nornenix.flagship.android.baseservice.platform.network.response.Fault;
import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *  This is the base class providing basic response attributes.
 */

public class BaseResponse implements Serializable
{
  /**
   * Fallback error code that getErrorCode returns when err is null and neither of the other error
   * fields is present.
   */
  public static final String UNDEFINED = "999";
  private static final String SERVICE_SUCCESS_STATUS_CODE = "200";
  private static final String SUCCESS_STATUS_CODE = "SUCCESS";
  @SerializedName("err")
  protected String err;
  @SerializedName("errCode")
  private String errCode;
  @SerializedName("errDesc")
  private String errDesc;
  @SerializedName("errMsg")
  private String errorMsg;
  @SerializedName("errors")
  private List<Errors> errors;
  @SerializedName("fault")
  private Fault fault;
  private String apiKey;
  @SerializedName("serviceStatus")
  private ServiceStatus serviceStatus;
  @SerializedName("errorCode")
  private String errorCode = "";
  @SerializedName("status") private String status;

  public String getApiKey() {
    return this.apiKey;
  }

  public String getErrDesc() {
    return this.errDesc;
  }

  /**
   * Returns the first non-empty value of err, errorCode and errCode, checked in that order. If
   * none has a value, it returns the last of them that was an empty string, or UNDEFINED when all
   * three are null. For example, err null, errorCode "" and errCode null gives "".
   */
  public String getErrorCode() {
    String str = this.err;
    if (this.err != null) {
      if (!TextUtils.isEmpty(this.err)) return this.err;
    }
    else {
    	str = UNDEFINED;
    }
    
    if (this.errorCode != null) {
      if (!TextUtils.isEmpty(this.errorCode)) return this.errorCode;
      str = this.errorCode;
    }
    
    if (this.errCode != null) {
      if (!TextUtils.isEmpty(this.errCode)) return this.errCode;
      str = this.errCode;
    }
    
    return str;
  }

  public String getErrorMsg() {
    return this.errorMsg;
  }

  public List<Errors> getErrors() {
    return this.errors;
  }

  public Fault getFault() {
    return this.fault;
  }

  public ServiceStatus getServiceStatus() {
    return this.serviceStatus;
  }

  public String getStatus() {
    return this.status;
  }

  /**
   * Succeeds when serviceStatus has no error code and a SUCCESS status code, or when it has code
   * 200 and a SUCCESS message. Without serviceStatus, it succeeds only if the derived error code
   * is blank after trimming, so UNDEFINED counts as a failure.
   */
  public boolean isSuccess() {
    String str = getErrorCode();

    return ((this.serviceStatus != null) && (this.serviceStatus.getErrorCode() == null) &&
      ("SUCCESS".equalsIgnoreCase(this.serviceStatus.getStatusCode()))) || 
      (((this.serviceStatus != null) && 
      ("200".equalsIgnoreCase(this.serviceStatus.getCode())) && 
      ("SUCCESS".equalsIgnoreCase(this.serviceStatus.getMessage()))) || (
      (this.serviceStatus == null) && (str != null) && (str.trim().length() == 0)));
  }

  public void setErrors(List<Errors> paramList) {
    this.errors = paramList;
  }

  public void setFault(Fault paramFault) {
    this.fault = paramFault;
  }

  public void setServiceStatus(ServiceStatus paramServiceStatus) {
    this.serviceStatus = paramServiceStatus;
  }

  public String toJSON() {
    return new Gson().toJson(this);
  }
}
