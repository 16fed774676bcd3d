/*
 * Turns any subclass into a map by serializing its fields to JSON with Gson and reading that JSON
 * back as a String-keyed map.
 */
package com.nornenix.analytics.data;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Map;

public class BaseAnalyticsData<K, V> implements Serializable {

    public Map<K, V> getMap() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        // At runtime the result is a Map<String, Object> whatever K and V are.
        Type type = new BaseAnalyticsDataMapType().getType();
        return gson.fromJson(json, type);
    }

}
