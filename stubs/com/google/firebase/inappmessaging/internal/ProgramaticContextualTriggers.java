// Stand-in for Firebase In-App Messaging's ProgramaticContextualTriggers (firebase-inappmessaging is not served by any registry).
package com.google.firebase.inappmessaging.internal;

/** Triggers fired by the app's own code, handed to one listener. */
public class ProgramaticContextualTriggers {
    private Listener listener;

    /** Receives the triggers. */
    public interface Listener {
        void onEventTrigger(String trigger);
    }

    public void setListener(Listener value) { listener = value; }

    public void removeListener(Listener value) { if (listener == value) listener = null; }

    public void triggerEvent(String eventName) {
        Listener l = listener;
        if (l != null) l.onEventTrigger(eventName);
    }
}
