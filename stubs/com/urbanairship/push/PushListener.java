// Stand-in for the Urban Airship (Airship) SDK's PushListener (not served by any registry).
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** Told of each push received; no push arrives here, so it is never called. */
public interface PushListener {
    /** A push arrived; notificationPosted says whether a notification was shown for it. */
    void b(@NonNull PushMessage message, boolean notificationPosted);
}
