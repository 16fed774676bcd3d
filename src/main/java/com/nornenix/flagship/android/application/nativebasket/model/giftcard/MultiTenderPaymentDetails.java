/*
 * Gathers one payment's fields as Gson reads them: the type, payer, reference, provider and brand
 * strings, an integer bank decision, and two nested objects, card details under "cardDetails" and
 * gift card details under "giftCardDetails". Both nested fields can be filled in the same record.
 * Each stays null when its key is missing, so callers must check whichever one they read.
 */
package com.nornenix.flagship.android.application.nativebasket.model.giftcard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MultiTenderPaymentDetails implements Serializable {

    @SerializedName("paymentType")
    private String paymentType;

    @SerializedName("payerId")
    private String payerId;


    @SerializedName("paymentReference")
    private String paymentReference;

    @SerializedName("paymentProvider")
    private String paymentProvider;

    /**
     * Stored as an int, so a missing "bankDecision" key reads as 0. A non-integer number such as
     * 1.5 makes Gson throw and fails the whole parse.
     */
    @SerializedName("bankDecision")
    private int bankDecision;

    @SerializedName("paymentBrand")
    private String paymentBrand;

    /**
     * Typed as GiftCardDetailsResponse, not the GiftCardDetails type used for giftCardDetails
     * below, so the two keys parse into different classes.
     */
    @SerializedName("cardDetails")
    private GiftCardDetailsResponse cardDetails;

    @SerializedName("giftCardDetails")
    private GiftCardDetails giftCardDetails;

    public int getBankDecision() {
        return bankDecision;
    }

    public GiftCardDetailsResponse getCardDetails() {
        return cardDetails;
    }

    public GiftCardDetails getGiftCardDetails() {
        return giftCardDetails;
    }

    public String getPayerId() {
        return payerId;
    }

    public String getPaymentBrand() {
        return paymentBrand;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setBankDecision(int bankDecision) {
        this.bankDecision = bankDecision;
    }

    public void setCardDetails(GiftCardDetailsResponse cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setGiftCardDetails(GiftCardDetails giftCardDetails) {
        this.giftCardDetails = giftCardDetails;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setPaymentBrand(String paymentBrand) {
        this.paymentBrand = paymentBrand;
    }

    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
