// Stand-in for the Urban Airship (Airship) SDK's JsonMap (not served by any registry).
package com.urbanairship.json;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

/** An immutable JSON object. */
public final class JsonMap implements Iterable<Map.Entry<String, JsonValue>>, JsonSerializable {
    public static final JsonMap EMPTY = new JsonMap(null);

    private final Map<String, JsonValue> map;

    public JsonMap(Map<String, JsonValue> map) {
        this.map = map == null ? Collections.<String, JsonValue>emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    /** The value under the key, or null. */
    public JsonValue b(String key) { return map.get(key); }

    /** The value under the key, or JsonValue.NULL. */
    public JsonValue e(String key) {
        JsonValue v = map.get(key);
        return v == null ? JsonValue.NULL : v;
    }

    public JsonValue opt(String key) { return e(key); }

    public JsonValue get(String key) { return b(key); }

    public boolean containsKey(String key) { return map.containsKey(key); }

    public int size() { return map.size(); }

    public boolean isEmpty() { return map.isEmpty(); }

    public Map<String, JsonValue> getMap() { return map; }

    @Override
    public Iterator<Map.Entry<String, JsonValue>> iterator() { return map.entrySet().iterator(); }

    @Override
    public JsonValue toJsonValue() { return JsonValue.L(this); }

    @Override
    public boolean equals(Object o) { return o instanceof JsonMap && map.equals(((JsonMap) o).map); }

    @Override
    public int hashCode() { return map.hashCode(); }

    public static Builder newBuilder() { return new Builder(); }

    /** Builds a JsonMap; puts keep their order. */
    public static final class Builder {
        private final Map<String, JsonValue> map = new LinkedHashMap<>();

        public Builder putAll(JsonMap other) {
            if (other != null) map.putAll(other.map);
            return this;
        }

        public Builder put(String key, String value) {
            if (value != null) map.put(key, JsonValue.L(value)); else map.remove(key);
            return this;
        }

        public Builder put(String key, JsonSerializable value) {
            if (value != null) map.put(key, value.toJsonValue()); else map.remove(key);
            return this;
        }

        public JsonMap build() { return new JsonMap(map); }
    }

    /** The JSON text. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, JsonValue> e : map.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append(JSONObject.quote(e.getKey())).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }
}
