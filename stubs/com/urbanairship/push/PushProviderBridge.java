// Stand-in for the Urban Airship (Airship) SDK's PushProviderBridge (not served by any registry).
package com.urbanairship.push;

import android.content.Context;

import com.urbanairship.UAirship;

/** Hands pushes from a provider (FCM) to the SDK's push manager once the SDK has taken off. */
public final class PushProviderBridge {
    private PushProviderBridge() { }

    /** A push to hand on. */
    public static final class ProcessPushRequest {
        private final PushMessage message;

        public ProcessPushRequest(PushMessage message) { this.message = message; }

        /** Hands the push to the push manager; it is dropped when the SDK doesn't take off within 10 s. */
        public void a(Context context) {
            UAirship airship = UAirship.n(10000);
            if (airship != null) airship.h.onPushReceived(context.getApplicationContext(), message);
        }
    }
}
