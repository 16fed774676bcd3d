package storemodel;

import com.calberel.android.application.storelocator.model.StoreAvailableTime;
import com.nornenix.flagship.android.application.nativebasket.model.store.IStore;

/**
 * A store as the store locator lists it: the common store details, plus its opening times.
 */
public interface StoreModel2 extends IStore {
    StoreAvailableTime getIStoreAvailableTime();

    void setIStoreAvailableTime(StoreAvailableTime storeAvailableTime);
}
