/*
 * An immutable, serializable event carrying an integer id, a name and an arbitrary payload,
 * created through Builder, whose public fields default to id -1, an empty name and a null payload.
 */
package com.veltatia.mobile.walgreen.event;

import java.io.Serializable;

public final class IEvent implements Serializable {
    private static final long serialVersionUID = 1;
    private final String eventName;
    private final int eventID;
    private final Object object;

    public static final class Builder {

        public int eventId = -1;
        public String eventName = "";
        public Object eventObject = null;

        public final IEvent build() {
            return new IEvent(this, 0);
        }
    }

    private IEvent(Builder builder) {
        super();
        eventName = builder.eventName;
        eventID = builder.eventId;
        object = builder.eventObject;
    }

    /**
     * The int argument is not used; build passes 0, and this constructor simply delegates to the
     * private one.
     */
    public IEvent(Builder builder, int ignored) {
        this(builder);
    }

    public int getEventID() {
        return eventID;
    }

    public String getEventName() {
        return eventName;
    }

    public Object getEventObject() {
        return object;
    }
}
