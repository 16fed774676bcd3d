/*
 * Holds the reply to an order placement as Gson parses it: order details, a status string, content
 * fragments, store details and several Boolean switches. Every field stays null when its key is
 * missing, the Boolean switches included. Check for null before unboxing or calling into the
 * nested objects.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.ContentFragments;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderPlaceResponse implements Serializable
{
    @SerializedName("orderDetails")
    private OrderDetails orderDetails;
    @SerializedName("orderStatus")
    private String orderStatus;
    @SerializedName("contentFragments")
    private ContentFragments contentFragments;
    /**
     * savedCardUsed and the two switches below are boxed Booleans. A missing key gives null, and
     * using one directly in an if unboxes it and throws NullPointerException.
     */
    @SerializedName("savedCardUsed")
    private Boolean savedCardUsed;
    @SerializedName("martechConsentSwitch")
    private Boolean martechConsentSwitch;
    @SerializedName("synthetixSwitch")
    private Boolean synthetixSwitch;
    /**
     * A List<Object> initialised to null: an absent key leaves null, and present elements arrive
     * as Gson's generic types such as LinkedTreeMap or String.
     */
    @SerializedName("messages")
    private List<Object> messages = null;
    @SerializedName("storeDetails")
    private StoreDetails storeDetails;
    /**
     * Changing this value breaks reading instances stored with Java serialization under the old
     * one.
     */
    private final static long serialVersionUID = -2370440751739662728L;

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public ContentFragments getContentFragments() {
        return contentFragments;
    }

    public void setContentFragments(ContentFragments contentFragments) {
        this.contentFragments = contentFragments;
    }

    public Boolean getSavedCardUsed() {
        return savedCardUsed;
    }

    public void setSavedCardUsed(Boolean savedCardUsed) {
        this.savedCardUsed = savedCardUsed;
    }

    public Boolean getMartechConsentSwitch() {
        return martechConsentSwitch;
    }

    public void setMartechConsentSwitch(Boolean martechConsentSwitch) {
        this.martechConsentSwitch = martechConsentSwitch;
    }

    public Boolean getSynthetixSwitch() {
        return synthetixSwitch;
    }

    public void setSynthetixSwitch(Boolean synthetixSwitch) {
        this.synthetixSwitch = synthetixSwitch;
    }

    public List<Object> getMessages() {
        return messages;
    }

    public void setMessages(List<Object> messages) {
        this.messages = messages;
    }

    public StoreDetails getStoreDetails() {
        return storeDetails;
    }

    public void setStoreDetails(StoreDetails storeDetails) {
        this.storeDetails = storeDetails;
    }

}
