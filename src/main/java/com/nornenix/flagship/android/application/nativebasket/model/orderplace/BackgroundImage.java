/*
 * Gson model for a background image, holding src and srcTemplate strings, pixel width and height,
 * alt text and crop data as received. Unlike ContentImage and ForegroundImage, crops holds untyped
 * Objects, so after parsing each entry may be a String, number, List or Map.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BackgroundImage implements Serializable {

    private static final long serialVersionUID = -1443611095382145583L;

    @SerializedName("alt")
    @Expose
    private Object alt;
    /**
     * Stays null when the key is absent and becomes an empty list for an empty JSON array, so
     * check for null before iterating.
     */
    @SerializedName("crops")
    @Expose
    private List<Object> crops = null;
    /**
     * Integer rather than int, so a missing height is null instead of 0; unboxing null throws
     * NullPointerException.
     */
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("size")
    @Expose
    private Object size;
    @SerializedName("src")
    @Expose
    private String src;
    @SerializedName("srcTemplate")
    @Expose
    private String srcTemplate;
    @SerializedName("width")
    @Expose
    private Integer width;

    public Object getAlt() {
        return alt;
    }

    public void setAlt(Object alt) {
        this.alt = alt;
    }

    public List<Object> getCrops() {
        return crops;
    }

    public void setCrops(List<Object> crops) {
        this.crops = crops;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Object getSize() {
        return size;
    }

    public void setSize(Object size) {
        this.size = size;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getSrcTemplate() {
        return srcTemplate;
    }

    public void setSrcTemplate(String srcTemplate) {
        this.srcTemplate = srcTemplate;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

}
