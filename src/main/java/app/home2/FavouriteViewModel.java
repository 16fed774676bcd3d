/*
 * Keeps favourites in the app preferences as JSON. removeFavourite and clearFavourites rewrite the
 * FavItem list through saveFavourites, while getFavouriteCache and getFavourites read a separate
 * list of search hits stored under home_page_favourite_cache. Each save also sets
 * GETFAVOURITE_REQUIRED to false.
 */
package app.home2;

import android.app.Application;

import androidx.annotation.NonNull;

import com.nornenix.flagship.android.app.ui.home.viewmodel.redesign.ContentViewModel;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class FavouriteViewModel extends ContentViewModel {
    public FavouriteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Overwrites FavItem with the given JSON and clears the GETFAVOURITE_REQUIRED flag; both other
     * write paths in this class go through here.
     */
    public final void saveFavourites(String json) {
        AppPreferences.putPlainStringValue(getApplication().getApplicationContext(),
                "FavItem", json);
        AppPreferences.putBooleanValue(getApplication().getApplicationContext(),
                "GETFAVOURITE_REQUIRED", false);
    }

    /**
     * Returns null when nothing is stored under home_page_favourite_cache, otherwise the list Gson
     * parses from it.
     */
    public final ArrayList<ShopSearchHits> getFavouriteCache() {
        ArrayList<ShopSearchHits> shopSearchData;
        String savedFavourites = AppPreferences.getStringOrNull(getApplication().getApplicationContext(),
                "home_page_favourite_cache");
        if (savedFavourites == null) {
            shopSearchData = null;
        } else {
            Type type = new ShopSearchHitsListType().getType();
            shopSearchData = new Gson().fromJson(savedFavourites, type);
        }
        return shopSearchData;
    }

    /**
     * The home page's cached favourites, as getFavouriteCache reads them.
     */
    public final ArrayList<ShopSearchHits> getFavourites() {
        return getFavouriteCache();
    }

    /**
     * Drops every FavItem entry whose product ID matches, ignoring case, the object ID of
     * shopSearchData at index, then saves the rest; nothing is written when FavItem is absent or
     * empty.
     */
    public final void removeFavourite(int index, List<ShopSearchHits> shopSearchData) {
        String savedFavourites = AppPreferences.getStringOrNull(getApplication().getApplicationContext(),
                "FavItem");
        ArrayList<LocalFavouriteCacheItems> localFavouriteItems = new Gson().fromJson(savedFavourites,
                new LocalFavouriteListType().getType());
        if (localFavouriteItems != null && localFavouriteItems.size() > 0) {
            for (int i = 0; i < localFavouriteItems.size(); i++) {
                if (shopSearchData.get(index).getObjectId().equalsIgnoreCase(localFavouriteItems.get(i).getProductID())) {
                    LocalFavouriteCacheItems remove = localFavouriteItems.get(i);
                    localFavouriteItems.remove(remove);
                    // Steps back after a removal so the entry that shifted into slot i is checked
                    // too; with matches at 0 and 1, both are removed.
                    i--;
                }
            }
            saveFavourites(new Gson().toJson(localFavouriteItems));
        }
    }

    public final void clearFavourites() {
        ArrayList<LocalFavouriteCacheItems> localFavouriteItems = new ArrayList<>();
        // An empty list serializes to [], so FavItem ends up holding an empty JSON array.
        saveFavourites(new Gson().toJson(localFavouriteItems));
    }
}
