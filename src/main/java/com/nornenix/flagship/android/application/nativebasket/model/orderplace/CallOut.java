/*
 * Gson model for a call-out: primary text, optional secondary text, colours, format and theme,
 * each stored as received with no defaults. Colours here are Strings, whereas Action keeps its
 * colours as untyped Objects.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallOut implements Serializable {

    private static final long serialVersionUID = 7051092194228189184L;

    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;
    @SerializedName("format")
    @Expose
    private String format;
    /**
     * Typed Object, so after parsing it may be a String, Double, Boolean, List or Map, or null
     * when the key is missing or JSON null.
     */
    @SerializedName("secondaryText")
    @Expose
    private Object secondaryText;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("textColor")
    @Expose
    private String textColor;
    @SerializedName("theme")
    @Expose
    private String theme;

    /**
     * Returns the colour text unparsed; turning it into a colour value is left to the caller.
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public Object getSecondaryText() {
        return secondaryText;
    }

    public void setSecondaryText(Object secondaryText) {
        this.secondaryText = secondaryText;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

}
