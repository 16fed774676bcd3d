package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/*
 * Gson TypeToken for a list of LocalFavouriteCacheItems.
 *
 */
class LocalFavouriteListTypeToken extends TypeToken<ArrayList<LocalFavouriteCacheItems>> {
    // Nothing to add, just help Gson know the type
    public LocalFavouriteListTypeToken() {
    }
}
