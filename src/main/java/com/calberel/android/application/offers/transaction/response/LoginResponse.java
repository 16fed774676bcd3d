/*
 * Gson-mapped login result holding a card value, a customer number, a message and a session id,
 * and it does not extend BaseResponse. message and sessionID have no SerializedName, so their JSON
 * keys are the field names.
 */
package com.calberel.android.application.offers.transaction.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponse implements Serializable
{
  /**
   * The adCard key lands in telreZa, which getTelreZa returns.
   */
  @SerializedName("adCard")
  private String telreZa;
  @SerializedName("custNum")
  private String customerNumber;
  private String message;
  private String sessionID;


  public String getTelreZa() {
    return this.telreZa;
  }

  public String getCustomerNumber() {
    return this.customerNumber;
  }

  public String getMessage()
  {
    return this.message;
  }

  public String getSessionID() {
    return this.sessionID;
  }

  public String toJson() {
    Gson gson = new Gson();
    return gson.toJson(this);
  }
}
