/*
 * Describes one subcategory inside an OfferCategoryListItem: a name, count, thumbnail and its own
 * offers under "lst", the same key the parent uses for its flat list. Setters let callers replace
 * the offers or the type after parsing.
 */
package com.calberel.android.application.offers.transaction.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OfferSubcategoryListItem implements Serializable {

    @SerializedName("cnt")
    private String count;

    @SerializedName("tnw")
    private String thumbnailImg;

    @SerializedName("alt")
    private String alternateTxtForImg;

    @SerializedName("ttl")
    private String subCategoryName;

    @SerializedName("lst")
    private List<Offer> offerList;

    /**
     * img carries no SerializedName, so it matches the JSON key "img"; the thumbnail is read
     * separately from "tnw".
     */
    private String img;

    @SerializedName("typ")
    private String type;

    public String getAlternateTxtForImg() {
        return alternateTxtForImg;
    }

    public String getCount() {
        return count;
    }

    public String getImg() {
        return img;
    }

    public List<Offer> getOfferList() {
        return offerList;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getThumbnailImg() {
        return thumbnailImg;
    }

    public String getType() {
        return type;
    }

    public void setOfferList(List<Offer> offerList) {
        this.offerList = offerList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
