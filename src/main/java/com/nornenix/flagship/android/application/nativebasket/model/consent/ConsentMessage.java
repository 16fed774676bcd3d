/*
 * Message texts for each consent type, read from the response's "messages" list. Each field takes
 * its value from the key in its @SerializedName, not from its own name.
 */
package com.nornenix.flagship.android.application.nativebasket.model.consent;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsentMessage implements Serializable {
    @SerializedName("consentTypeID")
    private String consentTypeID;
    @SerializedName("infoMsg")
    private String infoMsg;
    @SerializedName("timelagMsg")
    private String timeLagMsg;
    @SerializedName("helpMsg")
    private String helpMsg;
    @SerializedName("declinegMsg")
    private String declinedMsg;
}
