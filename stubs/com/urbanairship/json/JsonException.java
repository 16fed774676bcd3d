// Stand-in for the Urban Airship (Airship) SDK's JsonException (not served by any registry).
package com.urbanairship.json;

/** JSON text or a JSON value is not what was expected. */
public class JsonException extends Exception {
    public JsonException(String message) { super(message); }

    public JsonException(String message, Throwable cause) { super(message, cause); }
}
