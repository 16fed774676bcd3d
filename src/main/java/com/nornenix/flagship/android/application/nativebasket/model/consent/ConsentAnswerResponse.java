/*
 * Top level of a consent read. The object under "getConsentAnswerResponse" is parsed into a
 * ConsentAnswerWrapper, which holds ConsentAnswers. toJson writes the tree back out with default
 * Gson, omitting nulls.
 */
package com.nornenix.flagship.android.application.nativebasket.model.consent;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsentAnswerResponse implements Serializable {

    @SerializedName("getConsentAnswerResponse")
    private ConsentAnswerWrapper consentAnswers;

    public ConsentAnswerWrapper getConsentWrapperAnswers() {
        return consentAnswers;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
