/*
 * Wraps a JSON value as in-app display content. equals and hashCode follow the wrapped value, and
 * toJsonValue places it under the "custom" key.
 */
package app.iam;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.iam.InAppDisplayContent;
import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;

import java.util.HashMap;

public final class InAppContentPayload implements InAppDisplayContent {

    public final JsonValue value;

    public InAppContentPayload(@NonNull JsonValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || InAppContentPayload.class != o.getClass())
            return false;

        InAppContentPayload that = (InAppContentPayload) o;

        // Dereferences value, relying on the non-null constructor argument.
        return value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @NonNull
    @Override
    public final JsonValue toJsonValue() {

        // The map starts empty, so the remove calls change nothing; the result holds either no
        // keys or only "custom".
        HashMap<String, JsonValue> map = new HashMap<>();

        if (value == null)
            map.remove("custom");
        else {
            JsonValue customJson = value.toJsonValue();
            // A null JSON value is left out of the map
            if (customJson.m())
                map.remove("custom");
            else
                map.put("custom", customJson);
        }

        return JsonValue.L(new JsonMap(map));

    }

}
