/*
 * Carries the flat store record from the store-detail response, mostly as raw strings that callers
 * interpret. A few getters add logic. getStreet and getStreetAddres2 fall back to the
 * address1/address2 keys when the street keys are empty. The holiday getters read only the first
 * HolidayEvent and return "" when there is none. isDHLShippingSpot turns the dhlCd string into a
 * boolean. Only the two department codes have setters, so everything else is fixed once Gson has
 * filled the object.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StoreDetailStoreInfo
  implements Serializable
{
  /**
   * Fixed serial version so serialized instances stay compatible while the value is unchanged.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("adminCd")
  private String adminCode;

  @SerializedName("beverageFixtureCd")
  private String beverageFixtureCode;

  @SerializedName("city")
  private String city;

  @SerializedName("compoundingInd")
  private String compundingInd;

  @SerializedName("county")
  private String county;

  @SerializedName("dayltTimeOffset")
  private String daylightTimeOffset;

  @SerializedName("dhlCd")
  private String dhlShippingSpot;

  @SerializedName("districtNum")
  private String districtNumber;

  @SerializedName("dpii")
  private String dpii;

  @SerializedName("dppi")
  private String dppi;

  @SerializedName("dt")
  private String dt;

  @SerializedName("dvdInd")
  private String dvdInd;

  @SerializedName("emergencyCd")
  private String emergencyCode;

  @SerializedName("emergencyMsg")
  private String emergencyMessage;

  /**
   * The numbered start and end values are kept as unparsed strings; nothing in this class reads or
   * converts them.
   */
  @SerializedName("end1Dttm")
  private String end1Dttm;

  @SerializedName("end2Dttm")
  private String end2Dttm;

  @SerializedName("end3Dttm")
  private String end3Dttm;

  @SerializedName("filmProcessorInd")
  private String filmProcessorInd;

  @SerializedName("fluInd")
  private String fluInd;

  @SerializedName("formattedIntersection")
  private String formattedIntersection;

  @SerializedName("freqCd")
  private String freqCode;

  @SerializedName("freqEndDttm")
  private String freqEndDttm;

  @SerializedName("freqStartDttm")
  private String freqStartDttm;

  /**
   * Primitive booleans stay false when the response omits these keys, so a missing key cannot be
   * told apart from an explicit false.
   */
  @SerializedName("hasConvenienceService")
  private boolean hasConvenienceService;

  @SerializedName("hasHealthService")
  private boolean hasHealthService;

  @SerializedName("healthClinicInd")
  private String healthClinicInd;

  /**
   * Only element 0 is ever read, by getHolidayDate and getHolidayEvent; any later events are
   * carried but ignored by this class.
   */
  @SerializedName("holidayevents")
  private ArrayList<HolidayEvent> holidayevents;

  @SerializedName("immCd")
  private String immCode;

  @SerializedName("inkjeti")
  private String inkjeti;

  @SerializedName("intersection")
  private String intersection;

  @SerializedName("isDevInd")
  private String isDevInd;

  @SerializedName("isLiquorDate")
  private String isLiquorDate;

  @SerializedName("isPharmacy")
  private String isPharmacy;

  @SerializedName("latitude")
  private String latitude;

  @SerializedName("liqDeptCd")
  private String liqDepartmentCode;

  @SerializedName("longitude")
  private String longitude;

  @SerializedName("managerFName")
  private String managerFirstName;

  @SerializedName("managerLName")
  private String managerLName;

  @SerializedName("managerMiddleInit")
  private String managerMiddleInitial;

  @SerializedName("managerTitle")
  private String managerTitle;

  @SerializedName("nonWagStoreCd")
  private String nonWagStoreCode;

  @SerializedName("phrmAreaCd")
  private String pharmacyAreaCode;

  @SerializedName("phrmFaxNum")
  private String pharmacyFaxNumber;

  @SerializedName("phrmPhoneNum")
  private String pharmacyPhoneNumber;

  @SerializedName("phrmFaxAreaCd")
  private String phrmFaxAreaCode;

  @SerializedName("rx24hr")
  private String rx24Hour;

  @SerializedName("rxDeptCd")
  private String rxDeptCode;

  @SerializedName("rxManagerFName")
  private String rxManagerFirstName;

  @SerializedName("rxManagerLName")
  private String rxManagerLastName;

  @SerializedName("rxManagerMiddleInit")
  private String rxManagerMiddleInitial;

  @SerializedName("rxManagerTitle")
  private String rxManagerTitle;

  @SerializedName("ssDeptCd")
  private String ssDeptCode;

  @SerializedName("start1Dttm")
  private String start1Dttm;

  @SerializedName("start2Dttm")
  private String start2Dttm;

  @SerializedName("start3Dttm")
  private String start3Dttm;

  @SerializedName("state")
  private String state;

  @SerializedName("stdTimeOffset")
  private String stdTimeOffset;

  @SerializedName("storeAreaCd")
  private String storeAreaCode;

  @SerializedName("storeNum")
  private String storeNumber;

  @SerializedName("storePhoneNum")
  private String storePhoneNumber;

  @SerializedName("storePhotoStatusCd")
  private String storePhotoStatusCode;

  @SerializedName("storeType")
  private String storeType;

  @SerializedName("street")
  private String street;

  @SerializedName("streetAddr2")
  private String streetAddres2;

  @SerializedName("timeOffsetCode")
  private String timeOffsetCode;

  @SerializedName("timezone")
  private String timeZone;

  @SerializedName("twentyFourHr")
  private String twentyFourHour;

  @SerializedName("unitedPostalService")
  private String unitedPostalService;

  @SerializedName("zip")
  private String zipCode;

  /**
   * Alternate address keys, used only as fallbacks when street or streetAddr2 is null or empty.
   */
  @SerializedName("address1")
  private String address1;

  @SerializedName("address2")
  private String address2;

  public String getAdminCode()
  {
    return this.adminCode;
  }

  public String getBeverageFixtureCode()
  {
    return this.beverageFixtureCode;
  }

  public String getCity()
  {
    return this.city;
  }

  public String getCompundingInd()
  {
    return this.compundingInd;
  }

  public String getCounty()
  {
    return this.county;
  }

  public String getDaylightTimeOffset()
  {
    return this.daylightTimeOffset;
  }

  public String getDhlShippingSpot()
  {
    return this.dhlShippingSpot;
  }

  public String getDistrictNumber()
  {
    return this.districtNumber;
  }

  public String getDpii()
  {
    return this.dpii;
  }

  public String getDppi()
  {
    return this.dppi;
  }

  public String getDt()
  {
    return this.dt;
  }

  public String getDvdInd()
  {
    return this.dvdInd;
  }

  public String getEmergencyCode()
  {
    return this.emergencyCode;
  }

  public String getEmergencyMessage()
  {
    return this.emergencyMessage;
  }

  public String getEnd1Dttm()
  {
    return this.end1Dttm;
  }

  public String getEnd2Dttm()
  {
    return this.end2Dttm;
  }

  public String getEnd3Dttm()
  {
    return this.end3Dttm;
  }

  public String getFilmProcessorInd()
  {
    return this.filmProcessorInd;
  }

  public String getFluInd()
  {
    return this.fluInd;
  }

  public String getFormattedIntersection()
  {
    return this.formattedIntersection;
  }

  public String getFreqCode()
  {
    return this.freqCode;
  }

  public String getFreqEndDttm()
  {
    return this.freqEndDttm;
  }

  public String getFreqStartDttm()
  {
    return this.freqStartDttm;
  }

  public String getHealthClinicInd()
  {
    return this.healthClinicInd;
  }

  /**
   * Returns the date of the first holiday event. It returns "" when the list is absent (null) or
   * empty, so callers need no null check for those two cases.
   */
  public String getHolidayDate()
  {
    if ((this.holidayevents != null) && (!this.holidayevents.isEmpty()))
      return ((HolidayEvent)this.holidayevents.get(0)).getHolidayDate();
    return "";
  }

  /**
   * Same rule as getHolidayDate, but returns the first event's name.
   */
  public String getHolidayEvent()
  {
    if ((this.holidayevents != null) && (!this.holidayevents.isEmpty()))
      return ((HolidayEvent)this.holidayevents.get(0)).getHolidayEventName();
    return "";
  }

  public String getImmCode()
  {
    return this.immCode;
  }

  public String getInkjeti()
  {
    return this.inkjeti;
  }

  public String getIntersection()
  {
    return this.intersection;
  }

  public String getIsDevInd()
  {
    return this.isDevInd;
  }

  public String getIsLiquorDate()
  {
    return this.isLiquorDate;
  }

  public String getIsPharmacy()
  {
    return this.isPharmacy;
  }

  public String getLatitude()
  {
    return this.latitude;
  }

  public String getLiqDepartmentCode()
  {
    return this.liqDepartmentCode;
  }

  public String getLongitude()
  {
    return this.longitude;
  }

  public String getManagerFirstName()
  {
    return this.managerFirstName;
  }

  public String getManagerLName()
  {
    return this.managerLName;
  }

  public String getManagerMiddleInitial()
  {
    return this.managerMiddleInitial;
  }

  public String getManagerTitle()
  {
    return this.managerTitle;
  }

  public String getNonWagStoreCode()
  {
    return this.nonWagStoreCode;
  }

  public String getPharmacyAreaCode()
  {
    return this.pharmacyAreaCode;
  }

  public String getPharmacyFaxNumber()
  {
    return this.pharmacyFaxNumber;
  }

  public String getPharmacyPhoneNumber()
  {
    return this.pharmacyPhoneNumber;
  }

  public String getPhrmFaxAreaCode()
  {
    return this.phrmFaxAreaCode;
  }

  public String getRx24Hour()
  {
    return this.rx24Hour;
  }

  public String getRxDeptCode()
  {
    return this.rxDeptCode;
  }

  /**
   * Returns the same field as getRx24Hour; both getters read rx24Hour.
   */
  public String getRxHour()
  {
    return this.rx24Hour;
  }

  public String getRxManagerFirstName()
  {
    return this.rxManagerFirstName;
  }

  public String getRxManagerLastName()
  {
    return this.rxManagerLastName;
  }

  public String getRxManagerMiddleInitial()
  {
    return this.rxManagerMiddleInitial;
  }

  public String getRxManagerTitle()
  {
    return this.rxManagerTitle;
  }

  public String getSsDeptCode()
  {
    return this.ssDeptCode;
  }

  public String getStart1Dttm()
  {
    return this.start1Dttm;
  }

  public String getStart2Dttm()
  {
    return this.start2Dttm;
  }

  public String getStart3Dttm()
  {
    return this.start3Dttm;
  }

  public String getState()
  {
    return this.state;
  }

  public String getStdTimeOffset()
  {
    return this.stdTimeOffset;
  }

  public String getStoreAreaCode()
  {
    return this.storeAreaCode;
  }

  public String getStoreNum()
  {
    return this.storeNumber;
  }

  public String getStorePhoneNumber()
  {
    return this.storePhoneNumber;
  }

  public String getStorePhotoStatusCode()
  {
    return this.storePhotoStatusCode;
  }

  public String getStoreType()
  {
    return this.storeType;
  }

  /**
   * TextUtils.isEmpty treats null and "" alike, so either one falls through to address1. For
   * example, street "" and address1 "A" yields "A". If both are missing, the result is address1 as
   * is, which may be null.
   */
  public String getStreet()
  {
    if (!TextUtils.isEmpty(this.street))
      return this.street;
    return this.address1;
  }

  /**
   * Same fallback as getStreet: streetAddr2 when it is non-empty, otherwise address2, which may
   * itself be null.
   */
  public String getStreetAddres2()
  {
    if (!TextUtils.isEmpty(this.streetAddres2))
      return this.streetAddres2;
    return this.address2;
  }

  public String getTimeOffsetCode()
  {
    return this.timeOffsetCode;
  }

  public String getTimeZone()
  {
    return this.timeZone;
  }

  public String getTwentyFourHour()
  {
    return this.twentyFourHour;
  }

  public String getUnitedPostalService()
  {
    return this.unitedPostalService;
  }

  public String getZipCode()
  {
    return this.zipCode;
  }

  /**
   * Compares without regard to case, so "Y" and "y" give true. Null, "", "N" and any other value
   * give false.
   */
  public boolean isDHLShippingSpot()
  {
    if (!TextUtils.isEmpty(this.dhlShippingSpot))
      return this.dhlShippingSpot.equalsIgnoreCase("Y");
    return false;
  }

  public boolean isHasConvenienceService()
  {
    return this.hasConvenienceService;
  }

  public boolean isHasHealthService()
  {
    return this.hasHealthService;
  }

  /**
   * One of only two setters, letting callers overwrite the department codes after deserialization.
   */
  public void setRxDeptCode(String rxDeptCode)
  {
    this.rxDeptCode = rxDeptCode;
  }

  public void setSsDeptCode(String ssDeptCode)
  {
    this.ssDeptCode = ssDeptCode;
  }
}
