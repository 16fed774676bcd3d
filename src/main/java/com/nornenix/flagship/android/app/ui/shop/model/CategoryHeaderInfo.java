/*
 * Holds one category heading with its id, name, sub-category rows and a checked state, and the
 * accessors just store and return these fields.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.List;

public class CategoryHeaderInfo implements Serializable {

    private String categoryId;
    private String categoryName;
    /**
     * Null until set; the caller's list is kept by reference, so later edits through either side
     * are shared.
     */
    private List<CategoryDetailInfo> subCategory;
    /**
     * Starts as "NO", so a heading reads as unchecked before any call to setIsChecked; the value
     * is text and is compared with equals.
     */
    private String isChecked = "NO";

    // getter and setter
    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public List<CategoryDetailInfo> getSubCategory() {
        return subCategory;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public void setSubCategory(List<CategoryDetailInfo> subCategory) {
        this.subCategory = subCategory;
    }

}
