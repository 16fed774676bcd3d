/*
 * Full store record used both as the Gson target for store-search results and as an ORMLite row.
 * The annotated number, address, type, city, state, zip, distance, phone, coordinates and
 * ismStoretype columns are persisted. Opening, pharmacy and clinic times, holiday, extended hours
 * and the other display fields live only in memory and JSON. The IStore methods map onto these
 * fields, with getICity, getIPhoneNumber and getIPromiseTime returning "".
 */
package com.nornenix.flagship.android.application.nativebasket.model.store;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calberel.android.application.model.StoreAvailableTime;

import java.io.Serializable;

/**
 * Uses the same table name as BootsStore; the columns here add state and ismStoretype to that
 * class's set.
 */
@DatabaseTable(tableName = "ism_stores")
// table name to store in database
public class Store implements Serializable, IStore {

	private static final long serialVersionUID = 1L;

	/**
	 * As the id column, storeNumber is the primary key and must be set before the object is
	 * written to the table.
	 */
	@SerializedName("stnm")
	@DatabaseField(id = true, columnName = "number")
	private String storeNumber; // - store unique number

	@SerializedName("stadd")
	@DatabaseField(columnName = "address")
	private String storeAddress; // - address of Store

	@SerializedName("sttyp")
	@DatabaseField(columnName = "type")
	private String storeType; // - store type details

	@SerializedName("stct")
	@DatabaseField(columnName = "city")
	private String storeCity; // - city where store located

	@SerializedName("stst")
	@DatabaseField(columnName = "state")
	private String storeState; // - state for store

	@SerializedName("stzp")
	@DatabaseField(columnName = "zip")
	private String storeZip; // - zip code for store

	@SerializedName("stdist")
	@DatabaseField(columnName = "distance")
	private String storeDistance; // - distance of store from the given location

	@SerializedName("stph")
	@DatabaseField(columnName = "phone")
	private String storePhone; // - phone number for store

	@SerializedName("stlat")
	@DatabaseField(columnName = "latitude")
	private String storeLatitude; // - latitude for store

	@SerializedName("stlng")
	@DatabaseField(columnName = "logitude")
	private String storeLongitude; // - longitude for store

	/**
	 * The JSON key "storeType" fills storeTypeCode, not storeType, which comes from "sttyp"; only
	 * storeType is persisted.
	 */
	@SerializedName("storeType")
	private String storeTypeCode; // - storeTypeCode from server

	/**
	 * Has neither SerializedName nor DatabaseField, so Gson uses the field name as its key and
	 * ORMLite ignores it. In this class only the 13-argument constructor assigns it.
	 */
	private StoreAvailableTime storeAvailableTime; // - store Time Details

	/**
	 * isPharmacy and every field below it except ismStoretype lack DatabaseField, so rows read
	 * back from the table leave them null.
	 */
	@SerializedName("isPharmacy")
	private String isPharmacy; // - to check is pharmacy present in the store

	// Fields for store List Information:

	@SerializedName("storeOpenTime")
	private String storeOpenTime; // - store open time details

	@SerializedName("storeCloseTime")
	private String storeCloseTime; // - store Close time details

	@SerializedName("pharmacyOpenTime")
	private String pharmacyOpenTime; // - pharmacy open time details

	@SerializedName("pharmacyCloseTime")
	private String pharmacyCloseTime; // - pharmacy Close time details

	@SerializedName("holidayEvent")
	private String holidayEvent; // - Holiday Event for store

	@SerializedName("distanceUnit")
	private String distanceUnit; // - distance Unit

	@SerializedName("extendedHours")
	private String extendedHours;// - Extended Hours for store

	/**
	 * Persisted, but it has no SerializedName, so Gson matches it only by the field name. As a
	 * primitive int it reads 0 until set.
	 */
	@DatabaseField(columnName = "ismStoretype")
	private int ismStoretype; // - Ism store type

	@SerializedName("clinicOpenTime")
	private String clinicOpenTime; // - Store Clinic opentime

	@SerializedName("clinicCloseTime")
	private String clinicCloseTime; // - Store Clinic cloes Time

	@SerializedName("sttmz")
	private String storeTimeZone; // - store time zone

	@SerializedName("stcreativeInd")
	private String storeCreativeInd;

	@SerializedName("stposterInd")
	private String storePosterInd;

	public String getStoreCreativeInd() {
		return storeCreativeInd;
	}

	public void setStoreCreativeInd(String storeCreativeInd) {
		this.storeCreativeInd = storeCreativeInd;
	}

	public String getStorePosterInd() {
		return storePosterInd;
	}

	public void setStorePosterInd(String storePosterInd) {
		this.storePosterInd = storePosterInd;
	}

	public String getDistanceUnit() {
		return distanceUnit;
	}

	public void setDistanceUnit(String distanceUnit) {
		this.distanceUnit = distanceUnit;
	}

	public String getHolidayEvent() {
		return holidayEvent;
	}

	public void setHolidayEvent(String holidayEvent) {
		this.holidayEvent = holidayEvent;
	}

	public String getExtendedHours() {
		return extendedHours;
	}

	public void setExtendedHours(String isExtendedHours) {
		this.extendedHours = isExtendedHours;
	}

	public String getPharmacyCloseTime() {
		return pharmacyCloseTime;
	}

	public void setPharmacyCloseTime(String pharmacyCloseTime) {
		this.pharmacyCloseTime = pharmacyCloseTime;
	}

	public String getPharmacyOpenTime() {
		return pharmacyOpenTime;
	}

	public void setPharmacyOpenTime(String pharmacyOpenTime) {
		this.pharmacyOpenTime = pharmacyOpenTime;
	}

	public Store() {
		// needed by ormlite
	}

