/*
 * Holds one delivery choice that Gson reads from JSON: the order items it covers, its charge,
 * whether it is selected, a cut-off message, a service name, a numeric id and its available dates.
 * DeliveryOptions keeps a list of these, so a parsed response yields one instance per element of
 * its deliveryOptions array. Every getter returns the stored reference and every setter stores the
 * one it is given, so lists and nested objects are shared with callers rather than copied.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.OrderItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeliveryOption implements Serializable {

    /**
     * Stays null when the JSON has no orderItems key, so callers must check for null before
     * iterating.
     */
    @Expose
    @SerializedName("orderItems")
    private List<OrderItem> orderItems = null;
    @Expose
    @SerializedName("deliveryCharge")
    private BasketPriceDetails deliveryCharge;
    /**
     * Boxed Boolean with three states: null when the key is absent, true or false. Unboxing a
     * null, as in if (option.getIsSelected()), throws NullPointerException.
     */
    @Expose
    @SerializedName("isSelected")
    private Boolean isSelected;
    @Expose
    @SerializedName("cutOffMessage")
    private String cutOffMessage;
    @Expose
    @SerializedName("serviceName")
    private String serviceName;
    @Expose
    @SerializedName("deliveryId")
    private Integer deliveryId;
    @Expose
    @SerializedName("deliveryDates")
    private List<DeliveryDate> deliveryDates = null;
    /**
     * Fixed stream version; changing it makes DeliveryOption objects serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -124472109051133786L;

    /**
    *
    * @return
    * The orderItems
    */
    public List<OrderItem> getOrderItems() {
        // Returns the live list, so adding or removing entries through it changes this option's
        // items.
        return orderItems;
    }

    /**
    *
    * @param orderItems
    * The orderItems
    */
    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    /**
    *
    * @return
    * The deliveryCharge
    */
    public BasketPriceDetails getDeliveryCharge() {
        return deliveryCharge;
    }

    /**
    *
    * @param deliveryCharge
    * The deliveryCharge
    */
    public void setDeliveryCharge(BasketPriceDetails deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    /**
    *
    * @return
    * The isSelected
    */
    public Boolean getIsSelected() {
        return isSelected;
    }

    /**
    *
    * @param isSelected
    * The isSelected
    */
    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
    *
    * @return
    * The cutOffMessage
    */
    public String getCutOffMessage() {
        return cutOffMessage;
    }

    /**
    *
    * @param cutOffMessage
    * The cutOffMessage
    */
    public void setCutOffMessage(String cutOffMessage) {
        this.cutOffMessage = cutOffMessage;
    }

    /**
    *
    * @return
    * The serviceName
    */
    public String getServiceName() {
        return serviceName;
    }

    /**
    *
    * @param serviceName
    * The serviceName
    */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
    *
    * @return
    * The deliveryId
    */
    public Integer getDeliveryId() {
        return deliveryId;
    }

    /**
    *
    * @param deliveryId
    * The deliveryId
    */
    public void setDeliveryId(Integer deliveryId) {
        this.deliveryId = deliveryId;
    }

    /**
    *
    * @return
    * The deliveryDates
    */
    public List<DeliveryDate> getDeliveryDates() {
        return deliveryDates;
    }

    /**
    *
    * @param deliveryDates
    * The deliveryDates
    */
    public void setDeliveryDates(List<DeliveryDate> deliveryDates) {
        this.deliveryDates = deliveryDates;
    }

}
