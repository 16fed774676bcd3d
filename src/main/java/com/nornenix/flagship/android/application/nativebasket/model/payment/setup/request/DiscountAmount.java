/*
 * One discount entry in a payment-setup request: a type string and a BasketPriceDetails amount.
 * PaymentSetupRequest holds a list of these under the "discounts" key.
 */
package com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request;

import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiscountAmount implements Serializable {

    /**
     * Package-private, so code in this package can set it without calling the setter.
     */
    @SerializedName("discountAmount")
    BasketPriceDetails discountAmount;

    @SerializedName("discountType")
    String discountType;

    public BasketPriceDetails getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountAmount(BasketPriceDetails discountAmount){
        this.discountAmount = discountAmount;
    }

    public void setDiscountType(String discountType){
        this.discountType = discountType;
    }
}
