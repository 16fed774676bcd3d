/*
 * Describes a grid-shaped block from JSON: its id and type, margin and full-width flags, column
 * count and class names, a list of order strings, and a list of GlobalMarketingInsideFragment
 * children under the key fragments. Its fields match MarketingFragment field for field, and only
 * the child element type differs, so parsing the same JSON into either class gives the same values
 * at this level. Fields carry @SerializedName but no @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation would leave every field null.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.nornenix.flagship.android.application.nativebasket.model.orderplace.ColumnClassNames;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class members. Adding or
 * renaming any member changes it and breaks reading older serialized instances.
 */
public class GlobalMarketingFragment implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("additionalMargins")
    private Boolean additionalMargins;
    @SerializedName("fullWidth")
    private Boolean fullWidth;
    /**
     * Boxed Integer that is null when the key is absent. A fractional or out-of-int-range JSON
     * number makes Gson parsing fail.
     */
    @SerializedName("columnCount")
    private Integer columnCount;
    @SerializedName("columnClassNames")
    private ColumnClassNames columnClassNames;
    @SerializedName("gridClassNames")
    private String gridClassNames;
    /**
     * Gson fills the list in JSON array order, and a missing key leaves it null rather than empty.
     */
    @SerializedName("order")
    private List<String> order;
    /**
     * The JSON key is fragments, while the field and accessors use marketingInsideFragment.
     * Renaming the field is safe, but changing the annotation string stops the children from being
     * read.
     */
    @SerializedName("fragments")
    private List<GlobalMarketingInsideFragment> marketingInsideFragment;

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
    public List<GlobalMarketingInsideFragment> getMarketingInsideFragment() {
        return marketingInsideFragment;
    }

    /**
     * 
     * @param fragments
     *     The fragments
     */
    public void setMarketingInsideFragment(List<GlobalMarketingInsideFragment> fragments) {
        this.marketingInsideFragment = fragments;
    }



}
