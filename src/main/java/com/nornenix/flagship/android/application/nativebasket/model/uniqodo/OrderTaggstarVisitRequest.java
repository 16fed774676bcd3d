/*
 * Builds the body of an order visit request: a visitor plus a TaggStarOrder holding id, total,
 * currency and the ordered items, which reuse the basket line item type. Callers fill both parts
 * through setters and then call toJson, which writes the nested TaggStarOrder in place under
 * "order".
 */
package com.nornenix.flagship.android.application.nativebasket.model.uniqodo;

import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitor;
import com.nornenix.flagship.android.application.nativebasket.model.taggstar.TaggStarBasketLineItem;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderTaggstarVisitRequest implements Serializable {

    @SerializedName("visitor")
    private TaggstarVisitor visitor;

    @SerializedName("order")
    private TaggStarOrder order;

    public OrderTaggstarVisitRequest() {
    }

    public TaggStarOrder getOrder() {
        return order;
    }

    public TaggstarVisitor getVisitor() {
        return visitor;
    }

    public void setOrder(TaggStarOrder order) {
        this.order = order;
    }

    public void setVisitor(TaggstarVisitor visitor) {
        this.visitor = visitor;
    }

    /**
     * Default Gson omits null fields, so an unset visitor or order drops its key. Because
     * totalPrice is a primitive double, it is written as 0.0 when the order exists but no total
     * was set.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Static nested class, so an order can be built and filled without an enclosing request and
     * then handed to setOrder.
     */
    public static class TaggStarOrder {

        @SerializedName("id")
        private String id;

        @SerializedName("totalPrice")
        private double totalPrice;

        @SerializedName("currency")
        private String currency;

        /**
         * Items use the same type as basket lines, so one list of line items can feed both a
         * basket request and an order.
         */
        @SerializedName("orderItems")
        private List<TaggStarBasketLineItem> orderItems;

        public TaggStarOrder() {
        }

        public String getCurrency() {
            return currency;
        }

        public String getId() {
            return id;
        }

        public List<TaggStarBasketLineItem> getOrderItems() {
            return orderItems;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderItems(List<TaggStarBasketLineItem> orderItems) {
            this.orderItems = orderItems;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
