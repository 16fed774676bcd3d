/*
 * Inner body of a consent update, which ConsentAnswersUpdateRequestWrapper sends under
 * "consentAnswers". Its ConsentUpdateRequest items go out under "consents", the same key the read
 * response uses.
 */
package com.nornenix.flagship.android.application.nativebasket.model.consent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConsentAnswersUpdateRequest {
    @SerializedName("consents")
    private List<ConsentUpdateRequest> consentUpdateRequests;
    @SerializedName("sourceSystem")
    private String sourceSystem;

    public void setConsentUpdateRequests(List<ConsentUpdateRequest> consentUpdateRequests) {
        this.consentUpdateRequests = consentUpdateRequests;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }
}
