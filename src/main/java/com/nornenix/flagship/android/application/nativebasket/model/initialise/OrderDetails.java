/*
 * Holds one order's data as Gson reads it from JSON, filling each field from the key named in its
 * @SerializedName. The getters and setters only read and write those fields, with no checks and no
 * derived values. Nested parts come from other model classes: BasketPriceDetails for price
 * figures, ShippingDetails for shipping, BillingDetails for billing, and lists for items,
 * promotions, savings and multi-tender payments. A key missing from the JSON leaves its field
 * null, and that includes the Boolean and Integer wrappers. The class is Serializable, so a whole
 * order, nested objects included, can pass through Java serialization.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.nornenix.flagship.android.application.nativebasket.model.orderplace.BillingDetails;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.nornenix.flagship.android.application.nativebasket.model.BasketTotalSavingsPrice;
import com.nornenix.flagship.android.application.nativebasket.model.OrderLevelAppliedPromotionsItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetails implements Serializable {

    /**
     * The fixed UID keeps the serialized form readable across builds. Changing it makes streams
     * written earlier fail with InvalidClassException. Every non-null nested value must itself be
     * Serializable, or writing the order throws NotSerializableException.
     */
    private final static long serialVersionUID = -484638865372989278L;
    @SerializedName("billingDetails")
    @Expose
    private BillingDetails billingDetails;
    /**
     * The flag fields use the Boolean wrapper, so an absent or JSON null key leaves them null.
     * Writing `if (getCfsEnabledOrder())` would then throw NullPointerException on unboxing, so
     * test with Boolean.TRUE.equals(...).
     */
    @SerializedName("cfsEnabledOrder")
    @Expose
    private Boolean cfsEnabledOrder;
    @SerializedName("cfsEnabledStore")
    @Expose
    private Boolean cfsEnabledStore;
    @SerializedName("defaultDeliveryMode")
    @Expose
    private String defaultDeliveryMode;
    /**
     * Integer rather than int, so a missing value stays null instead of becoming 0. Gson fails
     * with a syntax error if the JSON carries a fractional number here.
     */
    @SerializedName("distanceBetweenPostCodes")
    @Expose
    private Integer distanceBetweenPostCodes;
    /**
     * Each price field is a separate BasketPriceDetails taken as-is from the payload. This class
     * does not add, subtract or cross-check them, so grand total, tax, savings and outstanding
     * amount agree only as far as the payload makes them.
     */
    @SerializedName("grandTotal")
    @Expose
    private BasketPriceDetails grandTotal;
    @SerializedName("hasPreviouslyPaidByCard")
    @Expose
    private Boolean hasPreviouslyPaidByCard;
    @SerializedName("isFullyPaidInGC")
    @Expose
    private Boolean isFullyPaidInGC;
    @SerializedName("isGCAdded")
    @Expose
    private Boolean isGCAdded;
    @SerializedName("isGiftCardApplicable")
    @Expose
    private Boolean isGiftCardApplicable;
    /**
     * Kept as the raw text from the JSON and never parsed here, so any format the server sends is
     * accepted; callers that need a date must parse it themselves.
     */
    @SerializedName("lastUpdateDate")
    @Expose
    private String lastUpdateDate;
    @SerializedName("loyaltyCard")
    @Expose
    private LoyaltyCard loyaltyCard;
    @SerializedName("loyaltyPointsEarned")
    @Expose
    private Integer loyaltyPointsEarned;
    /**
     * The list fields start null and stay null when the key is absent, while an empty JSON array
     * gives an empty list. Callers therefore have to handle null and empty separately.
     */
    @SerializedName("multiTenderPaymentDetails")
    @Expose
    private List<MultiTenderPaymentDetails> multiTenderPaymentDetails = null;
    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("orderItems")
    @Expose
    private List<BasketOrderItem> orderItems = null;
    @SerializedName("orderLevelAppliedPromotions")
    @Expose
    private List<OrderLevelAppliedPromotionsItem> orderLevelAppliedPromotions = null;
    @SerializedName("orderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("outstandingOrderAmount")
    @Expose
    private BasketPriceDetails outstandingOrderAmount;
    /**
     * The JSON key and field keep the "is" prefix, but the accessors drop it. Gson binds through
     * the field, not the accessors, so renaming the getter or setter does not change the JSON
     * mapping.
     */
    @SerializedName("isPayWithPointsApplicable")
    @Expose
    private Boolean isPayWithPointsApplicable;
    @SerializedName("shippingDetails")
    @Expose
    private ShippingDetails shippingDetails;
    @SerializedName("taxApplied")
    @Expose
    private BasketPriceDetails taxApplied;
    @SerializedName("totalAdjustedPrice")
    @Expose
    private BasketPriceDetails totalAdjustedPrice;
    @SerializedName("totalItemCount")
    @Expose
    private Integer totalItemCount;
    @SerializedName("totalPrice")
    @Expose
    private BasketPriceDetails totalPrice;
    @SerializedName("totalPriceAdvantageSavings")
    @Expose
    private BasketPriceDetails totalPriceAdvantageSavings;
    @SerializedName("totalSavingsAmount")
    @Expose
    private BasketPriceDetails totalSavingsAmount;
    /**
     * Holds BasketTotalSavingsPrice entries from the shared model package; the TotalSavingsPrice
     * class in this package is not the element type.
     */
    @SerializedName("totalSavingsPrices")
    @Expose
    private List<BasketTotalSavingsPrice> totalSavingsPrices = null;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userType")
    @Expose
    private String userType;

    /**
     * Getters return the stored reference itself, with no copy or null default.
     */
    public BillingDetails getBillingDetails() {
        return billingDetails;
    }

    public Boolean getCfsEnabledOrder() {
        return cfsEnabledOrder;
    }

    public Boolean getCfsEnabledStore() {
        return cfsEnabledStore;
    }

    public String getDefaultDeliveryMode() {
        return defaultDeliveryMode;
    }

    public Integer getDistanceBetweenPostCodes() {
        return distanceBetweenPostCodes;
    }

    public BasketPriceDetails getGrandTotal() {
        return grandTotal;
    }

    public Boolean getHasPreviouslyPaidByCard() {
        return hasPreviouslyPaidByCard;
    }

    public Boolean getIsFullyPaidInGC() {
        return isFullyPaidInGC;
    }

    public Boolean getIsGCAdded() {
        return isGCAdded;
    }

    public Boolean getIsGiftCardApplicable() {
        return isGiftCardApplicable;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public LoyaltyCard getLoyaltyCard() {
        return loyaltyCard;
    }

    public Integer getLoyaltyPointsEarned() {
        return loyaltyPointsEarned;
    }

    public List<MultiTenderPaymentDetails> getMultiTenderPaymentDetails() {
        return multiTenderPaymentDetails;
    }

    public Integer getOrderId() {
        return orderId;
    }

    /**
     * A caller that changes the returned list changes this order's item list directly.
     */
    public List<BasketOrderItem> getOrderItems() {
        return orderItems;
    }

    public List<OrderLevelAppliedPromotionsItem> getOrderLevelAppliedPromotions() {
        return orderLevelAppliedPromotions;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public BasketPriceDetails getOutstandingOrderAmount() {
        return outstandingOrderAmount;
    }

    public Boolean getPayWithPointsApplicable() {
        return isPayWithPointsApplicable;
    }

    public ShippingDetails getShippingDetails() {
        return shippingDetails;
    }

    public BasketPriceDetails getTaxApplied() {
        return taxApplied;
    }

    public BasketPriceDetails getTotalAdjustedPrice() {
        return totalAdjustedPrice;
    }

    public Integer getTotalItemCount() {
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

    public String getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Setters store the argument as given, including null, and do no validation.
     */
    public void setBillingDetails(BillingDetails billingDetails) {
        this.billingDetails = billingDetails;
    }

    public void setCfsEnabledOrder(Boolean cfsEnabledOrder) {
        this.cfsEnabledOrder = cfsEnabledOrder;
    }

    public void setCfsEnabledStore(Boolean cfsEnabledStore) {
        this.cfsEnabledStore = cfsEnabledStore;
    }

    public void setDefaultDeliveryMode(String defaultDeliveryMode) {
        this.defaultDeliveryMode = defaultDeliveryMode;
    }

    public void setDistanceBetweenPostCodes(Integer distanceBetweenPostCodes) {
        this.distanceBetweenPostCodes = distanceBetweenPostCodes;
    }

    public void setGrandTotal(BasketPriceDetails grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setHasPreviouslyPaidByCard(Boolean hasPreviouslyPaidByCard) {
        this.hasPreviouslyPaidByCard = hasPreviouslyPaidByCard;
    }

    public void setIsFullyPaidInGC(Boolean isFullyPaidInGC) {
        this.isFullyPaidInGC = isFullyPaidInGC;
    }

    public void setIsGCAdded(Boolean isGCAdded) {
        this.isGCAdded = isGCAdded;
    }

    public void setIsGiftCardApplicable(Boolean isGiftCardApplicable) {
        this.isGiftCardApplicable = isGiftCardApplicable;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setLoyaltyCard(LoyaltyCard loyaltyCard) {
        this.loyaltyCard = loyaltyCard;
    }

    public void setLoyaltyPointsEarned(Integer loyaltyPointsEarned) {
        this.loyaltyPointsEarned = loyaltyPointsEarned;
    }

    public void setMultiTenderPaymentDetails(List<MultiTenderPaymentDetails> multiTenderPaymentDetails) {
        this.multiTenderPaymentDetails = multiTenderPaymentDetails;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderItems(List<BasketOrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderLevelAppliedPromotions(List<OrderLevelAppliedPromotionsItem> orderLevelAppliedPromotions) {
        this.orderLevelAppliedPromotions = orderLevelAppliedPromotions;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOutstandingOrderAmount(BasketPriceDetails outstandingOrderAmount) {
        this.outstandingOrderAmount = outstandingOrderAmount;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no `this.` qualifier.
     */
    public void setPayWithPointsApplicable(Boolean payWithPointsApplicable) {
        isPayWithPointsApplicable = payWithPointsApplicable;
    }

    public void setShippingDetails(ShippingDetails shippingDetails) {
        this.shippingDetails = shippingDetails;
    }

    public void setTaxApplied(BasketPriceDetails taxApplied) {
        this.taxApplied = taxApplied;
    }

    public void setTotalAdjustedPrice(BasketPriceDetails totalAdjustedPrice) {
        this.totalAdjustedPrice = totalAdjustedPrice;
    }

    public void setTotalItemCount(Integer totalItemCount) {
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
