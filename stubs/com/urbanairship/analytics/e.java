// Stand-in for the Urban Airship (Airship) SDK's custom analytics event (not served by any registry).
package com.urbanairship.analytics;

import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;

import java.util.Collections;

/** A custom event with the name given to its builder (a_2). */
public final class e extends f {
    public final String eventName;

    public e(a_2 builder) {
        this.eventName = builder.eventName;
    }

    @Override
    public JsonMap c() {
        return new JsonMap(Collections.singletonMap("event_name", JsonValue.L(eventName)));
    }

    @Override
    public String e() {
        return "enhanced_custom_event";
    }

    @Override
    public String toString() {
        return "custom event " + eventName;
    }

    /** Starts a custom event with its name. */
    public static final class a_2 {
        public final String eventName;

        public a_2(String eventName) {
            this.eventName = eventName;
        }
    }
}
