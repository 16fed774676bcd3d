/*
 * Holds a list of term objects and a count. Nothing is annotated, so Gson uses the field names
 * result and totalResultsReturned as keys.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.List;

public class ShopSearchResultSet implements Serializable {

    private List<ShopSearchResultObject> result;
    /**
     * Read from the response, not counted from the list, so it can differ from result.size(). It
     * stays 0 when the key is missing.
     */
    private int totalResultsReturned;

    public List<ShopSearchResultObject> getResult() {
        return result;
    }

    public int getTotalResultsReturned() {
        return totalResultsReturned;
    }

    public void setResult(List<ShopSearchResultObject> result) {
        this.result = result;
    }

    public void setTotalResultsReturned(int totalResultsReturned) {
        this.totalResultsReturned = totalResultsReturned;
    }
}
