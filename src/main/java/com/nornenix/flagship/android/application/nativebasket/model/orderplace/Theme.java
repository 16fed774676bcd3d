/*
 * Holds display styling read from JSON: colours for the title, body text, background, keyline and
 * disclaimer, several background and shadow colours, alignment settings and a keyline switch. Gson
 * binds each field to the key in its @SerializedName, and every field is marked @Expose. Colours
 * come in two forms: some fields are String and others are Object, so the same kind of value needs
 * different handling depending on the field. No getter converts or defaults a value; a missing key
 * simply reads back as null.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Theme implements Serializable
{

    /**
     * The field named theme holds a String; the class applies no list of allowed values.
     */
    @SerializedName("theme")
    @Expose
    private String theme;
    /**
     * Colour fields typed String accept only JSON strings, numbers or null. Gson throws
     * JsonSyntaxException if the payload sends an object or array here.
     */
    @SerializedName("titleColor")
    @Expose
    private String titleColor;
    /**
     * Object-typed: Gson keeps whatever JSON value arrives, a String for text, a Double for a
     * number, a LinkedTreeMap for an object, or null. Check the type with instanceof before
     * casting.
     */
    @SerializedName("subTitleColor")
    @Expose
    private Object subTitleColor;
    @SerializedName("bodyTextColor")
    @Expose
    private String bodyTextColor;
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;
    @SerializedName("keylineColor")
    @Expose
    private String keylineColor;
    @SerializedName("disclaimerTextColor")
    @Expose
    private String disclaimerTextColor;
    /**
     * Like subTitleColor, panelColor and the four fields after it are typed Object. Casting one to
     * String fails with ClassCastException if the JSON value was not a string.
     */
    @SerializedName("panelColor")
    @Expose
    private Object panelColor;
    @SerializedName("eyebrowBackgroundColor")
    @Expose
    private Object eyebrowBackgroundColor;
    @SerializedName("titleBackgroundColor")
    @Expose
    private Object titleBackgroundColor;
    @SerializedName("bodyCopyBackgroundColor")
    @Expose
    private Object bodyCopyBackgroundColor;
    @SerializedName("shadowColor")
    @Expose
    private Object shadowColor;
    /**
     * The four alignment fields are plain Strings passed through unchanged; nothing here maps them
     * to layout constants.
     */
    @SerializedName("contentAlignment")
    @Expose
    private String contentAlignment;
    @SerializedName("verticalAlignment")
    @Expose
    private String verticalAlignment;
    @SerializedName("horizontalAlignment")
    @Expose
    private String horizontalAlignment;
    @SerializedName("backgroundImageAlignment")
    @Expose
    private String backgroundImageAlignment;
    /**
     * Boxed Boolean, so null means the key was absent and must be handled separately from false.
     */
    @SerializedName("enableKeyline")
    @Expose
    private Boolean enableKeyline;
    /**
     * A fixed serial version, so stored Java-serialized copies keep loading after fields are
     * added.
     */
    private final static long serialVersionUID = 3451818382079484035L;

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public Object getSubTitleColor() {
        return subTitleColor;
    }

    public void setSubTitleColor(Object subTitleColor) {
        this.subTitleColor = subTitleColor;
    }

    public String getBodyTextColor() {
        return bodyTextColor;
    }

    public void setBodyTextColor(String bodyTextColor) {
        this.bodyTextColor = bodyTextColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getKeylineColor() {
        return keylineColor;
    }

    public void setKeylineColor(String keylineColor) {
        this.keylineColor = keylineColor;
    }

    public String getDisclaimerTextColor() {
        return disclaimerTextColor;
    }

    public void setDisclaimerTextColor(String disclaimerTextColor) {
        this.disclaimerTextColor = disclaimerTextColor;
    }

    public Object getPanelColor() {
        return panelColor;
    }

    public void setPanelColor(Object panelColor) {
        this.panelColor = panelColor;
    }

    public Object getEyebrowBackgroundColor() {
        return eyebrowBackgroundColor;
    }

    public void setEyebrowBackgroundColor(Object eyebrowBackgroundColor) {
        this.eyebrowBackgroundColor = eyebrowBackgroundColor;
    }

    public Object getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public void setTitleBackgroundColor(Object titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public Object getBodyCopyBackgroundColor() {
        return bodyCopyBackgroundColor;
    }

    public void setBodyCopyBackgroundColor(Object bodyCopyBackgroundColor) {
        this.bodyCopyBackgroundColor = bodyCopyBackgroundColor;
    }

    public Object getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(Object shadowColor) {
        this.shadowColor = shadowColor;
    }

    public String getContentAlignment() {
        return contentAlignment;
    }

    public void setContentAlignment(String contentAlignment) {
        this.contentAlignment = contentAlignment;
    }

    public String getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(String verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public String getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(String horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public String getBackgroundImageAlignment() {
        return backgroundImageAlignment;
    }

    public void setBackgroundImageAlignment(String backgroundImageAlignment) {
        this.backgroundImageAlignment = backgroundImageAlignment;
    }

    public Boolean getEnableKeyline() {
        return enableKeyline;
    }

    public void setEnableKeyline(Boolean enableKeyline) {
        this.enableKeyline = enableKeyline;
    }
}
