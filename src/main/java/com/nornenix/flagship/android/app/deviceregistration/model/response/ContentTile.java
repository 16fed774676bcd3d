/*
 * One tappable tile of a holding page: call-to-action text and URL, tile text, an icon URL and a
 * string flag named external. The holding-page activity routes a tap by ctaURL. A URL containing
 * Applink becomes a deep link; otherwise external equal to true, ignoring case, opens a browser
 * tab, and anything else opens the in-app web view.
 */
package com.nornenix.flagship.android.app.deviceregistration.model.response;

import java.io.Serializable;

public class ContentTile implements Serializable {

    private String ctaText;
    private String ctaURL;
    private String external;
    private String imageIconURL;
    private String tileText;

    /**
     * Parameter order differs from field order: URL, tile text, CTA text, icon URL, then external.
     */
    public ContentTile(String ctaURL, String tileText, String ctaText, String imageIconURL, String external) {
        this.ctaURL = ctaURL;
        this.tileText = tileText;
        this.ctaText = ctaText;
        this.imageIconURL = imageIconURL;
        this.external = external;
    }

    public String getCtaText() {
        return this.ctaText;
    }

    public String getCtaURL() {
        return this.ctaURL;
    }

    public String getExternal() {
        return this.external;
    }

    public String getImageIconURL() {
        return this.imageIconURL;
    }

    public String getTileText() {
        return this.tileText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setCtaURL(String ctaURL) {
        this.ctaURL = ctaURL;
    }

    public void setExternal(String external) {
        this.external = external;
    }

    public void setImageIconURL(String imageIconURL) {
        this.imageIconURL = imageIconURL;
    }

    public void setTileText(String tileText) {
        this.tileText = tileText;
    }
}
