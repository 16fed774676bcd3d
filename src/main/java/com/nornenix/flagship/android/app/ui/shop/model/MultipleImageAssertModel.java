/*
 * Holds a main image URL and a thumbnail value for one image. It is plain Serializable with no
 * annotations or checks, and both values are null until set.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class MultipleImageAssertModel implements Serializable {

    private String mainImageURL;
    private String thumbnailImage;

    public String getMainImageURL() {
        return mainImageURL;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setMainImageURL(String mainImageURL) {
        this.mainImageURL = mainImageURL;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }
}
