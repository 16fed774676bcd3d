/*
 * Footer of a holding page: title, text and image URL, public and also reachable through getters
 * and setters. The activity hides the whole footer when all three are empty, and hides the title
 * or the text view on its own when only that value is empty.
 */
package com.nornenix.flagship.android.app.deviceregistration.model.response;

import java.io.Serializable;

public class Footer implements Serializable {

    public String footerImageURL;
    public String footerText;
    public String footerTitle;

    public String getFooterImageURL() {
        return this.footerImageURL;
    }

    public String getFooterText() {
        return this.footerText;
    }

    public String getFooterTitle() {
        return this.footerTitle;
    }

    public void setFooterImageURL(String footerImageURL) {
        this.footerImageURL = footerImageURL;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setFooterTitle(String footerTitle) {
        this.footerTitle = footerTitle;
    }
}
