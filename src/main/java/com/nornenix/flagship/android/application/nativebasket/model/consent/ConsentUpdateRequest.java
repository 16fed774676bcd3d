/*
 * One consent answer change, written with the same three keys a read Consent carries, so a
 * Consent's values can be copied in through the setters. Default Gson drops any field left unset.
 */
package com.nornenix.flagship.android.application.nativebasket.model.consent;

import com.google.gson.annotations.SerializedName;

public class ConsentUpdateRequest {

    @SerializedName("consentQuestionID")
    private String consentQuestionID;
    @SerializedName("currentAnswer")
    private String currentAnswer;
    @SerializedName("lastUpdateDate")
    private String lastUpdateDate;

    public void setConsentQuestionID(String consentQuestionID) {
        this.consentQuestionID = consentQuestionID;
    }

    public void setCurrentAnswer(String currentAnswer) {
        this.currentAnswer = currentAnswer;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }
}
