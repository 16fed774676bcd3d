// Stand-in for the Urban Airship (Airship) SDK's PushManager (not served by any registry).
package com.urbanairship.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Push settings, kept in memory: no token is fetched and nothing is registered. */
public final class PushManager {
    /** the notification builder the app sets (kept, not used: no push arrives here) */
    public Object j;
    /** the app's push and notification listeners (kept) */
    public final List<Object> t = new CopyOnWriteArrayList<>();
    public final List<Object> s = new CopyOnWriteArrayList<>();
    /** the app's notification listener (kept) */
    public Object r;
    /** the notification channels the app asks for (kept) */
    public final ChannelRegistry o = new ChannelRegistry();

    private volatile boolean userNotificationsEnabled;
    private volatile String pushToken;

    /** The push token, or null while there is none. */
    public String m() { return pushToken; }

    /** Sets the push token (when one is known, or for a test). */
    public void setPushToken(String token) { pushToken = token; }

    /** Turns user notifications on or off. */
    public void s(boolean enabled) { userNotificationsEnabled = enabled; }

    public boolean getUserNotificationsEnabled() { return userNotificationsEnabled; }

    /** Keeps the notification channels asked for. */
    public static final class ChannelRegistry {
        public final List<Object> channels = new CopyOnWriteArrayList<>();

        public void a(Object channel) { channels.add(channel); }
    }
}
