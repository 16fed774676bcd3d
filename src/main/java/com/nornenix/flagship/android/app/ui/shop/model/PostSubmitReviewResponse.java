/*
 * Carries the fields of a review-submission response. These are an error flag with error and form
 * message lists, a submission id and author token, an hours-to-post count, a numeric locale code,
 * and a nested Review holding the submitted text, rating and alert choices. All of this sits in
 * private fields behind plain getters and setters, with no checks or derived values, so callers
 * must handle nulls themselves. Both this class and Review are marked Serializable.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostSubmitReviewResponse implements Serializable {

    /**
     * Boxed Boolean, so it stays null until set, and using it directly in an if statement unboxes
     * it and throws NullPointerException when null.
     */
    private Boolean HasErrors;

    /**
     * Starts as an empty list, so getErrors returns a non-null list until setErrors replaces it.
     */
    private List<String> Errors = new ArrayList<>();

    /**
     * Same empty-list start as Errors, so getForm is non-null until setForm stores something else.
     */
    private List<String> Form = new ArrayList<>();

    private String SubmissionId;

    private FormErrors formErrors;

    /**
     * An Integer here, while the nested Review keeps a field of the same name as a String.
     */
    private Integer TypicalHoursToPost;

    /**
     * A numeric code held as a boxed Integer, not a java.util.Locale object, and null until set.
     */
    private Integer Locale;

    private Data data;

    private String AuthorSubmissionToken;

    private Review review;

    public Boolean getHasErrors() {
        return HasErrors;
    }

    public void setHasErrors(Boolean hasErrors) {
        HasErrors = hasErrors;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds to it changes this
     * response.
     */
    public List<String> getErrors() {
        return Errors;
    }

    public void setErrors(List<String> errors) {
        Errors = errors;
    }

    public List<String> getForm() {
        return Form;
    }

    public void setForm(List<String> form) {
        Form = form;
    }

    public String getSubmissionId() {
        return SubmissionId;
    }

    public void setSubmissionId(String submissionId) {
        SubmissionId = submissionId;
    }

    public Integer getTypicalHoursToPost() {
        return TypicalHoursToPost;
    }

    public void setTypicalHoursToPost(Integer typicalHoursToPost) {
        TypicalHoursToPost = typicalHoursToPost;
    }

    public Integer getLocale() {
        return Locale;
    }

    public void setLocale(Integer locale) {
        Locale = locale;
    }

    public String getAuthorSubmissionToken() {
        return AuthorSubmissionToken;
    }

    public void setAuthorSubmissionToken(String authorSubmissionToken) {
        AuthorSubmissionToken = authorSubmissionToken;
    }

    public Review getReview() {
        return review;
    }

    public void setReview(Review review) {
        this.review = review;
    }

    public static class Data {

    }
    public static class FormErrors {

    }
    /**
     * Plain holder for the submitted review, with getters and setters and no validation.
     */
    public static class Review implements Serializable {

        private String Id;

        private String SubmissionTime;

        private String ReviewText;

        private String Title;

        /**
         * Boxed Integer that is null when absent; no rating range is enforced here.
         */
        private Integer Rating;

        private String TypicalHoursToPost;

        private String SubmissionId;

        /**
         * Held as a String, not a Boolean, so callers compare its text rather than test a flag.
         */
        private String IsRecommended;

        /**
         * Boxed, so it has three states: true, false, or null when never set.
         */
        private Boolean SendEmailAlertWhenPublished;

        private Boolean SendEmailAlertWhenCommented;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getSubmissionTime() {
            return SubmissionTime;
        }

        public void setSubmissionTime(String submissionTime) {
            SubmissionTime = submissionTime;
        }

        public String getReviewText() {
            return ReviewText;
        }

        public void setReviewText(String reviewText) {
            ReviewText = reviewText;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public Integer getRating() {
            return Rating;
        }

        public void setRating(Integer rating) {
            Rating = rating;
        }

        /**
         * Declared to return Object although the field is a String, so callers must cast or call
         * toString to use the text; getSubmissionId and getIsRecommended work the same way.
         */
        public Object getTypicalHoursToPost() {
            return TypicalHoursToPost;
        }

        public void setTypicalHoursToPost(String typicalHoursToPost) {
            TypicalHoursToPost = typicalHoursToPost;
        }

        public Object getSubmissionId() {
            return SubmissionId;
        }

        public void setSubmissionId(String submissionId) {
            SubmissionId = submissionId;
        }

        public Object getIsRecommended() {
            return IsRecommended;
        }

        public void setIsRecommended(String isRecommended) {
            IsRecommended = isRecommended;
        }

        public Boolean getSendEmailAlertWhenPublished() {
            return SendEmailAlertWhenPublished;
        }

        public void setSendEmailAlertWhenPublished(Boolean sendEmailAlertWhenPublished) {
            SendEmailAlertWhenPublished = sendEmailAlertWhenPublished;
        }

        public Boolean getSendEmailAlertWhenCommented() {
            return SendEmailAlertWhenCommented;
        }

        public void setSendEmailAlertWhenCommented(Boolean sendEmailAlertWhenCommented) {
            SendEmailAlertWhenCommented = sendEmailAlertWhenCommented;
        }

    }
}
