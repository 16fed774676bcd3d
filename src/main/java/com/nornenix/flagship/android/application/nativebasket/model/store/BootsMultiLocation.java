/*
 * Gson-mapped holder for one extra location in a store-search response, carrying its city, county
 * and coordinates as strings. Each getter returns its raw field, which is null when the key was
 * absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.store;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BootsMultiLocation implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("stcty")
	private String stcty; //- city

	@SerializedName("stcnty")
	private String stcnty; //- County

	@SerializedName("stlat")
	private String stlat; //- latitude

	@SerializedName("stlng")
	private String stlng; //- longitude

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
		return stlng;
	}

}
