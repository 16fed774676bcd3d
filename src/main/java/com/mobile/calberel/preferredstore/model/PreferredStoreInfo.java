package com.mobile.calberel.preferredstore.model;

import com.calberel.android.application.storelocator.model.StoreAvailableTime;

import java.io.Serializable;

/**
 * Holds one store's identity, address, phone, location, distance, opening times and pharmacy
 * indicator as set in the constructor, and exposes them through getters only. Coordinates,
 * distance and the pharmacy indicator stay as the strings passed in, with no parsing.
 */
public class PreferredStoreInfo implements Serializable {

	/**
	 * Serializing this class also serializes storeAvailableTime, so that object must be
	 * Serializable or null, or writeObject throws NotSerializableException.
	 */
	private static final long serialVersionUID = 6111124632481201549L;

	private String isPharmacy;
	private StoreAvailableTime storeAvailableTime;
	private String storeCity;
	private String storeDistance;
	private String storeLatitude;
	private String storeLongitude;
	private String storeName;
	private String storeNumber;
	private String storePhone;
	private String storePostalCode;
	private String storeState;
	private String storeStreet;
	private String storeTypeCode;

	/**
	 * Arguments map by position, not by name: storeAddress fills storeStreet, storeTypeCode comes
	 * before storePhone, and storeDistance comes before the latitude and longitude, so callers
	 * must pass all thirteen values in exactly this order.
	 */
	public PreferredStoreInfo(String storeName, String storeNumber,
			String storeAddress, String storeCity, String storeState,
			String storePostalCode, String storeTypeCode, String storePhone,
			String storeDistance, String storeLatitiude, String storeLongitude,
			StoreAvailableTime storeAvailableTime, String isPharmacy) {
		this.storeName = storeName;
		this.storeNumber = storeNumber;
		this.storeStreet = storeAddress;
		this.storeCity = storeCity;
		this.storeState = storeState;
		this.storePostalCode = storePostalCode;
		this.storePhone = storePhone;
		this.storeDistance = storeDistance;
		this.storeLatitude = storeLatitiude;
		this.storeLongitude = storeLongitude;
		this.storeTypeCode = storeTypeCode;
		this.storeAvailableTime = storeAvailableTime;
		this.isPharmacy = isPharmacy;
	}

	/**
	 * Returns the string as given, with no conversion to a boolean here.
	 */
	public String getIsPharmacy() {
		return this.isPharmacy;
	}

	public StoreAvailableTime getStoreAvailableTime() {
		return this.storeAvailableTime;
	}

	public String getStoreCity() {
		return this.storeCity;
	}

	public String getStoreDistance() {
		return this.storeDistance;
	}

	public String getStoreLatitude() {
		return this.storeLatitude;
	}

	public String getStoreLongitude() {
		return this.storeLongitude;
	}

	public String getStoreName() {
		return this.storeName;
	}

	public String getStoreNumber() {
		return this.storeNumber;
	}

	public String getStorePhone() {
		return this.storePhone;
	}

	public String getStorePostalCode() {
		return this.storePostalCode;
	}

	public String getStoreState() {
		return this.storeState;
	}

	public String getStoreStreet() {
		return this.storeStreet;
	}

	public String getStoreTypeCode() {
		return this.storeTypeCode;
	}

}
