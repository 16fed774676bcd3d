/*
 * Holds one attribute value parsed from JSON by Gson: its text and a sequence number, which reads
 * as 0 when the key is missing. Getters and setters read and write both fields directly.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketAttributeValue implements Serializable {
    @SerializedName("sequence")
    private long sequence;
    @SerializedName("value")
    private String value;
    
    public long getSequence() {
      return sequence;
    }
    
    public String getValue() {
      return value;
    }
    
    public void setSequence(long sequence) {
      this.sequence = sequence;
    }
    
    public void setValue(String value) {
      this.value = value;
    }
}
