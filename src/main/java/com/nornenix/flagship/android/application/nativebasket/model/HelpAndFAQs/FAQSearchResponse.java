/*
 * Holds FAQ search hits that Gson reads from the JSON key "results" as SearchFAQ items, whereas
 * AllFAQResponse reads "items". If the key is missing, the list stays null.
 */
package com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FAQSearchResponse implements Serializable {
    @SerializedName("results")
    private List<SearchFAQ> faqList;

    public List<SearchFAQ> getFaqList() {
        return faqList;
    }

    public void setFaqList(List<SearchFAQ> faqList) {
        this.faqList = faqList;
    }
}
