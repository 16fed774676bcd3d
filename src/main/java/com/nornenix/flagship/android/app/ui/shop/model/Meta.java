/*
 * Carries offer metadata: click and impression URLs, a credit product group, a country code and an
 * offer type. Each one is mapped from a snake_case JSON key.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Meta implements Serializable {

    @SerializedName("click_url")
    private String clickUrl;

    @SerializedName("credit_product_group")
    private String creditProductGroup;

    /**
     * URLs arrive as unchecked strings, and nothing here validates or parses them.
     */
    @SerializedName("impression_url")
    private String impressionUrl;

    @SerializedName("offer_country_code")
    private String offerCountryCode;

    @SerializedName("offer_type")
    private String offerType;

    public String getClickUrl() {
        return clickUrl;
    }

    public String getCreditProductGroup() {
        return creditProductGroup;
    }

    public String getImpressionUrl() {
        return impressionUrl;
    }

    public String getOfferCountryCode() {
        return offerCountryCode;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setCreditProductGroup(String creditProductGroup) {
        this.creditProductGroup = creditProductGroup;
    }

    public void setImpressionUrl(String impressionUrl) {
        this.impressionUrl = impressionUrl;
    }

    public void setOfferCountryCode(String offerCountryCode) {
        this.offerCountryCode = offerCountryCode;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }
}
