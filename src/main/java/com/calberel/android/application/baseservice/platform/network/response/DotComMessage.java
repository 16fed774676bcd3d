package com.calberel.android.application.baseservice.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One message in a pharmacy service response: its code, its type (an empty type or INFO is not a
 * failure) and its text.
 */
public class DotComMessage implements Serializable {

  @SerializedName("code")
  private String code;

  @SerializedName("type")
  private String type;

  @SerializedName("message")
  private String message;

  public String getCode() {
    return this.code;
  }

  public String getType() {
    return this.type;
  }

  public String getMessage() {
    return this.message;
  }
}
