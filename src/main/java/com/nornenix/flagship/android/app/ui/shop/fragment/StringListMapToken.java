/*
 * Gson type token that keeps HashMap of String to ArrayList of String as a generic type at
 * runtime.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class StringListMapToken extends TypeToken<HashMap<String, ArrayList<String>>> {
    public StringListMapToken() {
    }
}
