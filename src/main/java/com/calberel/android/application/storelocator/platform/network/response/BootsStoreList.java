/*
 * Holds the store search response as parsed by Gson: the stores list under the key stores and the
 * location list under multiLoc, plus the base response fields.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BootsStoreList extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@SerializedName("stores")
	private List<BootsStore> storeInfoList;

	@SerializedName("multiLoc")
	private List<BootsMultiLocation> multiLocationStoreList;

	public List<BootsMultiLocation> getMultiLocationStoreList() {
		return multiLocationStoreList;
	}

	public List<BootsStore> getStoreInfoList() {
		return storeInfoList;
	}

	/**
	 * Returns the same list as getStoreInfoList, but as a raw List with no element type.
	 */
	public List getStores() {
		return storeInfoList;
	}

	public String toJSON() {
		return new Gson().toJson(this);
	}
}
