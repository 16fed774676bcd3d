package com.calberel.android.application.storelocator.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One article of a stock check. The id is written under the JSON key "ArticleID"; if it is unset,
 * Gson leaves it out.
 */
public class Article implements Serializable {

    @SerializedName("ArticleID")
    private String articleID;

    public String getArticleID() {
        return this.articleID;
    }

    public void setArticleID(final String articleID) {
        this.articleID = articleID;
    }

}
