/*
 * Holds one payment's details from JSON: provider and type strings, integer reference and bank
 * decision values, and nested card and gift card details. cardDetails and giftCardDetails are
 * plain independent fields, so nothing here requires that only one of them is set, and each is
 * null when its key is absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.nornenix.flagship.android.application.nativebasket.model.orderplace.CardDetails;
import com.nornenix.flagship.android.application.nativebasket.model.giftcard.GiftCardDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class members, and any
 * change to a member breaks reading instances serialized before it.
 */
public class MultiTenderPaymentDetails implements Serializable {

    @Expose
    @SerializedName("paymentProvider")
    private String paymentProvider;
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    /**
     * Boxed Integer: a JSON number with a fraction or outside int range, such as 3000000000, makes
     * Gson parsing fail rather than storing a truncated value.
     */
    @Expose
    @SerializedName("paymentReference")
    private Integer paymentReference;
    /**
     * Kept as a raw number with no mapping to meanings in this class. Callers compare the Integer
     * themselves and should use equals rather than ==, because == compares references for values
     * outside the cached range -128 to 127.
     */
    @Expose
    @SerializedName("bankDecision")
    private Integer bankDecision;
    @Expose
    @SerializedName("cardDetails")
    private CardDetails cardDetails;
    @Expose
    @SerializedName("giftCardDetails")
    private GiftCardDetails giftCardDetails;

    /**
     * 
     * @return
     *     The paymentProvider
     */
    public String getPaymentProvider() {
        return paymentProvider;
    }

    /**
     * 
     * @param paymentProvider
     *     The paymentProvider
     */
    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    /**
     * 
     * @return
     *     The paymentType
     */
    public String getPaymentType() {
        return paymentType;
    }

    /**
     * 
     * @param paymentType
     *     The paymentType
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * 
     * @return
     *     The paymentReference
     */
    public Integer getPaymentReference() {
        return paymentReference;
    }

    /**
     * 
     * @param paymentReference
     *     The paymentReference
     */
    public void setPaymentReference(Integer paymentReference) {
        this.paymentReference = paymentReference;
    }

    /**
     * 
     * @return
     *     The bankDecision
     */
    public Integer getBankDecision() {
        return bankDecision;
    }

    /**
     * 
     * @param bankDecision
     *     The bankDecision
     */
    public void setBankDecision(Integer bankDecision) {
        this.bankDecision = bankDecision;
    }

    /**
     * 
     * @return
     *     The cardDetails
     */
    public CardDetails getCardDetails() {
        return cardDetails;
    }

    /**
     * 
     * @param cardDetails
     *     The cardDetails
     */
    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    /**
     * 
     * @return
     *     The giftCardDetails
     */
    public GiftCardDetails getGiftCardDetails() {
        return giftCardDetails;
    }

    /**
     * 
     * @param giftCardDetails
     *     The giftCardDetails
     */
    public void setGiftCardDetails(GiftCardDetails giftCardDetails) {
        this.giftCardDetails = giftCardDetails;
    }
}
