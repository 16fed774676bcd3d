/*
 * Maps a price block through Gson's SerializedName keys perUnit, regular and current into three
 * fields, read and written through plain getters and setters.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Pricing implements Serializable {

    /**
     * Expose only matters when the Gson instance excludes unannotated fields, and in that case all
     * three fields here are still read and written.
     */
    @SerializedName("perUnit")
    @Expose
    private String perUnit;
    @SerializedName("regular")
    @Expose
    private Regular regular;
    @SerializedName("current")
    @Expose
    private Current current;

    public String getPerUnit() {
        return perUnit;
    }

    public void setPerUnit(String perUnit) {
        this.perUnit = perUnit;
    }

    public Regular getRegular() {
        return regular;
    }

    public void setRegular(Regular regular) {
        this.regular = regular;
    }

    public Current getCurrent() {
        return current;
    }

    public void setCurrent(Current current) {
        this.current = current;
    }

}
