/*
 * Holds a review summary of average, count and rounded, each bound to its JSON key by
 * @SerializedName. average is a Double, so a value like 4.5 parses; count and rounded are Integer
 * and accept whole numbers only. Each field is null when its key is missing.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reviews implements Serializable {

    @Expose
    @SerializedName("average")
    private Double average;
    @Expose
    @SerializedName("count")
    private Integer count;
    @Expose
    @SerializedName("rounded")
    private Integer rounded;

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
