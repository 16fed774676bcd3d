/*
 * Bare holder for one recommended product, with every value a public field and no accessors or
 * checks. Unset numbers stay 0, unset booleans stay false, and unset strings, objects and lists
 * stay null.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RecommendedProductModel implements Serializable {
    public double salePriceCents;
    public int priceCents;
    public double rating;
    public int numReviews;
    public String genre;
    public String id;
    public String productURL;
    public String regionalProductSku;
    public String clickTrackingURL;
    public String regionPriceDescription;
    public String clickURL;
    public String imageURL;
    public String name;
    public String brand;
    public boolean isRecommendable;
    /**
     * Attributes and Category resolve to top-level types in this package, not to the classes
     * nested in RebuyOrchGetResponse.
     */
    public Attributes attributes;
    public ArrayList<String> categoryIds;
    public ArrayList<Category> categories;
    public ArrayList<Integer> priceRangeCents;
    public ArrayList<Integer> salePriceRangeCents;
}
