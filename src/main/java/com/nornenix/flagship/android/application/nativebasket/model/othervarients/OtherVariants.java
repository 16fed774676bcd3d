/*
 * Top-level wrapper whose single "otherVariants" key holds the list of variant records.
 */
package com.nornenix.flagship.android.application.nativebasket.model.othervarients;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OtherVariants implements Serializable {

    public List<OtherVariantsItem> getOtherVariants() {
        return otherVariants;
    }

    public void setOtherVariants(List<OtherVariantsItem> otherVariants) {
        this.otherVariants = otherVariants;
    }

    /**
     * Null when the response omits the key, so check it before iterating.
     */
    @SerializedName("otherVariants")
    private  List<OtherVariantsItem> otherVariants;
}
