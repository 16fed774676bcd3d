/*
 * Holds a product's video information in two parts. One is a details record describing the product
 * and its asset counts. The other is a results record listing the individual videos with their
 * URLs, overlay variants and sizes. The types are plain Serializable containers whose getters and
 * setters store and return values without logic. Reference fields are null and the int counts are
 * zero until something sets them.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * details and results are independent of each other, so either may be null while the other is set.
 */
public class ProductVideoModel implements Serializable {
    public VideoResultModel getResults() {
        return results;
    }

    public VideoInfoDetailsModel getDetails() {
        return details;
    }

    public void setDetails(VideoInfoDetailsModel details) {
        this.details = details;
    }

    public void setResults(VideoResultModel results) {
        this.results = results;
    }

    /**
     * Neither field has an initializer, so both start null, and callers must check before reading
     * nested values.
     */
    private VideoInfoDetailsModel details;
    private VideoResultModel results;

    /**
     * Describes the product the videos belong to. Field names keep snake_case and the accessors
     * copy them exactly, such as getSku_id, so a rename must change the field, its getter and its
     * setter together. With no declared serialVersionUID, the default one is derived from the
     * class shape, so adding or removing members makes previously serialized instances unreadable.
     */
    public static class VideoInfoDetailsModel implements Serializable {
        private String sku;
        private String sku_id;
        /**
         * asset_count points to the nested per-kind count record; it is null until set, so reading
         * a count through it needs a null check.
         */
        private AssertCountModel asset_count;
        private String title;
        private String client_id;
        private String language;
        private String country_code;
        private String encoded;
        private String launch_id;
        private String playlist_id;
        private String slave;
        private String video_id;
        /**
         * start_log_id is a Long wrapper, so it is null rather than 0 when unset, and unboxing a
         * null into a long throws NullPointerException.
         */
        private Long start_log_id;

        public String getSku() {
            return sku;
        }

        public String getSku_id() {
            return sku_id;
        }

        public AssertCountModel getAsset_count() {
            return asset_count;
        }

        public String getTitle() {
            return title;
        }

        public String getClient_id() {
            return client_id;
        }

        public String getLanguage() {
            return language;
        }

        public String getCountry_code() {
            return country_code;
        }

        public String getEncoded() {
            return encoded;
        }

        public String getLaunch_id() {
            return launch_id;
        }

        public String getPlaylist_id() {
            return playlist_id;
        }

        public String getSlave() {
            return slave;
        }

        public String getVideo_id() {
            return video_id;
        }

