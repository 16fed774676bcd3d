package com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one FAQ article with its category, question, answer and label, plus two feedback
 * ids read from the JSON keys "Yes" and "No".
 */
public class ArticleFAQ implements Serializable {

    @SerializedName("category")
    @Expose
    private String category = "";

    @SerializedName("question")
    @Expose
    private String question = "";

    @SerializedName("answer")
    @Expose
    private String answer = "";

    @SerializedName("label")
    @Expose
    private String label = "";

    /**
     * The capitalised keys "Yes" and "No" must match the JSON exactly, because Gson matches
     * serialized names case-sensitively.
     */
    @SerializedName("Yes")
    @Expose
    private String yesFeedbackId = "";

    @SerializedName("No")
    @Expose
    private String noFeedbackId = "";

    public String getAnswer() {
        return answer;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }

    public String getNoFeedbackId() {
        return noFeedbackId;
    }

    public String getQuestion() {
        return question;
    }

    public String getYesFeedbackId() {
        return yesFeedbackId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNoFeedbackId(String noFeedbackId) {
        this.noFeedbackId = noFeedbackId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setYesFeedbackId(String yesFeedbackId) {
        this.yesFeedbackId = yesFeedbackId;
    }
}
