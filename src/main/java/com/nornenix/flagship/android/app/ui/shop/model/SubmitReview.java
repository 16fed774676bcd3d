/*
 * Collects a review submission through setters and turns it into JSON with toJson. No field is
 * annotated, so Gson uses each Java field name, capitals included, as the key: UserEmail, Rating,
 * Title and so on. Fields never set stay null and are left out, because Gson skips nulls by
 * default.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class SubmitReview implements Serializable {
    private String UserEmail;
    private String UserNickname;
    private String ReviewText;
    /**
     * Boxed, so an unset rating is left out of the JSON instead of being sent as 0.
     */
    private Integer Rating;
    private String Title;
    /**
     * A string rather than a boolean, so the value is sent exactly as the caller sets it.
     */
    private String AgreedToTermsAndConditions;
    /**
     * The JSON key is this field name with its underscore, while the getter and setter drop the
     * underscore. Renaming the field changes the key that is sent.
     */
    private String contextdatavalue_BootsCollegue;
    private String Action;
    private String ApiVersion;
    private String fp;

    public String getAction() {
        return Action;
    }

    public String getAgreedToTermsAndConditions() {
        return AgreedToTermsAndConditions;
    }

    public String getApiVersion() {
        return ApiVersion;
    }

    public String getContextdatavalueBootsCollegue() {
        return contextdatavalue_BootsCollegue;
    }

    public String getFp() {
        return fp;
    }

    public Integer getRating() {
        return Rating;
    }

    public String getReviewText() {
        return ReviewText;
    }

    public String getTitle() {
        return Title;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public String getUserNickname() {
        return UserNickname;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setAgreedToTermsAndConditions(String agreedToTermsAndConditions) {
        AgreedToTermsAndConditions = agreedToTermsAndConditions;
    }

    public void setApiVersion(String apiVersion) {
        ApiVersion = apiVersion;
    }

    public void setContextdatavalueBootsCollegue(String contextdatavalueBootsCollegue) {
        contextdatavalue_BootsCollegue = contextdatavalueBootsCollegue;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public void setRating(Integer rating) {
        Rating = rating;
    }

    public void setReviewText(String reviewText) {
        ReviewText = reviewText;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }

    public void setUserNickname(String userNickname) {
        UserNickname = userNickname;
    }

    /**
     * HTML escaping is off, so apostrophes, < and & in the review text or title go out as written.
     */
    public String toJson() {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
    }
}
