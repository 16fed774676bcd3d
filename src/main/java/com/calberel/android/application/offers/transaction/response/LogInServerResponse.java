package com.calberel.android.application.offers.transaction.response;

import com.google.gson.Gson;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;

/**
 * The offers service's answer to a card sign-in: the service status from BaseResponse and the
 * sign-in details (session, customer number, card number). It is also posted on the bus.
 */
public class LogInServerResponse extends BaseResponse
{
  private LoginResponse loginResponse;

  public LoginResponse getLoginResponse() {
    return this.loginResponse;
  }

  @Override
  public String toJson()
  {
    Gson gson = new Gson();
    return gson.toJson(this);
  }
}
