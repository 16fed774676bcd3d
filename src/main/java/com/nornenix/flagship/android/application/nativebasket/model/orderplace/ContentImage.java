/*
 * Image model with alt, crops, height, size, src, srcTemplate and width, filled by Gson from keys
 * of the same names. Compared with BackgroundImage, crops is a List of Strings and size is a
 * String, so object-valued crop entries or an object-valued size make parsing fail with a
 * JsonSyntaxException.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContentImage implements Serializable {

    private static final long serialVersionUID = -5994943498382153516L;

    @SerializedName("alt")
    @Expose
    private Object alt;
    /**
     * Null when the key is absent; each entry is a String, so numeric JSON entries are read as
     * their text.
     */
    @SerializedName("crops")
    @Expose
    private List<String> crops = null;
    /**
     * Integer, so a missing value is null rather than 0; unbox it only after a null check.
     */
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("size")
    @Expose
    private String size;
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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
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
