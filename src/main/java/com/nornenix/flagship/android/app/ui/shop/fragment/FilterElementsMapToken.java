/*
 * Gson type token that keeps the generic type HashMap of String to List of FilterElements
 * available at runtime.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import com.nornenix.flagship.android.app.ui.shop.model.FilterElements;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

class FilterElementsMapToken extends TypeToken<HashMap<String, List<FilterElements>>> {
    public FilterElementsMapToken() {
    }
}
