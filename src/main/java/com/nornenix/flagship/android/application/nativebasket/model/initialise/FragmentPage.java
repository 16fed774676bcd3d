/*
 * Gson model of one content page; its fragment list is read from the "fragments" key into the Java
 * field marketingFragment.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One page of marketing content in a checkout reply: its id, type, title and marketing fragments.
 */
public class FragmentPage implements Serializable {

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
     * Gson takes the element type from this field's generic declaration, so each entry is built as
     * a MarketingFragment; a null list means the key was absent.
     */
    @SerializedName("fragments")
    private List<MarketingFragment> marketingFragment;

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

    public List<MarketingFragment> getMarketingFragment() {
        return marketingFragment;
    }

    public void setMarketingFragment(List<MarketingFragment> marketingFragment) {
        this.marketingFragment = marketingFragment;
    }
}
