/*
 * Describes one offer category from the summary response: its title, image text and type. It holds
 * either a flat offer list under "lst" or nested subcategories under "subCats", each with its own
 * offers. toJson renders the object back through Gson.
 */
package com.calberel.android.application.offers.transaction.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OfferCategoryListItem implements Serializable {

    @SerializedName("lst")
    private List<Offer> offerList;

    @SerializedName("subCats")
    private List<OfferSubcategoryListItem> offerSubcategoryList;

    @SerializedName("typ")
    private String type;
    
    @SerializedName("alt")
    private String alternateTxtForImg;

    @SerializedName("ttl")
    private String categoryName;
    
    /**
     * Without SerializedName, these match the JSON keys "cnt" and "img" exactly.
     */
    private String cnt;
    private String img;

    public String getAlternateTxtForImg() {
        return alternateTxtForImg;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCnt() {
        return cnt;
    }

    public String getImg() {
        return img;
    }

    public List<Offer> getOfferList() {
        return offerList;
    }

    public List<OfferSubcategoryListItem> getOfferSubcategoryList() {
        return offerSubcategoryList;
    }

    public String getType() {
        return type;
    }

    public void setOfferList(List<Offer> offerList){
        this.offerList = offerList;
    }

    public void setOfferSubcategoryList(List<OfferSubcategoryListItem> offerSubcategoryList) {
        this.offerSubcategoryList = offerSubcategoryList;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A fresh Gson serializes every non-transient field, including the nested offers; null lists
     * and strings are left out by default.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
