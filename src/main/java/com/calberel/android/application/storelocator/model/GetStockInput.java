package com.calberel.android.application.storelocator.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Lists are stored and returned by reference, so a caller who changes a list after setting it also
 * changes this input.
 */
public class GetStockInput implements Serializable {

    @SerializedName("Articles")
    private List<Article> articles;

    @SerializedName("Stores")
    private List<Store> stores;

    /**
     * @return the articles
     */
    public List<Article> getArticles() {
        return this.articles;
    }

    /**
     * @return the stores
     */
    public List<Store> getStores() {
        return this.stores;
    }

    /**
     * @param articles
     * the articles to set
     */
    public void setArticles(final List<Article> articles) {
        this.articles = articles;
    }

    /**
     * @param stores
     * the stores to set
     */
    public void setStores(final List<Store> stores) {
        this.stores = stores;
    }

}
