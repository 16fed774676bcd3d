/*
 * Gson model of a store address, with each field read from the JSON key of the same name and left
 * null when that key is absent. Its map position sits in the nested GridLocation object.
 */
package com.nornenix.flagship.android.application.nativebasket.model.delivery_address;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Address of a store: street, town, county and postcode, its building, type and validity, and where it lies on the map.
 */
public class StoreAddressModel implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("street")
    private String street;
    @SerializedName("building")
    private String building;
    @SerializedName("town")
    private String town;
    @SerializedName("county")
    private String county;
    @SerializedName("postcode")
    private String postcode;
    @SerializedName("type")
    private String type;
    /**
     * A Boolean, not a boolean, so an absent key gives null; unboxing it directly would throw a
     * NullPointerException.
     */
    @SerializedName("isValid")
    private Boolean isValid;
    /**
     * Null when "gridLocation" is missing, so callers check it before reading the coordinates.
     */
    @SerializedName("gridLocation")
    private GridLocation gridLocation;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public GridLocation getGridLocation() {
        return gridLocation;
    }

    public void setGridLocation(GridLocation gridLocation) {
        this.gridLocation = gridLocation;
    }

    /**
     * Latitude and longitude of a store.
     */
    public static class GridLocation implements Serializable {

        private static final long serialVersionUID = 1L;
        /**
         * Boxed Doubles, so a missing coordinate reads as null rather than 0, and unboxing it
         * directly would throw.
         */
        @SerializedName("latitude")
        private Double latitude;
        @SerializedName("longitude")
        private Double longitude;

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }
    }
}
