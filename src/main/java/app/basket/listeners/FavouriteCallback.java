/*
 * Network callback for a favourite request on the basket screen that, on a non-null response,
 * appends a local favourite entry for the activity's current order item to the list kept by
 * FavouriteCacheStore. Failure, a null response and success all end by hiding the activity's
 * progress indicator.
 */
package app.basket.listeners;

import com.nornenix.flagship.android.app.ui.shop.model.FavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;

import com.calberel.android.framework.component.network.ResponseCallback;

import java.util.ArrayList;

import favourites.FavouriteCacheStore;

public final class FavouriteCallback implements ResponseCallback {
    public final ShopBasketActivity activity;

    public FavouriteCallback(ShopBasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(int i, String str) {
        boolean isResumed = ShopBasketActivity.resumed;
        this.activity.hideProgress();
    }

    @Override
    public final void onSuccess(Object obj) {
        // A payload of any other type throws ClassCastException at this cast.
        FavouriteResponse favouriteResponse = (FavouriteResponse) obj;
        ShopBasketActivity basketActivity = this.activity;
        if (favouriteResponse == null) {
            boolean isResumed = ShopBasketActivity.resumed;
            basketActivity.hideProgress();
            return;
        }
        LocalFavouriteCacheItems localFavouriteCacheItems = new LocalFavouriteCacheItems();
        // Product id and part number are read from the activity's orderItem when the response
        // arrives, so it must still hold the favourited item at that point.
        localFavouriteCacheItems.setProductID(basketActivity.orderItem.getItem().getInternalIdentifier());
        localFavouriteCacheItems.setPartNumber(basketActivity.orderItem.getItem().getPartNumber());
        localFavouriteCacheItems.setExternalIdentifier(favouriteResponse.getUniqueID());
        // The entry joins the favourites stored on the device, and the progress indicator is hidden.
        ArrayList<LocalFavouriteCacheItems> localFavourites = FavouriteCacheStore.loadLocalFavourites(basketActivity);
        // A null load starts a fresh list; the new entry is appended without checking for an
        // existing one with the same product id.
        if (localFavourites == null) localFavourites = new ArrayList<>();
        localFavourites.add(localFavouriteCacheItems);
        FavouriteCacheStore.storeLocalFavourites(basketActivity, localFavourites);
        basketActivity.hideProgress();
    }
}
