/*
 * Describes one saved card: a brand name, a registration id and a nested card-details object read
 * from JSON. It also has a brandUrl field with no serialized name, filled through its setter or by
 * a JSON key of the same name.
 */
package com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavedCardItem implements Serializable {
    @SerializedName("paymentBrand")
    private String paymentBrand;

    @SerializedName("registrationId")
    private String registrationId;

    @SerializedName("cardDetails")
    private SavedCardDetails savedCardDetails;

    /**
     * Starts as an empty string rather than null, so getBrandUrl returns a non-null value unless
     * null is passed to setBrandUrl or appears in the JSON.
     */
    private String brandUrl = "";

    public String getBrandUrl() {
        return brandUrl;
    }

    public String getPaymentBrand() {
        return paymentBrand;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public SavedCardDetails getSavedCardDetails() {
        return savedCardDetails;
    }

    public void setBrandUrl(String brandUrl) {
        this.brandUrl = brandUrl;
    }

    public void setPaymentBrand(String paymentBrand) {
        this.paymentBrand = paymentBrand;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setSavedCardDetails(SavedCardDetails savedCardDetails) {
        this.savedCardDetails = savedCardDetails;
    }
}