	/**
	 * Argument order differs from field order: storeTypeCode comes eighth, between storeDistance
	 * and storePhone, so swapping these String arguments still compiles. Opening, pharmacy and
	 * clinic times, holiday, unit, extended hours, time zone, both indicator fields and
	 * ismStoretype keep their defaults.
	 */
	public Store(String storeNumber, String storeAddress, String storeType,
			String storeCity, String storeState, String storeZip,
			String storeDistance, String storeTypeCode, String storePhone,
			String storeLatitude, String storeLongitude,
			StoreAvailableTime storeAvailability, String storePharmacy) {
		this.storeNumber = storeNumber;
		this.storeAddress = storeAddress;
		this.storeType = storeType;
		this.storeCity = storeCity;
		this.storeState = storeState;
		this.storeZip = storeZip;
		this.storeDistance = storeDistance;
		this.storePhone = storePhone;
		this.storeLatitude = storeLatitude;
		this.storeLongitude = storeLongitude;
		this.storeTypeCode = storeTypeCode;
		this.storeAvailableTime = storeAvailability;
		this.isPharmacy = storePharmacy;

	}

	public String getStoreOpenTime() {
		return storeOpenTime;
	}

	public void setStoreOpenTime(String storeOpenTime) {
		this.storeOpenTime = storeOpenTime;
	}

	public String getStoreCloseTime() {
		return storeCloseTime;
	}

	public void setStoreCloseTime(String storeCloseTime) {
		this.storeCloseTime = storeCloseTime;
	}

	public String getClinicOpenTime() {
		return clinicOpenTime;
	}

	public void setClinicOpenTime(String clinicOpenTime) {
		this.clinicOpenTime = clinicOpenTime;
	}

	public String getClinicCloseTime() {
		return clinicCloseTime;
	}

	public void setClinicCloseTime(String clinicCloseTime) {
		this.clinicCloseTime = clinicCloseTime;
	}

	public String getStoreNumber() {
		return storeNumber;
	}

	public void setStoreNumber(String storeNumber) {
		this.storeNumber = storeNumber;
	}

	public String getStoreAddress() {
		return storeAddress;
	}

	public void setStoreAddress(String storeAddress) {
		this.storeAddress = storeAddress;
	}

	public String getStoreType() {
		return storeType;
	}

	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}

	public String getStoreCity() {
		return storeCity;
	}

	public void setStoreCity(String storeCity) {
		this.storeCity = storeCity;
	}

	public String getStoreState() {
		return storeState;
	}

	public void setStoreState(String storeState) {
		this.storeState = storeState;
	}

	public String getStoreZip() {
		return storeZip;
	}

	public void setStoreZip(String storeZip) {
		this.storeZip = storeZip;
	}

	public String getStoreDistance() {
		return storeDistance;
	}

	public void setStoreDistance(String storeDistance) {
		this.storeDistance = storeDistance;
	}

	public String getStorePhone() {
		return this.storePhone;
	}

	public void setStorePhone(String storePhone) {
		this.storePhone = storePhone;
	}

	public String getStoreLatitude() {
		return storeLatitude;
	}

	public void setStoreLatitude(String storeLatitude) {
		this.storeLatitude = storeLatitude;
	}

	public String getStoreLongitude() {
		return storeLongitude;
	}

	public void setStoreLongitude(String storeLongitude) {
		this.storeLongitude = storeLongitude;
	}

	public String getStoreTypeCode() {
		return storeTypeCode;
	}

	public void setStoreTypeCode(String storeTypeCode) {
		this.storeTypeCode = storeTypeCode;
	}

	@Override
	public String getIStoreNumber() {
		return getStoreNumber();
	}

	@Override
	public String getIStreet() {
		return getStoreAddress();
	}

	@Override
	public String getIType() {
		// Unlike BootsStore, the raw storeType is returned here, so the result can be null.
		return getStoreType();
	}

	@Override
	public String getICity() {
		return "";
	}

	@Override
	public String getIStoreCity() {
		return this.storeCity;

	}

	@Override
	public String getIStoreState() {
		// Returns the persisted state; BootsStore returns "" from the same method.
		return this.storeState;
	}

	@Override
	public String getIStoreZip() {
		return this.storeZip;
	}

	@Override
	public String getIStoreDistance() {
		return this.storeDistance;
	}

	@Override
	public String getIStoreTypeCode() {
		// Exposes the value from the JSON "storeType" key, not the persisted type column.
		return getStoreTypeCode();
	}

	@Override
	public String getIStorePhone() {
		return getStorePhone();
	}

	@Override
	public String getIPhoneNumber() {
		return "";
	}

	@Override
	public String getIStoreLatitude() {
		return this.storeLatitude;
	}

	@Override
	public String getIStoreLongitude() {
		return this.storeLongitude;
	}

	@Override
	public String getIPharmacyStatus() {
		return this.isPharmacy;
	}

	@Override
	public int getIIsmStoreType() {
		return getIsmStoreType();
	}

	@Override
	public String getIPromiseTime() {
		return "";
	}

	public int getIsmStoreType() {
		return ismStoretype;
	}

	/**
	 * Takes an Integer that is unboxed into the int field, so passing null throws
	 * NullPointerException.
	 */
	public void setIsmStoreType(Integer ismStoretype) {
		this.ismStoretype = ismStoretype;
	}

	/**
	 * Besides the constructor, this is the only setter for isPharmacy; getIPharmacyStatus returns
	 * the value as given.
	 */
	public void setIsPharmacy(String isPharmacyAvailable) {
		this.isPharmacy = isPharmacyAvailable;
	}

	public String getStoreTimeZone() {
		return storeTimeZone;
	}

	public void setStoreTimeZone(String storeTimeZone) {
		this.storeTimeZone = storeTimeZone;
	}

}
