/*
 * Holds the details of a free-gift promotion: the promotion name, the gift product's part number
 * and manufacturer part number, its product name, the parentCatentryId and wcsCatentryId
 * identifiers, and a ProductImageLinks object. The fields are public and also wrapped in getters
 * and setters, so a value can be changed either way with the same effect.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

public class FreeGiftPromotionDetails {
    /**
     * With no Gson annotations, any JSON mapped onto this class must use keys spelled exactly like
     * these field names, such as "freeGiftPromoName".
     */
    public String freeGiftPromoName;
    public String freeGiftProductPartnumber;
    public String freeGiftProductMfpartnumber;
    public String wcsProductName;
    public String parentCatentryId;
    public String wcsCatentryId;
    /**
     * A nested object that stays null until it is set or parsed, so check it before reading its
     * links.
     */
    public ProductImageLinks productImageLinks;

    public String getFreeGiftProductMfpartnumber() {
        return freeGiftProductMfpartnumber;
    }

    public String getFreeGiftProductPartnumber() {
        return freeGiftProductPartnumber;
    }

    public String getFreeGiftPromoName() {
        return freeGiftPromoName;
    }

    public String getParentCatentryId() {
        return parentCatentryId;
    }

    public ProductImageLinks getProductImageLinks() {
        return productImageLinks;
    }

    public String getWcsCatentryId() {
        return wcsCatentryId;
    }

    public String getWcsProductName() {
        return wcsProductName;
    }

    public void setFreeGiftProductMfpartnumber(String freeGiftProductMfpartnumber) {
        this.freeGiftProductMfpartnumber = freeGiftProductMfpartnumber;
    }

    public void setFreeGiftProductPartnumber(String freeGiftProductPartnumber) {
        this.freeGiftProductPartnumber = freeGiftProductPartnumber;
    }

    public void setFreeGiftPromoName(String freeGiftPromoName) {
        this.freeGiftPromoName = freeGiftPromoName;
    }

    public void setParentCatentryId(String parentCatentryId) {
        this.parentCatentryId = parentCatentryId;
    }

    public void setProductImageLinks(ProductImageLinks productImageLinks) {
        this.productImageLinks = productImageLinks;
    }

    public void setWcsCatentryId(String wcsCatentryId) {
        this.wcsCatentryId = wcsCatentryId;
    }

    public void setWcsProductName(String wcsProductName) {
        this.wcsProductName = wcsProductName;
    }
}
