// Stand-in for the Urban Airship (Airship) SDK's JsonValue (not served by any registry).
package com.urbanairship.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** An immutable JSON value: null, a boolean, a number, a string, a JsonList or a JsonMap. */
public final class JsonValue implements JsonSerializable {
    public static final JsonValue NULL = new JsonValue(null);

    private final Object value;

    private JsonValue(Object value) { this.value = value; }

    /** Parses JSON text; null or empty text gives NULL. */
    public static JsonValue s(String json) throws JsonException {
        if (json == null || json.isEmpty()) return NULL;
        try {
            return wrapParsed(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new JsonException("Unable to parse string", e);
        }
    }

    private static JsonValue wrapParsed(Object o) throws JsonException {
        if (o == null || o == JSONObject.NULL) return NULL;
        if (o instanceof JSONObject) {
            JSONObject obj = (JSONObject) o;
            Map<String, JsonValue> map = new LinkedHashMap<>();
            for (java.util.Iterator<String> it = obj.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, wrapParsed(obj.opt(key)));
            }
            return new JsonValue(new JsonMap(map));
        }
        if (o instanceof JSONArray) {
            JSONArray arr = (JSONArray) o;
            List<JsonValue> list = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) list.add(wrapParsed(arr.opt(i)));
            return new JsonValue(new JsonList(list));
        }
        if (o instanceof String || o instanceof Boolean || o instanceof Number) return new JsonValue(o);
        throw new JsonException("Unsupported value " + o);
    }

    /** Wraps a value (maps, collections, arrays and JsonSerializable included); NULL when it can't. */
    public static JsonValue L(Object object) {
        try {
            return wrap(object);
        } catch (JsonException e) {
            return NULL;
        }
    }

    /** Wraps a value, or throws when it can't. */
    public static JsonValue wrap(Object o) throws JsonException {
        if (o == null || o == JSONObject.NULL) return NULL;
        if (o instanceof JsonValue) return (JsonValue) o;
        if (o instanceof JsonMap || o instanceof JsonList || o instanceof String || o instanceof Boolean) return new JsonValue(o);
        if (o instanceof JsonSerializable) return ((JsonSerializable) o).toJsonValue();
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) throw new JsonException("Invalid number " + o);
            return new JsonValue(o);
        }
        if (o instanceof Character) return new JsonValue(o.toString());
        if (o instanceof Map) {
            Map<String, JsonValue> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (e.getKey() == null) throw new JsonException("Null map key");
                map.put(String.valueOf(e.getKey()), wrap(e.getValue()));
            }
            return new JsonValue(new JsonMap(map));
        }
        if (o instanceof Collection) {
            List<JsonValue> list = new ArrayList<>();
            for (Object item : (Collection<?>) o) list.add(wrap(item));
            return new JsonValue(new JsonList(list));
        }
        if (o.getClass().isArray()) {
            List<JsonValue> list = new ArrayList<>();
            int n = java.lang.reflect.Array.getLength(o);
            for (int i = 0; i < n; i++) list.add(wrap(java.lang.reflect.Array.get(o, i)));
            return new JsonValue(new JsonList(list));
        }
        if (o instanceof JSONObject || o instanceof JSONArray) return s(o.toString());
        throw new JsonException("Illegal object: " + o);
    }

    @Override
    public JsonValue toJsonValue() { return this; }

    /** true when this is JSON null. */
    public boolean m() { return value == null; }

    /** The string, or null when this is not a string. */
    public String r() { return value instanceof String ? (String) value : null; }

    /** The string, or "" when this is not a string. */
    public String w() { return value instanceof String ? (String) value : ""; }

    /** The boolean, or the default. */
    public boolean b(boolean defaultValue) { return value instanceof Boolean ? (Boolean) value : defaultValue; }

    /** The number as a long, or the default. */
    public long h(long defaultValue) { return value instanceof Number ? ((Number) value).longValue() : defaultValue; }

    /** The number as a double, or the default. */
    public double c(double defaultValue) { return value instanceof Number ? ((Number) value).doubleValue() : defaultValue; }

    /** The number as a float, or the default. */
    public float d(float defaultValue) { return value instanceof Number ? ((Number) value).floatValue() : defaultValue; }

    /** The number as an int, or the default. */
    public int e(int defaultValue) { return value instanceof Number ? ((Number) value).intValue() : defaultValue; }

    /** The list, or null when this is not a list. */
    public JsonList n() { return value instanceof JsonList ? (JsonList) value : null; }

    /** The map, or null when this is not a map. */
    public JsonMap q() { return value instanceof JsonMap ? (JsonMap) value : null; }

    /** The list, or an empty one. */
    public JsonList t() { return value instanceof JsonList ? (JsonList) value : JsonList.EMPTY; }

    /** The map, or an empty one. */
    public JsonMap v() { return value instanceof JsonMap ? (JsonMap) value : JsonMap.EMPTY; }

    public JsonMap optMap() { return v(); }

    public JsonList optList() { return t(); }

    public String optString() { return w(); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JsonValue)) return false;
        Object other = ((JsonValue) o).value;
        if (value == null) return other == null;
        if (value instanceof Number && other instanceof Number) {
            return ((Number) value).doubleValue() == ((Number) other).doubleValue();
        }
        return value.equals(other);
    }

    @Override
    public int hashCode() { return value == null ? 0 : value.hashCode(); }

    /** The JSON text. */
    @Override
    public String toString() {
        if (value == null) return "null";
        if (value instanceof String) return JSONObject.quote((String) value);
        return value.toString();
    }
}
