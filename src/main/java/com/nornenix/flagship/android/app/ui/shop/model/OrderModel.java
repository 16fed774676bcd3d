/*
 * Describes one order: identifiers, dates and status as text, a grand total, a flag and two nested
 * collections. Products can be held directly on the order and can also be grouped inside
 * PackageModel entries. Each package carries its own estimated delivery date, separate from the
 * order-level one.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderModel implements Serializable {

    private String orderId;
    private String orderEstimatedDeliveryDate;
    private String orderTrackingStatus;
    private String comments;
    /**
     * A boxed Double, so it is null until set. Unboxing it into a double before checking for null
     * throws NullPointerException.
     */
    private Double grandTotal;
    private String placedDate;
    private String storeUniqueID;
    /**
     * False by default and changed only through setLoaderItem. Its getter is named isLoaderItem.
     */
    private boolean isLoaderItem;
    /**
     * Both lists are null until set and are returned by reference, so edits made through the
     * getters alter this order.
     */
    private ArrayList<OrderProductModel> products;
    private ArrayList<PackageModel> packages;

    public String getComments() {
        return comments;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public String getOrderEstimatedDeliveryDate() {
        return orderEstimatedDeliveryDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTrackingStatus() {
        return orderTrackingStatus;
    }

    public ArrayList<PackageModel> getPackages() {
        return packages;
    }

    public String getPlacedDate() {
        return placedDate;
    }

    public ArrayList<OrderProductModel> getProducts() {
        return products;
    }

    public String getStoreUniqueID() {
        return storeUniqueID;
    }

    public boolean isLoaderItem() {
        return isLoaderItem;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setLoaderItem(boolean loaderItem) {
        isLoaderItem = loaderItem;
    }

    public void setOrderEstimatedDeliveryDate(String orderEstimatedDeliveryDate) {
        this.orderEstimatedDeliveryDate = orderEstimatedDeliveryDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderTrackingStatus(String orderTrackingStatus) {
        this.orderTrackingStatus = orderTrackingStatus;
    }

    public void setPackages(ArrayList<PackageModel> packages) {
        this.packages = packages;
    }

    public void setPlacedDate(String placedDate) {
        this.placedDate = placedDate;
    }

    public void setProducts(ArrayList<OrderProductModel> products) {
        this.products = products;
    }

    public void setStoreUniqueID(String storeUniqueID) {
        this.storeUniqueID = storeUniqueID;
    }
}
