/*
 * Gson target for a store-search response. It carries the Store list, the extra MultiLocation
 * entries, a next value and the searched state. Each getter returns its field as parsed, or null
 * when the key is absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.store;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.response.BaseResponse;

import java.util.List;

public class StoreList extends BaseResponse {

	private static final long serialVersionUID = 1L;

	@SerializedName("stores")
	private List<Store> storeInfoList; // - List of Store information
	
	@SerializedName("multiLoc")
	private List<MultiLocation> multiLocationStoreList; // - list of added location apart from search location

	@SerializedName("next")
	private String next;

	@SerializedName("srchSt")
	private String searchState; // - searched state for this search

	public List<Store> getStoreInfoList() {
		return storeInfoList;
	}

	public List<MultiLocation> getMultiLocationStoreList() {
		return multiLocationStoreList;
	}

	public String getNext() {
		return next;
	}

	public String getSearchState() {
		return searchState;
	}

	@Override
	public String toJSON() {
		return new Gson().toJson(this);
	}

	/**
	 * Returns the same list as getStoreInfoList, but as a raw List.
	 */
	public List getStores() {
		return storeInfoList;
	}

}
