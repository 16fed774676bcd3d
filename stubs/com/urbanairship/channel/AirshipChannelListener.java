// Stand-in for the Urban Airship (Airship) SDK's AirshipChannelListener (not served by any registry).
package com.urbanairship.channel;

import androidx.annotation.NonNull;

/** Told when the device's push channel is created (once, after take-off). */
public interface AirshipChannelListener {
    /** The channel was created, with this channel id. */
    void a(@NonNull String channelId);
}
