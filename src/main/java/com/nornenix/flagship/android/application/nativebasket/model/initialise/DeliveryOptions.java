/*
 * Wraps the list of DeliveryOption choices and an isPreSelected flag, which Gson fills from JSON
 * through the matching @SerializedName keys.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeliveryOptions implements Serializable {

    /**
     * Null rather than empty when the key is missing, so a loop over getDeliveryOptions() needs a
     * null check first.
     */
    @Expose
    @SerializedName("deliveryOptions")
    private List<DeliveryOption> deliveryOptions = null;
    /**
     * Boxed, so null means the key was absent; Boolean.TRUE.equals reads it without an unboxing
     * NullPointerException.
     */
    @Expose
    @SerializedName("isPreSelected")
    private Boolean isPreSelected;
    /**
     * Changing this value breaks deserialization of instances serialized under the old one.
     */
    private static final long serialVersionUID = -4950474219503210908L;

    /**
     * 
     * @return
     *     The deliveryOptions
     */
    public List<DeliveryOption> getDeliveryOptions() {
        return deliveryOptions;
    }

    /**
     * 
     * @param deliveryOptions
     *     The deliveryOptions
     */
    public void setDeliveryOptions(List<DeliveryOption> deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
    }

    /**
     * 
     * @return
     *     The isPreSelected
     */
    public Boolean getIsPreSelected() {
        return isPreSelected;
    }

    /**
     * 
     * @param isPreSelected
     *     The isPreSelected
     */
    public void setIsPreSelected(Boolean isPreSelected) {
        this.isPreSelected = isPreSelected;
    }

}