        public Long getStart_log_id() {
            return start_log_id;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setAsset_count(AssertCountModel asset_count) {
            this.asset_count = asset_count;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public void setEncoded(String encoded) {
            this.encoded = encoded;
        }

        public void setLaunch_id(String launch_id) {
            this.launch_id = launch_id;
        }

        public void setPlaylist_id(String playlist_id) {
            this.playlist_id = playlist_id;
        }

        public void setSlave(String slave) {
            this.slave = slave;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public void setStart_log_id(Long start_log_id) {
            this.start_log_id = start_log_id;
        }

    }

    /**
     * Counts of assets by kind. They are primitive ints, so an unset count reads as 0, and a
     * missing count cannot be told apart from a real zero.
     */
    public static class AssertCountModel implements Serializable {
        private int images;
        private int threesixties;
        private int videos;
        private int youtubes;

        public int getImages() {
            return images;
        }

        public int getThreesixties() {
            return threesixties;
        }

        public int getVideos() {
            return videos;
        }

        public int getYoutubes() {
            return youtubes;
        }

        public void setImages(int images) {
            this.images = images;
        }

        public void setThreesixties(int threesixties) {
            this.threesixties = threesixties;
        }

        public void setVideos(int videos) {
            this.videos = videos;
        }

        public void setYoutubes(int youtubes) {
            this.youtubes = youtubes;
        }
    }

    /**
     * Wraps the list of videos. The list is null until setVideo is called, and getVideo returns
     * that same list, so changes made through it show in this object.
     */
    public static class VideoResultModel implements Serializable {

        private ArrayList<VideoModel> video;

        public ArrayList<VideoModel> getVideo() {
            return video;
        }

        public void setVideo(ArrayList<VideoModel> video) {
            this.video = video;
        }
    }

    /**
     * One video entry. Every size is held as a String, not a number, so callers must parse widths
     * and heights themselves and handle null or non-numeric text. Overlay images come in several
     * variants, each with its own URL and most with their own width and height pair.
     */
    public static class VideoModel implements Serializable {
        private String image_width;
        private String image_height;
        private String title;
        private String url;
        /**
         * small_overlay_url has no matching width or height fields, unlike the fhd, hd, large and
         * plain overlay variants.
         */
        private String small_overlay_url;
        private String large_overlay_url;
        private String fhd_overlay_url;
        private String hd_overlay_url;
        private String overlay_url;
        private String fhd_overlay_width;
        private String fhd_overlay_height;
        private String hd_overlay_width;
        private String hd_overlay_height;
        private String overlay_width;
        private String overlay_height;
        private String large_overlay_width;
        private String large_overlay_height;
        private String thumbnail_width;
        private String thumbnail_height;
        /**
         * asset_id and video_asset_id are separate fields; nothing here links them or keeps them
         * equal.
         */
        private String asset_id;
        private String video_asset_id;
        private String thumb_image_url;

        /**
         * Getters return the stored references as they are, with no defaults, so a field that was
         * never filled comes back null.
         */
        public String getImage_width() {
            return image_width;
        }

        public String getImage_height() {
            return image_height;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getSmall_overlay_url() {
            return small_overlay_url;
        }

        public String getLarge_overlay_url() {
            return large_overlay_url;
        }

        public String getFhd_overlay_url() {
            return fhd_overlay_url;
        }

        public String getHd_overlay_url() {
            return hd_overlay_url;
        }

        public String getOverlay_url() {
            return overlay_url;
        }

        public String getFhd_overlay_width() {
            return fhd_overlay_width;
        }

        public String getFhd_overlay_height() {
            return fhd_overlay_height;
        }

        public String getHd_overlay_width() {
            return hd_overlay_width;
        }

        public String getHd_overlay_height() {
            return hd_overlay_height;
        }

        public String getOverlay_width() {
            return overlay_width;
        }

        public String getOverlay_height() {
            return overlay_height;
        }

        public String getLarge_overlay_width() {
            return large_overlay_width;
        }

        public String getLarge_overlay_height() {
            return large_overlay_height;
        }

        public String getThumbnail_width() {
            return thumbnail_width;
        }

        public String getThumbnail_height() {
            return thumbnail_height;
        }

        public String getAsset_id() {
            return asset_id;
        }

        public String getVideo_asset_id() {
            return video_asset_id;
        }

        public String getThumb_image_url() {
            return thumb_image_url;
        }

        /**
         * Setters store values without checks; null, empty or malformed strings are accepted as
         * given.
         */
        public void setImage_width(String image_width) {
            this.image_width = image_width;
        }

        public void setImage_height(String image_height) {
            this.image_height = image_height;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setSmall_overlay_url(String small_overlay_url) {
            this.small_overlay_url = small_overlay_url;
        }

        public void setLarge_overlay_url(String large_overlay_url) {
            this.large_overlay_url = large_overlay_url;
        }

        public void setFhd_overlay_url(String fhd_overlay_url) {
            this.fhd_overlay_url = fhd_overlay_url;
        }

        public void setHd_overlay_url(String hd_overlay_url) {
            this.hd_overlay_url = hd_overlay_url;
        }

        public void setOverlay_url(String overlay_url) {
            this.overlay_url = overlay_url;
        }

        public void setFhd_overlay_width(String fhd_overlay_width) {
            this.fhd_overlay_width = fhd_overlay_width;
        }

        public void setFhd_overlay_height(String fhd_overlay_height) {
            this.fhd_overlay_height = fhd_overlay_height;
        }

        public void setHd_overlay_width(String hd_overlay_width) {
            this.hd_overlay_width = hd_overlay_width;
        }

        public void setHd_overlay_height(String hd_overlay_height) {
            this.hd_overlay_height = hd_overlay_height;
        }

        public void setOverlay_width(String overlay_width) {
            this.overlay_width = overlay_width;
        }

        public void setOverlay_height(String overlay_height) {
            this.overlay_height = overlay_height;
        }

        public void setLarge_overlay_width(String large_overlay_width) {
            this.large_overlay_width = large_overlay_width;
        }

        public void setLarge_overlay_height(String large_overlay_height) {
            this.large_overlay_height = large_overlay_height;
        }

        public void setThumbnail_width(String thumbnail_width) {
            this.thumbnail_width = thumbnail_width;
        }

        public void setThumbnail_height(String thumbnail_height) {
            this.thumbnail_height = thumbnail_height;
        }

        public void setAsset_id(String asset_id) {
            this.asset_id = asset_id;
        }

        public void setVideo_asset_id(String video_asset_id) {
            this.video_asset_id = video_asset_id;
        }

        public void setThumb_image_url(String thumb_image_url) {
            this.thumb_image_url = thumb_image_url;
        }

    }
}
