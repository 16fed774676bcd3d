/*
 * Holds one product review's values as private fields, each with a getter and setter and no other
 * logic. Field names start with a capital letter, so each setter assigns with a bare name such as
 * Id = id, because the lowercase parameter no longer clashes with the field. Three getters,
 * getIsRecommended, getSubmissionId and getTypicalHoursToPost, declare Object even though their
 * fields are String. Callers must therefore cast those results to String before using string
 * methods.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class Review implements Serializable {

    private String Id;
    /**
     * A String rather than a Boolean, so the value is whatever text was set and is not interpreted
     * here.
     */
    private String IsRecommended;

    /**
     * Boxed Integer, null until set, so unboxing an unset rating throws NullPointerException.
     */
    private Integer Rating;
    private String ReviewText;
    /**
     * Both alert flags are boxed Booleans that stay null until a setter runs.
     */
    private Boolean SendEmailAlertWhenCommented;
    private Boolean SendEmailAlertWhenPublished;
    private String SubmissionId;
    /**
     * Kept as text with no date parsing.
     */
    private String SubmissionTime;
    private String Title;
    private String TypicalHoursToPost;

    public String getId() {
        return Id;
    }

    public Object getIsRecommended() {
        return IsRecommended;
    }

    public Integer getRating() {
        return Rating;
    }

    public String getReviewText() {
        return ReviewText;
    }

    public Boolean getSendEmailAlertWhenCommented() {
        return SendEmailAlertWhenCommented;
    }

    public Boolean getSendEmailAlertWhenPublished() {
        return SendEmailAlertWhenPublished;
    }

    public Object getSubmissionId() {
        return SubmissionId;
    }

    public String getSubmissionTime() {
        return SubmissionTime;
    }

    public String getTitle() {
        return Title;
    }

    public Object getTypicalHoursToPost() {
        return TypicalHoursToPost;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsRecommended(String isRecommended) {
        IsRecommended = isRecommended;
    }

    public void setRating(Integer rating) {
        Rating = rating;
    }

    public void setReviewText(String reviewText) {
        ReviewText = reviewText;
    }

    public void setSendEmailAlertWhenCommented(Boolean sendEmailAlertWhenCommented) {
        SendEmailAlertWhenCommented = sendEmailAlertWhenCommented;
    }

    public void setSendEmailAlertWhenPublished(Boolean sendEmailAlertWhenPublished) {
        SendEmailAlertWhenPublished = sendEmailAlertWhenPublished;
    }

    public void setSubmissionId(String submissionId) {
        SubmissionId = submissionId;
    }

    public void setSubmissionTime(String submissionTime) {
        SubmissionTime = submissionTime;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTypicalHoursToPost(String typicalHoursToPost) {
        TypicalHoursToPost = typicalHoursToPost;
    }
}
