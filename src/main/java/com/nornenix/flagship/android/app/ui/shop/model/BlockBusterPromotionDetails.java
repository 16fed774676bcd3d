/*
 * Holds one promoted product as read from JSON: two part numbers, a promotion name, a full
 * description, an image links object and a catalogue entry id. Each JSON key equals its field
 * name, so the annotations keep the wire key fixed if a field is renamed. The accessors read and
 * write the fields; nothing is checked or derived.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlockBusterPromotionDetails implements Serializable {
    @Expose
    @SerializedName("blockBusterProductMfpartnumber")
    private String blockBusterProductMfpartnumber;
    @Expose
    @SerializedName("blockBusterProductPartnumber")
    private String blockBusterProductPartnumber;
    @Expose
    @SerializedName("blockBusterPromoName")
    private String blockBusterPromoName;
    @Expose
    @SerializedName("fullArticleDescription")
    private String fullArticleDescription;
    /**
     * Nested object parsed by its own class; it is null when the key is absent, so calls chained
     * on it need a check first.
     */
    @Expose
    @SerializedName("productImageLinks")
    private ProductImageLinks productImageLinks;
    /**
     * Kept as a String, so a numeric-looking id is handled as text and must be compared with
     * equals, not ==.
     */
    @Expose
    @SerializedName("wcsCatentryId")
    private String wcsCatentryId;

    public String getBlockBusterProductMfpartnumber() {
        return blockBusterProductMfpartnumber;
    }

    public String getBlockBusterProductPartnumber() {
        return blockBusterProductPartnumber;
    }

    public String getBlockBusterPromoName() {
        return blockBusterPromoName;
    }

    public String getFullArticleDescription() {
        return fullArticleDescription;
    }

    /**
     * Returns the stored reference, so changes made through it show in this object.
     */
    public ProductImageLinks getProductImageLinks() {
        return productImageLinks;
    }

    public String getWcsCatentryId() {
        return wcsCatentryId;
    }

    public void setBlockBusterProductMfpartnumber(String blockBusterProductMfpartnumber) {
        this.blockBusterProductMfpartnumber = blockBusterProductMfpartnumber;
    }

    public void setBlockBusterProductPartnumber(String blockBusterProductPartnumber) {
        this.blockBusterProductPartnumber = blockBusterProductPartnumber;
    }

    public void setBlockBusterPromoName(String blockBusterPromoName) {
        this.blockBusterPromoName = blockBusterPromoName;
    }

    public void setFullArticleDescription(String fullArticleDescription) {
        this.fullArticleDescription = fullArticleDescription;
    }

    public void setProductImageLinks(ProductImageLinks productImageLinks) {
        this.productImageLinks = productImageLinks;
    }

    public void setWcsCatentryId(String wcsCatentryId) {
        this.wcsCatentryId = wcsCatentryId;
    }
}
