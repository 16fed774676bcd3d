/*
 * Holds one line of a placed order as Gson reads it from or writes it to JSON, each field bound to
 * the key named in its @SerializedName annotation. Price figures come as separate typed objects
 * rather than plain numbers: unit price, discounted unit price, subtotal, discounted subtotal,
 * total discount and savings. Callers read amounts through those types. The accessors only read or
 * replace fields and nothing here computes or cross-checks totals, so any agreement between
 * subTotal, quantity and the unit prices is whatever the payload sent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Savings;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.TotalDiscount;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.DiscountedSubTotal;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.SubTotal;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.UnitDiscountedPrice;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.UnitPrice;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderItem implements Serializable
{
    /**
     * Boxed Integer, so a missing orderItemId key leaves null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("orderItemId")
    private Integer orderItemId;
    @SerializedName("unitPrice")
    private UnitPrice unitPrice;
    @SerializedName("unitDiscountedPrice")
    private UnitDiscountedPrice unitDiscountedPrice;
    @SerializedName("subTotal")
    private SubTotal subTotal;
    @SerializedName("discountedSubTotal")
    private DiscountedSubTotal discountedSubTotal;
    @SerializedName("totalDiscount")
    private TotalDiscount totalDiscount;
    @SerializedName("savings")
    private Savings savings;
    /**
     * quantity is also boxed and may be null; the class does not check it against subTotal or
     * reject zero or negative values.
     */
    @SerializedName("quantity")
    private Integer quantity;
    /**
     * Kept as the raw JSON string; no parsing or format check happens here.
     */
    @SerializedName("lastUpdateDate")
    private String lastUpdateDate;
    /**
     * These Boolean flags have three states: true, false, or null when the key is absent. Compare
     * with Boolean.TRUE.equals(...) rather than unboxing.
     */
    @SerializedName("isVatExempt")
    private Boolean isVatExempt;
    @SerializedName("isPMED")
    private Boolean isPMED;
    @SerializedName("isFreeGift")
    private Boolean isFreeGift;
    @SerializedName("isBundle")
    private Boolean isBundle;
    @SerializedName("partNumber")
    private String partNumber;
    @SerializedName("item")
    private Item item;
    @SerializedName("hasFreeGift")
    private Boolean hasFreeGift;
    /**
     * Typed as List<Object>, so Gson fills it with its default mappings: JSON objects become
     * LinkedTreeMap, numbers Double and strings String. Check each element with instanceof before
     * use.
     */
    @SerializedName("orderItemLevelApplicablePromotions")
    private List<Object> orderItemLevelApplicablePromotions = null;
    /**
     * With the = null initializer, an absent key yields null rather than an empty list. The same
     * holds for messages below, so iterate only after a null check.
     */
    @SerializedName("orderItemLevelAppliedPromotions")
    private List<OrderItemLevelAppliedPromotion> orderItemLevelAppliedPromotions = null;
    @SerializedName("messages")
    private List<Message> messages = null;
    /**
     * Fixed so Java-serialized copies stay readable after the class changes; altering it makes
     * older serialized instances fail with InvalidClassException.
     */
    private final static long serialVersionUID = -5210130013323054126L;

    public Integer getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(Integer orderItemId) {
        this.orderItemId = orderItemId;
    }

    public UnitPrice getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(UnitPrice unitPrice) {
        this.unitPrice = unitPrice;
    }

    public UnitDiscountedPrice getUnitDiscountedPrice() {
        return unitDiscountedPrice;
    }

    public void setUnitDiscountedPrice(UnitDiscountedPrice unitDiscountedPrice) {
        this.unitDiscountedPrice = unitDiscountedPrice;
    }

    public SubTotal getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(SubTotal subTotal) {
        this.subTotal = subTotal;
    }

    public DiscountedSubTotal getDiscountedSubTotal() {
        return discountedSubTotal;
    }

    public void setDiscountedSubTotal(DiscountedSubTotal discountedSubTotal) {
        this.discountedSubTotal = discountedSubTotal;
    }

    public TotalDiscount getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(TotalDiscount totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public Savings getSavings() {
        return savings;
    }

    public void setSavings(Savings savings) {
        this.savings = savings;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public Boolean getIsVatExempt() {
        return isVatExempt;
    }

    public void setIsVatExempt(Boolean isVatExempt) {
        this.isVatExempt = isVatExempt;
    }

    public Boolean getIsPMED() {
        return isPMED;
    }

    public void setIsPMED(Boolean isPMED) {
        this.isPMED = isPMED;
    }

    public Boolean getIsFreeGift() {
        return isFreeGift;
    }

    public void setIsFreeGift(Boolean isFreeGift) {
        this.isFreeGift = isFreeGift;
    }

    public Boolean getIsBundle() {
        return isBundle;
    }

    public void setIsBundle(Boolean isBundle) {
        this.isBundle = isBundle;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public Boolean getHasFreeGift() {
        return hasFreeGift;
    }

    public void setHasFreeGift(Boolean hasFreeGift) {
        this.hasFreeGift = hasFreeGift;
    }

    public List<Object> getOrderItemLevelApplicablePromotions() {
        return orderItemLevelApplicablePromotions;
    }

    public void setOrderItemLevelApplicablePromotions(List<Object> orderItemLevelApplicablePromotions) {
        this.orderItemLevelApplicablePromotions = orderItemLevelApplicablePromotions;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object; the setter likewise keeps the caller's reference.
     */
    public List<OrderItemLevelAppliedPromotion> getOrderItemLevelAppliedPromotions() {
        return orderItemLevelAppliedPromotions;
    }

    public void setOrderItemLevelAppliedPromotions(List<OrderItemLevelAppliedPromotion> orderItemLevelAppliedPromotions) {
        this.orderItemLevelAppliedPromotions = orderItemLevelAppliedPromotions;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

}
