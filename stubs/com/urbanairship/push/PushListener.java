// Stand-in for the Urban Airship (Airship) SDK's PushListener (not served by any registry).
package com.urbanairship.push;

import androidx.annotation.NonNull;

/** Told of each push that the push manager handles. */
public interface PushListener {
    /** A push arrived; notificationPosted says whether a notification was shown for it. */
    void b(@NonNull PushMessage message, boolean notificationPosted);
}
