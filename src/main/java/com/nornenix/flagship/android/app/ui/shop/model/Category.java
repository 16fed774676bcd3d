package com.nornenix.flagship.android.app.ui.shop.model;

import java.util.ArrayList;

/**
 * Package-private holder of one category's id, name, two flags and untyped ancestor and child
 * lists, all public fields with no accessors.
 */
class Category {

    public ArrayList<Object> ancestorCategories;

    public ArrayList<Object> childCategories;
    public String id;
    public String name;
    public boolean hasChildren;
    public boolean isActive;

}
