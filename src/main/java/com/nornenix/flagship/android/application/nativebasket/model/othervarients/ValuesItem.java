/*
 * One attribute value with its sequence number, decoded by Gson from each entry of Attribute's
 * values list.
 */
package com.nornenix.flagship.android.application.nativebasket.model.othervarients;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValuesItem implements Serializable {

    public int getSequence() {
        return sequence;
    }

    public String getValue() {
        return value;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Defaults to 0 when missing.
     */
    @SerializedName("sequence")
    private int sequence;
    @SerializedName("value")
    private String value;
}
