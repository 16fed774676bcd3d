/*
 * Holds a nested block: a type, an id, a column count, grid and column class names, margin and
 * width flags, an order list of strings and a child list of FragmentItem entries, all mapped by
 * Gson from keys of the same names. ColumnClassNames is nested as its own object, so its three
 * keys are parsed inside columnClassNames. columnCount, the size of fragments and the entries of
 * order are stored independently, and no code here relates them.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Fragment implements Serializable {

    private static final long serialVersionUID = 5947691205231777008L;

    /**
     * Boxed flags that are null when absent, so additionalMargins and fullWidth each have three
     * states and need a null check before unboxing.
     */
    @SerializedName("additionalMargins")
    @Expose
    private Boolean additionalMargins;
    @SerializedName("columnClassNames")
    @Expose
    private ColumnClassNames columnClassNames;
    @SerializedName("columnCount")
    @Expose
    private Integer columnCount;
    /**
     * Null when the key is missing and empty for an empty array; callers must handle both cases
     * before iterating.
     */
    @SerializedName("fragments")
    @Expose
    private List<FragmentItem> fragments = null;
    @SerializedName("fullWidth")
    @Expose
    private Boolean fullWidth;
    @SerializedName("gridClassNames")
    @Expose
    private String gridClassNames;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Strings stored as received; duplicates and their sequence are kept exactly as in the JSON
     * array.
     */
    @SerializedName("order")
    @Expose
    private List<String> order = null;
    @SerializedName("type")
    @Expose
    private String type;

    public Boolean getAdditionalMargins() {
        return additionalMargins;
    }

    public void setAdditionalMargins(Boolean additionalMargins) {
        this.additionalMargins = additionalMargins;
    }

    public ColumnClassNames getColumnClassNames() {
        return columnClassNames;
    }

    public void setColumnClassNames(ColumnClassNames columnClassNames) {
        this.columnClassNames = columnClassNames;
    }

    public Integer getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(Integer columnCount) {
        this.columnCount = columnCount;
    }

    public List<FragmentItem> getFragments() {
        return fragments;
    }

    public void setFragments(List<FragmentItem> fragments) {
        this.fragments = fragments;
    }

    public Boolean getFullWidth() {
        return fullWidth;
    }

    public void setFullWidth(Boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public String getGridClassNames() {
        return gridClassNames;
    }

    public void setGridClassNames(String gridClassNames) {
        this.gridClassNames = gridClassNames;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getOrder() {
        return order;
    }

    public void setOrder(List<String> order) {
        this.order = order;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
