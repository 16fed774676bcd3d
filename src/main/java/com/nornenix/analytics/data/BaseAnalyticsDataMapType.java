/*
 * Captures Map<String, Object> so Gson can parse JSON into that generic type.
 */
package com.nornenix.analytics.data;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class BaseAnalyticsDataMapType extends TypeToken<Map<String, Object>> {
    public BaseAnalyticsDataMapType() {
    }
}
