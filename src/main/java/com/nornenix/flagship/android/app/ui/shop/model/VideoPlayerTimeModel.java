/*
 * Builds a video interaction event and turns it into JSON with Gson. The outer object holds two
 * labels and a nested PlayerTimeUpdateModel with the per-event values, and toJson serializes the
 * whole tree in one call. Several setters store a fixed value instead of their argument, so a
 * caller must still call them, with any argument, before toJson for those labels to appear. Fields
 * that are never set stay null, and Gson leaves them out of the output.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class VideoPlayerTimeModel implements Serializable {
    private String documentType;
    private String application;
    /**
     * The field is public as well as settable, and toJson emits it under the key data, leaving the
     * key out when it is null.
     */
    public PlayerTimeUpdateModel data;

    public String getApplication() {
        return application;
    }

    public PlayerTimeUpdateModel getData() {
        return data;
    }

    public String getDocumentType() {
        return documentType;
    }

    // Always stores the fixed value; the argument is ignored.
    public void setApplication(String application) {
        this.application = "Syndication";
    }

    public void setData(PlayerTimeUpdateModel data) {
        this.data = data;
    }

    // Always stores the fixed value; the argument is ignored.
    public void setDocumentType(String documentType) {
        this.documentType = "Interaction";
    }

    public static class PlayerTimeUpdateModel implements Serializable {

        private String environment;
        /**
         * This is a primitive int, so unlike the other fields it defaults to 0 and is written by
         * toJson whenever data is present, even if setValue was never called.
         */
        private int value;
        private String userAgent;
        private Long videoAssetId;
        private String action;
        private String category;
        private String location;
        private Long assetId;
        private String launchId;

        public String getAction() {
            return action;
        }
        public Long getAssetId() {
            return assetId;
        }
        public String getCategory() {
            return category;
        }
        public String getEnvironment() {
            return environment;
        }
        public String getLaunchId() {
            return launchId;
        }
        public String getLocation() {
            return location;
        }
        public String getUserAgent() {
            return userAgent;
        }
        public int getValue() {
            return value;
        }
        public Long getVideoAssetId() {
            return videoAssetId;
        }

        // Always stores the fixed value; the argument is ignored.
        public void setAction(String action) {
            this.action = "View";
        }
        public void setAssetId(Long assetId) {
            this.assetId = assetId;
        }
        // Always stores the fixed value; the argument is ignored.
        public void setCategory(String category) {
            this.category = "Video";
        }
        public void setEnvironment(String environment) {
            this.environment = environment;
        }
        public void setLaunchId(String launchId) {
            this.launchId = launchId;
        }
        // Always stores the fixed value; the argument is ignored.
        public void setLocation(String location) {
            this.location = "Carousel";
        }
        public void setUserAgent(String userAgent) {
            this.userAgent = userAgent;
        }
        public void setValue(int value) {
            this.value = value;
        }
        public void setVideoAssetId(Long videoAssetId) {
            this.videoAssetId = videoAssetId;
        }
    }

    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
