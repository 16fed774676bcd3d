// Stand-in for the Urban Airship (Airship) SDK's JSON type converters (not served by any registry).
package com.urbanairship.json;

/** Room type converters between JsonValue and its JSON text. */
public final class f {

    /** The JSON text of the value; null for null. */
    public static String d(JsonValue value) {
        return value == null ? null : value.toString();
    }

    /** The value parsed from the JSON text; null for null or text that does not parse. */
    public static JsonValue e(String text) {
        if (text == null) return null;
        try {
            return JsonValue.s(text);
        } catch (JsonException ex) {
            return null;
        }
    }
}
