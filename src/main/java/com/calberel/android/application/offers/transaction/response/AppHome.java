/*
 * Offer section of the app home response: a count kept as the string under cnt and a list of
 * CustomerOffer under lst, which toJSON writes back out with a new Gson.
 */
package com.calberel.android.application.offers.transaction.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppHome implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("cnt")
    private String cnt;
    @SerializedName("lst")
    private List<CustomerOffer> lst;

    public String getCnt() {
        return cnt;
    }

    public List<CustomerOffer> getOfferList() {
        return lst;
    }

    public String toJSON() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
