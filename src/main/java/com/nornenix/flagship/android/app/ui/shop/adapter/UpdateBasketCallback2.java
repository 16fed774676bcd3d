/*
 * Handles the server's reply to a basket quantity change, up or down, for one tile of a
 * ShopSearchResultAdapter. On failure it hides the tile's progress bar. For error codes carrying
 * the server's count and quantity it applies them and locks the plus button; otherwise it restores
 * the previous quantity. On success it runs the adapter's shared basket handling first. It then
 * builds a tracking string from the matching order item and sends analytics, a toast and a beacon
 * chosen by direction and page mode. Every path ends the timer last.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.text.TextUtils;
import android.view.View;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.BasketNotificationDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.application.model.AppPreferences;

import t0.AnalyticsTracker;
import com.calberel.android.framework.component.network.ResponseCallback;

/**
 * Callback for update basket (quantity change) responses of a product tile.
 */
public final class UpdateBasketCallback2 implements ResponseCallback {

    /**
     * Quantity shown before the change; it is restored on ordinary failures and sent as the second
     * beacon quantity.
     */
    public final int previousQuantity;
    /**
     * True for a decrease; it picks the analytics labels, the toast and the beacon event on
     * success.
     */
    public final boolean isDecrement;
    /**
     * Houses the parent recycler view Adapter object enclosing the required data.
     *
     * @see ShopSearchResultAdapter
     */
    public final ShopSearchResultAdapter adapter;
    public final Timer timer;
    /**
     * Requested new quantity; it is passed to handleBasketResponse, the increase or decrease
     * tracking and the success beacon.
     */
    public final int quantity;

    /**
     * The Holder. ProductViewHolder
     */
    public final ShopSearchResultAdapter.ProductViewHolder holder;

    /**
     * Index into adapter.hits for the tile being updated.
     */
    public final int position;

    /**
     * this constructor instantiates the {@link UpdateBasketCallback2}
     * for the item at the given position.
     */
    public UpdateBasketCallback2(final ShopSearchResultAdapter adapter, final int position,
        final ShopSearchResultAdapter.ProductViewHolder holder,
        final int quantity, final boolean isDecrement, final int previousQuantity,
        Timer timer) {
        super();

        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.quantity = quantity;
        this.isDecrement = isDecrement;
        this.previousQuantity = previousQuantity;
        this.timer = timer;
    }

    @Override
    public void onFailure(int err, String errorMsg) {

        adapter.dismissLoader();
        String quantity;
        // Unlike the add callback, the progress bar is hidden here and the plus button is set
        // directly instead of rebinding the tile.
        holder.quantityProgressBar.setVisibility(View.GONE);
        int appPrefQuantity = 0;

        // Codes 4 and 1 send "basketCount,itemQuantity": for "5,3" the badge shows "5" and the
        // tile shows 3. A message without exactly two parts leaves the quantity at 0 for the
        // beacon.
        if (err == 4 || err == 1) {
            String[] error = errorMsg.split(",");
            if (error.length == 2) {
                String count = error[0];
                if (adapter.getSearchActivity() != null) {
                    adapter.getSearchActivity().updateCartBadge(count);
                }
                if (adapter.listener != null) {
                    adapter.listener.onSearchTextSet(count);
                }
                quantity = error[1];
                appPrefQuantity = Integer.parseInt(quantity);
                adapter.hits.get(position).setItemQuantity(String.valueOf(appPrefQuantity));
                holder.quantityNumberText.setText(String.valueOf(appPrefQuantity));

            }
            // For these codes plus is disabled in both the model and the view, with the disabled
            // drawable.
            adapter.hits.get(position).setplusDisable(Boolean.TRUE);
            holder.plusLayout.setEnabled(false);
            holder.plusLayout.setBackgroundResource(R.drawable.slp_plus_disable);
            adapter.sendWishlistBeacon(adapter.hits.get(position), adapter.hits.get(position).getOnBasketChangeBeacon(),
                "BEACON_EVENT_ITEMINCREMENT_API_ERROR", true, appPrefQuantity, previousQuantity);

        } else {
            // Other errors roll the shown number back to previousQuantity and re-enable plus.
            holder.quantityNumberText.setText(String.valueOf(previousQuantity));
            adapter.hits.get(position).setplusDisable(Boolean.FALSE);
            holder.plusLayout.setEnabled(true);
            holder.plusLayout.setBackgroundResource(R.drawable.button_bg_lite_new);
        }
        ShopSearchResultAdapter.notifyQuantityChanged(adapter, err, position);
        LorvoFenTimerUtils.endTimer(timer);
    }

