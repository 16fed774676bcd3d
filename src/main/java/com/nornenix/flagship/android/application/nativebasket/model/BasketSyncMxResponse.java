/*
 * Receives a sync response that Gson parses into ten private fields. The JSON keys mix camel case
 * with upper case and underscores, and @SerializedName binds each key to its field.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketSyncMxResponse implements Serializable
{

    /**
     * The JSON key processFinished fills the field named sequence.
     */
    @SerializedName("processFinished")
    private String sequence;
    @SerializedName("messageName")
    private String messageName;
    @SerializedName("adCardExistsInCEP")
    private String adCardExistsInCEP;
    @SerializedName("cardRemoved")
    private String cardRemoved;
    @SerializedName("adcardDataRemoved")
    private String adcardDataRemoved;
    @SerializedName("FAULT_CODE")
    private String faultCode;
    @SerializedName("messagingMode")
    private String messagingMode;
    /**
     * The two boolean fields read false when their keys are missing, and the string fields read
     * null.
     */
    @SerializedName("IS_CRM_AVAILABLE")
    private boolean isCrmAvailable;
    @SerializedName("NO_CARD_DETAILS")
    private String noCardDetails;
    @SerializedName("isAdcardSSOJwtTokenFlow")
    private boolean isAdcardSSOJwtTokenFlow;
}
