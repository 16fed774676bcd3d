/*
 * Holds the FAQ list that Gson reads from the JSON key "items". If the key is missing, the list
 * stays null rather than empty.
 */
package com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllFAQResponse implements Serializable {

    @SerializedName("items")
    private List<AllFAQ> faqList;

    public List<AllFAQ> getFaqList() {
        return faqList;
    }

    public void setFaqList(List<AllFAQ> faqList) {
        this.faqList = faqList;
    }
}
