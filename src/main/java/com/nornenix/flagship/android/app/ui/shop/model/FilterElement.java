/*
 * Plain serialisable holder for one filter option: its key, display text, match count, and the
 * header and type of a sort choice. It has no Gson annotations, so if Gson parses it the JSON keys
 * must equal the field names exactly.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class FilterElement implements Serializable {

    private String key;
    private String text;
    /**
     * Boxed Integer, so a missing count is null rather than zero, and unboxing it without a check
     * throws NullPointerException.
     */
    private Integer count;
    private String sortByHeader;
    private String sortByType;

    public Integer getCount() {
        return count;
    }

    public String getKey() {
        return key;
    }

    public String getSortByHeader() {
        return sortByHeader;
    }

    public String getSortByType() {
        return sortByType;
    }

    public String getText() {
        return text;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSortByHeader(String sortByHeader) {
        this.sortByHeader = sortByHeader;
    }

    public void setSortByType(String sortByType) {
        this.sortByType = sortByType;
    }

    public void setText(String text) {
        this.text = text;
    }
}
