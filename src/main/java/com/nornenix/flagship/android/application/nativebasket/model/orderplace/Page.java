/*
 * Describes a content page read from JSON: template type, id, type, title, an ordered list of
 * strings and a list of fragments. Every field carries @Expose, so a Gson instance that excludes
 * unannotated fields still maps them.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Page  implements Serializable {

    @SerializedName("templateType")
    @Expose
    private String templateType;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Both lists default to null, so a payload without order or fragments yields null rather than
     * an empty list. The class does not relate the two lists to each other.
     */
    @SerializedName("order")
    @Expose
    private List<String> order = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("fragments")
    @Expose
    private List<Fragment> fragments = null;
    private final static long serialVersionUID = -7886262075806378614L;

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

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

    public List<String> getOrder() {
        return order;
    }

    public void setOrder(List<String> order) {
        this.order = order;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

}
