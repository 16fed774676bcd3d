// Stand-in for the Urban Airship (Airship) SDK's JsonSerializable (not served by any registry).
package com.urbanairship.json;

/** Something that turns itself into a JsonValue. */
public interface JsonSerializable {
    JsonValue toJsonValue();
}
