/*
 * Serializable holder for one list of product promotion strings; the field is public, null until
 * set, and the getter returns that same list.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductPromotionList implements Serializable {
    public ArrayList<String> getProductPromotions() {
        return productPromotions;
    }

    public void setProductPromotions(ArrayList<String> productPromotions) {
        this.productPromotions = productPromotions;
    }

    public ArrayList<String> productPromotions;

}
