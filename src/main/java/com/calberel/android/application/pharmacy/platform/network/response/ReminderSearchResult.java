/*
 * One type-ahead search hit, with URL, image, id, name and type fields that Gson reads from keys
 * of the same names. Every field also has a setter, so entries can be built by hand as well as
 * parsed.
 */
package com.calberel.android.application.pharmacy.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReminderSearchResult implements Serializable {

    @SerializedName("drugDetailURL")
    private String drugDetailURL;

    @SerializedName("drugImageURL")
    private String drugImageURL;

    @SerializedName("drugItemID")
    private String drugItemID;

    @SerializedName("drugName")
    private String drugName;

    @SerializedName("drugType")
    private String drugType;

    private boolean isManualItem;

    public String getDrugDeatailURL() {
        return drugDetailURL;
    }

    public String getDrugImageURL() {
        return drugImageURL;
    }

    public String getDrugItemID() {
        return drugItemID;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugType() {
        return drugType;
    }

    /**
     * Returns the field as it stands, false for any parsed entry that lacked the key.
     */
    public boolean isManualItem(){
        return isManualItem;
    }

    public void setDrugDetailURL(String drugDetailURL) {
        this.drugDetailURL = drugDetailURL;
    }

    public void setDrugImageURL(String drugImageURL) {
        this.drugImageURL = drugImageURL;
    }

    public void setDrugItemID(String drugItemID) {
        this.drugItemID = drugItemID;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public void setManualItem(boolean isManualItem){
        this. isManualItem = isManualItem;
    }
}
