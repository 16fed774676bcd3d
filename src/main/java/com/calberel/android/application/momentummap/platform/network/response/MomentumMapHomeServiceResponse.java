/*
 * Carries the home-screen configuration decoded by Gson, which fills each field from the JSON key
 * in its @SerializedName annotation. Flags and the debounce time arrive as strings, so callers
 * must compare or parse text rather than read booleans or numbers. The constructor sets ten fields
 * but not algoliaDobounceTime or isAlgoliaDebounceEnabled, so those two are null on a constructed
 * instance and get values only from decoding. Each GameSpecificParam entry in gameSpecificParams
 * pairs a game id with a campaign URL.
 */
package com.calberel.android.application.momentummap.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MomentumMapHomeServiceResponse implements Serializable{

    /**
     * The JSON key and the Java name differ: renaming the field is harmless, but changing the
     * annotation string stops "backgroundImage" from being decoded into it.
     */
    @SerializedName("backgroundImage")
    private String bannerImageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("byline")
    private String byline;

    @SerializedName("showPrescription")
    private String showPrescription;

    @SerializedName("showAlgoliaSearch")
    private String showAlgoliaSearch;


    /**
     * The key is spelled "algoliaDobounceTime" and must match the payload exactly, or Gson leaves
     * the field null.
     */
    @SerializedName("algoliaDobounceTime")
    private String algoliaDobounceTime;

    @SerializedName("external")
    private String external;

    /**
     * Filled from "clickDestination" and read back through getAppLinkUrl.
     */
    @SerializedName("clickDestination")
    private String appLinkUrl;

    @SerializedName("isAlgoliaDebounceEnabled")
    private String isAlgoliaDebounceEnabled;

    @SerializedName("isGamificationEnabled")
    private String isGamificationEnabled;

    @SerializedName(value="gamificationLandingImageURL")
    private String gamificationLandingImageURL;

    /**
     * Null when the key is absent from the JSON, since Gson does not create an empty list for a
     * missing key.
     */
    @SerializedName(value="gameSpecificParams")
    private ArrayList<GameSpecificParam> gameSpecificParams;

    public ArrayList<GameSpecificParam> getGameSpecificParams() {
        return gameSpecificParams;
    }

    public class GameSpecificParam{

        @SerializedName("gameId")
        private String gameId;

        @SerializedName("campaignURL")
        private String campaignURL;

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getCampaignURL() {
            return campaignURL;
        }

        public void setCampaignURL(String campaignURL) {
            this.campaignURL = campaignURL;
        }
    }

    public MomentumMapHomeServiceResponse(String bannerImageUrl, String title, String byline, String appLinkUrl, String showPrescription, String showAlgoliaSearch, String external,
                                          String isGamificationEnabled, String gamificationLandingImageURL, ArrayList<GameSpecificParam> gameSpecificParams) {
        this.bannerImageUrl = bannerImageUrl;
        this.title = title;
        this.byline = byline;
        this.appLinkUrl = appLinkUrl;
        this.showPrescription = showPrescription;
        this.showAlgoliaSearch = showAlgoliaSearch;
        this.external = external;
        this.isGamificationEnabled = isGamificationEnabled;
        this.gamificationLandingImageURL = gamificationLandingImageURL;
        this.gameSpecificParams = gameSpecificParams;
    }

    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAppLinkUrl() {
        return appLinkUrl;
    }

    /**
     * Returns the raw string despite the "is" prefix, so a caller has to compare its text rather
     * than test it as a boolean.
     */
    public String isShowPrescription() {
        return showPrescription;
    }

    public String getExternal() {
        return external;
    }

    public String getShowAlgoliaSearch() {
        return showAlgoliaSearch;
    }

    public String getAlgoliaDobounceTime() {
        return algoliaDobounceTime;
    }

    public String getIsAlgoliaDebounceEnabled() {
        return isAlgoliaDebounceEnabled;
    }

    public String getIsGamificationEnabled(){
        return isGamificationEnabled;
    }
    public void setIsGamificationEnabled(String isGamificationEnabled){
        this.isGamificationEnabled = isGamificationEnabled;
    }

    public String getGamificationLandingImageURL() {
        return gamificationLandingImageURL;
    }

    public void setGameSpecificParams(ArrayList<GameSpecificParam> gameSpecificParams) {
        this.gameSpecificParams = gameSpecificParams;
    }

    public void setGamificationLandingImageURL(String gamificationLandingImageURL) {
        this.gamificationLandingImageURL = gamificationLandingImageURL;
    }
}
