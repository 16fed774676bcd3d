/*
 * Gson type token for HashMap<String, Long>, used to parse stored per-page dismiss timings.
 */
package com.nornenix.flagship.android.app.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DismissTimingsType extends TypeToken<HashMap<String, Long>> {
    public DismissTimingsType() {
    }
}