    @Override
    public void onSuccess(final Object response) {
        BasketResponse basketItemResponse = (BasketResponse) response;
        String parentSkuId = ShopUtils.getParentPartNumber(adapter.hits.get(position).getParent());
        adapter.dismissLoader();
        adapter.hits.get(position).setplusDisable(Boolean.FALSE);
        // The shared handler runs before the order items are scanned, so the tile is updated even
        // when no item matches.
        ShopSearchResultAdapter.handleBasketResponse(adapter, holder, basketItemResponse, position,
            ShopSearchResultAdapter.AddOrRemoveBasketApi.UPDATE_BASKET, quantity);
        int quantity1 = 0;
        String quantityText = ";";
        // Matches only the parent's base SKU; the last matching order item sets quantityText, so 4
        // gives "4;".
        if (!TextUtils.isEmpty(ShopUtils.getBaseSku(parentSkuId))) {
            for (BasketNotificationDetails.OrderItem item : basketItemResponse.getBasketDetails().getOrderItems()) {
                if (item.getPartNumber().equals(ShopUtils.getBaseSku(parentSkuId))) {
                    quantity1 = (int) item.getQuantity();
                    quantityText = quantity1 + ";";
                }
            }
        }
        String ecommerceDataDiff = ";";
        // Always built: with no match it becomes ";title;;" followed by the price.
        String prodTracking =
            ecommerceDataDiff + adapter.hits.get(position).getTitle() + ecommerceDataDiff + quantityText +
                ShopPLPSearchResultAdapter.currentPriceValue(adapter.hits.get(position));
        String pageType;

        // Decrease path: favourites track state then action and toast unless opened from home;
        // buy-again tracks action then state and toasts; otherwise it sends decrease tracking with
        // the order id and requested quantity.
        if (isDecrement) {
            pageType = adapter.isPlp ? "Decrease Item Quantity PLP" : "Decrease Item Quantity SLP";
            if (adapter.isFavouritesPage) {
                AnalyticsTracker.trackFavouritesState(adapter.getHostActivity(),
                    adapter.context.getResources().getString(
                        R.string.omnitureBootsapp_RemoveQuantity));
                AnalyticsTracker.trackFavouritesAction(adapter.getHostActivity(),
                    adapter.context.getResources().getString(
                        R.string.omnitureBootsapp_RemoveQuantity));
                if (adapter.isHomeSource()) {
                } else {
                    ShopUtils.showCustomToast(adapter.getHostActivity(),
                        adapter.context.getString(R.string.item_removed_native), false, true);
                }
            } else if (adapter.isBuyAgainMode) {
                AnalyticsTracker.trackBuyAgainAction(adapter.getHostActivity(),
                    adapter.context.getResources().getString(
                        R.string.omnitureBootsapp_RemoveQuantity));
                AnalyticsTracker.trackBuyAgainState(adapter.getHostActivity(),
                    adapter.context.getResources().getString(
                        R.string.omnitureBootsapp_RemoveQuantity));
                ShopUtils.showCustomToast(adapter.getHostActivity(), adapter.context.getString(R.string.item_removed),
                    adapter.isHomeBuyAgain(), true);
            } else {
                ShopUtils.trackDecreaseItem(adapter.getHostActivity(), prodTracking,
                    basketItemResponse.getBasketDetails().getOrderId(), quantity, pageType);
                ShopUtils.showCenterToast(adapter.getHostActivity(), adapter.context.getString(R.string.item_removed));
            }
            // Decrement beacon with the requested and previous quantities, e.g. 2 and 3.
            adapter.sendWishlistBeacon(adapter.hits.get(position), adapter.hits.get(position).getOnBasketChangeBeacon(),
                "BEACON_EVENT_ITEMDECREMENT_API_ERROR", true, quantity, previousQuantity);
        } else {
            // Increase path, mirroring the decrease path with the add-quantity labels and the
            // added-to-basket toasts.
            pageType = adapter.isPlp ? "Increase Item Quantity PLP" : "Increase Item Quantity SLP";
            if (adapter.isFavouritesPage) {
                AnalyticsTracker.trackFavouritesState(adapter.getHostActivity(),
                    adapter.context.getResources().getString(
                        R.string.omnitureBootsapp_AddQuantity));
                AnalyticsTracker.trackFavouritesAction(adapter.getHostActivity(),
                    adapter.context.getResources().getString(
                        R.string.omnitureBootsapp_AddQuantity));
                if (adapter.isHomeSource()) {

                } else {
                    ShopUtils.showCustomToast(adapter.getHostActivity(),
                        adapter.context.getString(R.string.item_added_to_basket), false, true);
                }
            } else if (adapter.isBuyAgainMode) {
                AnalyticsTracker.trackBuyAgainAction(adapter.getHostActivity(),
                    adapter.context.getResources().getString(
                        R.string.omnitureBootsapp_AddQuantity));
                AnalyticsTracker.trackBuyAgainState(adapter.getHostActivity(),
                    adapter.context.getResources().getString(
                        R.string.omnitureBootsapp_AddQuantity));
                ShopUtils
                    .showCustomToast(adapter.getHostActivity(), adapter.context.getString(R.string.cart_added), adapter.isHomeBuyAgain(),
                        true);
            } else {
                ShopUtils.trackIncreaseItem(adapter.getHostActivity(), prodTracking,
                    basketItemResponse.getBasketDetails().getOrderId(), quantity, pageType);
                ShopUtils.showCenterToast(adapter.getHostActivity(), adapter.context.getString(R.string.cart_added));
            }
            // Increment beacon with the requested and previous quantities, e.g. 3 and 2.
            adapter.sendWishlistBeacon(adapter.hits.get(position), adapter.hits.get(position).getOnBasketChangeBeacon(),
                "BEACON_EVENT_ITEMINCREMENT_API_ERROR", true, quantity, previousQuantity);
        }
        // Reload favourites unless the preference is stored as false, and only when a search
        // activity is attached.
        if (AppPreferences.getBooleanValueOr(adapter.getHostActivity(), "GETFAVOURITE_REQUIRED", true)) {
            if (adapter.getSearchActivity() != null) {
                adapter.getSearchActivity().searchResultFragment.loadFavourites();
            }
        }

        LorvoFenTimerUtils.endTimer(timer);
    }
}
