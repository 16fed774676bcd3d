/*
 * Gson model of one fully resolved address, with each part mapped from the capitalised JSON key in
 * its annotation. All sixteen fields are Strings, and none is checked or trimmed, so a part the
 * reply omits reads back as null rather than as an empty string. The Java field names matter only
 * inside this class: renaming a field is harmless while its annotation keeps the key, but editing
 * the annotation changes which key is read.
 */
package com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One address as the address lookup returns it, split into its parts.
 */
public class DirectAddressItem implements Serializable {

    /**
     * Kept at 1; changing it breaks reading instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("Id")
    private String id;
    @SerializedName("Department")
    private String department;
    @SerializedName("Company")
    private String company;
    @SerializedName("SubBuilding")
    private String subBuilding;
    /**
     * Kept as a String, so values such as "12A" pass through as given instead of failing to parse.
     */
    @SerializedName("BuildingNumber")
    private String buildingNumber;
    @SerializedName("BuildingName")
    private String buildingName;
    @SerializedName("SecondaryStreet")
    private String secondaryStreet;
    @SerializedName("Street")
    private String street;
    @SerializedName("Block")
    private String block;
    @SerializedName("Neighbourhood")
    private String neighbourhood;
    @SerializedName("District")
    private String district;
    @SerializedName("City")
    private String city;
    @SerializedName("Province")
    private String province;
    /**
     * Text as the reply gives it; no length or shape check is made here.
     */
    @SerializedName("PostalCode")
    private String postalCode;
    /**
     * The field name starts with capitals, so its accessors are getPOBoxNumber and setPOBoxNumber;
     * Gson still reads it only through the "POBoxNumber" key.
     */
    @SerializedName("POBoxNumber")
    private String POBoxNumber;
    /**
     * Country code exactly as the reply gives it, with no case change or length check.
     */
    @SerializedName("CountryIso2")
    private String countryIso2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getSubBuilding() {
        return subBuilding;
    }

    public void setSubBuilding(String subBuilding) {
        this.subBuilding = subBuilding;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getSecondaryStreet() {
        return secondaryStreet;
    }

    public void setSecondaryStreet(String secondaryStreet) {
        this.secondaryStreet = secondaryStreet;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getNeighbourhood() {
        return neighbourhood;
    }

    public void setNeighbourhood(String neighbourhood) {
        this.neighbourhood = neighbourhood;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPOBoxNumber() {
        return POBoxNumber;
    }

    public void setPOBoxNumber(String POBoxNumber) {
        this.POBoxNumber = POBoxNumber;
    }

    public String getCountryIso2() {
        return countryIso2;
    }

    public void setCountryIso2(String countryIso2) {
        this.countryIso2 = countryIso2;
    }
}
