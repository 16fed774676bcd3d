/*
 * Captures HashMap<String, String> for UserDataLayer.getMap, so each parsed value comes back as a
 * string.
 */
package com.nornenix.analytics.data;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class UserDataLayerMapType extends TypeToken<HashMap<String, String>> {
    public UserDataLayerMapType() {
    }
}
