/*
 * Maps two JSON keys, "-1" and "-6", to lists of promotional text strings. Those keys are not
 * valid Java names, so @SerializedName ties them to the fields _1 and _6. When the object is
 * parsed, any other key in the JSON object is ignored, and a missing key leaves its list null.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChannelPromotionalTextMap implements Serializable {

    @Expose
    @SerializedName("-1")
    private List<String> _1 = null;
    @Expose
    @SerializedName("-6")
    private List<String> _6 = null;

    public List<String> get1() {
        return _1;
    }

    public List<String> get6() {
        return _6;
    }

    public void set1(List<String> _1) {
        this._1 = _1;
    }

    public void set6(List<String> _6) {
        this._6 = _6;
    }

}
