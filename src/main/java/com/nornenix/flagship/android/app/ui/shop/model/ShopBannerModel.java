/*
 * Holds a banner's title, click URL and image URL, set once by the constructor. There are no
 * setters, though code in this package can still change the package-private fields directly.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class ShopBannerModel implements Serializable {
    String title;
    String clickUrl;
    String imageUrl;

    public ShopBannerModel(String title, String clickUrl, String imageUrl) {

        this.title =title;
        this.clickUrl =clickUrl;
        this.imageUrl =imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
