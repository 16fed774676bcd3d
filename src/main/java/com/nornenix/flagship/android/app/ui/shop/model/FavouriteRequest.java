/*
 * Wraps favourite items in one body whose list is written under the singular key "item", and
 * toJson renders it with Gson. While the list is null, toJson yields "{}" because default Gson
 * drops null fields.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FavouriteRequest implements Serializable {

    @SerializedName("item")
    private List<FavouriteItems> items = null;

    // getter and setter
    public List<FavouriteItems> getItems() {
        return items;
    }

    public void setItems(List<FavouriteItems> items) {
        this.items = items;
    }


    public String toJson() {
        return new Gson().toJson(this);
    }
}
