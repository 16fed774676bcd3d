/*
 * Maps a grid-style content block from JSON: id and type, margin and full-width flags, column
 * count, column and grid class names, an order list, and child MarketingInsideFragment entries. It
 * has the same keys and field types as GlobalMarketingFragment apart from the child element type,
 * so a JSON key renamed for both blocks has to be updated in both classes.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.nornenix.flagship.android.application.nativebasket.model.orderplace.ColumnClassNames;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MarketingFragment implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("additionalMargins")
    private Boolean additionalMargins;
    @SerializedName("fullWidth")
    private Boolean fullWidth;
    /**
     * Boxed Integer that is null when the key is absent; nothing here checks it against the number
     * of children in fragments.
     */
    @SerializedName("columnCount")
    private Integer columnCount;
    @SerializedName("columnClassNames")
    private ColumnClassNames columnClassNames;
    /**
     * A single String, unlike columnClassNames, which maps to a ColumnClassNames object, so its
     * JSON value must not be an object or an array.
     */
    @SerializedName("gridClassNames")
    private String gridClassNames;
    /**
     * Gson fills the list in JSON array order, and a missing key leaves it null rather than empty.
     */
    @SerializedName("order")
    private List<String> order;
    /**
     * Reads the JSON key fragments into a field named marketingInsideFragment; the setter's
     * parameter keeps the JSON name.
     */
    @SerializedName("fragments")
    private List<MarketingInsideFragment> marketingInsideFragment;

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The additionalMargins
     */
    public Boolean getAdditionalMargins() {
        return additionalMargins;
    }

    /**
     * 
     * @param additionalMargins
     *     The additionalMargins
     */
    public void setAdditionalMargins(Boolean additionalMargins) {
        this.additionalMargins = additionalMargins;
    }

    /**
     * 
     * @return
     *     The fullWidth
     */
    public Boolean getFullWidth() {
        return fullWidth;
    }

    /**
     * 
     * @param fullWidth
     *     The fullWidth
     */
    public void setFullWidth(Boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    /**
     * 
     * @return
     *     The columnCount
     */
    public Integer getColumnCount() {
        return columnCount;
    }

    /**
     * 
     * @param columnCount
     *     The columnCount
     */
    public void setColumnCount(Integer columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * 
     * @return
     *     The columnClassNames
     */
    public ColumnClassNames getColumnClassNames() {
        return columnClassNames;
    }

    /**
     * 
     * @param columnClassNames
     *     The columnClassNames
     */
    public void setColumnClassNames(ColumnClassNames columnClassNames) {
        this.columnClassNames = columnClassNames;
    }

    /**
     * 
     * @return
     *     The gridClassNames
     */
    public String getGridClassNames() {
        return gridClassNames;
    }

    /**
     * 
     * @param gridClassNames
     *     The gridClassNames
     */
    public void setGridClassNames(String gridClassNames) {
        this.gridClassNames = gridClassNames;
    }

    /**
     * 
     * @return
     *     The order
     */
    public List<String> getOrder() {
        return order;
    }

    /**
     * 
     * @param order
     *     The order
     */
    public void setOrder(List<String> order) {
        this.order = order;
    }

    /**
     * 
     * @return
     *     The fragments
     */
    public List<MarketingInsideFragment> getMarketingInsideFragment() {
        // Returns the stored list itself, so changes made through it are seen by this fragment.
        return marketingInsideFragment;
    }

    /**
     * 
     * @param fragments
     *     The fragments
     */
    public void setMarketingInsideFragment(List<MarketingInsideFragment> fragments) {
        this.marketingInsideFragment = fragments;
    }



}
