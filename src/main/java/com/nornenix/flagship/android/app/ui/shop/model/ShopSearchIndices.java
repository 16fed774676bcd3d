/*
 * Request part that pairs a ShopSearchRequestProducts object with a boolean stores flag, which
 * Gson writes as "products" and "stores"; the constructor is the only place in this class that
 * sets them.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopSearchIndices implements Serializable {

    @SerializedName("products")
    private ShopSearchRequestProducts products;

    @SerializedName("stores")
    private boolean stores;

    public ShopSearchIndices(ShopSearchRequestProducts products, boolean stores) {
        this.products = products;
        this.stores = stores;
    }
}
