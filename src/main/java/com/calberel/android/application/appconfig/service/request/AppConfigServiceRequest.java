/*
 * Holds the parameters of an app-config request and turns them into JSON with Gson, writing each
 * field under the name given in its SerializedName annotation. The constructor hands a fixed
 * operation name and the app version to the base request, then keeps the remaining values for
 * serialization.
 */
package com.calberel.android.application.appconfig.service.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.request.BaseRequest;

import java.security.SignatureException;

public class AppConfigServiceRequest extends BaseRequest {
  @SerializedName("brand")
  private String brand;
  
  @SerializedName("platform")
  private String platform;
  
  @SerializedName("appParam")
  private String appParam;
  
  @SerializedName("isFeature")
  private String isFeature;
  
  @SerializedName("version")
  private String version;
  
  @SerializedName("appVersion")
  private String appVersion;
  
  /**
   * The argument order differs from the field order: appVersion is the third argument. It is both
   * passed to the base request and kept in its own field, so it appears in the JSON as well.
   */
  public AppConfigServiceRequest(String brand, String platform, String appVersion, String appParam, String isFeature, String version) throws SignatureException {
    super("appConfigV2", appVersion);
    this.brand = brand;
    this.platform = platform;
    this.appParam = appParam;
    this.isFeature = isFeature;
    this.version = version;
    this.appVersion = appVersion;
  }
  
  @Override
  public String toJson() {
    // Gson serializes the non-transient fields of this object, including those inherited from
    // superclasses, so base request fields go into the same JSON object.
    return (new Gson()).toJson(this);
  }
}
