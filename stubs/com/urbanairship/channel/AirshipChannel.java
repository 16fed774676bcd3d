// Stand-in for the Urban Airship (Airship) SDK's AirshipChannel (not served by any registry).
package com.urbanairship.channel;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's push channel: its id and tags, kept in memory. As the SDK does on its first start,
 * the channel is created once take-off is done (here with a new id, as no push server is reached)
 * and the listeners that the app added are told its id.
 */
public final class AirshipChannel {
    /** the listeners added by the app */
    public final List<Object> n = new CopyOnWriteArrayList<>();
    private volatile String channelId;
    private final Set<String> tags = new HashSet<>();

    public AirshipChannel() {
        new Handler(Looper.getMainLooper()).post(() -> {
            channelId = UUID.randomUUID().toString();
            for (Object listener : n) {
                if (listener instanceof AirshipChannelListener) ((AirshipChannelListener) listener).a(channelId);
            }
        });
    }

    /** The channel id, or null until the channel is created. */
    public String j() { return channelId; }

    /** A copy of the tags. */
    public synchronized Set<String> k() { return new HashSet<>(tags); }

    /** Replaces the tags. */
    public synchronized void m(Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
    }
}
