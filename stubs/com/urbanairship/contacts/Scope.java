// Stand-in for the Urban Airship (Airship) SDK's Scope (not served by any registry).
package com.urbanairship.contacts;

import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonValue;
import java.util.Locale;

/** Where a subscription applies. */
public enum Scope {
    APP, WEB, EMAIL, SMS;

    /** The scope named by a JSON string (any case). */
    public static Scope fromJson(JsonValue value) throws JsonException {
        String name = value == null ? null : value.r();
        if (name != null) {
            for (Scope s : values()) {
                if (s.name().equalsIgnoreCase(name)) return s;
            }
        }
        throw new JsonException("Invalid scope: " + value);
    }

    @Override
    public String toString() { return name().toLowerCase(Locale.ROOT); }
}
