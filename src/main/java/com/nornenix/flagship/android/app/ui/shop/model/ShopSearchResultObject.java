/*
 * Stores one search term as an ORMLite row with a generated id and a term column. It also carries
 * a rank, which is not persisted because it has no column annotation. ORMLite uses the empty
 * constructor to build objects when reading rows.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class ShopSearchResultObject implements Serializable {

    /**
     * Filled in by the database on insert rather than by the caller.
     */
    @DatabaseField(columnName = "recent_search_id", generatedId = true)
    public int recentSearchId;

    @DatabaseField(columnName = "term")
    public String term;
    private String rank;

    public ShopSearchResultObject() {
    }

    public ShopSearchResultObject(String term, String rank) {
        this.term = term;
        this.rank = rank;
    }

    public String getRank() {
        return rank;
    }

    public String getTerm() {
        return term;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setTerm(String term) {
        this.term = term;
    }
}
