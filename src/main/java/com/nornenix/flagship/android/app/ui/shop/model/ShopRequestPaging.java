/*
 * Paging part of a search request: the constructor fixes the page index and size, which Gson
 * writes as "index" and "size", and there are no setters.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopRequestPaging implements Serializable {

    @SerializedName("index")
    private int pageIndex;

    @SerializedName("size")
    private int pageSize;

    public ShopRequestPaging(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
}
