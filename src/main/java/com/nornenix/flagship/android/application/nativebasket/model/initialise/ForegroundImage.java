package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ForegroundImage implements Serializable {

    @SerializedName("src")
    private String src;
    /**
     * Size arrives as text while height and width are Integer. A JSON height such as 1.5 makes
     * Gson's parse fail rather than round it.
     */
    @SerializedName("size")
    private String size;
    @SerializedName("alt")
    private String alt;
    @SerializedName("height")
    private Integer height;
    @SerializedName("width")
    private Integer width;
    /**
     * Null, not empty, when "crops" is absent.
     */
    @SerializedName("crops")
    private List<String> crops;
    @SerializedName("srcTemplate")
    private String srcTemplate;

    /**
     * 
     * @return
     *     The src
     */
    public String getSrc() {
        return src;
    }

    /**
     * 
     * @param src
     *     The src
     */
    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * 
     * @return
     *     The size
     */
    public String getSize() {
        return size;
    }

    /**
     * 
     * @param size
     *     The size
     */
    public void setSize(String size) {
        this.size = size;
    }

    /**
     * 
     * @return
     *     The alt
     */
    public String getAlt() {
        return alt;
    }

    /**
     * 
     * @param alt
     *     The alt
     */
    public void setAlt(String alt) {
        this.alt = alt;
    }

    /**
     * 
     * @return
     *     The height
     */
    public Integer getHeight() {
        return height;
    }

    /**
     * 
     * @param height
     *     The height
     */
    public void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * 
     * @return
     *     The width
     */
    public Integer getWidth() {
        return width;
    }

    /**
     * 
     * @param width
     *     The width
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * 
     * @return
     *     The crops
     */
    public List<String> getCrops() {
        return crops;
    }

    /**
     * 
     * @param crops
     *     The crops
     */
    public void setCrops(List<String> crops) {
        this.crops = crops;
    }

    /**
     * 
     * @return
     *     The srcTemplate
     */
    public String getSrcTemplate() {
        return srcTemplate;
    }

    /**
     * 
     * @param srcTemplate
     *     The srcTemplate
     */
    public void setSrcTemplate(String srcTemplate) {
        this.srcTemplate = srcTemplate;
    }

}
