/*
 * Groups a store's detail as Gson receives it. It holds three StoreTiming blocks under storeHr,
 * rxHr and clinicHr, a services list, and the StoreDetailStoreInfo record under store, plus the
 * string values from knowUrPharmacist and photoStatusCd. It is read-only after deserialization.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreInfo
  implements Serializable
{
  private static final long serialVersionUID = 1L;

  @SerializedName("clinicHr")
  private StoreTiming clinicHrTimingInfo;

  @SerializedName("knowUrPharmacist")
  private String pharmacistUrl;

  @SerializedName("photoStatusCd")
  private String photoStatusCd;

  @SerializedName("rxHr")
  private StoreTiming rxHourTimingInfo;

  @SerializedName("services")
  private ArrayList<Services> services;

  @SerializedName("store")
  private StoreDetailStoreInfo storeDetailStoreInfo;

  @SerializedName("storeHr")
  private StoreTiming storeHourTimingInfo;

  public StoreTiming getClinicHrTimingInfo()
  {
    return this.clinicHrTimingInfo;
  }

  public String getPharmacistUrl()
  {
    return this.pharmacistUrl;
  }

  public String getPhotoStatusCd()
  {
    return this.photoStatusCd;
  }

  public StoreTiming getRxHourTimingInfo()
  {
    return this.rxHourTimingInfo;
  }

  /**
   * Returns the deserialized ArrayList itself under the List type, so changes made by callers show
   * up here. The result is null when the response has no services key.
   */
  public List<Services> getServices()
  {
    return this.services;
  }

  public StoreDetailStoreInfo getStoreDetailStoreInfo()
  {
    return this.storeDetailStoreInfo;
  }

  public StoreTiming getStoreHourTimingInfo()
  {
    return this.storeHourTimingInfo;
  }
}
