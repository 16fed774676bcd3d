/*
 * Wraps a ConsentAnswersUpdateRequest under the key "consentAnswers" and produces the request JSON
 * through toJson. If the inner object is never set, it is left out, since default Gson skips
 * nulls.
 */
package com.nornenix.flagship.android.application.nativebasket.model.consent;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ConsentAnswersUpdateRequestWrapper {

    @SerializedName("consentAnswers")
    private ConsentAnswersUpdateRequest consentAnswersUpdateRequest;

    public void setConsentAnswersUpdateRequest(ConsentAnswersUpdateRequest consentAnswersUpdateRequest) {
        this.consentAnswersUpdateRequest = consentAnswersUpdateRequest;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
