/*
 * Holds one store record that Gson fills from a search response using short JSON keys, and that
 * ORMLite stores in part in the ism_stores table. Only fields marked with @DatabaseField are
 * written to the table. The rest, including name, time zone, indicators and all timing strings,
 * live only in the JSON-built object. The getI-prefixed accessors expose the record as a
 * StoreModel2. getIStoreAvailableTime folds the flat timing fields into one StoreAvailableTime the
 * first time it is asked, then keeps that object.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.calberel.android.application.storelocator.model.StoreAvailableTime;

import java.io.Serializable;

import storemodel.StoreModel2;

/**
 * Because storeTimeZone and storeAvailableTime have no column, a Store read back from this table
 * returns null from getIStoreAvailableTime unless a StoreAvailableTime is set on it first.
 */
@DatabaseTable(tableName = "ism_stores")
public class Store
  implements Serializable, StoreModel2
{
  /**
   * A fixed serialVersionUID keeps serialized instances readable as long as the value stays
   * unchanged; changing it makes earlier serialized stores fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("stadd")
  @DatabaseField(columnName="address")
  private String storeAddress;

  @SerializedName("stct")
  @DatabaseField(columnName="city")
  private String storeCity;

  @SerializedName("stcreativeInd")
  private String storeCreativeInd;

  @SerializedName("stdist")
  @DatabaseField(columnName="distance")
  private String storeDistance;

  @SerializedName("stlat")
  @DatabaseField(columnName="latitude")
  private String storeLatitude;

  /**
   * The column is named logitude and the table schema uses that exact string, so renaming it
   * changes which column ORMLite reads and writes.
   */
  @SerializedName("stlng")
  @DatabaseField(columnName="logitude")
  private String storeLongitude;

  @SerializedName("storeName")
  private String storeName;

  /**
   * Primary key of the table, so ORMLite identifies each row by this value and two stores with the
   * same number refer to the same row.
   */
  @SerializedName("stnm")
  @DatabaseField(columnName="number", id=true)
  private String storeNumber;

  @SerializedName("stph")
  @DatabaseField(columnName="phone")
  private String storePhone;

  @SerializedName("stposterInd")
  private String storePosterInd;

  @SerializedName("stst")
  @DatabaseField(columnName="state")
  private String storeState;

  @SerializedName("sttmz")
  private String storeTimeZone;

  @SerializedName("sttyp")
  @DatabaseField(columnName="type")
  private String storeType;

  @SerializedName("stzp")
  @DatabaseField(columnName="zip")
  private String storeZip;

  @SerializedName("isPharmacy")
  private String isPharmacy;

  @DatabaseField(columnName="ismStoretype")
  private int ismStoretype;

  /**
   * The JSON key storeType lands here, while the storeType field is filled from a different key,
   * so the two must not be confused when mapping.
   */
  @SerializedName("storeType")
  private String storeTypeCode;

  /**
   * Filled by the constructor, by either setter, or lazily by getIStoreAvailableTime; it is not a
   * table column.
   */
  private StoreAvailableTime storeAvailableTime;

  @SerializedName("distanceUnit")
  private String distanceUnit;

  @SerializedName("storeOpenTime")
  private String storeOpenTime;

  @SerializedName("storeCloseTime")
  private String storeCloseTime;

  @SerializedName("pharmacyOpenTime")
  private String pharmacyOpenTime;

  @SerializedName("pharmacyCloseTime")
  private String pharmacyCloseTime;

  @SerializedName("clinicOpenTime")
  private String clinicOpenTime;

  @SerializedName("clinicCloseTime")
  private String clinicCloseTime;

  @SerializedName("holidayEvent")
  private String holidayEvent;

  @SerializedName("extendedHours")
  private String extendedHours;

  /**
   * No-argument constructor that ORMLite uses when it builds a Store from a table row; Gson can
   * also use it when deserializing.
   */
  public Store()
  {
  }

  /**
   * The parameter order differs from the field order (type comes before city, and type code after
   * distance), so callers must pass arguments positionally in this order; name, time zone,
   * indicators and timing strings stay null.
   */
  public Store(String storeNumber, String storeAddress, String storeType, String storeCity, String storeState, String storeZip, String storeDistance, String storeTypeCode, String storePhone, String storeLatitude, String storeLongitude, StoreAvailableTime storeAvailableTime, String isPharmacy)
  {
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
    this.storeAvailableTime = storeAvailableTime;
    this.isPharmacy = isPharmacy;
  }

  public String getClinicCloseTime()
  {
    return this.clinicCloseTime;
  }

  public String getClinicOpenTime()
  {
    return this.clinicOpenTime;
  }

  public String getDistanceUnit()
  {
    return this.distanceUnit;
  }

  public String getExtendedHours()
  {
    return this.extendedHours;
  }

  public String getHolidayEvent()
  {
    return this.holidayEvent;
  }

  /**
   * Returns a constant empty string whatever storeCity holds; the city is exposed through
   * getIStoreCity.
   */
  public String getICity()
  {
    return "";
  }

  /**
   * Same value as getIsmStoreType, which is 0 when neither the JSON, the table nor setIsmStoreType
   * supplied one.
   */
  public int getIIsmStoreType()
  {
    return this.ismStoretype;
  }

  @Override
  public String getIPharmacyStatus()
  {
    return this.isPharmacy;
  }

  /**
   * Constant empty string; the phone number comes from getIStorePhone.
   */
  public String getIPhoneNumber()
  {
    return "";
  }

  /**
   * Always an empty string, since no field backs it.
   */
  public String getIPromiseTime()
  {
    return "";
  }

  // Builds the available time lazily from the flat timing fields when only a time zone was received
  @Override
  public StoreAvailableTime getIStoreAvailableTime()
  {
    // The object is built only when none exists yet and a time zone was received. Once built or
    // set, it is returned unchanged, so later setter calls on the flat timing fields are not
    // reflected. For example, setStoreOpenTime after the first call leaves the returned object's
    // open time as it was. With no time zone and nothing set, the method returns null.
    if ((this.storeAvailableTime == null) && (this.storeTimeZone != null))
    {
      this.storeAvailableTime = new StoreAvailableTime();
      this.storeAvailableTime.setStoreTimeZone(this.storeTimeZone);
      this.storeAvailableTime.setStorePosterInd(this.storePosterInd);
      this.storeAvailableTime.setStoreCreativeInd(this.storeCreativeInd);
      this.storeAvailableTime.setStoreOpenTime(this.storeOpenTime);
      this.storeAvailableTime.setStoreCloseTime(this.storeCloseTime);
      this.storeAvailableTime.setPharmacyOpenTime(this.pharmacyOpenTime);
      this.storeAvailableTime.setPharmacyCloseTime(this.pharmacyCloseTime);
      this.storeAvailableTime.setClinicOpenTime(this.clinicOpenTime);
      this.storeAvailableTime.setClinicCloseTime(this.clinicCloseTime);
      this.storeAvailableTime.setHolidayEvent(this.holidayEvent);
      this.storeAvailableTime.setExtendedHours(this.extendedHours);
    }
    return this.storeAvailableTime;
  }

  @Override
  public String getIStoreCity()
  {
    return this.storeCity;
  }

  @Override
  public String getIStoreDistance()
  {
    return this.storeDistance;
  }

  @Override
  public String getIStoreLatitude()
  {
    return this.storeLatitude;
  }

  @Override
  public String getIStoreLongitude()
  {
    return this.storeLongitude;
  }

  /**
   * Delegates to getStoreNumber, so an override of that getter also changes this result.
   */
  @Override
  public String getIStoreNumber()
  {
    return getStoreNumber();
  }

  @Override
  public String getIStorePhone()
  {
    return getStorePhone();
  }

  @Override
  public String getIStoreState()
  {
    return this.storeState;
  }

  @Override
  public String getIStoreTypeCode()
  {
    return this.storeTypeCode;
  }

  @Override
  public String getIStoreZip()
  {
    return this.storeZip;
  }

  @Override
  public String getIStreet()
  {
    return this.storeAddress;
  }

  @Override
  public String getIType()
  {
    return this.storeType;
  }

  public int getIsmStoreType()
  {
    return this.ismStoretype;
  }

  public String getPharmacyCloseTime()
  {
    return this.pharmacyCloseTime;
  }

  public String getPharmacyOpenTime()
  {
    return this.pharmacyOpenTime;
  }

  public String getStoreAddress()
  {
    return this.storeAddress;
  }

  public String getStoreCity()
  {
    return this.storeCity;
  }

  public String getStoreCloseTime()
  {
    return this.storeCloseTime;
  }

  public String getStoreCreativeInd()
  {
    return this.storeCreativeInd;
  }

  public String getStoreDistance()
  {
    return this.storeDistance;
  }

  public String getStoreLatitude()
  {
    return this.storeLatitude;
  }

  public String getStoreLongitude()
  {
    return this.storeLongitude;
  }

  public String getStoreName()
  {
    return this.storeName;
  }

  public String getStoreNumber()
  {
    return this.storeNumber;
  }

  public String getStoreOpenTime()
  {
    return this.storeOpenTime;
  }

  public String getStorePhone()
  {
    return this.storePhone;
  }

  public String getStorePosterInd()
  {
    return this.storePosterInd;
  }

  public String getStoreState()
  {
    return this.storeState;
  }

  public String getStoreTimeZone()
  {
    return this.storeTimeZone;
  }

  public String getStoreType()
  {
    return this.storeType;
  }

  public String getStoreTypeCode()
  {
    return this.storeTypeCode;
  }

  public String getStoreZip()
  {
    return this.storeZip;
  }

  public void setClinicCloseTime(String clinicCloseTime)
  {
    this.clinicCloseTime = clinicCloseTime;
  }

  public void setClinicOpenTime(String clinicOpenTime)
  {
    this.clinicOpenTime = clinicOpenTime;
  }

  public void setExtendedHours(String extendedHours)
  {
    this.extendedHours = extendedHours;
  }

  public void setHolidayEvent(String holidayEvent)
  {
    this.holidayEvent = holidayEvent;
  }

  /**
   * Stores the same field as setStoreAvailableTime. Either setter replaces any object that was
   * built lazily, and the lazy build never runs while a value is present.
   */
  @Override
  public void setIStoreAvailableTime(StoreAvailableTime storeAvailableTime)
  {
    this.storeAvailableTime = storeAvailableTime;
  }

  public void setIsPharmacy(String isPharmacy)
  {
    this.isPharmacy = isPharmacy;
  }

  /**
   * Unboxes the argument, so passing null throws a NullPointerException instead of clearing the
   * value.
   */
  public void setIsmStoreType(Integer ismStoreType)
  {
    this.ismStoretype = ismStoreType.intValue();
  }

  public void setPharmacyCloseTime(String pharmacyCloseTime)
  {
    this.pharmacyCloseTime = pharmacyCloseTime;
  }

  public void setPharmacyOpenTime(String pharmacyOpenTime)
  {
    this.pharmacyOpenTime = pharmacyOpenTime;
  }

  public void setStoreAddress(String storeAddress)
  {
    this.storeAddress = storeAddress;
  }

  public void setStoreAvailableTime(StoreAvailableTime storeAvailableTime)
  {
    this.storeAvailableTime = storeAvailableTime;
  }

  public void setStoreCity(String storeCity)
  {
    this.storeCity = storeCity;
  }

  public void setStoreCloseTime(String storeCloseTime)
  {
    this.storeCloseTime = storeCloseTime;
  }

  public void setStoreCreativeInd(String storeCreativeInd)
  {
    this.storeCreativeInd = storeCreativeInd;
  }

  public void setStoreDistance(String storeDistance)
  {
    this.storeDistance = storeDistance;
  }

  public void setStoreLatitude(String storeLatitude)
  {
    this.storeLatitude = storeLatitude;
  }

  public void setStoreLongitude(String storeLongitude)
  {
    this.storeLongitude = storeLongitude;
  }

  public void setStoreNumber(String storeNumber)
  {
    this.storeNumber = storeNumber;
  }

  public void setStoreOpenTime(String storeOpenTime)
  {
    this.storeOpenTime = storeOpenTime;
  }

  public void setStorePhone(String storePhone)
  {
    this.storePhone = storePhone;
  }

  public void setStorePosterInd(String storePosterInd)
  {
    this.storePosterInd = storePosterInd;
  }

  public void setStoreState(String storeState)
  {
    this.storeState = storeState;
  }

  public void setStoreTimeZone(String storeTimeZone)
  {
    this.storeTimeZone = storeTimeZone;
  }

  public void setStoreType(String storeType)
  {
    this.storeType = storeType;
  }

  public void setStoreTypeCode(String storeTypeCode)
  {
    this.storeTypeCode = storeTypeCode;
  }

  public void setStoreZip(String storeZip)
  {
    this.storeZip = storeZip;
  }
}
