/*
 * Gson type token for an ArrayList of ShopSearchHits, used by getFavouriteCache.
 */
package app.home2;

import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ShopSearchHitsListType extends TypeToken<ArrayList<ShopSearchHits>> {
    public ShopSearchHitsListType() {
    }
}
