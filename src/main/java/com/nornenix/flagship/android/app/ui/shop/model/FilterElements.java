/*
 * One node of a filter tree as delivered in JSON: key, label, count, depth level and a list of
 * child nodes of the same type, so a hierarchy can nest to any depth. The @Expose on each field
 * only matters when the Gson instance is built to exclude unexposed fields.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FilterElements implements Serializable {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * A primitive int, so a missing "level" key reads as 0, the same as an explicit zero.
     */
    @SerializedName("level")
    @Expose
    private int level;
    /**
     * Read from the JSON key "children"; it is null when the payload omits that key, and any
     * recursive walk must treat null as a leaf.
     */
    @SerializedName("children")
    @Expose
    private List<FilterElements> child = null;

    public List<FilterElements> getChild() {
        return child;
    }

    public Integer getCount() {
        return count;
    }

    public String getKey() {
        return key;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    public void setChild(List<FilterElements> child) {
        this.child = child;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setText(String text) {
        this.text = text;
    }
}
