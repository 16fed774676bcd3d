/*
 * Holds a basket reply parsed from JSON: a notification details object, a last-update value, a
 * list of messages and a list of further items, each read from the JSON key in its
 * @SerializedName. The getters and setters only store and return fields. toString turns the whole
 * object, nested messages included, back into a JSON string. Implementing Serializable lets Java
 * serialization write it, which in turn requires every object stored in its fields to be
 * serializable.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BasketResponse implements Serializable {

    /**
     * Read from the JSON key "basketNotificationDetails", so the field name differs from the wire
     * name; if the key changes, this field is left null rather than failing.
     */
    @Expose
    @SerializedName("basketNotificationDetails")
    private BasketNotificationDetails basketDetails;
    /**
     * Typed as Object, so Gson fills it with whatever JSON value arrives, such as a String, a
     * Double or a map.
     */
    @SerializedName("lastUpdateDate")
    private Object lastUpdateDate;
    /**
     * Stays null when the key is absent, so callers must check it before iterating.
     */
    @SerializedName("messages")
    private List<Message> messages = null;
    @SerializedName("sflItems")
    private List<Object> sflItems = null;

    public BasketNotificationDetails getBasketDetails() {
        return basketDetails;
    }

    public Object getLastUpdateDate() {
        return lastUpdateDate;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public List<Object> getSflItems() {
        return sflItems;
    }

    public void setBasketDetails(BasketNotificationDetails basketDetails) {
        this.basketDetails = basketDetails;
    }

    public void setLastUpdateDate(Object lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setSflItems(List<Object> sflItems) {
        this.sflItems = sflItems;
    }

    public String toString() {
        return new Gson().toJson(this);
    }


    /**
     * One entry of the messages list, with code, priority, text and URL; priority and URL are
     * Object, so their runtime type depends on the JSON value received.
     */
    public class Message implements Serializable {
        @Expose
        @SerializedName("messageCode")
        private String messageCode;
        @Expose
        @SerializedName("messagePriority")
        private Object messagePriority;
        @Expose
        @SerializedName("messageText")
        private String messageText;

        @Expose
        @SerializedName("messageURL")
        private Object messageURL;

        public String getMessageCode() {
            return messageCode;
        }

        public Object getMessagePriority() {
            return messagePriority;
        }

        public String getMessageText() {
            return messageText;
        }

        public Object getMessageURL() {
            return messageURL;
        }

        public void setMessageCode(String messageCode) {
            this.messageCode = messageCode;
        }

        public void setMessagePriority(Object messagePriority) {
            this.messagePriority = messagePriority;
        }

        public void setMessageText(String messageText) {
            this.messageText = messageText;
        }

        public void setMessageURL(Object messageURL) {
            this.messageURL = messageURL;
        }

        /**
         * Same JSON rendering as the outer toString, limited to this message.
         */
        public String toString() {
            return new Gson().toJson(this);
        }
    }
}
