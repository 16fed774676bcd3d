/*
 * Holds one carousel entry, image or video, with asset ids, a launch id, and source and thumbnail
 * URLs. The two URL getters add a scheme when one is missing, while toJson writes the stored
 * fields unchanged.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class CarouselDataModel implements Serializable {

    private Long assetId;
    private Long videoAssetId;
    private String launchId;
    private String sourceUrl;
    private String thumb_image_url;
    private Boolean isVideo;

    public Long getAssetId() {
        return assetId;
    }

    public String getLaunchId() {
        return launchId;
    }

    public String getSourceUrl() {
        // Prefixes "https:" when the value starts with neither "https:" nor "http:", so a value
        // starting with "//" gains an https scheme. The check is case-sensitive, and a null
        // sourceUrl throws NullPointerException.
        if(!sourceUrl.startsWith("https:") && !sourceUrl.startsWith("http:")){
            return "https:"+sourceUrl;
        }else {
            return sourceUrl;
        }
    }

    public String getThumbImageUrl() {
        // Applies the same rule as getSourceUrl to the thumbnail field.
        if(!thumb_image_url.startsWith("https:") && !thumb_image_url.startsWith("http:")){
            return "https:"+thumb_image_url;
        }else {
            return thumb_image_url;
        }
    }

    public Boolean getVideo() {
        return isVideo;
    }

    public Long getVideoAssetId() {
        return videoAssetId;
    }

    public void setAssetId(Long assetId) {
        this.assetId = assetId;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumb_image_url = thumbImageUrl;
    }

    public void setVideo(Boolean video) {
        isVideo = video;
    }

    public void setVideoAssetId(Long videoAssetId) {
        this.videoAssetId = videoAssetId;
    }

    /**
     * Gson reads fields, not getters, so the output keeps the URLs without the added prefix and
     * uses the names thumb_image_url and isVideo.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
