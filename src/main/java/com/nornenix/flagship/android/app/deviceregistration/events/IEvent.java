/*
 * Carries a named, numbered event with an optional payload. Callers set the public fields of
 * EventBuilder and pass it to the two-argument constructor, which copies the three values in. Name
 * and id are final. The payload is transient, so Java serialization drops it and a deserialized
 * event returns null from getEventObject.
 */
package com.nornenix.flagship.android.app.deviceregistration.events;

import java.io.Serializable;

public final class IEvent implements Serializable
{
    private final String eventName;
    private final int eventID;
    private transient Object object;

    private IEvent(EventBuilder eventBuilder) {
        this.eventName = eventBuilder.eventName;
        this.eventID = eventBuilder.eventId;
        this.object = eventBuilder.eventObject;
    }

    // The int argument is ignored.
    public IEvent(EventBuilder eventBuilder, int unused) {
        this(eventBuilder);
    }

    public int getEventID() {
        return this.eventID;
    }

    public String getEventName() {
        return this.eventName;
    }

    public Object getEventObject() {
        return this.object;
    }

    public static final class EventBuilder {
        /**
         * Any field left unset keeps its default: id -1, an empty name and no payload.
         */
        public int eventId = -1;
        public String eventName = "";
        public Object eventObject = null;
    }
}
