/*
 * Gson model of one FAQ search hit with the same three string fields as AllFAQ, each null when its
 * JSON key is absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One question found by the help and FAQ search: its label, category and question text.
 */
public class SearchFAQ implements Serializable {

    /**
     * The fixed serialVersionUID lets Java serialization read back a stored copy as long as the
     * value stays unchanged.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("label")
    private String label;
    @SerializedName("category")
    private String category;
    @SerializedName("question")
    private String question;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
