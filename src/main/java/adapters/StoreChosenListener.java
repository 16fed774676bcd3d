/*
 * Declares one callback that passes a StoreModel to its implementer.
 */
package adapters;

import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel;

public interface StoreChosenListener {
    void onStoreSelected(StoreModel storeModel);
}
