// Stand-in for the Urban Airship (Airship) SDK's notification arguments (not served by any registry).
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushMessage;

/** What a notification is built from: the push message, its notification id and its channel id. */
public final class e {
    public final PushMessage message;
    public final int notificationId;
    public final String channelId;

    public e(PushMessage message, int notificationId, String channelId) {
        this.message = message;
        this.notificationId = notificationId;
        this.channelId = channelId;
    }
}
