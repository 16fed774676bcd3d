/*
 * Collects the parameters of a sponsored-product search request: an AdParams object, a query
 * string and five boolean switches, each stored under its @SerializedName key.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PdpCriteoSponsoredRequest implements Serializable {
    @SerializedName("adParams")
    private AdParams adParams;

    /**
     * The five flags are primitives, so they default to false and Gson writes them even when they
     * were never set. A null query or adParams is left out under Gson's default settings.
     */
    @SerializedName("adRequired")
    private boolean adRequired;

    @SerializedName("mandatoryResult")
    private boolean mandatoryResult;

    @SerializedName("query")
    private String query;

    /**
     * returnHits and returnResult are separate flags, and nothing here ties them to each other or
     * to searchRequired.
     */
    @SerializedName("returnHits")
     private boolean returnHits;

    @SerializedName("returnResult")
     private boolean returnResult;

    @SerializedName("searchRequired")
     private boolean searchRequired;

    public AdParams getAdParams() {
        return adParams;
    }

    public boolean isAdRequired() {
        return adRequired;
    }

    public boolean isMandatoryResult() {
        return mandatoryResult;
    }

    /**
     * isQuery is the only reader of the query field and returns its text.
     */
    public String isQuery() {
        return query;
    }

    public boolean isReturnHits() {
        return returnHits;
    }

    public boolean isReturnResult() {
        return returnResult;
    }

    public boolean isSearchRequired() {
        return searchRequired;
    }

    public void setAdParams(AdParams adParams) {
        this.adParams = adParams;
    }

    public void setAdRequired(boolean adRequired) {
        this.adRequired = adRequired;
    }

    public void setMandatoryResult(boolean mandatoryResult) {
        this.mandatoryResult = mandatoryResult;
    }

    /**
     * Accepts null, which clears any earlier query.
     */
    public void setQuery(String query) {
        this.query = query;
    }

    public void setReturnHits(boolean returnHits) {
        this.returnHits = returnHits;
    }

    public void setReturnResult(boolean returnResult) {
        this.returnResult = returnResult;
    }

    public void setSearchRequired(boolean searchRequired) {
        this.searchRequired = searchRequired;
    }


}
