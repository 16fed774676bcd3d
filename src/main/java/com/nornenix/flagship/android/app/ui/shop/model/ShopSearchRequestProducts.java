/*
 * Carries the fields list, paging, sort order and filter criteria of a product search, each under
 * the key in its annotation. The criteria map takes a key to a list of accepted values.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopSearchRequestProducts implements Serializable {
    @SerializedName("fields")
    private List<String> fields;

    @SerializedName("paging")
    private ShopRequestPaging shopRequestPaging;

    /**
     * Sent as a number under returnSuggestions. In ShopSearchRequestBase the same key is a
     * boolean.
     */
    @SerializedName("returnSuggestions")
    private int mReturnSuggestions;

    @SerializedName("sortBy")
    private String sortBy;

    @SerializedName("criteria")
    private Map<String, ArrayList<String>> criteria;

    public ShopSearchRequestProducts(List<String> fields, ShopRequestPaging shopRequestPaging, int mReturnSuggestions, String sortBy, Map<String, ArrayList<String>> criteria) {
        this.fields = fields;
        this.shopRequestPaging = shopRequestPaging;
        this.mReturnSuggestions = mReturnSuggestions;
        this.sortBy = sortBy;
        this.criteria = criteria;
    }
}
