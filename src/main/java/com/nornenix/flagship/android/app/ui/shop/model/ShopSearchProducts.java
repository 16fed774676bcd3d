/*
 * Holds the product part of a search response: the query string, lists of suggestions, hits and
 * facets, plus paging and URL data. Gson binds each field to the JSON key named in its annotation.
 * Only the facets list has a setter, so it is the one part a caller can swap after the object is
 * built, for example to replace the facets with a filtered list.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopSearchProducts implements Serializable{

    @SerializedName("urls")
    private ShopSearchUrl urls;
    @SerializedName("query")
    private String query;
    @SerializedName("suggestions")
    private List<ShopSearchSuggestions> suggestions;
    @SerializedName("paging")
    private ShopSearchPaging paging;
    @SerializedName("hits")
    private List<ShopSearchHits> hits;
    @SerializedName("facets")
    private List<FilterFacet> facets;

    public ShopSearchProducts(ShopSearchUrl urls, String query, List<ShopSearchSuggestions> suggestions, ShopSearchPaging paging, List<ShopSearchHits> hits, List<FilterFacet> facets) {
        this.urls = urls;
        this.query = query;
        this.suggestions = suggestions;
        this.paging = paging;
        this.hits = hits;
        this.facets = facets;
    }

    public List<FilterFacet> getFacets() {
        return facets;
    }

    public List<ShopSearchHits> getHits() {
        return hits;
    }

    public ShopSearchPaging getPaging() {
        return paging;
    }

    public String getQuery() {
        return query;
    }

    public List<ShopSearchSuggestions> getSuggestions() {
        return suggestions;
    }

    public ShopSearchUrl getUrls() {
        return urls;
    }

    /**
     * Replaces the list reference. getFacets hands out the field itself, so changes made through a
     * list returned earlier are not seen once it is replaced.
     */
    public void setFacets(List<FilterFacet> facets) {
        this.facets = facets;
    }
}
