/*
 * Gson type token for ArrayList of LocalFavouriteCacheItems, so JSON can be parsed into a typed
 * list despite generic erasure.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class LocalFavouriteCacheItemListType extends TypeToken<ArrayList<LocalFavouriteCacheItems>> {
    public LocalFavouriteCacheItemListType() {
    }
}
