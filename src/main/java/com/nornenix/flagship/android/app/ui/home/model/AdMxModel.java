/*
 * Plain data holder that Gson fills from a JSON response: a format string, three beacon strings, a
 * placement name, a list of product strings and a nested Rendering object of display strings.
 * Every field is public and also has a getter and setter, so direct field access and accessor
 * calls read and write the same state. Nothing is validated or converted here; values arrive
 * exactly as the payload sends them, and absent keys stay null. Both classes are Serializable, so
 * a populated model can travel through Java serialization whole.
 */
package com.nornenix.flagship.android.app.ui.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * There is no explicit constructor, so Gson builds the object through the implicit no-argument
 * constructor and then sets each field whose JSON key matches; no field has an initializer, so any
 * key missing from the payload leaves its field null.
 */
public class AdMxModel implements Serializable {

    @SerializedName("format")
    public String format;

    /**
     * The JSON key starts with a capital letter and Gson matches names case-sensitively, so a
     * payload sending "onClickBeacon" would leave this field null; the same holds for the two
     * beacon keys below.
     */
    @SerializedName("OnClickBeacon")
    public String onClickBeacon;

    @SerializedName("OnLoadBeacon")
    public String onLoadBeacon;

    @SerializedName("OnViewBeacon")
    public String onViewBeacon;

    @SerializedName("placementName")
    public String placementName;

    /**
     * ArrayList is itself Serializable, so this field does not block serialization of the model;
     * an absent "products" key leaves it null rather than empty, so callers must check before
     * iterating.
     */
    @SerializedName("products")
    public ArrayList<String> products;

    /**
     * The nested object must be Serializable as well, because serializing an AdMxModel with a
     * non-null rendering writes this object too.
     */
    @SerializedName("rendering")
    public Rendering rendering;

    public String getFormat() {
        return format;
    }

    public String getOnClickBeacon() {
        return onClickBeacon;
    }

    public String getOnLoadBeacon() {
        return onLoadBeacon;
    }

    public String getOnViewBeacon() {
        return onViewBeacon;
    }

