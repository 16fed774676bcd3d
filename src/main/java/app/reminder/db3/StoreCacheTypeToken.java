/*
 * Captures the generic type ArrayList<Store> so Gson in loadStores can decode cached JSON into
 * typed Store elements.
 */
package app.reminder.db3;

import com.google.gson.reflect.TypeToken;
import com.calberel.android.application.storelocator.platform.network.response.Store;

import java.util.ArrayList;

class StoreCacheTypeToken extends TypeToken<ArrayList<Store>> {
  public StoreCacheTypeToken() {
  }
}
