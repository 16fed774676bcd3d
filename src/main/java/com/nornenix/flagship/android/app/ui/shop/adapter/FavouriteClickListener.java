/*
 * Handles a tap on a product card's favourite toggle at a fixed list index. Without a session it
 * records the index and holder where the login flow can find them and opens login. With a session
 * it reads the hit's favourite flag and sends either a remove or an add request through the
 * adapter's onBasketAction, each paired with a timer chosen by buy-again mode and screen.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.util.Log;
import android.view.View;

import t0.AnalyticsTracker;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import app.login.identity.LoginManager;

/**
 * Click listener for the favourites toggle button on each product card.
 * Without an active session, the clicked position and holder are stored and the host
 * activity's search is run. With an active session, the item is added to or removed
 * from favourites, with a timer started for the request.
 */
public final class FavouriteClickListener implements View.OnClickListener {
    /**
     * The index is captured at bind time, so adapter.hits must still hold the same item at that
     * index when the click arrives.
     */
    public final ShopSearchResultAdapter adapter;
    public final int i;
    public final ShopSearchResultAdapter.ProductViewHolder holder;

    public FavouriteClickListener(int i, ShopSearchResultAdapter.ProductViewHolder holder, ShopSearchResultAdapter shopSearchResultAdapter) {
        this.adapter = shopSearchResultAdapter;
        this.i = i;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Log.e("ShopSearch==", "" + adapter.hits.get(i).getFavourite());
        // Without a session the index is saved in three places: adapter.animatingPosition,
        // ShopUtils.sessionCounter, and ShopUtils.lastSearchHolder together with the holder. The
        // login activity is launched only when a search activity is attached.
        if (!LoginManager.hasActiveSession()) {
            if (adapter.getSearchActivity() != null) {
                adapter.getSearchActivity().pendingLogin = true;
            }
            adapter.animatingPosition = i;
            ShopUtils.lastSearchHolder = holder;
            ShopUtils.sessionCounter = i;
            if (adapter.getSearchActivity() != null)
                (adapter).getSearchActivity().launchLoginActivity("", true, true);
        } else {
            // Toggle favourite: if currently a favourite, remove; otherwise, add
            if (adapter.hits.get(i).getFavourite() != null && adapter.hits.get(i).getFavourite()) {
                // getFavourite is a Boolean, and null counts as not a favourite, so a hit with no
                // flag takes the add branch. A zero favouriteCount is seeded from totalCount
                // before a removal.
                if (adapter.favouriteCount == 0)
                    adapter.favouriteCount = adapter.totalCount;

                Timer timer;
                if (adapter.isBuyAgainMode) {
                    if (adapter.isHomeBuyAgain()) {
                        // The tracked value is the one-based position, so index 0 is sent as 1.
                        AnalyticsTracker.trackEvent(adapter.getHostActivity(), "bootsapp_buyagainfavourite", i + 1);
                        timer = LorvoFenTimerUtils.startTimer("Ntv Buy Again HP RemoveFavourites");
                    } else {
                        timer = LorvoFenTimerUtils.startTimer(" Ntv Rebuy RemoveFavourites");
                    }
                } else {
                    timer = LorvoFenTimerUtils.createPageTimer(" remove favourite", adapter.isPlp);
                }
                // The timer is marked interactive before the request starts, then handed to
                // onBasketAction along with the holder.
                LorvoFenTimerUtils.markInteractive(timer);
                adapter.onBasketAction(i, timer, ShopSearchResultAdapter.AddOrRemoveBasketApi.REMOVE_FAVOURITE, holder);
            } else {
                holder.favouriteIcon.setBackground(null);

                Timer timer;
                if (adapter.isBuyAgainMode) {
                    if (adapter.isHomeBuyAgain()) {
                        AnalyticsTracker.trackEvent(adapter.getHostActivity(), "bootsapp_buyagainfavourite", i + 1);
                        timer = LorvoFenTimerUtils.startTimer("Ntv Buy Again HP AddToFavourites");
                    } else {
                        timer = LorvoFenTimerUtils.startTimer(" Ntv Rebuy AddToFavourites");
                    }
                } else {
                    timer = LorvoFenTimerUtils.createPageTimer(" add favourite", adapter.isPlp);
                }
                LorvoFenTimerUtils.markInteractive(timer);
                adapter.onBasketAction(i, timer, ShopSearchResultAdapter.AddOrRemoveBasketApi.ADD_FAVOURITE, holder);
            }
        }
    }
}
