/*
 * Gson type token for HashMap<String, Long>, the same shape as DismissTimingsType.
 */
package com.nornenix.flagship.android.app.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DismissTimingsMapType extends TypeToken<HashMap<String, Long>> {
    public DismissTimingsMapType() {
    }
}
