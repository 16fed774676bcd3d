/*
 * Handles the server's reply to an add-to-basket request for one product tile in a
 * ShopSearchResultAdapter list. On failure it reads the basket count and item quantity from the
 * error message, updates the badge and the tile, and sets the plus button's state. On success it
 * finds the added item's quantity in the returned order items. It then picks a toast and analytics
 * calls by page mode and passes the response to the adapter's shared basket handling. Each path
 * sends a basket-change beacon where the code calls one, and every path ends the request timer as
 * its last step.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.text.TextUtils;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.BasketNotificationDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.application.model.AppPreferences;

import t0.AnalyticsTracker;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.appstate.NetworkHelper;

/**
 * Callback for add to basket responses of a product tile.
 */
public final class AddToBasketCallback2 implements ResponseCallback {

    /**
     * Index into adapter.hits of the tile this reply belongs to; both handlers read and write that
     * entry, so it must still point at the same item when the response arrives.
     */
    public final int position;

    /**
     * The Holder. {@link ShopSearchResultAdapter.ProductViewHolder}
     */
    public final ShopSearchResultAdapter.ProductViewHolder holder;

    /**
     * Always 1, parsed from a literal; it is the first quantity passed to the success beacon and
     * the quantity handed to handleBasketResponse.
     */
    public final int quantityToAdd;
    /**
     * Always 0; it is passed as the second quantity argument of every beacon this class sends.
     */
    public final int zeroQuantity;

    /**
     * Timer started by the caller; both onFailure and onSuccess end it as their final call.
     */
    public final Timer timer;

    /**
     * Houses the parent recycler view Adapter object enclosing the required data.
     *
     * @see ShopSearchResultAdapter
     */
    public final ShopSearchResultAdapter adapter;

