/*
 * Captures HashMap<String, Object> so fromJson in BaseDataLayer.getMap yields a HashMap.
 */
package com.nornenix.analytics.data;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class BaseDataLayerMapType extends TypeToken<HashMap<String, Object>> {
    public BaseDataLayerMapType() {
    }
}
