/*
 * Wraps one offer id; Gson writes it as an object with a single flgId key, and the viewed-offers
 * transaction sends a list of these.
 */
package com.calberel.android.application.offers.transaction.request;

import com.google.gson.Gson;

import java.io.Serializable;

public class Offers implements Serializable {

    private String flgId;

    public String getFlgId() {
        return flgId;
    }

    public void setFlgId(String flgId) {
        this.flgId = flgId;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
