/*
 * Carries two BasketPriceDetails amounts, an outstanding one and a total, which Gson reads from or
 * writes to the JSON keys outstandingOrderAmount and totalOrderAmount; OrderCheckRequest nests one
 * of these under displayedAmounts, and no logic here links the two amounts.
 */
package com.nornenix.flagship.android.application.nativebasket.model.ordercheck;

import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayedAmounts extends BaseResponse {

    /**
     * Pinned so Java serialization can keep reading older streams; changing it makes them fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -4913256710396149799L;

    @SerializedName("outstandingOrderAmount")
    @Expose
    private BasketPriceDetails outstandingOrderAmount;

    @SerializedName("totalOrderAmount")
    @Expose
    private BasketPriceDetails totalOrderAmount;

    /**
     * Gson can use this no-argument constructor; both amounts stay null until they are set or
     * filled from JSON.
     */
    public DisplayedAmounts() {
    }


    public BasketPriceDetails getOutstandingOrderAmount() {
        return this.outstandingOrderAmount;
    }

    public BasketPriceDetails getTotalOrderAmount() {
        return this.totalOrderAmount;
    }

    public void setOutstandingOrderAmount(BasketPriceDetails outstandingOrderAmount) {
        this.outstandingOrderAmount = outstandingOrderAmount;
    }

    public void setTotalOrderAmount(BasketPriceDetails totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }
}
