package com.nornenix.analytics.data;

import com.google.gson.reflect.TypeToken;

/**
 * Supplies the target Type for the Gson round trip in BaseAnalyticsData.getMap.
 */
class BaseAnalyticsDataMapType extends TypeToken {
    public BaseAnalyticsDataMapType() {
    }
}
