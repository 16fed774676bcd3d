/*
 * Plain Gson model for one action entry: a title, a link with open options, styling values and
 * analytics text, each mapped to the JSON key of the same name. Colour fields are typed Object, so
 * their JSON shape is left open, while the text fields are Strings. Desktop and mobile styling sit
 * side by side in separate fields, such as textColor and mobileTextColor or variant and
 * mobileVariant, and nothing here picks between them.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Action implements Serializable {

    /**
     * Fixed so Java serialization of Action, which implements Serializable directly, stays
     * readable across builds as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -7722498603838817682L;

    @SerializedName("analytics")
    @Expose
    private String analytics;
    /**
     * As an Object, Gson fills this with a String, Double, Boolean, List or Map depending on the
     * JSON value, so readers must check the runtime type before use.
     */
    @SerializedName("backgroundColor")
    @Expose
    private Object backgroundColor;
    @SerializedName("borderColor")
    @Expose
    private Object borderColor;
    @SerializedName("format")
    @Expose
    private String format;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("linkOpenOptions")
    @Expose
    private String linkOpenOptions;
    /**
     * Mobile counterpart of backgroundColor, parsed the same loose way; the two fields are stored
     * independently.
     */
    @SerializedName("mobileBackgroundColor")
    @Expose
    private Object mobileBackgroundColor;
    @SerializedName("mobileBorderColor")
    @Expose
    private Object mobileBorderColor;
    @SerializedName("mobileTextColor")
    @Expose
    private Object mobileTextColor;
    @SerializedName("mobileVariant")
    @Expose
    private String mobileVariant;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent; unboxing it
     * directly throws NullPointerException on null.
     */
    @SerializedName("overrideEnabled")
    @Expose
    private Boolean overrideEnabled;
    @SerializedName("textColor")
    @Expose
    private Object textColor;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("variant")
    @Expose
    private String variant;

    public String getAnalytics() {
        return analytics;
    }

    public void setAnalytics(String analytics) {
        this.analytics = analytics;
    }

    public Object getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Object backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Object getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Object borderColor) {
        this.borderColor = borderColor;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkOpenOptions() {
        return linkOpenOptions;
    }

    public void setLinkOpenOptions(String linkOpenOptions) {
        this.linkOpenOptions = linkOpenOptions;
    }

    public Object getMobileBackgroundColor() {
        return mobileBackgroundColor;
    }

    public void setMobileBackgroundColor(Object mobileBackgroundColor) {
        this.mobileBackgroundColor = mobileBackgroundColor;
    }

    public Object getMobileBorderColor() {
        return mobileBorderColor;
    }

    public void setMobileBorderColor(Object mobileBorderColor) {
        this.mobileBorderColor = mobileBorderColor;
    }

    public Object getMobileTextColor() {
        return mobileTextColor;
    }

    public void setMobileTextColor(Object mobileTextColor) {
        this.mobileTextColor = mobileTextColor;
    }

    public String getMobileVariant() {
        return mobileVariant;
    }

    public void setMobileVariant(String mobileVariant) {
        this.mobileVariant = mobileVariant;
    }

    /**
     * Returns the raw boxed value, which may be null; compare with Boolean.TRUE.equals to avoid
     * unboxing a null.
     */
    public Boolean getOverrideEnabled() {
        return overrideEnabled;
    }

    public void setOverrideEnabled(Boolean overrideEnabled) {
        this.overrideEnabled = overrideEnabled;
    }

    public Object getTextColor() {
        return textColor;
    }

    public void setTextColor(Object textColor) {
        this.textColor = textColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

}
