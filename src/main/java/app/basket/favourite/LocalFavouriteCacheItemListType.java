package app.basket.favourite;

import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * This subclass keeps the full generic list type at runtime, so Gson can build
 * LocalFavouriteCacheItems elements.
 */
class LocalFavouriteCacheItemListType extends TypeToken<ArrayList<LocalFavouriteCacheItems>> {
    // Determines the type of a collection of LocalFavouriteCacheItems
}
