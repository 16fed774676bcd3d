/*
 * Logout request holding a session token and a device id. It passes a null country code to the
 * base, which reads authorization from configuration.
 */
package com.calberel.android.application.offers.transaction.request;

public class LogOutRequest extends OfferBaseRequest
{
  private String deviceId;
  private String sessionToken;

  public LogOutRequest(String sessionToken, String deviceId)
  {
    super(null);

    this.sessionToken = sessionToken;
    this.deviceId = deviceId;
  }

  public String getDeviceId() {
    return this.deviceId;
  }

  public String getSessionToken() {
    return this.sessionToken;
  }

  public void setDeviceId(String deviceId)
  {
    this.deviceId = deviceId;
  }

  public void setSessionToken(String sessionToken)
  {
    this.sessionToken = sessionToken;
  }
}
