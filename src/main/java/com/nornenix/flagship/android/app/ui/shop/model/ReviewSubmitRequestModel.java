/*
 * Builds the body of a review submission. The protocol fields PassKey, AgreedToTermsAndConditions,
 * ApiVersion and Action start with preset values, and the caller sets product, rating, text, title
 * and nickname. toJson then turns the whole object into a JSON string.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class ReviewSubmitRequestModel implements Serializable {

    private String PassKey = "YOUR_PASSKEY";
    /**
     * A String, so it is written as the text "true" rather than a JSON boolean.
     */
    private String AgreedToTermsAndConditions = "true";
    private String ApiVersion = "5.4";
    private String Action = "submit";
    private String ProductId;
    /**
     * Primitive int, so an unset rating is written as 0 instead of being left out.
     */
    private int Rating;
    private String ReviewText;
    private String Title;
    private String UserNickname;


    public String getAction() {
        return Action;
    }

    public String getAgreedToTermsAndConditions() {
        return AgreedToTermsAndConditions;
    }

    public String getApiVersion() {
        return ApiVersion;
    }

    public String getPassKey() {
        return PassKey;
    }

    public String getProductId() {
        return ProductId;
    }

    public int getRating() {
        return Rating;
    }

    public String getReviewText() {
        return ReviewText;
    }

    public String getTitle() {
        return Title;
    }

    public String getUserNickname() {
        return UserNickname;
    }

    public void setAction(String action) {
        Action = "submit";
    }

    public void setAgreedToTermsAndConditions(String agreedToTermsAndConditions) {
        AgreedToTermsAndConditions = agreedToTermsAndConditions;
    }

    public void setApiVersion(String apiVersion) {
        ApiVersion = "5.4";
    }

    public void setPassKey(String passKey) {
        PassKey = passKey;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public void setReviewText(String reviewText) {
        ReviewText = reviewText;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUserNickname(String userNickname) {
        UserNickname = userNickname;
    }


    /**
     * A default Gson writes each non-null field under its exact Java name, so keys come out
     * capitalised as declared. For example, with ProductId "p1" and Rating 4 but no text, title or
     * nickname, the output holds the four preset fields, ProductId and Rating 4, and has no
     * ReviewText, Title or UserNickname keys.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }


}
