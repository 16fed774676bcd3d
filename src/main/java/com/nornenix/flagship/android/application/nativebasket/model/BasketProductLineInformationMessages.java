/*
 * Holds one line-level message that Gson parses from JSON: code, placement, priority, text, type
 * and title. It uses the same keys as BasketMessage but stores priority as an int and has no close
 * or auto-dismiss flag.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketProductLineInformationMessages implements Serializable
{

    @SerializedName("messageCode")
    private String messageCode;
    @SerializedName("messagePlacement")
    private String messagePlacement;
    /**
     * Priority is an int here, unlike in BasketMessage. A JSON value outside the int range fails
     * to parse, and a missing key gives 0.
     */
    @SerializedName("messagePriority")
    private int messagePriority;
    /**
     * Text and title come from separate keys, and either is null when the JSON omits it.
     */
    @SerializedName("messageText")
    private String messageText;
    @SerializedName("messageType")
    private String messageType;
    @SerializedName("messageTitle")
    private String messageTitle;

    public String getMessageCode()
    {
        return messageCode;
    }

    public String getMessagePlacement()
    {
        return messagePlacement;
    }

    public int getMessagePriority()
    {
        return messagePriority;
    }

    public String getMessageText()
    {
        return messageText;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageCode(String messageCode)
    {
        this.messageCode = messageCode;
    }

    public void setMessagePlacement(String messagePlacement)
    {
        this.messagePlacement = messagePlacement;
    }

    public void setMessagePriority(int messagePriority)
    {
        this.messagePriority = messagePriority;
    }

    public void setMessageText(String messageText)
    {
        this.messageText = messageText;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
