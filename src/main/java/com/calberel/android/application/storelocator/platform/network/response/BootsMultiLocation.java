/*
 * Holds one location entry from the store search response. Gson reads it from the keys stcty,
 * stcnty, stlat and stlng, and the class exposes the values through getters only, with no setters,
 * so values come only from deserialization.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BootsMultiLocation implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@SerializedName("stcty")
	private String stcty;
	
	@SerializedName("stcnty")
	private String stcnty;
	
	@SerializedName("stlat")
	private String stlat;
	
	@SerializedName("stlng")
	private String storeLongitude;
	
	public String getStoreCity() {
		return stcty;
	}

	public String getStoreCounty() {
		return stcnty;
	}

	public String getStoreLatitude() {
		return stlat;
	}

	public String getStoreLongitude() {
		return storeLongitude;
	}
}
