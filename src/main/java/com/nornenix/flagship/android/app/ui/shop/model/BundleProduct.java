/*
 * Holds one product of a bundle: review score and count, two deal indicators, a parent code,
 * pricing, images, promotions, a catalogue entry id, a name and a short description. Only
 * pricingInfo is private; every other field is public, so callers may bypass the accessors, which
 * just read and write the same fields. Implementing Serializable lets Java serialization write it,
 * which requires each nested object stored here to be serializable as well, or writing fails.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class BundleProduct implements Serializable {

    /**
     * A primitive double, so a missing score reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    public double averageReviewScore;
    /**
     * The two deal indicators are Strings, not booleans, so callers must compare their text rather
     * than test them as true or false.
     */
    public String hasFreePriorityDeliveryDeal;
    public String hasPriceAdvantageDeal;
    /**
     * Same rule as the score: a missing count reads as 0.
     */
    public int  numberOfReviews;
    public String parentCode;
    /**
     * Private, unlike the other fields, so other classes reach it only through getPricingInfo and
     * setPricingInfo.
     */
    private PricingInfo pricingInfo;
    public ProductImageLinks productImageLinks;
    public ProductPromotionList productPromotionList;
    public String wcsCatentryId;
    public String wcsProductName;
    public String wcsProductShortDescription;

    // getter and setter

    public double getAverageReviewScore() {
        return averageReviewScore;
    }

    public String getHasFreePriorityDeliveryDeal() {
        return hasFreePriorityDeliveryDeal;
    }

    public String getHasPriceAdvantageDeal() {
        return hasPriceAdvantageDeal;
    }

    public int  getNumberOfReviews() {
        return numberOfReviews;
    }

    public String getParentCode() {
        return parentCode;
    }

    public PricingInfo getPricingInfo() {
        return pricingInfo;
    }

    public ProductImageLinks getProductImageLinks() {
        return productImageLinks;
    }

    public ProductPromotionList getProductPromotionList() {
        return productPromotionList;
    }

    public String getWcsCatentryId() {
        return wcsCatentryId;
    }

    public String getWcsProductName() {
        return wcsProductName;
    }

    public String getWcsProductShortDescription() {
        return wcsProductShortDescription;
    }

    public void setAverageReviewScore(double averageReviewScore) {
        this.averageReviewScore = averageReviewScore;
    }

    public void setHasFreePriorityDeliveryDeal(String hasFreePriorityDeliveryDeal) {
        this.hasFreePriorityDeliveryDeal = hasFreePriorityDeliveryDeal;
    }

    public void setHasPriceAdvantageDeal(String hasPriceAdvantageDeal) {
        this.hasPriceAdvantageDeal = hasPriceAdvantageDeal;
    }

    public void setNumberOfReviews(int  numberOfReviews) {
        this.numberOfReviews = numberOfReviews;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setPricingInfo(PricingInfo pricingInfo) {
        this.pricingInfo = pricingInfo;
    }

    public void setProductImageLinks(ProductImageLinks productImageLinks) {
        this.productImageLinks = productImageLinks;
    }

    public void setProductPromotionList(ProductPromotionList productPromotionList) {
        this.productPromotionList = productPromotionList;
    }

    public void setWcsCatentryId(String wcsCatentryId) {
        this.wcsCatentryId = wcsCatentryId;
    }

    public void setWcsProductName(String wcsProductName) {
        this.wcsProductName = wcsProductName;
    }

    public void setWcsProductShortDescription(String wcsProductShortDescription) {
        this.wcsProductShortDescription = wcsProductShortDescription;
    }
}
