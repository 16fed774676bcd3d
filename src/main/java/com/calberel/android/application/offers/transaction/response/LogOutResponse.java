/*
 * Logout response with no fields of its own; toJson writes the inherited base response fields with
 * a new Gson.
 */
package com.calberel.android.application.offers.transaction.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.Gson;

public class LogOutResponse extends BaseResponse
{
  @Override
  public String toJson()
  {
    Gson gson = new Gson();
    return gson.toJson(this);
  }
}
