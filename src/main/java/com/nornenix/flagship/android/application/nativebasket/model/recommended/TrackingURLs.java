/*
 * Holds the per-product tracking URLs for basket change, click, load, view and wishlist events,
 * read by Gson from the keys in its @SerializedName annotations. Each URL is returned exactly as
 * received and stays null when its key is missing, so a caller firing one of these events must
 * skip a null value.
 */
package com.nornenix.flagship.android.application.nativebasket.model.recommended;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrackingURLs implements Serializable {
    /**
     * Shares the onLoad and onView key names with PageTrackingURLs, but these belong to the item's
     * own "trackingUrls" object, not the page-level one.
     */
    @SerializedName("onBasketChange")
    private String onBasketChange;

    @SerializedName("onClick")
    private String onClick;

    @SerializedName("onLoad")
    private String onLoad;

    @SerializedName("onView")
    private String onView;

    @SerializedName("onWishlist")
    private String onWishlist;

    public String getOnBasketChange() {
        return onBasketChange;
    }

    public String getOnClick() {
        return onClick;
    }

    public String getOnLoad() {
        return onLoad;
    }

    public String getOnView() {
        return onView;
    }

    public String getOnWishlist() {
        return onWishlist;
    }

    public void setOnBasketChange(String onBasketChange) {
        this.onBasketChange = onBasketChange;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    public void setOnLoad(String onLoad) {
        this.onLoad = onLoad;
    }

    public void setOnView(String onView) {
        this.onView = onView;
    }

    public void setOnWishlist(String onWishlist) {
        this.onWishlist = onWishlist;
    }

}
