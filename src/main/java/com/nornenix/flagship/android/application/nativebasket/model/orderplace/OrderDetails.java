/*
 * Gathers a placed order's summary as Gson reads it. Identifiers, status, counts and flags are
 * boxed values, line items and payments are lists, and totals, tax, billing, shipping and loyalty
 * data are nested objects. Several of the nested money types come from the
 * app.ui.shop.model.nativeorder package, so the object tree spans both packages. The getters and
 * setters only read and replace fields and keep no derived totals, so any sum or cross-check over
 * items and payments is left to callers.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.GrandTotal;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.TotalAdjustedPrice;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.TotalPriceAdvantageSavings;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.TaxApplied;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetails implements Serializable {

	/**
	 * The explicit version id keeps serialized orders readable after compatible edits. Every
	 * nested type must also be Serializable, or writing a non-null one throws
	 * NotSerializableException.
	 */
	private final static long serialVersionUID = -2566743338807664475L;

	@SerializedName("distanceBetweenPostCodes")
	private Integer distanceBetweenPostCodes;
	@SerializedName("hasPreviouslyPaidByCard")
	private Boolean hasPreviouslyPaidByCard;
	@SerializedName("isGiftCardApplicable")
	private Boolean isGiftCardApplicable;
	/**
	 * The count comes straight from the payload. Nothing here checks it against the size of
	 * orderItems.
	 */
	@SerializedName("totalItemCount")
	private Integer totalItemCount;
	@SerializedName("userId")
	private String userId;
	/**
	 * For this Integer id, a JSON value above 2147483647 or with a fraction makes Gson throw
	 * JsonSyntaxException for the whole parse rather than skip this field.
	 */
	@SerializedName("orderId")
	private Integer orderId;
	/**
	 * Holds the line items. It is null when the key is missing, so an enhanced-for over
	 * getOrderItems() throws NullPointerException unless it is checked first.
	 */
	@SerializedName("orderItems")
	private List<OrderItem> orderItems;
	@SerializedName("orderStatus")
	private String orderStatus;
	@SerializedName("taxApplied")
	private TaxApplied taxApplied;
	@SerializedName("totalPriceAdvantageSavings")
	private TotalPriceAdvantageSavings totalPriceAdvantageSavings;
	@SerializedName("loyaltyPointsEarned")
	private Integer loyaltyPointsEarned;
	@SerializedName("shippingDetails")
	private ShippingDetails shippingDetails;
	@SerializedName("cfsEnabledOrder")
	private Boolean cfsEnabledOrder;
	@SerializedName("totalAdjustedPrice")
	private TotalAdjustedPrice totalAdjustedPrice;
	/**
	 * Holds one entry per payment applied to the order. The list may be null or empty, and its
	 * order is whatever the JSON array gives.
	 */
	@SerializedName("multiTenderPaymentDetails")
	private List<MultiTenderPaymentDetail> multiTenderPaymentDetails;
	@SerializedName("outstandingOrderAmount")
	private OutstandingOrderAmount outstandingOrderAmount;
	@SerializedName("userType")
	private String userType;
	/**
	 * Kept as the raw string from the payload, with no date parsing or time-zone handling in this
	 * class.
	 */
	@SerializedName("lastUpdateDate")
	private String lastUpdateDate;
	@SerializedName("loyaltyCard")
	private LoyaltyCard loyaltyCard;
	/**
	 * isGCAdded, isFullyPaidInGC and isGiftCardApplicable are separate boxed flags with no rule
	 * tying them together here, so each may be null on its own.
	 */
	@SerializedName("isGCAdded")
	private Boolean isGCAdded;
	@SerializedName("billingDetails")
	private BillingDetails billingDetails;
	@SerializedName("grandTotal")
	private GrandTotal grandTotal;
	@SerializedName("totalPrice")
	private TotalPrice totalPrice;
	@SerializedName("defaultDeliveryMode")
	private String defaultDeliveryMode;
	@SerializedName("isFullyPaidInGC")
	private Boolean isFullyPaidInGC;
	/**
	 * Typed as Object, so Gson yields a map, list, string, Double or boolean for each element, and
	 * callers must inspect the runtime type.
	 */
	@SerializedName("orderLevelAppliedPromotions")
	private List<Object> orderLevelAppliedPromotions;
	@SerializedName("cfsEnabledStore")
	private Boolean cfsEnabledStore;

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

	public GrandTotal getGrandTotal() {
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

	public List<MultiTenderPaymentDetail> getMultiTenderPaymentDetails() {
		return multiTenderPaymentDetails;
	}

	public Integer getOrderId() {
		return orderId;
	}

	/**
	 * Returns the held list itself, so adding or removing through it changes this order's items.
	 */
	public List<OrderItem> getOrderItems() {
		return orderItems;
	}

	public List<Object> getOrderLevelAppliedPromotions() {
		return orderLevelAppliedPromotions;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public OutstandingOrderAmount getOutstandingOrderAmount() {
		return outstandingOrderAmount;
	}

	public ShippingDetails getShippingDetails() {
		return shippingDetails;
	}

	public TaxApplied getTaxApplied() {
		return taxApplied;
	}

	public TotalAdjustedPrice getTotalAdjustedPrice() {
		return totalAdjustedPrice;
	}

	public Integer getTotalItemCount() {
		return totalItemCount;
	}

	public TotalPrice getTotalPrice() {
		return totalPrice;
	}

	public TotalPriceAdvantageSavings getTotalPriceAdvantageSavings() {
		return totalPriceAdvantageSavings;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserType() {
		return userType;
	}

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

	public void setGrandTotal(GrandTotal grandTotal) {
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

	public void setMultiTenderPaymentDetails(List<MultiTenderPaymentDetail> multiTenderPaymentDetails) {
		this.multiTenderPaymentDetails = multiTenderPaymentDetails;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	/**
	 * Stores the given reference without copying, so later changes to the caller's list appear
	 * here.
	 */
	public void setOrderItems(List<OrderItem> orderItems) {
		this.orderItems = orderItems;
	}

	public void setOrderLevelAppliedPromotions(List<Object> orderLevelAppliedPromotions) {
		this.orderLevelAppliedPromotions = orderLevelAppliedPromotions;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOutstandingOrderAmount(OutstandingOrderAmount outstandingOrderAmount) {
		this.outstandingOrderAmount = outstandingOrderAmount;
	}

	public void setShippingDetails(ShippingDetails shippingDetails) {
		this.shippingDetails = shippingDetails;
	}

	public void setTaxApplied(TaxApplied taxApplied) {
		this.taxApplied = taxApplied;
	}

	public void setTotalAdjustedPrice(TotalAdjustedPrice totalAdjustedPrice) {
		this.totalAdjustedPrice = totalAdjustedPrice;
	}

	public void setTotalItemCount(Integer totalItemCount) {
		this.totalItemCount = totalItemCount;
	}

	public void setTotalPrice(TotalPrice totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setTotalPriceAdvantageSavings(TotalPriceAdvantageSavings totalPriceAdvantageSavings) {
		this.totalPriceAdvantageSavings = totalPriceAdvantageSavings;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

}
