/*
 * Gson response that carries one store's detail under stordetailJSON as a StoreInfo and its
 * services under storeserviceJSON, alongside whatever BaseResponse holds.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.response.BaseResponse;

public class StoreDetailServiceInfo extends BaseResponse
{
  private static final long serialVersionUID = 1L;

  @SerializedName("stordetailJSON")
  private StoreInfo storeDetail;

  @SerializedName("storeserviceJSON")
  private StoreServiceInfo storeService;

  public StoreInfo getStoreDetailInfo()
  {
    return this.storeDetail;
  }

  public StoreServiceInfo getStoreService()
  {
    return this.storeService;
  }
}
