/*
 * Describes how an order ships: the charge and its discount as typed amount objects, the method id
 * and name, the requested ship date, a CFS flag, and the delivery contact in a nested
 * ShippingContactDetails. Gson maps each field to its @SerializedName key, and the @Expose marks
 * keep them mapped even under a Gson that excludes unannotated fields. The class only stores
 * values; it neither subtracts the discount from the charge nor validates the date.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ShippingDiscountAmount;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.ShippingAmount;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShippingDetails implements Serializable{

    /**
     * shippingAmount and shippingDiscountAmount are separate objects, so the caller must work out
     * any net figure from both.
     */
    @SerializedName("shippingAmount")
    @Expose
    private ShippingAmount shippingAmount;
    @SerializedName("shippingDiscountAmount")
    @Expose
    private ShippingDiscountAmount shippingDiscountAmount;
    @SerializedName("shippingMethodId")
    @Expose
    private String shippingMethodId;
    @SerializedName("shippingMethod")
    @Expose
    private String shippingMethod;
    /**
     * Stored as the raw string from JSON; its format is not checked here.
     */
    @SerializedName("requestedShipDate")
    @Expose
    private String requestedShipDate;
    /**
     * Boxed Boolean: null when the key is absent, so unboxing it in a condition can throw
     * NullPointerException.
     */
    @SerializedName("isCFS")
    @Expose
    private Boolean isCFS;
    @SerializedName("shippingContactDetails")
    @Expose
    private ShippingContactDetails shippingContactDetails;
    private final static long serialVersionUID = -3770836462246167450L;

    public ShippingAmount getShippingAmount() {
        return shippingAmount;
    }

    public void setShippingAmount(ShippingAmount shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public ShippingDiscountAmount getShippingDiscountAmount() {
        return shippingDiscountAmount;
    }

    public void setShippingDiscountAmount(ShippingDiscountAmount shippingDiscountAmount) {
        this.shippingDiscountAmount = shippingDiscountAmount;
    }

    public String getShippingMethodId() {
        return shippingMethodId;
    }

    public void setShippingMethodId(String shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getRequestedShipDate() {
        return requestedShipDate;
    }

    public void setRequestedShipDate(String requestedShipDate) {
        this.requestedShipDate = requestedShipDate;
    }

    public Boolean getIsCFS() {
        return isCFS;
    }

    public void setIsCFS(Boolean isCFS) {
        this.isCFS = isCFS;
    }

    public ShippingContactDetails getShippingContactDetails() {
        return shippingContactDetails;
    }

    public void setShippingContactDetails(ShippingContactDetails shippingContactDetails) {
        this.shippingContactDetails = shippingContactDetails;
    }

}
