/*
 * Describes how one product attribute is used and shown: flags for faceting, display, store
 * display, comparison and search, a sequence, a usage string and its BasketAttributeValue list.
 * The boolean flags read as false and the list as null when their keys are missing.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BasketItemAttributeValues implements Serializable {
    
    @Expose
    @SerializedName("facetable")
    private boolean facetable;
    /**
     * This is a boxed Integer, unlike the primitive fields, so it is null when the key is missing,
     * and unboxing it then throws NullPointerException.
     */
    @Expose
    @SerializedName("sequence")
    private Integer sequence;
    @SerializedName("displayable")
    private boolean displayable;
    @SerializedName("storeDisplay")
    private boolean storeDisplay;
    @SerializedName("values")
    private List<BasketAttributeValue> values;
    @SerializedName("usage")
    private String usage;
    @Expose
    @SerializedName("comparable")
    private boolean comparable;
    @Expose
    @SerializedName("searchable")
    private boolean searchable;
    
    
    public Integer getSequence() {
      return sequence;
    }
    
    public String getUsage() {
      return usage;
    }
    
    public List<BasketAttributeValue> getValues() {
      return values;
    }
    
    public boolean isComparable() {
      return comparable;
    }
    
    public boolean isDisplayable() {
      return displayable;
    }
    
    public boolean isFacetable() {
      return facetable;
    }
    
    public boolean isSearchable() {
      return searchable;
    }
    
    public boolean isStoreDisplay() {
      return storeDisplay;
    }
    
    public void setDisplayable(boolean displayable) {
      this.displayable = displayable;
    }
    
    public void setStoreDisplay(boolean storeDisplay) {
      this.storeDisplay = storeDisplay;
    }
    
    public void setUsage(String usage) {
      this.usage = usage;
    }
    
    public void setValues(List<BasketAttributeValue> values) {
      this.values = values;
    }
}
