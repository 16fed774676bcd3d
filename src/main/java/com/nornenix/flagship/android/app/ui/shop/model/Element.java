/*
 * Represents one row in a tree of categories: its text, a count, a nesting level, its own id, its
 * parent's id, and whether it has children and is shown expanded. All values come in through the
 * constructor and can be changed later through the setters.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class Element implements Serializable {

    /**
     * Level value for a row at the root of the tree.
     */
    public static final int TOP_LEVEL = 0;
    /**
     * Marker value for a row without a parent; parent ids are stored as Strings, so callers must
     * convert it before comparing.
     */
    public static final int NO_PARENT = -1;

    private String catagory;
    /**
     * The count is kept as text; callers parse it if they need a number.
     */
    private String count;
    private int level;
    private String id; // own id
    private String parendId; // parent id
    private boolean hasChildren;
    /**
     * Changed only through setExpanded, which does not touch the children, so the caller must show
     * or hide them to match.
     */
    private boolean isExpanded;

    public Element(String catagory, String count, int level, String id, String parendId, boolean hasChildren, boolean isExpanded) {
        this.catagory = catagory;
        this.count = count;
        this.level = level;
        this.id = id;
        this.parendId = parendId;
        this.hasChildren = hasChildren;
        this.isExpanded = isExpanded;
    }

    public String getCatagoryText() {
        return catagory;
    }

    public String getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getParendId() {
        return parendId;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setCatagoryText(String catagoryText) {
        this.catagory = catagoryText;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParendId(String parendId) {
        this.parendId = parendId;
    }

}
