/*
 * Gson model that one checkout reply is read into, adding the order, delivery, payment, messaging
 * and content sections to the fields of CheckoutBaseResponseModel. Each field is filled from the
 * JSON key in its annotation. Each getter returns the stored value or reference unchanged, with no
 * defaults and no copies. The Boolean switches are boxed, so they carry three states: true, false
 * and absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.nornenix.flagship.android.application.nativebasket.model.BasketMessage;
import com.nornenix.flagship.android.application.nativebasket.model.base.CheckoutBaseResponseModel;
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the checkout initialise reply (also returned by the calls that change the
 * checkout): the order, the delivery and payment options, the checkout messages and the feature
 * switches. Absent keys leave fields null, including the Boolean switches.
 */
public class CheckoutInitialiseResponse extends CheckoutBaseResponseModel {

    /**
     * Kept at 1; changing it stops instances serialized under the old value from being read.
     */
    private static final long serialVersionUID = 1L;

    @Expose
    @SerializedName("orderDetails")
    private OrderDetails orderDetails;
    @Expose
    @SerializedName("deliveryOptions")
    private DeliveryOptions deliveryOptions;
    /**
     * Null when the key is absent, or empty when the reply sends an empty array; callers that
     * iterate must allow for both.
     */
    @Expose
    @SerializedName("availablePaymentMethods")
    private List<AvailablePaymentMethod> availablePaymentMethods;
    @Expose
    @SerializedName("paymentDetails")
    private PaymentDetails paymentDetails;
    @Expose
    @SerializedName("globalCheckoutMessage")
    private GlobalCheckoutMessage globalCheckoutMessage;
    @Expose
    @SerializedName("klarnaSwitches")
    private KlarnaSwitches klarnaSwitches;
    /**
     * Boxed, so a missing key stays null rather than reading as false.
     */
    @Expose
    @SerializedName("martechConsentSwitch")
    private Boolean martechConsentSwitch;
    @Expose
    @SerializedName("prepareAndLockFeatureEnabled")
    private Boolean prepareAndLockFeatureEnabled;
    @Expose
    @SerializedName("synthetixSwitch")
    private Boolean synthetixSwitch;
    /**
     * Same null-or-empty rule as the payment method list.
     */
    @Expose
    @SerializedName("messages")
    private List<BasketMessage> messages;
    /** Marketing content to show with the order, as pages of fragments. */
    @Expose
    @SerializedName("contentFragments")
    private ContentFragments contentFragment;
    /** The collection store of a click and collect order. */
    @Expose
    @SerializedName("storeDetails")
    private StoreModel storeDetails;

    /**
     * The getter name is singular while the JSON key is "contentFragments"; only the annotation
     * decides which key is read.
     */
    public ContentFragments getContentFragment() {
        return contentFragment;
    }

    public void setContentFragment(ContentFragments contentFragment) {
        this.contentFragment = contentFragment;
    }

    public StoreModel getStoreDetails() {
        return storeDetails;
    }

    public void setStoreDetails(StoreModel storeDetails) {
        this.storeDetails = storeDetails;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public DeliveryOptions getDeliveryOptions() {
        return deliveryOptions;
    }

    public void setDeliveryOptions(DeliveryOptions deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
    }

    /**
     * Returns the list held by this object, so adding to it or removing from it changes this
     * response.
     */
    public List<AvailablePaymentMethod> getAvailablePaymentMethods() {
        return availablePaymentMethods;
    }

    public void setAvailablePaymentMethods(List<AvailablePaymentMethod> availablePaymentMethods) {
        this.availablePaymentMethods = availablePaymentMethods;
    }

    public PaymentDetails getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public GlobalCheckoutMessage getGlobalCheckoutMessage() {
        return globalCheckoutMessage;
    }

    public void setGlobalCheckoutMessage(GlobalCheckoutMessage globalCheckoutMessage) {
        this.globalCheckoutMessage = globalCheckoutMessage;
    }

    public KlarnaSwitches getKlarnaSwitches() {
        return klarnaSwitches;
    }

    public void setKlarnaSwitches(KlarnaSwitches klarnaSwitches) {
        this.klarnaSwitches = klarnaSwitches;
    }

    /**
     * Returns the raw Boolean, so assigning it to a boolean or testing it directly throws
     * NullPointerException when the key was absent. DeliveryDate's getters turn null into false;
     * these don't. Boolean.TRUE.equals(...) reads an absent switch as off.
     */
    public Boolean getMartechConsentSwitch() {
        return martechConsentSwitch;
    }

    public void setMartechConsentSwitch(Boolean martechConsentSwitch) {
        this.martechConsentSwitch = martechConsentSwitch;
    }

    /**
     * Same null rule as getMartechConsentSwitch.
     */
    public Boolean getPrepareAndLockFeatureEnabled() {
        return prepareAndLockFeatureEnabled;
    }

    public void setPrepareAndLockFeatureEnabled(Boolean prepareAndLockFeatureEnabled) {
        this.prepareAndLockFeatureEnabled = prepareAndLockFeatureEnabled;
    }

    public Boolean getSynthetixSwitch() {
        return synthetixSwitch;
    }

    public void setSynthetixSwitch(Boolean synthetixSwitch) {
        this.synthetixSwitch = synthetixSwitch;
    }

    public List<BasketMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<BasketMessage> messages) {
        this.messages = messages;
    }
}
