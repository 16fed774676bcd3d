package com.adobe.marketing.mobile.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Typed reads of values out of an event's data map; the get forms throw, the opt forms fall back. */
public final class DataReader {

    private DataReader() {
    }

    private static Object value(Map<String, ?> map, String key) throws DataReaderException {
        if (map == null || key == null) {
            throw new DataReaderException("Map or key is null");
        }
        return map.get(key);
    }

    /** The string under key, or null when the key is absent; throws when the value is not a string. */
    public static String getString(String key, Map<String, ?> map) throws DataReaderException {
        Object v = value(map, key);
        if (v == null) {
            return null;
        }
        if (!(v instanceof String)) {
            throw new DataReaderException("Value of " + key + " is not a String");
        }
        return (String) v;
    }

    /** The string under key, or fallback when it is absent or of another type. */
    public static String optString(String key, String fallback, Map<String, ?> map) {
        try {
            String v = getString(key, map);
            return v != null ? v : fallback;
        } catch (DataReaderException e) {
            return fallback;
        }
    }

    /** The boolean under key, or fallback when it is absent or of another type. */
    public static boolean optBoolean(Map<String, ?> map, String key, boolean fallback) {
        try {
            Object v = value(map, key);
            return v instanceof Boolean ? (Boolean) v : fallback;
        } catch (DataReaderException e) {
            return fallback;
        }
    }

    /** The number under key as an int, or fallback when it is absent or not a number. */
    public static int optInt(int fallback, String key, Map<String, ?> map) {
        try {
            Object v = value(map, key);
            return v instanceof Number ? ((Number) v).intValue() : fallback;
        } catch (DataReaderException e) {
            return fallback;
        }
    }

    /** The map under key with every value of type cls, or null when the key is absent. */
    public static <T> Map<String, T> getTypedMap(Class<T> cls, Map<String, ?> map, String key) throws DataReaderException {
        Object v = value(map, key);
        if (v == null) {
            return null;
        }
        if (!(v instanceof Map)) {
            throw new DataReaderException("Value of " + key + " is not a Map");
        }
        Map<String, T> out = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) v).entrySet()) {
            if (!(entry.getKey() instanceof String)) {
                throw new DataReaderException("Map under " + key + " has a key that is not a String");
            }
            Object item = entry.getValue();
            if (item != null && !cls.isInstance(item)) {
                throw new DataReaderException("Map under " + key + " has a value that is not a " + cls.getSimpleName());
            }
            out.put((String) entry.getKey(), cls.cast(item));
        }
        return out;
    }

    /** The map under key with every value of type cls, or fallback when it is absent or of another type. */
    public static <T> Map<String, T> optTypedMap(Class<T> cls, Map<String, ?> map, String key, Map<String, T> fallback) {
        try {
            Map<String, T> v = getTypedMap(cls, map, key);
            return v != null ? v : fallback;
        } catch (DataReaderException e) {
            return fallback;
        }
    }

    /** The list under key with every item of type cls, or null when the key is absent. */
    public static <T> List<T> getTypedList(Class<T> cls, Map<String, ?> map, String key) throws DataReaderException {
        Object v = value(map, key);
        if (v == null) {
            return null;
        }
        if (!(v instanceof List)) {
            throw new DataReaderException("Value of " + key + " is not a List");
        }
        List<T> out = new ArrayList<>();
        for (Object item : (List<?>) v) {
            if (item != null && !cls.isInstance(item)) {
                throw new DataReaderException("List under " + key + " has an item that is not a " + cls.getSimpleName());
            }
            out.add(cls.cast(item));
        }
        return out;
    }
}
