/*
 * Wraps a layout's JSON and its DisplayMetadata extras as in-app display content. Equality and
 * hashing use only the JSON, so two instances with equal JSON but different extras are equal and
 * hash alike. toJsonValue hands back the stored JSON reference.
 */
package layout;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.urbanairship.json.JsonValue;

import app.layout.model.DisplayMetadata;

/**
 * Layout display data.
 *
 * @hide
 */
public final class LayoutDisplayData implements com.urbanairship.iam.InAppDisplayContent {

    /**
     * The layout JSON. It alone decides equals, hashCode and toJsonValue.
     */
    public final JsonValue json;
    /**
     * Carried alongside the JSON but ignored by equals and hashCode.
     */
    public final DisplayMetadata extras;

    /**
     * Default constructor.
     *
     * @param json  The layout JSON.
     * @param extras Extras.
     */
    public LayoutDisplayData(@NonNull JsonValue json, @NonNull DisplayMetadata extras) {
        this.json = json;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, not just any InAppDisplayContent.
        if (o == null || LayoutDisplayData.class != o.getClass()) return false;

        LayoutDisplayData that = (LayoutDisplayData) o;
        return ObjectsCompat.equals(json, that.json);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, which keeps equal objects with equal
        // hash codes.
        return ObjectsCompat.hash(json);
    }

    @NonNull
    @Override
    public final JsonValue toJsonValue() {
        return json;
    }
}
