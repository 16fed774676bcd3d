/*
 * Gson type token for the same item list type, used to parse the RebuyItem list.
 */
package app.home2;

import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RebuyItemListType extends TypeToken<ArrayList<LocalFavouriteCacheItems>> {
    public RebuyItemListType() {
    }
}
