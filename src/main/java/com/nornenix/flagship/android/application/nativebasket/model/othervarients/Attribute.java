/*
 * Holds one product attribute as Gson decodes it from JSON: four visibility and search flags, a
 * sequence number, a usage string and a list of values, each bound to a JSON key by
 * @SerializedName. Gson reads and writes the private fields directly, so the getters and setters
 * serve app code only. A field can be renamed without changing its JSON key as long as its
 * annotation is kept.
 */
package com.nornenix.flagship.android.application.nativebasket.model.othervarients;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Attribute implements Serializable {

    @SerializedName("comparable")
    private boolean comparable;
    @SerializedName("displayable")
    private boolean displayable;
    @SerializedName("facetable")
    private boolean facetable;
    @SerializedName("searchable")
    private boolean searchable;
    /**
     * Stays 0 when the key is absent, because Gson leaves primitive fields at their Java default.
     */
    @SerializedName("sequence")
    private int sequence;
    @SerializedName("storeDisplay")
    private boolean storeDisplay;
    @SerializedName("usage")
    private String usage;
    /**
     * Null rather than an empty list when the key is missing, so callers must check it before
     * iterating.
     */
    @SerializedName("values")
    private List<ValuesItem> values;

    public int getSequence() {
        return sequence;
    }

    public String getUsage() {
        return usage;
    }

    public List<ValuesItem> getValues() {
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

    public void setComparable(boolean comparable){
        this.comparable=comparable;
    }

    public void setDisplayable(boolean displayable){
        this.displayable=displayable;
    }

    public void setFacetable(boolean facetable){
        this.facetable=facetable;
    }

    public void setSearchable(boolean searchable){
        this.searchable=searchable;
    }

    public void setSequence(int sequence){
        this.sequence=sequence;
    }

    public void setStoreDisplay(boolean storeDisplay){
        this.storeDisplay=storeDisplay;
    }

    public void setUsage(String usage){
        this.usage=usage;
    }

    public void setValues(List<ValuesItem> values){
        this.values=values;
    }
}
