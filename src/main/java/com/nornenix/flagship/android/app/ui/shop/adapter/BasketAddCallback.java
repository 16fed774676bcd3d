/*
 * Handles the result of an add-to-basket request started from one row of a SearchResultAdapter,
 * which is identified by its position in the adapter's hits list. Both outcomes dismiss the
 * adapter's loading dialog first and end the analytics timer last. On success it confirms the add,
 * refreshes the cart badge and sends add-to-cart and page tracking. On failure it passes the error
 * code and the hit to ShopUtils.showBasketError.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.appstate.NetworkHelper;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.nornenix.flagship.android.app.ui.shop.model.BasketNotificationDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;

import java.util.List;

import com.calberel.android.framework.component.network.ResponseCallback;

public final class BasketAddCallback implements ResponseCallback {
    public final SearchResultAdapter owner;
    /**
     * Index into owner.hits; it is reported to tracking as position + 1, so the first row counts
     * as 1.
     */
    public final int position;
    public final Timer timer;

    public BasketAddCallback(SearchResultAdapter searchResultAdapter, int i, Timer timer) {
        this.owner = searchResultAdapter;
        this.position = i;
        this.timer = timer;
    }

    @Override
    public final void onSuccess(Object o) {
        // The response is cast without a check, so the request must deliver a BasketResponse.
        BasketResponse basketResponse2 = (BasketResponse) o;
        SearchResultAdapter owner = this.owner;
        owner.loadingDialogManager.dismissDialog();
        BasketNotificationDetails basketDetails = basketResponse2.getBasketDetails();
        Context context = owner.context;
        // The toast and badge appear only when basket details came back. The context is cast to
        // ShopBaseActivity, so the adapter must be hosted by one.
        if (basketDetails != null) {
            ShopUtils.showToast(context, context.getString(R.string.cart_added));
            ((ShopBaseActivity) context).updateCartBadge(String.valueOf(basketResponse2.getBasketDetails().getTotalItemCount()));
        }
        List hits = owner.hits;
        String str2;
        // Finds the order item whose part number equals the hit's base SKU. If several match, the
        // last one wins. With no match, no details or an empty base SKU, the quantity slot stays a
        // lone separator.
        if (basketDetails != null && !TextUtils.isEmpty(ShopUtils.getBaseSku(((ShopSearchHits) hits.get(position)).getParent().getPartNumber()))) {
            String qtyNumber = ";";
            for (BasketNotificationDetails.OrderItem orderItem : basketResponse2.getBasketDetails().getOrderItems()) {
                if (orderItem.getPartNumber().equals(ShopUtils.getBaseSku(((ShopSearchHits) hits.get(position)).getParent().getPartNumber()))) {
                    qtyNumber = orderItem.getQuantity() + ";";
                }
            }
            str2 = qtyNumber;
        } else {
            str2 = ";";
        }
        // Builds the tracking string as ';title;quantity;price'. For example, a hit titled Soap
        // with quantity 2 and a price value of 3.99 gives ';Soap;2;3.99'.
        String productQuantity = ";" + ((ShopSearchHits) hits.get(position)).getTitle() + ";" + str2
                + ShopPLPSearchResultAdapter.currentPriceValue(((ShopSearchHits) hits.get(position)));
        ShopUtils.trackAddToCart((Activity) context, false, owner.searchTerm, productQuantity, position + 1, false, true, "Add to Basket SSP");
        String pageName = context.getString(R.string.omnitureAddToBasketSSP);
        ((Activity) context).getApplication();
        boolean enabled = NetworkHelper.debug;
        com.android.volley.toolbox.LogAndTrack.trackPage(pageName, null, null, null);
        LorvoFenTimerUtils.endTimer(timer);
    }

    @Override
    public final void onFailure(int i, String str) {
        SearchResultAdapter searchResultAdapter = this.owner;
        searchResultAdapter.loadingDialogManager.dismissDialog();
        ShopUtils.showBasketError(i, searchResultAdapter.context, searchResultAdapter.hits.get(position), false, false, false);
        LorvoFenTimerUtils.endTimer(timer);
    }
}
