package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body that saves the chosen delivery method of an order, with its requested date, an
 * optional note for the driver and whether it is a collect-from-store order.
 */
public class AddDeliveryNote implements Serializable {

    @Expose
    @SerializedName("isCFS")
    private Boolean isCFS;
    @Expose
    @SerializedName("deliveryMethodId")
    private Integer deliveryMethodId;
    @Expose
    @SerializedName("deliveryNotes")
    private String deliveryNotes;
    @Expose
    @SerializedName("requestedDeliveryDate")
    private String requestedDeliveryDate;

    public Boolean getIsCFS() {
        return isCFS;
    }

    public void setIsCFS(Boolean isCFS) {
        this.isCFS = isCFS;
    }

    public Integer getDeliveryMethodId() {
        return deliveryMethodId;
    }

    public void setDeliveryMethodId(Integer deliveryMethodId) {
        this.deliveryMethodId = deliveryMethodId;
    }

    public String getDeliveryNotes() {
        return deliveryNotes;
    }

    public void setDeliveryNotes(String deliveryNotes) {
        this.deliveryNotes = deliveryNotes;
    }

    public String getRequestedDeliveryDate() {
        return requestedDeliveryDate;
    }

    public void setRequestedDeliveryDate(String requestedDeliveryDate) {
        this.requestedDeliveryDate = requestedDeliveryDate;
    }

    /**
     * The note as JSON; fields left unset are left out.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
