/*
 * Subclass of Gson's TypeToken that captures the ArrayList<LocalFavouriteCacheItems> type, so
 * stored favourite JSON parses into typed items rather than plain maps.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class LocalFavouriteListTypeToken extends TypeToken<ArrayList<LocalFavouriteCacheItems>>
{
}
