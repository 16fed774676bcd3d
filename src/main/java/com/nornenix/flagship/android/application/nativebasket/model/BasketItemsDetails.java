/*
 * Holds the whole basket parsed from the basketDetails object: totals and savings as
 * BasketPriceDetails, order items, order-level promotions, delivery thresholds, counts, loyalty
 * data, the checkout link and the session id. BasketItemsResponse carries one instance, and every
 * field except orderLevelAppliedPromotions has a setter as well as a getter. Numeric and boolean
 * fields read as 0 or false when a key is missing. Object and list fields read as null, except
 * orderItems, which starts as an empty list.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.LoyaltyCard;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasketItemsDetails implements Serializable {
    @SerializedName("totalSavingsAmount")
    private BasketPriceDetails totalSavingsAmount;
    /**
     * A list of BasketTotalSavingsPrice entries; null, not empty, when the key is missing.
     */
    @SerializedName("totalSavingsPrices")
    private List<BasketTotalSavingsPrice> totalSavingsPrices;
    @SerializedName("basketExpiryDays")
    private long basketExpiryDays;
    /**
     * The field shares its name with its type. In an expression inside this class the name means
     * the field, so static members of the type must be reached through its full name.
     */
    @SerializedName("BasketPriceDetails")
    private BasketPriceDetails BasketPriceDetails;
    @SerializedName("checkoutURL")
    private String checkoutURL;
    /**
     * Both the key and the field are named isKlarnaEligible. The getter keeps that name, and the
     * setter is setKlarnaEligible.
     */
    @SerializedName("isKlarnaEligible")
    private boolean isKlarnaEligible;
    @SerializedName("totalAdjustedPrice")
    private BasketPriceDetails totalAdjustedPrice;
    @SerializedName("thresholdBasketCount")
    private long thresholdBasketCount;
    @SerializedName("totalItemCount")
    private long totalItemCount;
    @SerializedName("freeStandardDeliveryThreshold")
    private BasketPriceDetails freeStandardDeliveryThreshold;
    @SerializedName("loyaltyPointsEarned")
    private long loyaltyPointsEarned;
    @SerializedName("totalPriceAdvantageSavings")
    private BasketPriceDetails totalPriceAdvantageSavings;
    @SerializedName("freeStoreCollectionThreshold")
    private BasketPriceDetails freeStoreCollectionThreshold;
    
    /**
     * This getter sits above the field it reads. That field has no setter, so nothing in this
     * class changes it after parsing.
     */
    public List<OrderLevelAppliedPromotionsItem> getOrderLevelAppliedPromotions() {
        return orderLevelAppliedPromotions;
    }

    @SerializedName("orderLevelAppliedPromotions")
    private List<OrderLevelAppliedPromotionsItem> orderLevelAppliedPromotions;
    /**
     * Kept as the raw string from JSON, with no date parsing here.
     */
    @SerializedName("lastUpdateDate")
    private String lastUpdateDate;
    @SerializedName("totalPrice")
    private BasketPriceDetails totalPrice;
    /**
     * The JSON key orderId maps to the field orderID. Because it is a long, an absent key reads as
     * 0.
     */
    @SerializedName("orderId")
    private long orderID;
    /**
     * Starts as an empty list, so a response without this key still gives an empty list when the
     * constructor runs. An explicit JSON null, or setOrderItems(null), still leaves null.
     */
    @SerializedName("orderItems")
    private List<BasketOrderItem> orderItems = new ArrayList<>();
    /**
     * The session id string as sent in the response; this class only stores it.
     */
    @SerializedName("jsessionID")
    private String jsessionID;
    
    /**
     * Typed as LoyaltyCard from the shop nativeorder package, not as this package's
     * BasketLoyaltyCard, so its fields follow that class.
     */
    @SerializedName("loyaltyCard")
    private LoyaltyCard loyaltyCard;
    
    public long getBasketExpiryDays() {
      return basketExpiryDays;
    }
    
    public BasketPriceDetails getBasketPriceDetails() {
      return BasketPriceDetails;
    }
    
    public String getCheckoutURL() {
      return checkoutURL;
    }
    
    public BasketPriceDetails getFreeStandardDeliveryThreshold() {
      return freeStandardDeliveryThreshold;
    }
    
    public BasketPriceDetails getFreeStoreCollectionThreshold() {
      return freeStoreCollectionThreshold;
    }
    
    public String getJsessionID() {
      return jsessionID;
    }
    
    public boolean isKlarnaEligible() {
      return isKlarnaEligible;
    }
    
    public String getLastUpdateDate() {
      return lastUpdateDate;
    }
    
    public LoyaltyCard getLoyaltyCard() {
      return loyaltyCard;
    }
    
    public long getLoyaltyPointsEarned() {
      return loyaltyPointsEarned;
    }
    
    public long getOrderID() {
      return orderID;
    }
    
    /**
     * Returns the stored list itself, so adding or removing items through it changes this basket.
     */
    public List<BasketOrderItem> getOrderItems() {
      return orderItems;
    }
    
    public long getThresholdBasketCount() {
      return thresholdBasketCount;
    }
    
    public BasketPriceDetails getTotalAdjustedPrice() {
      return totalAdjustedPrice;
    }
    
    public long getTotalItemCount() {
      return totalItemCount;
    }
    
    public BasketPriceDetails getTotalPrice() {
      return totalPrice;
    }
    
    public BasketPriceDetails getTotalPriceAdvantageSavings() {
      return totalPriceAdvantageSavings;
    }
    
    public BasketPriceDetails getTotalSavingsAmount() {
      return totalSavingsAmount;
    }
    
    public List<BasketTotalSavingsPrice> getTotalSavingsPrices() {
      return totalSavingsPrices;
    }
    
    public void setBasketExpiryDays(long basketExpiryDays) {
      this.basketExpiryDays = basketExpiryDays;
    }
    
    public void setBasketPriceDetails(BasketPriceDetails BasketPriceDetails) {
      this.BasketPriceDetails = BasketPriceDetails;
    }
    
    public void setCheckoutURL(String checkoutURL) {
      this.checkoutURL = checkoutURL;
    }
    
    public void setFreeStandardDeliveryThreshold(BasketPriceDetails freeStandardDeliveryThreshold) {
      this.freeStandardDeliveryThreshold = freeStandardDeliveryThreshold;
    }
    
    public void setFreeStoreCollectionThreshold(BasketPriceDetails freeStoreCollectionThreshold) {
      this.freeStoreCollectionThreshold = freeStoreCollectionThreshold;
    }
    
    public void setJsessionID(String jsessionID) {
      this.jsessionID = jsessionID;
    }
    
    public void setKlarnaEligible(boolean klarnaEligible) {
      isKlarnaEligible = klarnaEligible;
    }
    
    public void setLastUpdateDate(String lastUpdateDate) {
      this.lastUpdateDate = lastUpdateDate;
    }
    
    public void setLoyaltyCard(LoyaltyCard loyaltyCard) {
      this.loyaltyCard = loyaltyCard;
    }
    
    public void setLoyaltyPointsEarned(long loyaltyPointsEarned) {
      this.loyaltyPointsEarned = loyaltyPointsEarned;
    }
    
    public void setOrderID(long orderID) {
      this.orderID = orderID;
    }
    
    /**
     * Replaces the list outright; a null argument is stored as given and removes the empty
     * default.
     */
    public void setOrderItems(List<BasketOrderItem> orderItems) {
      this.orderItems = orderItems;
    }
    
    public void setThresholdBasketCount(long thresholdBasketCount) {
      this.thresholdBasketCount = thresholdBasketCount;
    }
    
    public void setTotalAdjustedPrice(BasketPriceDetails totalAdjustedPrice) {
      this.totalAdjustedPrice = totalAdjustedPrice;
    }
    
    public void setTotalItemCount(long totalItemCount) {
      this.totalItemCount = totalItemCount;
    }
    
    public void setTotalPrice(BasketPriceDetails totalPrice) {
      this.totalPrice = totalPrice;
    }
    
    public void setTotalPriceAdvantageSavings(BasketPriceDetails totalPriceAdvantageSavings) {
      this.totalPriceAdvantageSavings = totalPriceAdvantageSavings;
    }
    
    public void setTotalSavingsAmount(BasketPriceDetails totalSavingsAmount) {
      this.totalSavingsAmount = totalSavingsAmount;
    }
    
    public void setTotalSavingsPrices(List<BasketTotalSavingsPrice> totalSavingsPrices) {
      this.totalSavingsPrices = totalSavingsPrices;
    }
}
