/*
 * Represents one store as read by Gson from the store search response, saved by ORMLite in the
 * ism_stores table and exposed through the StoreModel2 getters. Only fields marked DatabaseField
 * are stored, with the store number as primary key, so the store name, raw opening times and time
 * zone live only in memory. getIStoreAvailableTime builds a StoreAvailableTime once, on first
 * call, from those raw hour strings, converting each one to 24-hour HH:mm form through
 * get24HoursTime.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calberel.android.application.storelocator.model.StoreAvailableTime;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import storemodel.StoreModel2;

@DatabaseTable(tableName = "ism_stores")
public class BootsStore implements Serializable , StoreModel2 {

	private static final long serialVersionUID = 1L;

	@SerializedName("stadd")
	@DatabaseField(columnName = "address")
	private String storeAddress;

	@SerializedName("stnm")
	@DatabaseField(columnName = "number" , id = true) // used local number to be primary key
	private String storeNumber;

	@SerializedName("stct")
	@DatabaseField(columnName = "city")
	private String storeCity;

	@SerializedName("stdist")
	@DatabaseField(columnName = "distance")
	private String storeDistance;

	@SerializedName("stph")
	@DatabaseField(columnName = "phone")
	private String storePhone;

	@SerializedName("stzp")
	@DatabaseField(columnName = "zip")
	private String storeZip;

	@SerializedName("stlat")
	@DatabaseField(columnName = "latitude")
	private String storeLatitude;

	@SerializedName("stlng")
	@DatabaseField(columnName = "logitude")
	private String storeLongitude;

	@SerializedName("storeName")
	private String storeName;

	@SerializedName("storeCloseTime")
	private String storeCloseTime;

	@SerializedName("storeOpenTime")
	private String storeOpenTime;

	@SerializedName("distanceUnit")
	private String distanceUnit;

	@SerializedName("pharmacyOpenTime")
	private String pharmacyOpenTime;

	@SerializedName("isPharmacy")
	private String isPharmacy;

	@SerializedName("pharmacyCloseTime")
	private String pharmacyCloseTime;

	@SerializedName("sttyp")
	@DatabaseField(columnName = "type")
	private String storeType;

	@SerializedName("sttmz")
	private String storeTimeZone;

	/**
	 * Cache for getIStoreAvailableTime, or a value given through the constructor or setter. Once
	 * it is non-null, later changes to the raw time fields no longer reach it.
	 */
	private StoreAvailableTime storeAvailableTime;

	/**
	 * ORMLite needs a no-argument constructor to create the objects for rows it reads.
	 */
	public BootsStore() {}
	
	/**
	 * Fills the stored fields and the availability object directly. The store name, raw times and
	 * time zone stay null, so a non-null storeAvailableTime passed here is returned as is by
	 * getIStoreAvailableTime.
	 */
	public BootsStore(String storeNumber, String storeAddress, String storeType, String storeCity, String storeZip,
						String storeDistance, String storePhone, String storeLatitude, String storeLongitude,
						StoreAvailableTime storeAvailableTime, String isPharmacy) {

		this.storeNumber = storeNumber;
		this.storeAddress = storeAddress;
		this.storeType = storeType;
		this.storeCity = storeCity;
		this.storeZip = storeZip;
		this.storeDistance = storeDistance;
		this.storePhone = storePhone;
		this.storeLatitude = storeLatitude;
		this.storeLongitude = storeLongitude;
		this.storeAvailableTime = storeAvailableTime;
		this.isPharmacy = isPharmacy;
	}
	
	/**
	 * Adds the missing minutes to an hour with an am or pm suffix so it fits the hh:mma pattern.
	 * It lower-cases the whole string and replaces the suffix, so "9am" becomes "9:00AM" and
	 * "11PM" becomes "11:00PM". A string with neither suffix comes back unchanged and not
	 * lower-cased.
	 */
	private static String get12HoursFormat(String string) {
		if (string.toLowerCase().contains("am"))
			string = string.toLowerCase().replace("am", ":00AM");
		else if(string.toLowerCase().contains("pm")) {
			string = string.toLowerCase().replace("pm", ":00PM");
		}
		return string;
	}
	
	
	/**
	 * Converts a 12-hour time to HH:mm and returns null or empty input as given. Input without a
	 * colon is first padded by get12HoursFormat and then parsed with the pattern hh:mma, so "9pm"
	 * becomes "9:00PM" and then "21:00", while "10:30AM" parses directly to "10:30". Text that
	 * fails to parse comes back unchanged, for example "21:00", which has no AM or PM marker.
	 */
	public static String get24HoursTime(String time) {
		if(TextUtils.isEmpty(time)) {
			return time;
		}
		if(!time.contains(":")) {
			time = get12HoursFormat(time);
		}
		String outFormat = "HH:mm";
		// Parsing is pinned to English so the AM and PM markers are recognised whatever the device
		// language.
		SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mma", Locale.ENGLISH);
		SimpleDateFormat outputFormat = new SimpleDateFormat(outFormat);
		try {
			return outputFormat.format(inputFormat.parse(time)); 
		} catch (ParseException e) {
			return time;
		}
	}
	
	public String getDistanceUnit() {
		return distanceUnit;
	}

	/**
	 * getICity, getIPhoneNumber and getIPromiseTime return constant empty strings and
	 * getIIsmStoreType returns 0, whatever the fields hold. The city and phone are read through
	 * getIStoreCity and getIStorePhone instead.
	 */
	public String getICity() {
		return "";
	}

	public int getIIsmStoreType() {
		return 0;
	}

	@Override
	public String getIPharmacyStatus() {
		return isPharmacy;
	}

	public String getIPhoneNumber() {
		return "";
	}

	public String getIPromiseTime() {
		return "";
	}

	@Override
	public StoreAvailableTime getIStoreAvailableTime() {
		// The object is built only on the first call. Later calls return that same object even if
		// the time setters have since changed the raw strings.
		if(storeAvailableTime == null) {
			storeAvailableTime = new StoreAvailableTime();
			// The time zone comes from the store, or the device default when the store gives none.
			storeAvailableTime.setStoreTimeZone(!TextUtils.isEmpty(storeTimeZone) ? storeTimeZone : TimeZone.getDefault().getID());
			// Each raw time goes through get24HoursTime, so "9am" is stored as "09:00", while a
			// null or empty value stays as it is.
			storeAvailableTime.setStoreOpenTime(get24HoursTime(storeOpenTime));
			storeAvailableTime.setStoreCloseTime(get24HoursTime(storeCloseTime));
			storeAvailableTime.setPharmacyOpenTime(get24HoursTime(pharmacyOpenTime));
			storeAvailableTime.setPharmacyCloseTime(get24HoursTime(pharmacyCloseTime));
		}
		return storeAvailableTime;
	}

	@Override
	public String getIStoreCity() {
		return storeCity;
	}

	@Override
	public String getIStoreDistance() {
		return storeDistance;
	}

	@Override
	public String getIStoreLatitude() {
		return storeLatitude;
	}

	@Override
	public String getIStoreLongitude() {
		return storeLongitude;
	}

	@Override
	public String getIStoreNumber() {
		return getStoreNumber();
	}

	@Override
	public String getIStorePhone() {
		return getStorePhone();
	}

	@Override
	public String getIStoreState() {
		return "";
	}

	@Override
	public String getIStoreTypeCode() {
		return "";
	}

	@Override
	public String getIStoreZip() {
		return storeZip;
	}

	@Override
	public String getIStreet() {
		return storeAddress;
	}
	
	@Override
	public String getIType() {
		// A null or empty store type becomes an empty string, so this getter never returns null.
		if(!TextUtils.isEmpty(storeType)) {
			return storeType;
		}
		return "";
	}

	public String getPharmacyCloseTime() {
		return this.pharmacyCloseTime;
	}
	
	public String getPharmacyOpenTime() {
		return this.pharmacyOpenTime;
	}

	
	public String getStoreAddress() {
		return storeAddress;
	}

	public String getStoreCity() {
		return storeCity;
	}
	
	public String getStoreCloseTime() {
		return storeCloseTime;
	}
	
	public String getStoreDistance() {
		return storeDistance;
	}

	public String getStoreLatitude() {
		return storeLatitude;
	}
	
	public String getStoreLongitude() {
		return storeLongitude;
	}
	
	public String getStoreName() {
		return storeName;
	}
	
	public String getStoreNumber() {
		return this.storeNumber;
	}

	public String getStoreOpenTime() {
		return storeOpenTime;
	}
	
	public String getStorePhone() {
		return storePhone;
	}

	public String getStoreType() {
		return storeType;
	}
	
	public String getStoreZip() {
		return storeZip;
	}
	
	public void setDistanceUnit(String distanceUnit) {
		this.distanceUnit = distanceUnit;
	}

	/**
	 * Replaces the cached availability. Passing null makes the next getIStoreAvailableTime call
	 * rebuild it from the raw time fields.
	 */
	@Override
	public void setIStoreAvailableTime(StoreAvailableTime availableTime) {
		this.storeAvailableTime = availableTime;
	}
	
	public void setPharmacyCloseTime(String string) {
		this.pharmacyCloseTime = string;
	}

	public void setPharmacyOpenTime(String string) {
		this.pharmacyOpenTime = string;
	}

	public void setStoreAddress(String address) {
		this.storeAddress = address;
	}

	public void setStoreCity(String city) {
		this.storeCity = city;
	}

	public void setStoreCloseTime(String closeTime) {
		this.storeCloseTime = closeTime;
	}

	public void setStoreDistance(String distance) {
		this.storeDistance = distance;
	}

	public void setStoreLatitude(String latitude) {
		this.storeLatitude = latitude;
	}

	public void setStoreLongitude(String longitude) {
		this.storeLongitude = longitude;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setStoreNumber(String storeNumber) {
		this.storeNumber = storeNumber;
	}

	public void setStoreOpenTime(String storeOpenTime) {
		this.storeOpenTime = storeOpenTime;
	}

	public void setStorePhone(String phone) {
		this.storePhone = phone;
	}
	
	public void setStoreType(String storeType) {
		this.storeType = storeType;
	}

	public void setStoreZip(String zip) {
		this.storeZip = zip;
	}


}
