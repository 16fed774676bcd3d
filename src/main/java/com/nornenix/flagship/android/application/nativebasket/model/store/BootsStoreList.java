/*
 * Gson target for a store-search response. The "stores" array fills a list of BootsStore and
 * "multiLoc" a list of BootsMultiLocation; each list stays null when its key is absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.store;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BootsStoreList extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@SerializedName("stores")
	private List<BootsStore> storeInfoList; // - List of Store information
	
	@SerializedName("multiLoc")
	private List<BootsMultiLocation> multiLocationStoreList; // - list of added location apart from search location

	/**
	 * Returns the same list as getStoreInfoList, but as a raw List.
	 */
	public List getStores() {
		return storeInfoList;
	}

	public List<BootsStore> getStoreInfoList() {
		return storeInfoList;
	}

	public List<BootsMultiLocation> getMultiLocationStoreList() {
		return multiLocationStoreList;
	}

	public String toJSON() {
		return new Gson().toJson(this);
	}

}
