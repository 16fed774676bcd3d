/*
 * Holds one basket message that Gson reads from JSON: code, placement, priority, text, type, title
 * and a close flag, plus a local autoDisappear flag. Both constructors set the close flag to true
 * and autoDisappear to false. A message built in code, or parsed from JSON that lacks those keys,
 * therefore starts closable and does not dismiss itself.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketMessage implements Serializable
{

    @SerializedName("messageCode")
    private String messageCode;
    @SerializedName("messagePlacement")
    private String messagePlacement;
    /**
     * A missing key leaves this at 0, and that cannot be told apart from an explicit priority of
     * 0.
     */
    @SerializedName("messagePriority")
    private long messagePriority;
    @SerializedName("messageText")
    private String messageText;
    @SerializedName("messageType")
    private String messageType;
    @SerializedName("messageTitle")
    private String messageTitle;
    @SerializedName("messageCloseEnabled")
    private boolean messageCloseEnabled;

    //whether the message should be dismissed automatically
    private boolean autoDisappear;

    /**
     * Builds a message from text alone. Code, placement, type and title stay null and priority
     * stays 0.
     */
    public BasketMessage(String messageText) {
        this.messageCloseEnabled = true;
        this.autoDisappear = false;

        this.messageText = messageText;
    }

    /**
     * Gson calls this no-argument constructor before it fills fields from the JSON, so the
     * defaults set here survive for any key the JSON leaves out.
     */
    public BasketMessage() {
        this.messageCloseEnabled = true;
        this.autoDisappear = false;
    }

    public String getMessageCode()
    {
        return messageCode;
    }


    public String getMessagePlacement()
    {
        return messagePlacement;
    }


    public long getMessagePriority()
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

    public boolean isAutoDisappear() {
        return autoDisappear;
    }

    public boolean isMessageCloseEnabled() {
        return messageCloseEnabled;
    }

    public void setAutoDisappear(boolean autoDisappear) {
        this.autoDisappear = autoDisappear;
    }

    public void setMessageCloseEnabled(boolean messageCloseEnabled) {
        this.messageCloseEnabled = messageCloseEnabled;
    }

    public void setMessageCode(String messageCode)
    {
        this.messageCode = messageCode;
    }


    public void setMessagePlacement(String messagePlacement)
    {
        this.messagePlacement = messagePlacement;
    }


    public void setMessagePriority(long messagePriority)
    {
        this.messagePriority = messagePriority;
    }


    public void setMessageText(String messageText)
    {
        this.messageText = messageText;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
