/*
 * Groups the OrderProductModel entries that share one estimated delivery date. OrderModel keeps a
 * list of these alongside its own product list.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageModel implements Serializable {

    /**
     * The date stays a raw string, and the product list is null until set.
     */
    private String estimatedDeliveryDate;
    private ArrayList<OrderProductModel> products;

    public String getEstimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    public ArrayList<OrderProductModel> getProducts() {
        return products;
    }

    public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
        this.estimatedDeliveryDate = estimatedDeliveryDate;
    }

    public void setProducts(ArrayList<OrderProductModel> products) {
        this.products = products;
    }
}
