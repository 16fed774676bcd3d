/*
 * Builds the body of a search request and turns it into JSON with Gson. A caller sets every value
 * through one of the two constructors, then calls toJson. The annotations fix the JSON keys, so
 * the shopRequestPaging field goes out under the key paging.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopSearchRequestBase implements Serializable {

    @SerializedName("query")
    private String query;
    @SerializedName("indices")
    private ShopSearchIndices indices;
    @SerializedName("paging")
    private ShopRequestPaging shopRequestPaging;
    @SerializedName("returnSuggestions")
    private boolean returnSuggestions;
    @SerializedName("returnHits")
    private boolean returnHits;
    @SerializedName("returnFacets")
    private boolean returnFacets;
    @SerializedName("searchRequired")
    private boolean searchRequired;
    @SerializedName("adRequired")
    private boolean adRequired;
    @SerializedName("adParams")
    private ShopSearchAdParams adParams;

    /**
     * Full form, for a request that carries ad parameters along with the search flags.
     */
    public ShopSearchRequestBase(String query, ShopSearchIndices indices, ShopRequestPaging shopRequestPaging, boolean returnSuggestions, boolean returnHits, boolean returnFacets, boolean searchRequired, boolean adRequired, ShopSearchAdParams adParams) {
        this.query = query;
        this.indices = indices;
        this.shopRequestPaging = shopRequestPaging;
        this.returnSuggestions = returnSuggestions;
        this.returnHits = returnHits;
        this.returnFacets = returnFacets;
        this.searchRequired = searchRequired;
        this.adRequired = adRequired;
        this.adParams = adParams;
    }

    /**
     * Same as the full constructor, but adParams stays null. Gson skips null fields by default, so
     * the JSON then has no adParams key. The five boolean flags are primitives and are always
     * written, false included.
     */
    public ShopSearchRequestBase(String query, ShopSearchIndices indices, ShopRequestPaging shopRequestPaging, boolean returnSuggestions, boolean returnHits, boolean returnFacets, boolean searchRequired, boolean adRequired) {
        this.query = query;
        this.indices = indices;
        this.shopRequestPaging = shopRequestPaging;
        this.returnSuggestions = returnSuggestions;
        this.returnHits = returnHits;
        this.returnFacets = returnFacets;
        this.searchRequired = searchRequired;
        this.adRequired = adRequired;
    }

    /**
     * Builds a fresh Gson on each call with HTML escaping off. Characters such as <, >, & and = in
     * the query therefore go out as typed instead of as unicode escapes.
     */
    public String toJson(){
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }
}
