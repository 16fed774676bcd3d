/*
 * Builds a store search request, either by address text or by latitude and longitude, each with a
 * filter option and a services value. Both constructors set the same action, the fixed request
 * type locator and a random srl number. toJson then lets Gson write the fields out.
 */
package com.calberel.android.application.storelocator.platform.network.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.request.BaseRequest;

import java.security.SecureRandom;
import java.security.SignatureException;

public class StoreListRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	private static final String ACTION = "fndStore";
	private static final String REQUEST_TYPE = "locator";
	private static final int RANDOM_NUMBER_MAX_RANGE = 100000;
	
	@SerializedName("addr")
	private String address;
	
	@SerializedName("srl")
	private String srl;
	
	@SerializedName("requestType")
	private String requestType;
	
	@SerializedName("srchOpt")
	private String searchOption;

	@SerializedName("lat")
	private String latitude;
	
	@SerializedName("lng")
	private String longitude;

	@SerializedName("services")
	private String services;
	
	@SerializedName("county")
	private String county;

	/**
	 * Address search: latitude and longitude stay null, and Gson's default settings omit null
	 * fields, so lat and lng do not appear in the JSON.
	 */
	public StoreListRequest(String address, String filterOption, String signatureValue, String services) throws SignatureException {
		super(ACTION, signatureValue);
		this.address = address;
		this.requestType = REQUEST_TYPE;
		this.searchOption = filterOption;
		// srl is a fresh random integer from 0 to 99999 turned into a string, for example
		// nextInt(100000) giving 4271 is sent as "4271". Each request creates its own
		// SecureRandom.
		this.srl = Integer.toString(new SecureRandom().nextInt(RANDOM_NUMBER_MAX_RANGE));
		this.services = services;

	}

	/**
	 * Coordinate search: address stays null, so addr is omitted from the JSON in the same way lat
	 * and lng are for the address constructor.
	 */
	public StoreListRequest(String latitude, String longitude, String filterOption, String signatureValue, String services) throws SignatureException {
		super(ACTION, signatureValue);
		this.latitude = latitude;
		this.longitude = longitude;
		this.requestType = REQUEST_TYPE;
		this.searchOption = filterOption;
		this.srl = Integer.toString(new SecureRandom().nextInt(RANDOM_NUMBER_MAX_RANGE));
		this.services = services;
	}

	public String getAddress() {
		return address;
	}

	public String getCounty() {
		return county;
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

	public String getServices() {
		return services;
	}

	public String getSrl() {
		return srl;
	}

	@Override
	public String toJson() {
		return new Gson().toJson(this);
	}

}
