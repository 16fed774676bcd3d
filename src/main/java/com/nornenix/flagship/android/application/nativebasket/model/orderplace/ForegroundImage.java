/*
 * Image model with the same fields as ContentImage and BackgroundImage: alt, crops, height, size,
 * src, srcTemplate and width, each taken from the JSON key of the same name. Its crops is a List
 * of Strings as in ContentImage, while size and alt stay untyped Objects as in BackgroundImage.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ForegroundImage implements Serializable {

    private static final long serialVersionUID = -4139559423133330397L;

    @SerializedName("alt")
    @Expose
    private Object alt;
    @SerializedName("crops")
    @Expose
    private List<String> crops = null;
    @SerializedName("height")
    @Expose
    private Integer height;
    /**
     * Typed Object, so Gson may hand back a String, Double, List or Map here, or null; test the
     * runtime type before use.
     */
    @SerializedName("size")
    @Expose
    private Object size;
    @SerializedName("src")
    @Expose
    private String src;
    @SerializedName("srcTemplate")
    @Expose
    private String srcTemplate;
    /**
     * Integer, so a missing width is null, and unboxing it throws NullPointerException.
     */
    @SerializedName("width")
    @Expose
    private Integer width;

    public Object getAlt() {
        return alt;
    }

    public void setAlt(Object alt) {
        this.alt = alt;
    }

    public List<String> getCrops() {
        return crops;
    }

    public void setCrops(List<String> crops) {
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
