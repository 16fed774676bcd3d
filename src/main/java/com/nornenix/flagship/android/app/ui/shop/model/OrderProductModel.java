package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

/**
 * One product of an order or of one of its packages: its id and the address of its image. Both
 * stay null unless set.
 */
public class OrderProductModel implements Serializable {

    private String productId;
    private String productImageUrl;

    public String getProductId() {
        return productId;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }
}
