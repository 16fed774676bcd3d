/*
 * One search suggestion in plain and marked-up form, read by Gson from the text and html keys.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopSearchSuggestions implements Serializable{

    @SerializedName("html")
    private String htmlSuggestion;
    @SerializedName("text")
    private String suggestion;

    /**
     * Has no annotation, so Gson reads it from the key suggestionCount and leaves it 0 when
     * absent.
     */
    private int suggestionCount;

    /**
     * Takes plain text first and the html form second, the reverse of the field order above.
     * Swapping the arguments would put markup where plain text is expected.
     */
    public ShopSearchSuggestions(String suggestion, String htmlSuggestion) {
        this.suggestion = suggestion;
        this.htmlSuggestion = htmlSuggestion;
    }

    public ShopSearchSuggestions() {
    }

    public String getHtmlSuggestion() {
        return htmlSuggestion;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public int getSuggestionCount() {
        return suggestionCount;
    }

    public void setHtmlSuggestion(String htmlSuggestion) {
        this.htmlSuggestion = htmlSuggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setSuggestionCount(int suggestionCount) {
        this.suggestionCount = suggestionCount;
    }
}
