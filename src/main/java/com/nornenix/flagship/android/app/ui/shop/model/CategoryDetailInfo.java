/*
 * Holds one sub-category row: its name and id, the id of the category it belongs to, and a checked
 * state kept as text. Every field starts null, so a new row has no checked value until
 * setIsChecked is called. CategoryHeaderInfo differs, because it starts at "NO".
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class CategoryDetailInfo implements Serializable {

    private String subCategoryName;
    private String subId;
    /**
     * Stored as text with no boolean form, so callers compare it with equals.
     */
    private String isChecked;
    private String categoryId;

    // getter and setter
    public String getCategoryId() {
        return categoryId;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getSubId() {
        return subId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }
}
