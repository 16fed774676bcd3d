/*
 * Holds display styling values read by Gson from JSON: colours, alignments, a theme name and a
 * keyline switch, all as strings except one Boolean. The accessors store and return the values
 * unchanged. Colour and alignment strings are not parsed or checked here, so any conversion to a
 * colour or layout value happens, and can fail, wherever they are used.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding or
 * removing a field changes it, and instances serialized earlier then no longer read back.
 */
public class Theme implements Serializable {
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @SerializedName("backgroundImageAlignment")
    private String backgroundImageAlignment;
    @SerializedName("bodyCopyBackgroundColor")
    private String bodyCopyBackgroundColor;
    @SerializedName("bodyTextColor")
    private String bodyTextColor;
    @SerializedName("contentAlignment")
    private String contentAlignment;
    /**
     * The colour fields hold whatever text the JSON carries; an empty or badly formed string
     * passes through unchanged.
     */
    @SerializedName("disclaimerTextColor")
    private String disclaimerTextColor;
    /**
     * The only non-String field. As a Boolean wrapper it is null when the key is absent, and
     * unboxing it without a check throws NullPointerException.
     */
    @SerializedName("enableKeyline")
    private Boolean enableKeyline;
    @SerializedName("eyebrowBackgroundColor")
    private String eyebrowBackgroundColor;
    /**
     * The horizontal, vertical, content and background-image alignments are independent strings;
     * nothing here keeps them consistent with each other.
     */
    @SerializedName("horizontalAlignment")
    private String horizontalAlignment;
    @SerializedName("keylineColor")
    private String keylineColor;
    @SerializedName("panelColor")
    private String panelColor;
    @SerializedName("shadowColor")
    private String shadowColor;
    @SerializedName("subTitleColor")
    private String subTitleColor;
    /**
     * This string field shares the name "theme" with its class; getTheme returns only this value,
     * not the styling object.
     */
    @SerializedName("theme")
    private String theme;
    @SerializedName("titleBackgroundColor")
    private String titleBackgroundColor;
    @SerializedName("titleColor")
    private String titleColor;
    @SerializedName("verticalAlignment")
    private String verticalAlignment;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImageAlignment() {
        return backgroundImageAlignment;
    }

    public String getBodyCopyBackgroundColor() {
        return bodyCopyBackgroundColor;
    }

    public String getBodyTextColor() {
        return bodyTextColor;
    }

    public String getContentAlignment() {
        return contentAlignment;
    }

    public String getDisclaimerTextColor() {
        return disclaimerTextColor;
    }

    public Boolean getEnableKeyline() {
        return enableKeyline;
    }

    public String getEyebrowBackgroundColor() {
        return eyebrowBackgroundColor;
    }

    public String getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public String getKeylineColor() {
        return keylineColor;
    }

    public String getPanelColor() {
        return panelColor;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getVerticalAlignment() {
        return verticalAlignment;
    }

    /**
     * Setters store values unchanged and accept null, which then clears that styling value for
     * later readers.
     */
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImageAlignment(String backgroundImageAlignment) {
        this.backgroundImageAlignment = backgroundImageAlignment;
    }

    public void setBodyCopyBackgroundColor(String bodyCopyBackgroundColor) {
        this.bodyCopyBackgroundColor = bodyCopyBackgroundColor;
    }

    public void setBodyTextColor(String bodyTextColor) {
        this.bodyTextColor = bodyTextColor;
    }

    public void setContentAlignment(String contentAlignment) {
        this.contentAlignment = contentAlignment;
    }

    public void setDisclaimerTextColor(String disclaimerTextColor) {
        this.disclaimerTextColor = disclaimerTextColor;
    }

    public void setEnableKeyline(Boolean enableKeyline) {
        this.enableKeyline = enableKeyline;
    }

    public void setEyebrowBackgroundColor(String eyebrowBackgroundColor) {
        this.eyebrowBackgroundColor = eyebrowBackgroundColor;
    }

    public void setHorizontalAlignment(String horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setKeylineColor(String keylineColor) {
        this.keylineColor = keylineColor;
    }

    public void setPanelColor(String panelColor) {
        this.panelColor = panelColor;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setSubTitleColor(String subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTitleBackgroundColor(String titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setVerticalAlignment(String verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }
}
