/*
 * Captures ArrayList<Store> as a Type so saveStores can decode cached JSON into a typed, mutable
 * list.
 */
package app.reminder.db3;

import com.google.gson.reflect.TypeToken;
import com.calberel.android.application.storelocator.platform.network.response.Store;

import java.util.ArrayList;

class StoreListTypeToken extends TypeToken<ArrayList<Store>> {
  public StoreListTypeToken() {
  }
}