    public String getPlacementName() {
        return placementName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this model.
     */
    public ArrayList<String> getProducts() {
        return products;
    }

    public Rendering getRendering() {
        return rendering;
    }

    /**
     * Setters only assign the field; none validates or trims its argument, so passing null clears
     * the value.
     */
    public void setFormat(String format) {
        this.format = format;
    }

    public void setOnClickBeacon(String onClickBeacon) {
        this.onClickBeacon = onClickBeacon;
    }

    public void setOnLoadBeacon(String onLoadBeacon) {
        this.onLoadBeacon = onLoadBeacon;
    }

    public void setOnViewBeacon(String onViewBeacon) {
        this.onViewBeacon = onViewBeacon;
    }

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getProducts.
     */
    public void setProducts(ArrayList<String> products) {
        this.products = products;
    }

    public void setRendering(Rendering rendering) {
        this.rendering = rendering;
    }

    /**
     * Holds the display fields as plain strings; colours, image references and URLs are not parsed
     * or checked here, so whatever format the payload uses passes through unchanged to the code
     * that reads the getters.
     */
    public static class Rendering implements Serializable {

        @SerializedName("css_color_stripe")
        public String cssColorStripe;

        @SerializedName("foreground_alt_text")
        public String foregroundAltText;

        @SerializedName("background_alt_text")
        public String backgroundAltText;

        @SerializedName("body_color")
        public String bodyColor;

        @SerializedName("foreground_image")
        public String foregroundImage;

        @SerializedName("css_color_panel")
        public String cssColorPanel;

        @SerializedName("header_color")
        public String headerColor;

        /**
         * Desktop and mobile background images come from separate keys, so one can be set while
         * the other is null.
         */
        @SerializedName("desktop_background_image")
        public String desktopBackgroundImage;

        @SerializedName("header_text")
        public String headerText;

        /**
         * Footer slots are numbered: slot 1 maps three keys (text, redirect URL and app redirect
         * URL) while slot 2 maps text and app redirect URL, and Gson skips any JSON key that has
         * no matching field here.
         */
        @SerializedName("optional_footer_text_2")
        public String optionalFooterText2;

        @SerializedName("optional_footer_redirect_url_app_2")
        public String optionalFooterRedirectUrlApp2;

        @SerializedName("body_line_two")
        public String bodyLineTwo;

        @SerializedName("background_color")
        public String backgroundColor;

        @SerializedName("logo_image")
        public String logoImage;

        @SerializedName("mobile_background_image")
        public String mobileBackgroundImage;

        @SerializedName("body_line_one")
        public String bodyLineOne;

        @SerializedName("optional_footer_redirect_url_app_1")
        public String optionalFooterRedirectUrlApp1;

        @SerializedName("optional_footer_text_1")
        public String optionalFooterText1;

        @SerializedName("optional_footer_redirect_url_1")
        public String optionalFooterRedirectUrl1;

        /**
         * The getters and setters below read and write the same public fields, so either form of
         * access sees the same values.
         */
        public String getCssColorStripe() {
            return cssColorStripe;
        }

        public String getForegroundAltText() {
            return foregroundAltText;
        }

        public String getBackgroundAltText() {
            return backgroundAltText;
        }

        public String getBodyColor() {
            return bodyColor;
        }

        public String getForegroundImage() {
            return foregroundImage;
        }

        public String getCssColorPanel() {
            return cssColorPanel;
        }

        public String getHeaderColor() {
            return headerColor;
        }

        public String getDesktopBackgroundImage() {
            return desktopBackgroundImage;
        }

        public String getHeaderText() {
            return headerText;
        }

        public String getOptionalFooterText2() {
            return optionalFooterText2;
        }

        public String getOptionalFooterRedirectUrlApp2() {
            return optionalFooterRedirectUrlApp2;
        }

        public String getBodyLineTwo() {
            return bodyLineTwo;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public String getMobileBackgroundImage() {
            return mobileBackgroundImage;
        }

        public String getBodyLineOne() {
            return bodyLineOne;
        }

        public String getOptionalFooterRedirectUrlApp1() {
            return optionalFooterRedirectUrlApp1;
        }

        public String getOptionalFooterText1() {
            return optionalFooterText1;
        }

        public String getOptionalFooterRedirectUrl1() {
            return optionalFooterRedirectUrl1;
        }

        public void setCssColorStripe(String cssColorStripe) {
            this.cssColorStripe = cssColorStripe;
        }

        public void setForegroundAltText(String foregroundAltText) {
            this.foregroundAltText = foregroundAltText;
        }

        public void setBackgroundAltText(String backgroundAltText) {
            this.backgroundAltText = backgroundAltText;
        }

        public void setBodyColor(String bodyColor) {
            this.bodyColor = bodyColor;
        }

        public void setForegroundImage(String foregroundImage) {
            this.foregroundImage = foregroundImage;
        }

        public void setCssColorPanel(String cssColorPanel) {
            this.cssColorPanel = cssColorPanel;
        }

        public void setHeaderColor(String headerColor) {
            this.headerColor = headerColor;
        }

        public void setDesktopBackgroundImage(String desktopBackgroundImage) {
            this.desktopBackgroundImage = desktopBackgroundImage;
        }

        public void setHeaderText(String headerText) {
            this.headerText = headerText;
        }

        public void setOptionalFooterText2(String optionalFooterText2) {
            this.optionalFooterText2 = optionalFooterText2;
        }

        public void setOptionalFooterRedirectUrlApp2(String optionalFooterRedirectUrlApp2) {
            this.optionalFooterRedirectUrlApp2 = optionalFooterRedirectUrlApp2;
        }

        public void setBodyLineTwo(String bodyLineTwo) {
            this.bodyLineTwo = bodyLineTwo;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setLogoImage(String logoImage) {
            this.logoImage = logoImage;
        }

        public void setMobileBackgroundImage(String mobileBackgroundImage) {
            this.mobileBackgroundImage = mobileBackgroundImage;
        }

        public void setBodyLineOne(String bodyLineOne) {
            this.bodyLineOne = bodyLineOne;
        }

        public void setOptionalFooterRedirectUrlApp1(String optionalFooterRedirectUrlApp1) {
            this.optionalFooterRedirectUrlApp1 = optionalFooterRedirectUrlApp1;
        }

        public void setOptionalFooterText1(String optionalFooterText1) {
            this.optionalFooterText1 = optionalFooterText1;
        }

        public void setOptionalFooterRedirectUrl1(String optionalFooterRedirectUrl1) {
            this.optionalFooterRedirectUrl1 = optionalFooterRedirectUrl1;
        }
    }
}
