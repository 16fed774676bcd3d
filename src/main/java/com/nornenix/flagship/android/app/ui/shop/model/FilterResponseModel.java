/*
 * Gson model of the sort and filter options, nesting a Products holder whose list holds the
 * facets.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Sort and filter options as configured in JSON: a "products" block holding the facets.
 */
public class FilterResponseModel implements Serializable {

    /**
     * Null when the JSON has no products key.
     */
    @SerializedName("products")
    private Products products;

    public Products getProducts() {
        return products;
    }

    public void setProducts(Products products) {
        this.products = products;
    }

    /**
     * Holds the facet list, which is null when the JSON has no facets key, so callers must check
     * before iterating.
     */
    public static class Products implements Serializable {
        @SerializedName("facets")
        private List<Facet> facets;

        public List<Facet> getFacets() {
            return facets;
        }

        public void setFacets(List<Facet> facets) {
            this.facets = facets;
        }
    }
}
