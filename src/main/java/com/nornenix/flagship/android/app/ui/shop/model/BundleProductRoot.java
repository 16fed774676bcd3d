/*
 * Pairs a bundle's worth price with the list of its products, and the accessors just store and
 * return both references. Both stay null until set, so callers check them before use. The list
 * returned is the stored one, so edits to it change this object.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BundleProductRoot implements Serializable {
    public BundleWorthPrice bundleWorthPrice;
    public ArrayList<BundleProduct> bundleProducts;

    public ArrayList<BundleProduct> getBundleProducts() {
        return bundleProducts;
    }

    public BundleWorthPrice getBundleWorthPrice() {
        return bundleWorthPrice;
    }

    public void setBundleProducts(ArrayList<BundleProduct> bundleProducts) {
        this.bundleProducts = bundleProducts;
    }

    public void setBundleWorthPrice(BundleWorthPrice bundleWorthPrice) {
        this.bundleWorthPrice = bundleWorthPrice;
    }
}
