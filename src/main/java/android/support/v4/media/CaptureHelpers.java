package android.support.v4.media;

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers of the capture code: one step of a hash code over float fields, and reading a
 * member of a JSON value; and a string builder started from two strings.
 */
public final class CaptureHelpers {

    private CaptureHelpers() {
    }

    /** A builder that holds [first] followed by [second], for more text to be appended. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /** One step of a field-by-field hash: (hash of [value] + [hash]) times [multiplier]. */
    public static int hashStep(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /**
     * The member [key] of the JSON object [json], as a JSON value; [fallback] when [json] is not
     * an object or has no such member.
     */
    public static Object jsonMember(NativeJsonValue json, String key, NativeJsonValue fallback) {
        if (json == null) {
            return fallback;
        }
        try {
            JSONObject object = new JSONObject(json.toString());
            if (!object.has(key) || object.isNull(key)) {
                return fallback;
            }
            Object member = object.get(key);
            String text = member instanceof String ? JSONObject.quote((String) member) : member.toString();
            return NativeJsonValue.fromString(text);
        } catch (JSONException e) {
            return fallback;
        }
    }
}
