// Stand-in for the Urban Airship (Airship) SDK's PushProviderBridge (not served by any registry).
package com.urbanairship.push;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands pushes from a provider (FCM) to the listeners registered here. */
public final class PushProviderBridge {
    /** Receives the pushes handed on. */
    public interface Listener {
        void onPush(Context context, PushMessage message);
    }

    static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private PushProviderBridge() { }

    public static void addListener(Listener listener) { listeners.add(listener); }

    /** A push to hand on. */
    public static final class ProcessPushRequest {
        private final PushMessage message;

        public ProcessPushRequest(PushMessage message) { this.message = message; }

        /** Hands the push to the listeners. */
        public void a(Context context) {
            for (Listener l : listeners) l.onPush(context, message);
        }
    }
}
