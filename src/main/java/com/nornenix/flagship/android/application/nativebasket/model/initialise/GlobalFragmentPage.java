/*
 * Gson model with the same four keys as FragmentPage. Only the element type of the fragment list
 * differs, so neither class can stand in for the other.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The page of a checkout-wide message: its id, type, title and marketing fragments.
 */
public class GlobalFragmentPage implements Serializable {

    /**
     * Kept at 1; changing it stops older serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    /**
     * The "fragments" key is read into GlobalMarketingFragment entries, a type taken from this
     * field's generic declaration; an absent key leaves the list null.
     */
    @SerializedName("fragments")
    private List<GlobalMarketingFragment> marketingFragment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GlobalMarketingFragment> getMarketingFragment() {
        return marketingFragment;
    }

    public void setMarketingFragment(List<GlobalMarketingFragment> marketingFragment) {
        this.marketingFragment = marketingFragment;
    }
}
