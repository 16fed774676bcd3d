// Stand-in for the Urban Airship (Airship) layout library's EventHandler (not served by any registry).
package com.urbanairship.android.layout.property;

/** An event a layout view reacts to. */
public final class EventHandler {
    /** the event type */
    public final Type a;

    public EventHandler(Type type) { this.a = type; }

    /** The kinds of events. */
    public enum Type { TAP, FORM_INPUT }
}
