package favourites;

import android.content.Context;

import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the local favourites list in step with the home-page favourites after the latter were
 * pruned: local entries whose product is no longer among the hits are dropped.
 */
public final class FavouritesSync {
    private FavouritesSync() {
    }

    public static void sync(Context context, List<ShopSearchHits> hits) {
        ArrayList<LocalFavouriteCacheItems> local = FavouriteCacheStore.loadLocalFavourites(context);
        if (local == null || local.isEmpty()) return;
        Set<String> kept = new HashSet<>();
        for (ShopSearchHits hit : hits) {
            if (hit.getObjectId() != null) kept.add(hit.getObjectId().toLowerCase());
        }
        boolean changed = local.removeIf(item -> item.getProductID() == null
                || !kept.contains(item.getProductID().toLowerCase()));
        if (changed) FavouriteCacheStore.storeLocalFavourites(context, local);
    }
}
