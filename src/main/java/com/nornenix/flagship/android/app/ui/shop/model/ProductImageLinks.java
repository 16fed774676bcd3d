/*
 * Holds two image link strings, one for a reference image and one for a thumbnail. The fields are
 * public, so direct assignment bypasses the setters, and both start null.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class ProductImageLinks implements Serializable {
    public String referenceImageUrl;
    public String thumbnailImage;

    public String getReferenceImageUrl() {
        return referenceImageUrl;
    }

    public void setReferenceImageUrl(String referenceImageUrl) {
        this.referenceImageUrl = referenceImageUrl;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }
}
