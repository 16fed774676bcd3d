/*
 * Holds a map of string keys to string values; the given LinkedHashMap is stored without copying,
 * so insertion order is kept.
 */
package analytics.data;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StringMapHolder {
    @NonNull
    public final Map<String, String> values;

    public StringMapHolder(@NonNull final LinkedHashMap values) {
        this.values = values;
    }
}
