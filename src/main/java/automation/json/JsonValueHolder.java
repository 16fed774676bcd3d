/*
 * Wraps one JsonMap so it can be written out as a JSON value and compared by value: two holders
 * are equal only when both are exactly this class and their maps are equal, and the hash code is
 * the map's.
 */
package automation.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonSerializable;
import com.urbanairship.json.JsonValue;

public final class JsonValueHolder implements JsonSerializable {
    public final JsonMap payload;

    public JsonValueHolder(@NonNull JsonMap payload) {
        this.payload = payload;
    }

    @Override
    @NonNull
    public final JsonValue toJsonValue() {
        JsonMap payload = this.payload;
        // Dereferencing the field throws NullPointerException here if the map is null, before the
        // conversion call runs.
        payload.getClass();
        return JsonValue.L(payload);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JsonValueHolder.class == obj.getClass()) {
            return this.payload.equals(((JsonValueHolder) obj).payload);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }
}
