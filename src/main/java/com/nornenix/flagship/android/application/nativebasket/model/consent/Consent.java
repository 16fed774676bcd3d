/*
 * One consent entry read from JSON, holding a question id, current answer and last update date.
 * Only the answer and date have setters, and they match the keys that ConsentUpdateRequest sends
 * back.
 */
package com.nornenix.flagship.android.application.nativebasket.model.consent;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Consent implements Serializable {
    @SerializedName("consentQuestionID")
    private String consentQuestionID;
    @SerializedName("consentTypeDesc")
    private String consentTypeDesc;
    @SerializedName("consentTypeID")
    private String consentTypeID;
    /**
     * Kept as a raw string with no parsing, so its format is whatever the JSON supplies.
     */
    @SerializedName("lastUpdateDate")
    private String lastUpdateDate;
    @SerializedName("currentAnswer")
    private String currentAnswer;
    @SerializedName("updateSource")
    private String updateSource;

    public String getConsentQuestionID() {
        return consentQuestionID;
    }

    public String getCurrentAnswer() {
        return currentAnswer;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setCurrentAnswer(String currentAnswer) {
        this.currentAnswer = currentAnswer;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }
}
