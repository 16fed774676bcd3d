/*
 * Gson response for a store search, holding Store entries under stores, MultiLocation entries
 * under multiLoc, and the next and srchSt strings. toJSON writes the object back with the same
 * @SerializedName keys.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.response.BaseResponse;

import java.util.List;

public class StoreList extends BaseResponse
{
  private static final long serialVersionUID = 1L;

  @SerializedName("multiLoc")
  private List<MultiLocation> multiLocationStoreList;

  @SerializedName("next")
  private String next;

  @SerializedName("srchSt")
  private String searchState;

  @SerializedName("stores")
  private List<Store> storeInfoList;

  public List<MultiLocation> getMultiLocationStoreList()
  {
    return this.multiLocationStoreList;
  }

  public String getNext()
  {
    return this.next;
  }

  public String getSearchState()
  {
    return this.searchState;
  }

  public List<Store> getStoreInfoList()
  {
    return this.storeInfoList;
  }

  /**
   * Raw-typed alias that returns the same list as getStoreInfoList.
   */
  public List getStores()
  {
    return this.storeInfoList;
  }

  @Override
  public String toJSON()
  {
    // A new default Gson is made on each call; it skips static fields such as serialVersionUID,
    // and leaves out null fields from the output.
    Gson gson = new Gson();
    return gson.toJson(this);
  }
}
