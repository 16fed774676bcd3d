/*
 * Models the reply to a review comment submission: error and form lists, an error flag, a locale
 * number, a token, ids, a typical posting delay and a nested Comment. The fields carry no
 * annotations, so under Gson's default naming their keys are the field names as written, capitals
 * included, such as "HasErrors" and "SubmissionId".
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostSubmitReviewCommentResponse implements Serializable {

    /**
     * Errors and Form start as empty lists, so getErrors and getForm return an empty list rather
     * than null until a setter replaces it.
     */
    private List<String> Errors = new ArrayList<>();
    private List<String> Form = new ArrayList<>();
    private FormErrors formErrors;
    /**
     * A boxed Boolean that stays null until set. Using it directly in an if throws
     * NullPointerException on unboxing, whereas Boolean.TRUE.equals(getHasErrors()) tolerates
     * null.
     */
    private Boolean HasErrors;
    private Integer Locale;
    private String AuthorSubmissionToken;
    private String SubmissionId;
    /**
     * Held as an Integer here, while the nested Comment stores its own TypicalHoursToPost as a
     * String.
     */
    private Integer TypicalHoursToPost;
    private Data data;

    private Comment comment;

    public String getAuthorSubmissionToken() {
        return AuthorSubmissionToken;
    }

    public Comment getComment() {
        return comment;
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

    public Integer getLocale() {
        return Locale;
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

    public void setComment(Comment comment) {
        this.comment = comment;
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

    public void setLocale(Integer locale) {
        Locale = locale;
    }

    public void setSubmissionId(String submissionId) {
        SubmissionId = submissionId;
    }

    public void setTypicalHoursToPost(Integer typicalHoursToPost) {
        TypicalHoursToPost = typicalHoursToPost;
    }

    /**
     * Data and FormErrors declare no members, so any object stored in data or formErrors carries
     * no values.
     */
    public static class Data {
    }


    /**
     * A static nested class, so it can be created without a response instance. Its fields hold the
     * comment's text, id, title, submission details and alert flag.
     */
    public static class Comment implements Serializable {

        private String CommentText;
        private String Id;
        /**
         * A boxed Boolean, so it is null until set, just like HasErrors above.
         */
        private Boolean SendEmailAlertWhenPublished;
        private String SubmissionId;
        private String SubmissionTime;
        private String Title;
        private String TypicalHoursToPost;


        public String getCommentText() {
            return CommentText;
        }

        public String getId() {
            return Id;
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

        public void setCommentText(String commentText) {
            CommentText = commentText;
        }

        public void setId(String id) {
            Id = id;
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

    public static class FormErrors {

    }
}
