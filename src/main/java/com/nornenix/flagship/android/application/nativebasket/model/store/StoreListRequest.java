/*
 * Builds the body of a store-locator request. One constructor searches by address text and the
 * other by latitude and longitude. Both pass a fixed action name and the signing key to
 * BaseRequest, set requestType, searchOption and services, and draw a fresh srl. toJson then
 * serializes the whole object with Gson.
 */
package com.nornenix.flagship.android.application.nativebasket.model.store;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.request.BaseRequest;

import java.security.SecureRandom;
import java.security.SignatureException;

public class StoreListRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;
	
	private static final String ACTION = "fndStore";
	private static final String REQUEST_TYPE = "locator";

	@SerializedName("addr")
	private String address; // - address of store location to search
	
	@SerializedName("lat")
	private String latitude; // - latitude for search based on lat and lng
	
	@SerializedName("lng")
	private String longitude; // - longitude for search based on lat and lng

	@SerializedName("county")
	private String county; // - county name

	@SerializedName("srchOpt")
	private String searchOption;// - Search option

	@SerializedName("srl")
	private String srl; // - Random number

	@SerializedName("requestType")
	private String requestType; // - requestType

	@SerializedName("services")
	private String services; // - services

	/**
	 * Exclusive upper bound, so srl is a decimal string from "0" to "99999"; for example, nextInt
	 * returning 4217 gives "4217".
	 */
	private static final int RANDOM_NUMBER_MAX_RANGE = 100000;

	/**
	 * Gson skips static fields and, by default, null ones. So the constants are not sent, an
	 * address search carries no lat or lng keys, and a coordinate search carries no addr key.
	 */
	@Override
	public String toJson() {
		return new Gson().toJson(this);
	}

	public String getAddress() {
		return address;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getRequestType() {
		return requestType;
	}

	public String getSearchOption() {
		return searchOption;
	}

	public String getSrl() {
		return srl;
	}

	public String getServices() {
		return services;
	}

	public String getCounty() {
		return county;
	}

	public StoreListRequest(String searchKey, String searchOption,
			String signkey, String services) throws SignatureException {
		// super must run first and can throw SignatureException, which both constructors pass on
		// to their caller.
		super(ACTION, signkey);
		this.address = searchKey;
		this.requestType = REQUEST_TYPE;
		this.searchOption = searchOption;
		this.srl = Integer.toString((new SecureRandom())
				.nextInt(RANDOM_NUMBER_MAX_RANGE));
		this.services = services;
	}

	public StoreListRequest(String latitude, String longitude,
			String searchOption, String signkey, String services)
			throws SignatureException {
		super(ACTION, signkey);
		this.latitude = latitude;
		this.longitude = longitude;
		this.requestType = REQUEST_TYPE;
		this.searchOption = searchOption;
		this.srl = Integer.toString((new SecureRandom())
				.nextInt(RANDOM_NUMBER_MAX_RANGE));
		this.services = services;
	}
}
