/*
 * Plain data holder for one inbox message: its id, sent and expiry dates, read flag, category,
 * title, description, image URL and a checked flag, each with an unchecked getter and setter. It
 * implements Serializable, so every field it holds must stay serializable; String, Date and
 * boolean all are.
 */
package com.nornenix.flagship.android.app.ui.inbox.model;

import java.io.Serializable;
import java.util.Date;

public class InboxMessagesModel implements Serializable {

    private String messageId;
    private Date messageDate;
    /**
     * The expiry date is stored as given; nothing here compares it with the current time.
     */
    private Date messageExpireDate;

    /**
     * The read state starts as false until set, as does the checked flag.
     */
    private boolean messageReadStatus;
    private String messageCategory;
    private String messageTitle;
    private String messageDesc;
    private String imageURL;
    private boolean isChecked;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this model;
     * the same holds for the expiry date and both date setters.
     */
    public Date getMessageDate() {
        return messageDate;
    }

    public void setMessageDate(Date messageDate) {
        this.messageDate = messageDate;
    }

    public Date getMessageExpireDate() {
        return messageExpireDate;
    }

    public void setMessageExpireDate(Date messageExpireDate) {
        this.messageExpireDate = messageExpireDate;
    }

    public boolean getMessageReadStatus() {
        return messageReadStatus;
    }

    public void setMessageReadStatus(boolean messageReadStatus) {
        this.messageReadStatus = messageReadStatus;
    }

    public String getMessageCategory() {
        return messageCategory;
    }

    public void setMessageCategory(String messageCategory) {
        this.messageCategory = messageCategory;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageDesc() {
        return messageDesc;
    }

    public void setMessageDesc(String messageDesc) {
        this.messageDesc = messageDesc;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
