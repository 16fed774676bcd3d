/*
 * Maps one stored record both to the ORMLite table New_Belritra and to JSON through Gson. Each
 * column and JSON field uses the same key, so an object read from JSON can be written to the
 * database unchanged. The record holds an int id and four strings, each with a plain getter and
 * setter. ORMLite builds rows through the implicit no-arg constructor, so adding a constructor
 * with parameters also requires declaring an empty one.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "New_Belritra")
public class BelritraTable implements Serializable {

    @SerializedName("id")
    @DatabaseField(columnName = "id")
    int id;

    @SerializedName("EANCode")
    @DatabaseField(columnName = "EANCode")
    String EANCode;

    @SerializedName("productName")
    @DatabaseField(columnName = "productName")
    String productName;

    @SerializedName("referenceImageUrl")
    @DatabaseField(columnName = "referenceImageUrl")
    String referenceImageUrl;

    /**
     * Stored as text, so ordering query results by this column sorts by the characters of the
     * string, not by any parsed time.
     */
    @SerializedName("scanTime")
    @DatabaseField(columnName = "scanTime")
    String scanTime;

    public String getEANCode() {
        return EANCode;
    }

    public int getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getReferenceImageUrl() {
        return referenceImageUrl;
    }

    public String getScanTime() {
        return scanTime;
    }

    public void setEANCode(String EANCode) {
        this.EANCode = EANCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReferenceImageUrl(String referenceImageUrl) {
        this.referenceImageUrl = referenceImageUrl;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }


}
