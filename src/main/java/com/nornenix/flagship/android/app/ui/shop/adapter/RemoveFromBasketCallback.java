/*
 * Handles the network result of removing a product from the basket for one search-result row. Both
 * outcomes dismiss the adapter's loader and end the timer that was passed to the constructor. A
 * failure hides the row's spinner and asks the adapter to redraw the row. A success shows a
 * removal toast and updates the cart badge and the search fragment with the new item count. It
 * then lets the adapter apply the response and builds a product string for analytics. Last it
 * sends tracking events and a beacon, and may reload favourites.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.content.res.Resources;
import android.text.TextUtils;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchResultsFragment;
import com.nornenix.flagship.android.app.ui.shop.model.BasketNotificationDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.application.model.AppPreferences;
import t0.AnalyticsTracker;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.util.List;

public final class RemoveFromBasketCallback implements ResponseCallback {
    public final ShopSearchResultAdapter adapter;
    /**
     * Passed unchanged as the last argument to sendWishlistBeacon.
     */
    public final int beaconIndex;
    public final ShopSearchResultAdapter.ProductViewHolder holder;
    /**
     * Index into adapter.hits for the row acted on. It is used both for the redraw and for the
     * analytics lookups.
     */
    public final int position;
    public final Timer timer;
    /**
     * Only forwarded to handleBasketResponse.
     */
    public final int viewType;

    public RemoveFromBasketCallback(int i, int i2, int i3, Timer timer2, ShopSearchResultAdapter.ProductViewHolder productViewHolder, ShopSearchResultAdapter shopSearchResultAdapter) {
        this.adapter = shopSearchResultAdapter;
        this.holder = productViewHolder;
        this.position = i;
        this.viewType = i2;
        this.beaconIndex = i3;
        this.timer = timer2;
    }

    @Override // ResponseCallback
    public final void onFailure(int i, String str) {
        ShopSearchResultAdapter shopSearchResultAdapter = this.adapter;
        shopSearchResultAdapter.dismissLoader();
        // Hides the row's quantity spinner. The failure code and row
        // position are then passed on so the row can be redrawn.
        this.holder.quantityProgressBar.setVisibility(View.GONE);
        ShopSearchResultAdapter.notifyQuantityChanged(shopSearchResultAdapter, i, this.position);
        LorvoFenTimerUtils.endTimer(this.timer);
    }

    @Override // ResponseCallback
    public final void onSuccess(Object obj) {
        BasketResponse basketResponse = (BasketResponse) obj;
        ShopSearchResultAdapter shopSearchResultAdapter = this.adapter;
        shopSearchResultAdapter.dismissLoader();
        // The favourites page is checked before buy-again mode, and each uses its own string and
        // toast flags; all other pages get a centred toast.
        if (shopSearchResultAdapter.isFavouritesPage) {
            ShopUtils.showCustomToast(shopSearchResultAdapter.getHostActivity(), shopSearchResultAdapter.context.getString(R.string.item_removed_native), false, true);
        } else if (shopSearchResultAdapter.isBuyAgainMode) {
            ShopUtils.showCustomToast(shopSearchResultAdapter.getHostActivity(), shopSearchResultAdapter.context.getString(R.string.item_removed), shopSearchResultAdapter.isHomeBuyAgain(), true);
        } else {
            ShopUtils.showCenterToast(shopSearchResultAdapter.getHostActivity(), shopSearchResultAdapter.context.getString(R.string.item_removed));
        }
        // No basket details count as an empty basket, so the badge and the search
        // fragment both show "0". Otherwise both show the basket's total item count.
        if (basketResponse.getBasketDetails() == null) {
            if (shopSearchResultAdapter.getSearchActivity() != null) {
                shopSearchResultAdapter.getSearchActivity().updateCartBadge("0");
            }
            ShopSearchResultsFragment.SearchFragmentListener searchFragmentListener = shopSearchResultAdapter.listener;
            if (searchFragmentListener != null) {
                searchFragmentListener.onSearchTextSet("0");
            }
        } else {
            String valueOf = String.valueOf(basketResponse.getBasketDetails().getTotalItemCount());
            if (shopSearchResultAdapter.getSearchActivity() != null) {
                shopSearchResultAdapter.getSearchActivity().updateCartBadge(valueOf);
            }
            ShopSearchResultsFragment.SearchFragmentListener searchFragmentListener2 = shopSearchResultAdapter.listener;
            if (searchFragmentListener2 != null) {
                searchFragmentListener2.onSearchTextSet(valueOf);
            }
        }
        // This runs after the badge update and passes REMOVE_BASKET as the request kind.
        ShopSearchResultAdapter.handleBasketResponse(this.adapter, this.holder, basketResponse, this.position, ShopSearchResultAdapter.AddOrRemoveBasketApi.REMOVE_BASKET, this.viewType);
        List<ShopSearchHits> list = shopSearchResultAdapter.hits;
        int i2 = this.position;
        // The quantity field starts as a bare ";". If the base SKU is non-empty and the response
        // has basket details, it becomes the quantity of the order item whose part number equals
        // that SKU. The last match wins, and no match leaves the field empty. Without basket
        // details, the hit's own quantity is used.
        String parentPartNumber = ShopUtils.getParentPartNumber(list.get(i2).getParent());
        String baseSku = ShopUtils.getBaseSku(parentPartNumber);
        String str = ";";
        if (!TextUtils.isEmpty(baseSku)) {
            if (basketResponse.getBasketDetails() != null) {
                str = ";";
                for (BasketNotificationDetails.OrderItem orderItem : basketResponse.getBasketDetails().getOrderItems()) {
                    if (orderItem.getPartNumber().equals(ShopUtils.getBaseSku(parentPartNumber))) {
                        str = orderItem.getQuantity() + ";";
                    }
                }
            } else {
                str = list.get(i2).getItemQuantity() + ";";
            }
        }
        // Gives ";title;qty;price". For example, quantity "2;" gives ";Soap;2;3.50", and an empty
        // quantity gives ";Soap;;3.50".
        String productData = ";" + list.get(i2).getTitle() + ";" + str + ShopPLPSearchResultAdapter.currentPriceValue(list.get(i2));
        // str is reused here as the removal-tracking action label, which depends on isPlp.
        if (shopSearchResultAdapter.isPlp) {
            str = "Delete Item PLP";
        } else {
            str = "Delete Item SLP";
        }
        if (shopSearchResultAdapter.isFavouritesPage) {
            if (basketResponse.getBasketDetails() != null) {
                ShopUtils.trackRemoveFromCart(shopSearchResultAdapter.getHostActivity(), productData, basketResponse.getBasketDetails().getOrderId(), str);
            } else {
                // Without basket details, the parent product parsed as an int takes the place of
                // the order id. Integer.parseInt throws if that value is not numeric.
                ShopUtils.trackRemoveFromCart(shopSearchResultAdapter.getHostActivity(), productData, Integer.parseInt(list.get(i2).getParent().getProduct()), str);
            }
            FragmentActivity hostActivity = shopSearchResultAdapter.getHostActivity();
            Resources resources = shopSearchResultAdapter.context.getResources();
            // Favourites and buy-again each send the same RemoveQuantity label through both of
            // their tracker calls.
            int i3 = R.string.omnitureBootsapp_RemoveQuantity;
            AnalyticsTracker.trackFavouritesEvent(hostActivity, resources.getString(i3));
            AnalyticsTracker.logFavouritesEvent(shopSearchResultAdapter.getHostActivity(), shopSearchResultAdapter.context.getResources().getString(i3));
        } else if (shopSearchResultAdapter.isBuyAgainMode) {
            FragmentActivity hostActivity2 = shopSearchResultAdapter.getHostActivity();
            Resources resources2 = shopSearchResultAdapter.context.getResources();
            int i4 = R.string.omnitureBootsapp_RemoveQuantity;
            AnalyticsTracker.trackBuyAgainEvent(hostActivity2, resources2.getString(i4));
            AnalyticsTracker.logBuyAgainEvent(shopSearchResultAdapter.getHostActivity(), shopSearchResultAdapter.context.getResources().getString(i4));
        }
        // Runs on every successful response, whatever the page mode, using the hit's basket-change
        // beacon.
        shopSearchResultAdapter.sendWishlistBeacon(list.get(i2), list.get(i2).getOnBasketChangeBeacon(), "BEACON_EVENT_ITEMDECREMENT_API_ERROR", true, 0, this.beaconIndex);
        // Favourites reload only when the preference is true or not set (it defaults to true) and
        // a search activity is present.
        if (AppPreferences.getBooleanValueOr(shopSearchResultAdapter.getHostActivity(), "GETFAVOURITE_REQUIRED", Boolean.TRUE) && shopSearchResultAdapter.getSearchActivity() != null) {
            shopSearchResultAdapter.getSearchActivity().searchResultFragment.loadFavourites();
        }
        // The timer ends last, so it covers all the success handling above.
        LorvoFenTimerUtils.endTimer(this.timer);
    }
}
