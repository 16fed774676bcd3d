package favourites;

import android.content.Context;

import com.calberel.android.application.model.AppPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.ShopUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites kept on the device: the local list stored as JSON under "FavItem" (the key the
 * product page and the favourites view model use), and the favourites added from buy-again rows
 * that still wait for the server's list identifier, kept in memory for the life of the process.
 */
public final class FavouriteCacheStore {
    private static final String KEY_LOCAL_FAVOURITES = "FavItem";
    private static final ArrayList<LocalFavouriteCacheItems> pendingFavourites = new ArrayList<>();

    private FavouriteCacheStore() {
    }

    /** Returns the stored list, or null when none was stored. */
    public static ArrayList<LocalFavouriteCacheItems> loadLocalFavourites(Context context) {
        String saved = AppPreferences.getStringOrNull(context, KEY_LOCAL_FAVOURITES);
        if (saved == null) return null;
        return new Gson().fromJson(saved, new TypeToken<ArrayList<LocalFavouriteCacheItems>>() {
        }.getType());
    }

    public static void storeLocalFavourites(Context context, ArrayList<LocalFavouriteCacheItems> favourites) {
        AppPreferences.putPlainStringValue(context, KEY_LOCAL_FAVOURITES, new Gson().toJson(favourites));
    }

    /**
     * Adds the hit at position to favourites (a new list when it is null), with the list
     * identifier from the response, and stores the list.
     */
    public static void saveLocalFavourite(Context context, int position, FavouriteResponse response,
                                          List<ShopSearchHits> hits, ArrayList<LocalFavouriteCacheItems> favourites) {
        if (favourites == null) favourites = new ArrayList<>();
        favourites.add(toCacheItem(hits.get(position), response));
        storeLocalFavourites(context, favourites);
    }

    /** The buy-again favourites still waiting for their list identifier. */
    public static ArrayList<LocalFavouriteCacheItems> getPendingFavourites(Context context) {
        return pendingFavourites;
    }

    /**
     * Gives the pending entry of the hit at position the list identifier of the response, adding
     * the entry when it is not pending yet.
     */
    public static void updateExternalIdentifier(Context context, int position, FavouriteResponse response,
                                                List<ShopSearchHits> hits) {
        ShopSearchHits hit = hits.get(position);
        for (LocalFavouriteCacheItems item : pendingFavourites) {
            if (hit.getObjectId() != null && hit.getObjectId().equalsIgnoreCase(item.getProductID())) {
                item.setExternalIdentifier(response.getUniqueID());
                return;
            }
        }
        pendingFavourites.add(toCacheItem(hit, response));
    }

    /** Drops the pending entries of the hit, matched by object id ignoring case. */
    public static void removePendingFavourite(ShopSearchHits hit) {
        for (int i = pendingFavourites.size() - 1; i >= 0; i--) {
            if (hit.getObjectId() != null && hit.getObjectId().equalsIgnoreCase(pendingFavourites.get(i).getProductID())) {
                pendingFavourites.remove(i);
            }
        }
    }

    private static LocalFavouriteCacheItems toCacheItem(ShopSearchHits hit, FavouriteResponse response) {
        LocalFavouriteCacheItems item = new LocalFavouriteCacheItems();
        item.setProductID(hit.getObjectId());
        item.setPartNumber(ShopUtils.getParentPartNumber(hit.getParent()));
        item.setExternalIdentifier(response.getUniqueID());
        return item;
    }
}
