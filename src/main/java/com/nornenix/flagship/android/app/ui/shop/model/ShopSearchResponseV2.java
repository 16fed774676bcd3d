/*
 * Models a search response in three parts: ad placements, the product results and a result set of
 * terms. Gson fills it from JSON. Fields with no annotation use their Java names as keys
 * (adResults, products, resultSet, placements, ad, beacons, format, hits, placementName,
 * rendering). Rendering and RootBeacons map snake_case or capitalized keys through annotations.
 * Each placement carries its own hits list, of the same hit type as the product results, plus
 * beacon strings and styling text. The nested classes are static, so each can be built or parsed
 * without an outer instance.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopSearchResponseV2 implements Serializable {

    /**
     * Stays null when the JSON has no adResults key, so check it before reading placements.
     */
    private AdResultsData adResults;
    private ShopSearchProducts products;
    private ShopSearchResultSet resultSet;

    public AdResultsData getAdResults() {
        return adResults;
    }

    public ShopSearchProducts getProducts() {
        return products;
    }

    public ShopSearchResultSet getResultSet() {
        return resultSet;
    }

    public void setAdResults(AdResultsData adResults) {
        this.adResults = adResults;
    }

    public void setProducts(ShopSearchProducts products) {
        this.products = products;
    }

    public void setResultSet(ShopSearchResultSet resultSet) {
        this.resultSet = resultSet;
    }

    /**
     * Serializes the whole tree with a default Gson. Null parts are left out and HTML characters
     * are escaped, so the result is JSON rather than a readable summary.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Wrapper for the adResults object; it holds the list of placements.
     */
    public static class AdResultsData implements Serializable {
        /**
         * Public as well as reachable through the getter. Gson fills it directly when parsing.
         */
        public List<PlacementsData> placements;

        public List<PlacementsData> getPlacements() {
            return placements;
        }

        /**
         * Takes an ArrayList while the field and getter use List, so a caller holding another List
         * type must copy it into an ArrayList first.
         */
        public void setPlacements(ArrayList<PlacementsData> placements) {
            this.placements = placements;
        }

        /**
         * One ad slot: whether it is an ad, its beacons, format, placement name, styling and the
         * hits shown in it.
         */
        public static class PlacementsData implements Serializable {
            public boolean ad;
            public List<RootBeacons> beacons;
            public String format;
            public List<ShopSearchHits> hits;
            public String placementName;
            public Rendering rendering;

            public List<RootBeacons> getBeacons() {
                return beacons;
            }

            public String getFormat() {
                return format;
            }

            public List<ShopSearchHits> getHits() {
                return hits;
            }

            public String getPlacementName() {
                return placementName;
            }

            public Rendering getRendering() {
                return rendering;
            }

            /**
             * Boxes the primitive field, so it never returns null; a missing ad key reads as
             * false.
             */
            public Boolean isAd() {
                return ad;
            }

            public void setAd(boolean ad) {
                this.ad = ad;
            }

            public void setBeacons(List<RootBeacons> beacons) {
                this.beacons = beacons;
            }

            public void setFormat(String value) {
                this.format = value;
            }

            public void setHits(List<ShopSearchHits> hits) {
                this.hits = hits;
            }

            public void setPlacementName(String placementName) {
                this.placementName = placementName;
            }

            public void setRendering(Rendering rendering) {
                this.rendering = rendering;
            }

            /**
             * Styling and text for drawing a placement, each read from the snake_case key in its
             * annotation. Every value is kept as the raw string from the JSON; colours and URLs
             * are not parsed here.
             */
            public static class Rendering implements Serializable {

                @SerializedName("background_color")
                private String backgroundColor;

                @SerializedName("background_image")
                private String backgroundImage;

                @SerializedName("background_image_alt_text")
                private String backgroundImageAltText;

                @SerializedName("button_color")
                private String buttonColor;

                @SerializedName("button_text")
                private String buttonText;

                @SerializedName("button_text_color")
                private String buttonTextColor;

                @SerializedName("copy_color")
                private String copyColor;

                @SerializedName("copy_text")
                private String copyText;

                /**
                 * The two footer redirect values come from separate keys, footer_redirect_url and
                 * footer_redirect_url_app, and are stored apart.
                 */
                @SerializedName("footer_redirect_url")
                private String footerRedirectURL;

                @SerializedName("footer_redirect_url_app")
                private String footerRedirectURLApp;

                @SerializedName("header_color")
                private String headerColor;

                @SerializedName("header_text")
                private String headerText;

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public String getBackgroundImage() {
                    return backgroundImage;
                }

                public String getBackgroundImageAltText() {
                    return backgroundImageAltText;
                }

                public String getButtonColor() {
                    return buttonColor;
                }

                public String getButtonText() {
                    return buttonText;
                }

                public String getButtonTextColor() {
                    return buttonTextColor;
                }

                public String getCopyColor() {
                    return copyColor;
                }

                public String getCopyText() {
                    return copyText;
                }

                public String getFooterRedirectURL() {
                    return footerRedirectURL;
                }

                public String getFooterRedirectURLApp() {
                    return footerRedirectURLApp;
                }

                public String getHeaderColor() {
                    return headerColor;
                }

                public String getHeaderText() {
                    return headerText;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public void setBackgroundImage(String backgroundImage) {
                    this.backgroundImage = backgroundImage;
                }

                public void setBackgroundImageAltText(String backgroundImageAltText) {
                    this.backgroundImageAltText = backgroundImageAltText;
                }

                public void setButtonColor(String buttonColor) {
                    this.buttonColor = buttonColor;
                }

                public void setButtonText(String buttonText) {
                    this.buttonText = buttonText;
                }

                public void setButtonTextColor(String buttonTextColor) {
                    this.buttonTextColor =buttonTextColor;
                }

                public void setCopyColor(String copyColor) {
                    this.copyColor = copyColor;
                }

                public void setCopyText(String copyText) {
                    this.copyText = copyText;
                }

                public void setFooterRedirectURL(String footerRedirectURL) {
                    this.footerRedirectURL = footerRedirectURL;
                }

                public void setFooterRedirectURLApp(String footerRedirectURLApp) {
                    this.footerRedirectURLApp = footerRedirectURLApp;
                }

                public void setHeaderColor(String headerColor) {
                    this.headerColor = headerColor;
                }

                public void setHeaderText(String headerText) {
                    this.headerText = headerText;
                }
            }

            /**
             * Beacon strings for one placement, read from the capitalized keys OnClickBeacon,
             * OnLoadBeacon and OnViewBeacon.
             */
            public static class RootBeacons implements Serializable {

                /**
                 * Unlike its two siblings this field name starts with a capital, so its setter
                 * assigns it without this. The annotation sets the JSON key either way.
                 */
                @SerializedName("OnClickBeacon")
                private String OnClickBeacon;

                @SerializedName("OnLoadBeacon")
                private String onLoadBeacon;

                @SerializedName("OnViewBeacon")
                private String onViewBeacon;

                public String getOnClickBeacon() {
                    return OnClickBeacon;
                }

                public String getOnLoadBeacon() {
                    return onLoadBeacon;
                }

                public String getOnViewBeacon() {
                    return onViewBeacon;
                }

                public void setOnClickBeacon(String onClickBeacon) {
                    OnClickBeacon = onClickBeacon;
                }

                public void setOnLoadBeacon(String onLoadBeacon) {
                    this.onLoadBeacon = onLoadBeacon;
                }

                public void setOnViewBeacon(String onViewBeacon) {
                    this.onViewBeacon = onViewBeacon;
                }
            }
        }
    }
}
