/*
 * Shipping block for a payment-setup request: a CFS flag, the shipping method name, and
 * BasketPriceDetails values for amount, discount, requested ship date and method id. It also
 * carries contact details typed from the initialise package.
 */
package com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request;

import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.ShippingContactDetails;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShippingDetails implements Serializable {
    /**
     * Boxed Boolean, so an unset flag is null and dropped from default Gson output instead of
     * being sent as false. Because getCFS can return null, unboxing its result into a boolean
     * throws NullPointerException.
     */
    @SerializedName("isCFS")
    Boolean isCFS;

    @SerializedName("requestedShipDate")
    BasketPriceDetails requestedShipDate;

    @SerializedName("shippingAmount")
    BasketPriceDetails shippingAmount;

    /**
     * Unlike the other keys here, this key starts with an upper-case S. Gson matches keys
     * case-sensitively, so "shippingContactDetails" in incoming JSON would not fill this field.
     */
    @SerializedName("ShippingContactDetails")
    ShippingContactDetails shippingContactDetails;

    @SerializedName("shippingDiscountAmount")
    BasketPriceDetails shippingDiscountAmount;

    @SerializedName("shippingMethod")
    String shippingMethod;

    @SerializedName("shippingMethodId")
    BasketPriceDetails shippingMethodId;

    public Boolean getCFS() {
        return isCFS;
    }

    public BasketPriceDetails getRequestedShipDate() {
        return requestedShipDate;
    }

    public BasketPriceDetails getShippingAmount() {
        return shippingAmount;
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

    public BasketPriceDetails getShippingMethodId() {
        return shippingMethodId;
    }

    /**
     * Takes a Boolean, so passing null returns the flag to its unset state.
     */
    public void setCFS(Boolean cfs){
        this.isCFS = cfs;
    }

    public void setRequestedShipDate(BasketPriceDetails requestedShipDate){
        this.requestedShipDate = requestedShipDate;
    }

    public void setShippingAmount(BasketPriceDetails shippingAmount){
        this.shippingAmount = shippingAmount;
    }

    public void setShippingContactDetails(ShippingContactDetails shippingContactDetails){
        this.shippingContactDetails = shippingContactDetails;
    }

    public void setShippingDiscountAmount(BasketPriceDetails shippingDiscountAmount){
        this.shippingDiscountAmount = shippingDiscountAmount;
    }

    public void setShippingMethod(String shippingMethod){
        this.shippingMethod = shippingMethod;
    }

    public void setShippingMethodId(BasketPriceDetails shippingMethodId){
        this.shippingMethodId = shippingMethodId;
    }

}
