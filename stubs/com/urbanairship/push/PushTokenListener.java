// Stand-in for the Urban Airship (Airship) SDK's PushTokenListener (not served by any registry).
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** Told when the push token changes; no token is fetched here, so it never does. */
public interface PushTokenListener {
    /** The push token is now this one. */
    void c(@NonNull String token);
}
