/*
 * Pairs a DisplayedAmounts block with a payment type string under the JSON keys displayedAmounts
 * and paymentType; the setters store values unchecked, so null or any string passes through.
 */
package com.nornenix.flagship.android.application.nativebasket.model.ordercheck;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCheckRequest extends BaseResponse {
    private static final long serialVersionUID = -6880746766103410086L;

    @SerializedName("displayedAmounts")
    @Expose
    private DisplayedAmounts displayedAmounts;

    /**
     * A plain String with no set of allowed values checked here.
     */
    @SerializedName("paymentType")
    @Expose
    private String paymentType;

    public OrderCheckRequest() {
    }


    public DisplayedAmounts getDisplayedAmounts() {
        return this.displayedAmounts;
    }

    public String getPaymentType() {
        return this.paymentType;
    }

    public void setDisplayedAmounts(DisplayedAmounts displayedAmounts) {
        this.displayedAmounts = displayedAmounts;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

}