    /**
     * Creates the callback for the item at the given position.
     */
    public AddToBasketCallback2(final int position, Timer timer, final ShopSearchResultAdapter.ProductViewHolder holder,
        final ShopSearchResultAdapter adapter) {
        super();

        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.quantityToAdd = Integer.parseInt("1");
        this.zeroQuantity = Integer.parseInt("0");
        this.timer = timer;
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // Dismiss the loader first so it is cleared whichever error branch runs below.
        adapter.dismissLoader();
        String quantity;
        int appPrefQuantity = Integer.parseInt("0");

        // Codes 4 and 1 carry "basketCount,itemQuantity" in the message: for "5,3" the badge and
        // listener get "5", and 3 is stored in the hit and shown on the tile. Any other number of
        // comma parts skips this update, and a non-integer second part makes parseInt throw.
        if (errorCode == 4 || errorCode == 1) {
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
                int number = Integer.parseInt(quantity);
                appPrefQuantity = number;
                adapter.hits.get(position).setItemQuantity(String.valueOf(number));
                holder.quantityNumberText.setText(String.valueOf(number));
            }
            // For these codes the plus button stays disabled and the beacon reports the parsed
            // quantity, or 0 when the message did not split into two parts.
            adapter.hits.get(position).setplusDisable(Boolean.TRUE);
            adapter.sendWishlistBeacon(adapter.hits.get(position), adapter.hits.get(position).getOnBasketChangeBeacon(),
                "BEACON_EVENT_ITEMINCREMENT_API_ERROR", true, appPrefQuantity, zeroQuantity);
        } else {
            // Any other error code re-enables the plus button and leaves the shown quantity
            // unchanged.
            adapter.hits.get(position).setplusDisable(Boolean.FALSE);
        }
        ShopSearchResultAdapter.notifyQuantityChanged(adapter, errorCode, position);
        // Rebind the tile after the model changes so the new plus state and quantity are drawn.
        adapter.bindHitsToHolder(position, holder, adapter.isFavouritesPage, adapter.isBuyAgainMode);
        LorvoFenTimerUtils.endTimer(timer);
    }

    @Override
    public void onSuccess(final Object response) {
        BasketResponse basketItemResponse = (BasketResponse) response;
        adapter.dismissLoader();
        String parentSkuId = ShopUtils.getParentPartNumber(adapter.hits.get(position).getParent());
        int quantity;
        String quantityText = ";";
        // quantityText starts as ";" and changes only when an order item's part number equals the
        // base SKU of the parent or of the child part number. The last match wins: a quantity of 2
        // gives "2;".
        if (!TextUtils.isEmpty(ShopUtils.getBaseSku(parentSkuId))) {
            for (BasketNotificationDetails.OrderItem item : basketItemResponse.getBasketDetails().getOrderItems()) {
                if (item.getPartNumber().equals(ShopUtils.getBaseSku(parentSkuId)) || item.getPartNumber()
                    .equals(ShopUtils.getBaseSku(adapter.hits.get(position).getChildPartnumber()))) {
                    quantity = (int) item.getQuantity();
                    quantityText = quantity + ";";
                }
            }
        }
        String ecommerceDataDiff = ";";
        String prodTracking;
        String pageType = adapter.isPlp ? "Add to Basket PLP" : "Add to Basket SLP";
        // With no matching order item, quantityText is still ";" and the whole block is skipped,
        // including the toasts, the tracking and handleBasketResponse.
        if (!quantityText.equalsIgnoreCase(ecommerceDataDiff)) {
            // Builds ";title;qty;price", for example ";Soap;2;" followed by the current price
            // string.
            prodTracking =
                ";" + adapter.hits.get(position).getTitle() + ";" + quantityText + ShopPLPSearchResultAdapter.currentPriceValue(adapter.hits.get(position));
            // In favourites and buy-again modes the toast text depends on the mode: buy-again
            // shows cart_added and favourites shows item_added_to_basket. The home buy-again flag
            // is passed through to the toast.
            if (adapter.isFavouritesPage || adapter.isBuyAgainMode) {

                if (adapter.isBuyAgainMode) {

                    ShopUtils.showCustomToast(adapter.getHostActivity(),
                        adapter.context.getString(R.string.cart_added), adapter.isHomeBuyAgain(), true);
                } else {
                    ShopUtils.showCustomToast(adapter.getHostActivity(),
                        adapter.context.getString(R.string.item_added_to_basket), adapter.isHomeBuyAgain(), true);
                }

                if (adapter.isHomeBuyAgain()) {
                    // Adds 1 to the 0-based adapter position so tracking gets a 1-based slot.
                    AnalyticsTracker.trackEventWithPosition(adapter.getHostActivity(), "bootsapp_buyagainaddtobag", position + 1);
                } else {

                    if (adapter.isFavouritesPage) {

                        // A favourites page not opened from home shows a further toast with the
                        // home flag set to false, and then sends both favourites action and state
                        // tracking.
                        if (!adapter.isHomeSource()) {
                            ShopUtils.showCustomToast(adapter.getHostActivity(),
                                adapter.context.getString(R.string.item_added_to_basket), false, true);
                        }
                        AnalyticsTracker.trackFavouritesAction(adapter.getHostActivity(),
                            adapter.context.getResources().getString(
                                R.string.omnitureBootsapp_AddToBasket));
                        AnalyticsTracker.trackFavouritesState(adapter.getHostActivity(),
                            adapter.context.getResources().getString(
                                R.string.omnitureBootsapp_AddToBasket));
                    } else if (adapter.isBuyAgainMode) {
                        AnalyticsTracker.trackBuyAgainAction(adapter.getHostActivity(),
                            adapter.context.getResources().getString(
                                R.string.omnitureBootsapp_AddToBasket));
                        AnalyticsTracker.trackBuyAgainState(adapter.getHostActivity(),
                            adapter.context.getResources().getString(
                                R.string.omnitureBootsapp_AddToBasket));
                    }
                }
            } else {
                // Search-list path: a centred toast, then add-to-cart tracking with the 1-based
                // position and a PLP or SLP page label taken from isPlp.
                ShopUtils.showCenterToast(adapter.getHostActivity(), adapter.context.getString(R.string.cart_added));
                ShopUtils.trackAddToCart(adapter.getHostActivity(), false, adapter.pageName, prodTracking, position + 1,
                    adapter.isPlp, false, pageType);
                String omnitureState = adapter.context.getString(R.string.omnitureAddToBasketSLP);
                adapter.getHostActivity().getApplication();
                boolean configEnabled = NetworkHelper.debug;
                com.android.volley.toolbox.LogAndTrack.trackPage(omnitureState, null, null, null); // addToBasket
            }
            // Re-enable plus before the shared handler runs; the handler gets ADD_BASKET and a
            // quantity of 1.
            adapter.hits.get(position).setplusDisable(Boolean.FALSE);
            ShopSearchResultAdapter.handleBasketResponse(adapter, holder, basketItemResponse, position,
                ShopSearchResultAdapter.AddOrRemoveBasketApi.ADD_BASKET, quantityToAdd);
        }
        // Sent on every success, whether or not an order item matched, with quantities 1 and 0.
        adapter.sendWishlistBeacon(adapter.hits.get(position), adapter.hits.get(position).getOnBasketChangeBeacon(),
            "BEACON_EVENT_ADDTOBASKET_API_ERROR", true, quantityToAdd, zeroQuantity);
        // Favourites reload unless the preference is stored as false (it defaults to true), and
        // only when a search activity is attached.
        if (AppPreferences.getBooleanValueOr(adapter.getHostActivity(), "GETFAVOURITE_REQUIRED", true)) {
            if (adapter.getSearchActivity() != null) {
                adapter.getSearchActivity().searchResultFragment.loadFavourites();
            }
        }
        LorvoFenTimerUtils.endTimer(timer);
    }
}
