/*
 * Top-level body for a payment-setup call, filled through setters and then serialized by Gson. It
 * gathers the payable amount, billing and delivery customer details, a discounts list, gift-card
 * details, order details with their line items and shipping details. It also holds scalar fields
 * such as payment provider, payment type, sales channel, time zone and user id. It extends
 * BaseResponse, so Gson also includes the non-transient fields that type declares. Object or list
 * fields left unset are null and omitted under Gson's default settings, while the int and boolean
 * fields always appear.
 */
package com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request;

import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.ShippingDetails;
import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentSetupRequest extends BaseResponse {
    @SerializedName("amount")
    BasketPriceDetails amount;

    @SerializedName("customerBillingDetails")
    CustomerBillingDetails customerBillingDetails;

    @SerializedName("customerDeliveryDetails")
    CustomerDeliveryDetails customerDeliveryDetails;

    /**
     * The JSON key is "discounts" although the field is discountAmountList; each entry is a
     * DiscountAmount with its own type.
     */
    @SerializedName("discounts")
    List<DiscountAmount> discountAmountList;

    /**
     * Primitive int, so a distance that was never set is sent as 0, indistinguishable from a real
     * distance of 0.
     */
    @SerializedName("distanceBetweenPostCodes")
    int distanceBetweenPostCodes;

    @SerializedName("giftCardDetails")
    GiftCardDetails giftCardDetails;

    /**
     * Primitive, so false is sent when the setter is never called.
     */
    @SerializedName("newRegistrant")
    boolean newRegistrant;

    @SerializedName("orderDetails")
    OrderDetails orderDetails;

    @SerializedName("paymentProvider")
    String paymentProvider;

    @SerializedName("paymentType")
    String paymentType;

    @SerializedName("salesChannel")
    String salesChannel;

    /**
     * This ShippingDetails is the initialise-package class, because the explicit import shadows
     * the same-named class in this package. Using the request-package class needs that import
     * removed or a fully qualified name.
     */
    @SerializedName("shippingDetails")
    ShippingDetails shippingDetails;

    /**
     * Free-form string; nothing here checks it against any time-zone identifier format.
     */
    @SerializedName("timeZone")
    String timeZone;

    @SerializedName("userId")
    String userId;

    public BasketPriceDetails getAmount() {
        return amount;
    }

    public CustomerBillingDetails getCustomerBillingDetails() {
        return customerBillingDetails;
    }

    public CustomerDeliveryDetails getCustomerDeliveryDetails() {
        return customerDeliveryDetails;
    }

    public List<DiscountAmount> getDiscountAmountList() {
        return discountAmountList;
    }

    public int getDistanceBetweenPostCodes() {
        return distanceBetweenPostCodes;
    }

    public GiftCardDetails getGiftCardDetails() {
        return giftCardDetails;
    }

    public boolean getNewRegistrant() {
        return newRegistrant;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getSalesChannel() {
        return salesChannel;
    }

    public ShippingDetails getShippingDetails() {
        return shippingDetails;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(BasketPriceDetails amount){
        this.amount = amount;
    }

    public void setCustomerBillingDetails(CustomerBillingDetails customerBillingDetails){
        this.customerBillingDetails = customerBillingDetails;
    }

    public void setCustomerDeliveryDetails(CustomerDeliveryDetails customerDeliveryDetails){
        this.customerDeliveryDetails = customerDeliveryDetails;
    }

    public void setDiscountAmountList(List<DiscountAmount> discountAmountList){
        this.discountAmountList = discountAmountList;
    }

    public void setDistanceBetweenPostCodes(int distanceBetweenPostCodes){
        this.distanceBetweenPostCodes = distanceBetweenPostCodes;
    }

    public void setGiftCardDetails(GiftCardDetails giftCardDetails){
        this.giftCardDetails = giftCardDetails;
    }

    public void setNewRegistrant(boolean newRegistrant){
        this.newRegistrant = newRegistrant;
    }

    public void setOrderDetails(OrderDetails orderDetails){
        this.orderDetails = orderDetails;
    }

    public void setPaymentProvider(String paymentProvider){
        this.paymentProvider = paymentProvider;
    }

    public void setPaymentType(String paymentType){
        this.paymentType = paymentType;
    }

    public void setSalesChannel(String salesChannel){
        this.salesChannel = salesChannel;
    }

    public void setShippingDetails(ShippingDetails shippingDetails){
        this.shippingDetails = shippingDetails;
    }

    public void setTimeZone(String timeZone){
        this.timeZone = timeZone;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }
}
