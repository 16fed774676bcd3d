/*
 * Body of a consent answer: customer and request metadata, a list of ConsentMessage and the list
 * of Consent entries, each mapped by Gson from the key in its @SerializedName.
 */
package com.nornenix.flagship.android.application.nativebasket.model.consent;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConsentAnswers implements Serializable {

    /**
     * The JSON key is "customerID" with a capital ID, and Gson matches serialized names
     * case-sensitively.
     */
    @SerializedName("customerID")
    private String customerId;
    @SerializedName("memberId")
    private String memberId;
    @SerializedName("device")
    private String device;
    @SerializedName("location")
    private String location;
    @SerializedName("requestingCustomer")
    private String requestingCustomer;
    @SerializedName("sourceSystem")
    private String sourceSystem;
    @SerializedName("messages")
    private List<ConsentMessage> messages;
    @SerializedName("consents")
    private List<Consent> consents;

    public List<Consent> getConsents() {
        return consents;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }
}
