// Stand-in for the barcode engine's native JSON value (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.json;

/** A JSON value held by the engine; here it keeps the JSON text it was made from. */
public class NativeJsonValue {

    private final String json;

    protected NativeJsonValue(String json) {
        this.json = json;
    }

    /** The value of the JSON text [json]. */
    public static NativeJsonValue fromString(String json) {
        if (json == null) {
            throw new IllegalArgumentException("json must not be null");
        }
        return new NativeJsonValue(json);
    }

    /** The JSON text of this value. */
    @Override
    public String toString() {
        return json;
    }
}
