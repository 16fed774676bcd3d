/*
 * Receives the result of a review submission from JSON. Nothing is annotated, so the keys equal
 * the capitalized field names. The response carries an error flag and an error list, a form list,
 * a locale, a submission id and token, the Review, and a typical number of hours.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitReviewResponse implements Serializable {
    private String AuthorSubmissionToken;
    /**
     * Starts empty, so code can loop over it without a null check when the JSON lacks this key. An
     * explicit null in the JSON, or a null passed to the setter, still replaces it.
     */
    private List<String> Errors = new ArrayList<String>();
    private List<String> Form = new ArrayList<String>();
    /**
     * Boxed, so it is null when the key is missing, and unboxing it directly in a condition would
     * then throw.
     */
    private Boolean HasErrors;
    private String Locale;
    private Review Review;
    private String SubmissionId;
    /**
     * Null rather than 0 when the key is absent.
     */
    private Integer TypicalHoursToPost;

    public String getAuthorSubmissionToken() {
        return AuthorSubmissionToken;
    }

    public List<String> getErrors() {
        return Errors;
    }

    public List<String> getForm() {
        return Form;
    }

    public Boolean getHasErrors() {
        return HasErrors;
    }

    public String getLocale() {
        return Locale;
    }

    public Review getReview() {
        return Review;
    }

    public String getSubmissionId() {
        return SubmissionId;
    }

    public Integer getTypicalHoursToPost() {
        return TypicalHoursToPost;
    }

    public void setAuthorSubmissionToken(String authorSubmissionToken) {
        AuthorSubmissionToken = authorSubmissionToken;
    }

    public void setErrors(List<String> errors) {
        Errors = errors;
    }

    public void setForm(List<String> form) {
        Form = form;
    }

    public void setHasErrors(Boolean hasErrors) {
        HasErrors = hasErrors;
    }

    public void setLocale(String locale) {
        Locale = locale;
    }

    public void setReview(Review review) {
        Review = review;
    }

    public void setSubmissionId(String submissionId) {
        SubmissionId = submissionId;
    }

    public void setTypicalHoursToPost(Integer typicalHoursToPost) {
        TypicalHoursToPost = typicalHoursToPost;
    }
}
