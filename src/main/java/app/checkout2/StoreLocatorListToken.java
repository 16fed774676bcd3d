/*
 * Captures the generic type ArrayList of StoreLocatorResponse so Gson can deserialise a raw JSON
 * array into that list, as StoreLocatorCallback does with a raw-string success.
 */
package app.checkout2;

import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreLocatorResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StoreLocatorListToken extends TypeToken<ArrayList<StoreLocatorResponse>> {
    public StoreLocatorListToken() {
    }
}
