// Stand-in for the Urban Airship (Airship) SDK's AirshipChannel (not served by any registry).
package com.urbanairship.channel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** The device's push channel: its id and tags, kept in memory; nothing is registered. */
public final class AirshipChannel {
    /** the listeners added by the app (kept; no channel event happens here) */
    public final List<Object> n = new CopyOnWriteArrayList<>();
    private String channelId;
    private final Set<String> tags = new HashSet<>();

    /** The channel id, or null while none is registered. */
    public String j() { return channelId; }

    /** A copy of the tags. */
    public synchronized Set<String> k() { return new HashSet<>(tags); }

    /** Replaces the tags. */
    public synchronized void m(Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
    }

    /** Sets the channel id (for a test, or when one is known). */
    public void setChannelId(String id) { channelId = id; }
}
