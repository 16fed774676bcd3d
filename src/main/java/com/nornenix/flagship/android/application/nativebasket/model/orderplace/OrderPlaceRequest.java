/*
 * Carries the payment choice sent when placing an order: type, provider and transaction id as
 * strings, optional PayPal details, and the amounts shown to the user. Gson writes each non-null
 * field under its @SerializedName key and by default omits null ones, so unset fields simply don't
 * appear in the JSON.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.nornenix.flagship.android.application.nativebasket.model.ordercheck.DisplayedAmounts;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Gson also serializes any instance fields inherited from BaseResponse along with those declared
 * here.
 */
public class OrderPlaceRequest extends BaseResponse {

    @SerializedName("paymentType")
    private String paymentType;
    @SerializedName("paymentProvider")
    private String paymentProvider;
    @SerializedName("paymentTransactionId")
    private String paymentTransactionId;
    @SerializedName("payPalDetails")
    private PayPalDetails payPalDetails;
    /**
     * displayedAmounts comes from the ordercheck model package and is stored as the reference the
     * caller passes; no copy is made.
     */
    @SerializedName("displayedAmounts")
    private DisplayedAmounts displayedAmounts;

    public DisplayedAmounts getDisplayedAmounts() {
        return displayedAmounts;
    }

    public void setDisplayedAmounts(DisplayedAmounts displayedAmounts) {
        this.displayedAmounts = displayedAmounts;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public String getPaymentTransactionId() {
        return paymentTransactionId;
    }

    public void setPaymentTransactionId(String paymentTransactionId) {
        this.paymentTransactionId = paymentTransactionId;
    }

    public PayPalDetails getPayPalDetails() {
        return payPalDetails;
    }

    public void setPayPalDetails(PayPalDetails payPalDetails) {
        this.payPalDetails = payPalDetails;
    }

}
