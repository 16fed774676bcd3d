/*
 * Holds one push-preference value as a string and turns it into JSON with a new Gson each call,
 * using the field name globalEnabled as the key.
 */
package com.nornenix.flagship.android.app.deviceregistration.model.request;

import com.google.gson.Gson;

import java.io.Serializable;

public class PushPref implements Serializable {

    private String globalEnabled;

    public PushPref(String globalEnabled) {
        this.globalEnabled = globalEnabled;
    }

    public String getGlobalEnabled() {
        return this.globalEnabled;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
