/*
 * Describes one store in two roles: Gson fills it from a search response, and ORMLite stores it as
 * a row. Only fields with a column annotation are persisted; the pharmacy flag, opening times,
 * name, unit and time zone live only in memory and JSON. Through IStore it exposes the number,
 * address, type, city, zip, distance, phone, coordinates and pharmacy flag, and returns constants
 * ("" or 0) for the rest. The static get24HoursTime turns opening-time strings such as "9am" or
 * "10:30PM" into 24-hour "HH:mm" text.
 */
package com.nornenix.flagship.android.application.nativebasket.model.store;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uses the same table name as Store.
 */
@DatabaseTable(tableName = "ism_stores")
// table name to store in database
public class BootsStore implements Serializable, IStore {

	private static final long serialVersionUID = 1L;

	/**
	 * id = true makes storeNumber the primary key, so it must be set and distinct before an object
	 * is written to the table.
	 */
	@SerializedName("stnm")
	@DatabaseField(id = true, columnName = "number")
	private String storeNumber; //- store unique number
	
	@SerializedName("stadd")
	@DatabaseField(columnName = "address")
	private String storeAddress; // - address of Store
	
	@SerializedName("sttyp")
	@DatabaseField(columnName = "type")
	private String storeType; // - store type details
	
	@SerializedName("stct")
	@DatabaseField(columnName = "city")
	private String storeCity; // - city where store located
	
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
	 * From here down no field has DatabaseField, so ORMLite neither writes nor reads them, and a
	 * store loaded from the table has them all null.
	 */
	@SerializedName("isPharmacy")
	private String isPharmacy; // - to check is pharmacy present in the store
	
	@SerializedName("storeOpenTime")
	private String storeOpenTime; // - store open time
	
	@SerializedName("storeCloseTime")
	private String storeCloseTime; // - store Close time

	@SerializedName("pharmacyOpenTime")
	private String pharmacyOpenTime; // - pharmacy open time

	@SerializedName("pharmacyCloseTime")
	private String pharmacyCloseTime; // - pharmacy Close time

	@SerializedName("storeName")
	private String storeName; // - store Name

	@SerializedName("distanceUnit")
	private String distanceUnit; // - distance Unit

	@SerializedName("sttmz")
	private String storeTimeZone; // - store time zone

	public String getDistanceUnit() {
		return distanceUnit;
	}

	public void setDistanceUnit(String distanceUnit) {
		this.distanceUnit = distanceUnit;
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

	public BootsStore() {
		// needed by ormlite
	}

	/**
	 * storePharmacy fills isPharmacy; storeName, the four opening and closing times, distanceUnit
	 * and storeTimeZone stay null.
	 */
	public BootsStore(String storeNumber, String storeAddress, String storeType, String storeCity, String storeZip, String storeDistance, String storePhone, String storeLatitude, String storeLongitude, String storePharmacy) {
		this.storeNumber = storeNumber;
		this.storeAddress = storeAddress;
		this.storeType = storeType;
		this.storeCity = storeCity;
		this.storeZip = storeZip;
		this.storeDistance = storeDistance;
		this.storePhone = storePhone;
		this.storeLatitude = storeLatitude;
		this.storeLongitude = storeLongitude;
		this.isPharmacy = storePharmacy;

	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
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
		String result = "";
		// Null and empty types both come back as "", so this method never returns null; a
		// non-empty type is returned as is.
		if (!TextUtils.isEmpty(this.storeType)) {
			result = this.storeType;
		}
		return result;
	}

	@Override
	public String getICity() {
		// getIStoreState, getIStoreTypeCode, getIPhoneNumber and getIPromiseTime also return ""
		// here; only getIStorePhone reads the phone field.
		return "";
	}

	@Override
	public String getIStoreCity() {
		return this.storeCity;

	}

	@Override
	public String getIStoreState() {
		return "";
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
		return "";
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
		// Always 0 for this class, whereas Store returns its persisted ismStoretype column.
		return 0;
	}

	@Override
	public String getIPromiseTime() {
		return "";
	}
	
	/**
	 * Rewrites a bare hour such as "9am" into "9:00AM" so it fits the "hh:mma" pattern. time must
	 * be non-null, and "am" is checked before "pm".
	 */
	private static String get12HoursFormat(String time) {
		if (time.toLowerCase().contains("am")) {
			time = time.replace("am", ":00AM");
		} else if (time.toLowerCase().contains("pm")) {
			time = time.replace("pm", ":00PM");
		}
		return time;
	}

	/**
	 * Returns null or "" unchanged; any other input is parsed as 12-hour time and reformatted as
	 * 24-hour. For example, "9am" has no colon, so it becomes "9:00AM", parses to 9:00 and is
	 * returned as "09:00". "10:30PM" skips the rewrite and gives "22:30".
	 */
	public static String get24HoursTime(String time) {
		String s = null;
		if (TextUtils.isEmpty(time)) {
			s = time;
		} else {
			// Only colon-free strings go through the rewrite, so input that already has minutes is
			// parsed directly.
			if (!time.contains(":")) {
				time = get12HoursFormat(time);
			}
			// Locale.ENGLISH lets the AM/PM marker parse whatever the device language. Both
			// formatters are created per call, so no SimpleDateFormat instance is shared between
			// callers.
			SimpleDateFormat amd = new SimpleDateFormat("hh:mma",
					Locale.ENGLISH);
			SimpleDateFormat newSdf = new SimpleDateFormat("HH:mm");
			try {
				Date date = amd.parse(time);
				s = newSdf.format(date);
			} catch (ParseException e) {
				// On ParseException the input is returned as it stood after any rewrite. For
				// example, "noon" has no colon and no am/pm, so it fails to parse and comes back
				// as "noon".
				s = time;
			}
		}
		return s;
	}

}
