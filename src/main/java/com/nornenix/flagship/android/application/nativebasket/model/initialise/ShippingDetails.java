/*
 * Holds an order's shipping data as Gson reads it from JSON: store id, a CFS flag, requested date,
 * method name and id, a comment, the contact details, and separate shipping and discount amounts.
 * ShippingContactDetails carries the nested address and contact. Fields are stored and returned as
 * given, with no computation between them.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShippingDetails implements Serializable {

    private final static long serialVersionUID = 7961909368702397311L;
    @SerializedName("bootsStoreId")
    @Expose
    private Integer bootsStoreId;
    /**
     * A single field serves both accessor pairs, getCFS/setCFS and getIsCFS/setIsCFS, so a write
     * through either setter is seen by both getters.
     */
    @SerializedName("isCFS")
    @Expose
    private Boolean isCFS;
    /**
     * Raw date text from the payload, not parsed here.
     */
    @SerializedName("requestedShipDate")
    @Expose
    private String requestedShipDate;
    /**
     * The shipping and discount amounts are kept apart; nothing here subtracts one from the other.
     */
    @SerializedName("shippingAmount")
    @Expose
    private BasketPriceDetails shippingAmount;
    @SerializedName("shippingComment")
    @Expose
    private String shippingComment;
    @SerializedName("shippingContactDetails")
    @Expose
    private ShippingContactDetails shippingContactDetails;
    @SerializedName("shippingDiscountAmount")
    @Expose
    private BasketPriceDetails shippingDiscountAmount;
    @SerializedName("shippingMethod")
    @Expose
    private String shippingMethod;
    @SerializedName("shippingMethodId")
    @Expose
    private String shippingMethodId;

    public Integer getBootsStoreId() {
        return bootsStoreId;
    }

    /**
     * Returns the same field as getIsCFS. It may be null when the key was absent.
     */
    public Boolean getCFS() {
        return isCFS;
    }

    public Boolean getIsCFS() {
        return isCFS;
    }

    public String getRequestedShipDate() {
        return requestedShipDate;
    }

    public BasketPriceDetails getShippingAmount() {
        return shippingAmount;
    }

    public String getShippingComment() {
        return shippingComment;
    }

    public ShippingContactDetails getShippingContactDetails() {
        return shippingContactDetails;
    }

    public BasketPriceDetails getShippingDiscountAmount() {
        return shippingDiscountAmount;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public String getShippingMethodId() {
        return shippingMethodId;
    }

    public void setBootsStoreId(Integer bootsStoreId) {
        this.bootsStoreId = bootsStoreId;
    }

    public void setCFS(Boolean CFS) {
        isCFS = CFS;
    }
    /**
     * Writes the same field as setCFS, so whichever setter runs last wins.
     */
    public void setIsCFS(Boolean CFS) {
        isCFS = CFS;
    }

    public void setRequestedShipDate(String requestedShipDate) {
        this.requestedShipDate = requestedShipDate;
    }

    public void setShippingAmount(BasketPriceDetails shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public void setShippingComment(String shippingComment) {
        this.shippingComment = shippingComment;
    }

    public void setShippingContactDetails(ShippingContactDetails shippingContactDetails) {
        this.shippingContactDetails = shippingContactDetails;
    }

    public void setShippingDiscountAmount(BasketPriceDetails shippingDiscountAmount) {
        this.shippingDiscountAmount = shippingDiscountAmount;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setShippingMethodId(String shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }
}
