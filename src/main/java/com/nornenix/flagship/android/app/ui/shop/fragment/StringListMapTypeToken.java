/*
 * Carries the generic type HashMap of String to ArrayList of String so Gson can deserialize into
 * it.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class StringListMapTypeToken extends TypeToken<HashMap<String, ArrayList<String>>> {
    public StringListMapTypeToken() {
    }
}
