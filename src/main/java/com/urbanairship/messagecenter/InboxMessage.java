package com.urbanairship.messagecenter;

import android.os.Bundle;

/** One message of the inbox: its id, title, times, read state, list icon, extras and body text. */
public final class InboxMessage {
    /** Sent time, milliseconds. */
    public final long sentMillis;
    /** Expiry time in milliseconds, or null when the message does not expire. */
    public final Long expiryMillis;
    /** The message id. */
    public final String id;
    /** The title. */
    public final String title;
    /** Whether the message is still unread. */
    public boolean unread = true;
    /** Whether the message was deleted. */
    public boolean deleted;

    private final String iconUrl;
    private final Bundle extras;
    /** The body text that the message screen shows. */
    public final String body;

    public InboxMessage(String id, String title, long sentMillis, Long expiryMillis, String iconUrl, Bundle extras, String body) {
        this.id = id;
        this.title = title;
        this.sentMillis = sentMillis;
        this.expiryMillis = expiryMillis;
        this.iconUrl = iconUrl;
        this.extras = extras != null ? extras : new Bundle();
        this.body = body;
    }

    /** The extras the message was sent with (e.g. its listing text and category). */
    public Bundle getExtras() {
        return extras;
    }

    /** The URL of the list icon, or null. */
    public String getIconUrl() {
        return iconUrl;
    }

    /** Whether the expiry time has passed. */
    public boolean isExpired() {
        return expiryMillis != null && expiryMillis.longValue() < System.currentTimeMillis();
    }
}
