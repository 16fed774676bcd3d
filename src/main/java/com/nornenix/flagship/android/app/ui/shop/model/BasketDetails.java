/*
 * Models basket details decoded by Gson: an order id, an item count, a total price, a discounted
 * subtotal and a list of order items. Each item carries its own prices and flags. Boxed types are
 * used throughout, so any field missing from the JSON reads back as null. At the top level only
 * orderId and totalItemCount have setters, while the price objects and the item list are reached
 * only through getters.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.DiscountedSubTotal;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.SubTotal;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.TotalPrice;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.UnitPrice;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BasketDetails implements Serializable {
    /**
     * Only totalPrice lacks Expose. A Gson built with excludeFieldsWithoutExposeAnnotation would
     * skip it, while a default Gson maps it like the other fields.
     */
    @SerializedName("totalPrice")
    private TotalPrice totalPrice;
    @Expose
    @SerializedName("orderId")
    private Long orderId;
    @Expose
    @SerializedName("totalItemCount")
    private Integer totalItemCount;
    @Expose
    @SerializedName("discountedSubTotal")
    private com.nornenix.flagship.android.app.ui.shop.model.nativeorder.DiscountedSubTotal discountedSubTotal = null;
    @Expose
    @SerializedName("orderItems")
    private List<OrderItem> orderItems = null;

    public TotalPrice getTotalPrice() {
        return totalPrice;
    }

    public DiscountedSubTotal getDiscountedSubTotal() {
        return discountedSubTotal;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setTotalItemCount(Integer totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing BasketDetails. Code
     * outside must create one through such an instance, and Java serialization of an item also
     * writes its enclosing object.
     */
    public class OrderItem implements Serializable {
        @Expose
        @SerializedName("orderItemId")
        private Long orderItemId;
        @Expose
        @SerializedName("partNumber")
        private String partNumber;
        @Expose
        @SerializedName("lastUpdateDate")
        private String lastUpdateDate;
        /**
         * Boxed like the other numbers here; unboxing a missing quantity into an int throws
         * NullPointerException.
         */
        @Expose
        @SerializedName("quantity")
        private Integer quantity;
        @Expose
        @SerializedName("parentPartNumber")
        private String parentPartNumber;
        /**
         * The flags are boxed Booleans, so an absent flag is null, and using it directly in a
         * condition throws on unboxing.
         */
        @Expose
        @SerializedName("isVatExempt")
        private Boolean isVatExempt;
        @Expose
        @SerializedName("isBundle")
        private Boolean isBundle;
        @Expose
        @SerializedName("isSingleSku")
        private Boolean isSingleSku;
        @Expose
        @SerializedName("isFreeGift")
        private Boolean isFreeGift;
        @Expose
        @SerializedName("unitPrice")
        private UnitPrice unitPrice;
        @Expose
        @SerializedName("subTotal")
        private SubTotal subTotal;
        /**
         * The item-level discountedSubTotal is typed TotalPrice, unlike the top-level field of the
         * same JSON key, which is typed DiscountedSubTotal.
         */
        @Expose
        @SerializedName("discountedSubTotal")
        private TotalPrice discountedSubTotal;

        public Long getOrderItemId() {
            return orderItemId;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public String getLastUpdateDate() {
            return lastUpdateDate;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public String getParentPartNumber() {
            return parentPartNumber;
        }

        /**
         * Getter and setter names keep the is prefix after get and set, mirroring field names such
         * as isVatExempt.
         */
        public Boolean getIsVatExempt() {
            return isVatExempt;
        }

        public Boolean getIsBundle() {
            return isBundle;
        }

        public Boolean getIsSingleSku() {
            return isSingleSku;
        }

        public Boolean getIsFreeGift() {
            return isFreeGift;
        }

        public UnitPrice getUnitPrice() {
            return unitPrice;
        }

        public SubTotal getSubTotal() {
            return subTotal;
        }

        public TotalPrice getDiscountedSubTotal() {
            return discountedSubTotal;
        }

        public void setOrderItemId(Long orderItemId) {
            this.orderItemId = orderItemId;
        }

        public void setPartNumber(String partNumber) {
            this.partNumber = partNumber;
        }

        public void setLastUpdateDate(String lastUpdateDate) {
            this.lastUpdateDate = lastUpdateDate;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public void setParentPartNumber(String parentPartNumber) {
            this.parentPartNumber = parentPartNumber;
        }

        public void setIsVatExempt(Boolean isVatExempt) {
            this.isVatExempt = isVatExempt;
        }

        public void setIsBundle(Boolean isBundle) {
            this.isBundle = isBundle;
        }

        public void setIsSingleSku(Boolean isSingleSku) {
            this.isSingleSku = isSingleSku;
        }

        public void setIsFreeGift(Boolean isFreeGift) {
            this.isFreeGift = isFreeGift;
        }

        public void setUnitPrice(UnitPrice unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setSubTotal(SubTotal subTotal) {
            this.subTotal = subTotal;
        }

        public void setDiscountedSubTotal(TotalPrice discountedSubTotal) {
            this.discountedSubTotal = discountedSubTotal;
        }
    }
}
