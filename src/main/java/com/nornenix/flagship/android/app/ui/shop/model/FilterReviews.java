/*
 * Review summary used by filters: average rating, review count and rounded rating, each read from
 * the JSON key of the same name.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FilterReviews implements Serializable {

    /**
     * Kept next to average but never derived from it here; both values come straight from the
     * payload.
     */
    @SerializedName("rounded")
    @Expose
    private Integer rounded;
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Boxed Double, so it is null when the key is absent.
     */
    @SerializedName("average")
    @Expose
    private Double average;

    public Double getAverage() {
        return average;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getRounded() {
        return rounded;
    }

    public void setAverage(Double average) {
        this.average = average;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setRounded(Integer rounded) {
        this.rounded = rounded;
    }
}
