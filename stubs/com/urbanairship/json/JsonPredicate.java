// Stand-in for the Urban Airship (Airship) SDK's JsonPredicate (not served by any registry).
package com.urbanairship.json;

/** A test on a JsonValue: here, equality with an expected value (null = anything). */
public final class JsonPredicate implements JsonSerializable {
    private final JsonValue expected;

    public JsonPredicate(JsonValue expected) { this.expected = expected; }

    public boolean apply(JsonValue value) { return expected == null || expected.equals(value); }

    @Override
    public JsonValue toJsonValue() { return expected == null ? JsonValue.NULL : expected; }
}
