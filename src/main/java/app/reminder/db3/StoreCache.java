/*
 * Keeps Store objects as one JSON array in app preferences under "STORE_NUMBER_KEY" and reads it
 * back with Gson. saveStores merges the stores by getIStoreNumber: a store replaces the cached
 * entry with an equal number or is appended. loadStores decodes the same key with
 * StoreCacheTypeToken and returns an empty list when nothing decodes.
 */
package app.reminder.db3;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.storelocator.platform.network.response.Store;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class StoreCache extends AppPreferences {
  public static final int DEFAULT_INDEX = 0;

  /**
   * Each store reads the cache, merges and writes it back, so later stores see earlier ones. For
   * example, cached [A1,B2] plus input [B2',C3] becomes [A1,B2'] and then [A1,B2',C3]. An empty
   * input writes nothing.
   */
  public static void saveStores(Application context, List<Store> stores) {
    if (!stores.isEmpty()) {
      for (Store store : stores) {
        int itemIndex = DEFAULT_INDEX;
        boolean modificationIndex = false;

        String cachedStoresString = getStringOrNull(context, "STORE_NUMBER_KEY");
        Type typeOfStoreList = new StoreListTypeToken().getType();
        ArrayList<Store> cachedStoreList = new Gson()
                .fromJson(cachedStoresString, typeOfStoreList);

        // itemIndex tracks the position walked so set() replaces the matching entry;
        // modificationIndex marks the store as placed, so only unmatched stores are appended
        // below.
        if (cachedStoreList != null) {
          // replace the cached entry with the same store number, otherwise append below
          for (Store cached : cachedStoreList) {
            if (cached.getIStoreNumber().equals(store.getIStoreNumber())) {
              cachedStoreList.set(itemIndex, store);
              modificationIndex = true;
              break;
            }
            itemIndex++;
          }
        }
        else {
          cachedStoreList = new ArrayList<Store>();
          cachedStoreList.add(store);
          modificationIndex = true;
        }
        if (!modificationIndex) {
          cachedStoreList.add(store);
        }
        String toJson = new Gson().toJson(cachedStoreList);
        putPlainStringValue(context, "STORE_NUMBER_KEY", toJson);
      }
    }
  }

  public static ArrayList loadStores(Context context) {
    String storesString = getStringOrNull(context, "STORE_NUMBER_KEY");
    Type listOfJsonObjects = new StoreCacheTypeToken().getType();
    ArrayList<Store> list = new Gson().fromJson(storesString, listOfJsonObjects);
    return list != null?list:new ArrayList<Store>();
  }
}
