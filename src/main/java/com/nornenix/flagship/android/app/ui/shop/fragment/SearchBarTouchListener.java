/*
 * Reports touches on the search bar of a ShopSearchResultsFragment to analytics without taking the
 * touch away from the view. The fragment is held so its activity and strings can be read at touch
 * time.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;

import t0.AnalyticsTracker;

public final class SearchBarTouchListener implements View.OnTouchListener {
    public final ShopSearchResultsFragment fragment;

    public SearchBarTouchListener(ShopSearchResultsFragment shopSearchResultsFragment) {
        this.fragment = shopSearchResultsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The activity is read at touch time; with none attached, or one that is finishing,
        // nothing is tracked.
        ShopSearchResultsFragment shopSearchResultsFragment = this.fragment;
        Activity activity = shopSearchResultsFragment.getActivity();
        // Only ACTION_DOWN counts, so a gesture is tracked once rather than on every move event.
        if (activity != null && !activity.isFinishing() && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            AnalyticsTracker.trackAction(shopSearchResultsFragment.getActivity(), shopSearchResultsFragment.getString(R.string.omnitureBootsapp_SearchBar));
            AnalyticsTracker.logActionEvent(shopSearchResultsFragment.getActivity(), shopSearchResultsFragment.getString(R.string.omnitureBootsapp_SearchBar));
        }
        // Returning false leaves the event unconsumed, so the search bar still handles the touch
        // itself.
        return false;
    }
}
