package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the "paging" block of a search response: the page, the page size and the total
 * number of hits.
 */
public class ShopSearchPaging implements Serializable {

    @SerializedName("page")
    private int page;
    @SerializedName("size")
    private int size;
    @SerializedName("total")
    private int total;

    public ShopSearchPaging(int page, int size, int total) {
        this.page = page;
        this.size = size;
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
