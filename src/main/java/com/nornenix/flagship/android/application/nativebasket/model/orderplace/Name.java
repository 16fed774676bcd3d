/*
 * Gson model read from the "first" and "last" keys, with no trimming, joining or checks.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * First and last name of an order contact; either may be null.
 */
public class Name implements Serializable {

    /**
     * Kept at 1; changing it stops older serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("first")
    private String first;
    @SerializedName("last")
    private String last;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    /**
     * String concatenation of a null part gives the text "null", so callers that join first and
     * last must check each part.
     */
    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }
}
