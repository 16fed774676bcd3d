/*
 * Holds user attributes for analytics and converts them to a String-to-String map with Gson, keyed
 * by the @SerializedName values rather than the field names. It does not extend BaseAnalyticsData,
 * so it has its own getMap and no tracking options. clearUserData returns the user to a logged-out
 * state.
 */
package com.nornenix.analytics.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;

public class UserDataLayer implements Serializable {

    @SerializedName ("advantage_card_flag")
    private Boolean advCardFlag;

    @SerializedName ("channel")
    private String channel;

    @SerializedName ("custom_user_id")
    private String customUserId;

    @SerializedName("gigya_id")
    private String gigyaId;

    @SerializedName ("user_dob_year")
    private String userDOBYear;

    @SerializedName ("user_id")
    private String UserId;

    /**
     * Kept as the text "false", not a Boolean, so the map holds a string.
     */
    @SerializedName ("user_is_loggedin")
    private String userIsLoggedIn = "false";

    @SerializedName("user_integration_id")
    private String jSessionId;

    /**
     * Starts as "Existing"; clearUserData sets it to null, not back to this value.
     */
    @SerializedName("user_type")
    private String userType = "Existing";

    /**
     * channel is left unchanged; every other field goes to null except userIsLoggedIn, which is
     * reset to "false".
     */
    public void clearUserData() {
        this.customUserId = null;
        this.gigyaId = null;
        this.UserId = null;
        this.advCardFlag = null;
        this.userDOBYear = null;
        this.jSessionId = null;
        this.userIsLoggedIn = "false";
        this.userType = null;
    }

    public Boolean getAdvCardFlag() {
        return advCardFlag;
    }

    public String getChannel() {
        return channel;
    }

    public String getCustomUserId() {
        return customUserId;
    }

    public String getGigyaId() {
        return gigyaId;
    }

    /**
     * Default Gson omits null fields, so cleared values have no key; advCardFlag, a JSON boolean,
     * is read back as the string "true" or "false".
     */
    public HashMap<String, String> getMap() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        Type type = new UserDataLayerMapType().getType();
        return gson.fromJson(json, type);
    }

    public String getUserDOBYear() {
        return userDOBYear;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserIsLoggedIn() {
        return userIsLoggedIn;
    }

    public String getUserType() {
        return userType;
    }

    public String getjSessionId() {
        return jSessionId;
    }

    public void setAdvCardFlag(Boolean advCardFlag) {
        this.advCardFlag = advCardFlag;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCustomUserId(String customUserId) {
        this.customUserId = customUserId;
    }

    public void setGigyaId(final String gigyaId) {
        this.gigyaId = gigyaId;
    }

    public void setUserDOBYear(String userDOBYear) {
        // Spaces are removed before the length check and no digits are checked; for example " 19
        // 90" becomes "1990", while "199", an empty string or null fails the check.
        if (!TextUtils.isEmpty(userDOBYear)
                && userDOBYear.replace(" ", "").length() == 4) {
            this.userDOBYear = userDOBYear.replace(" ", "");
        } else {
            // Stores the four-letter text "null", not a null reference, so the user_dob_year key
            // still appears in the map.
            this.userDOBYear = "null";
        }
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserIsLoggedIn(String userIsLoggedIn) {
        this.userIsLoggedIn = userIsLoggedIn;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setjSessionId(String jSessionId) {
        this.jSessionId = jSessionId;
    }
}
