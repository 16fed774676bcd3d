/*
 * Declares one callback taking a StoreModel, with the same signature as StoreChosenListener's
 * method.
 */
package adapters;

import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel;

public interface StoreSelectedListener {
    void onStoreSelected(StoreModel store);
}
