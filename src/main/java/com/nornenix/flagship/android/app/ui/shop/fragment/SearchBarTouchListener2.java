/*
 * Touch handler for the shop search bar: on a touch it opens the search page and prepares the edit
 * text for typing. It resets the suggestionClicked flag, which the search text watcher reads, so
 * later edits count as typed input. On a first touch it also logs page tracking and a push tag,
 * and hides the keyboard.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopBaseActivity;
import com.calberel.android.cui.util.PushNotificationHelper;

public final class SearchBarTouchListener2 implements View.OnTouchListener {
    public final ShopSearchWidgetFragment fragment;

    public SearchBarTouchListener2(ShopSearchWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        ShopSearchWidgetFragment shopSearchWidgetFragment = this.fragment;
        Activity activity = shopSearchWidgetFragment.getActivity();
        // The search page opens on every touch event while attached. Analytics and tags fire
        // only on ACTION_DOWN while the activity is not finishing.
        if (activity != null) {
            ShopSearchWidgetFragment.openSearchPage(shopSearchWidgetFragment);
            if (!activity.isFinishing() && event.getAction() == MotionEvent.ACTION_DOWN) {
                activity.getApplication();
                com.android.volley.toolbox.LogAndTrack.trackPage(shopSearchWidgetFragment.getString(R.string.bootsOmnitureSearchBar), null, null, null);
                activity.getApplication();
                PushNotificationHelper.addNotificationTag(shopSearchWidgetFragment.getString(R.string.bootsOmnitureSearchShop));
                ((ShopBaseActivity) activity).pageTag = shopSearchWidgetFragment.getActivity().getResources().getString(R.string.omnitureBasketSSP);
                ShopSearchWidgetFragment.hideSoftKeyboard(shopSearchWidgetFragment);
            }
        }
        // Cleared so that SearchTextWatcher treats the next text changes as typing, not as an
        // inserted suggestion.
        shopSearchWidgetFragment.suggestionClicked = false;
        shopSearchWidgetFragment.searchEditText.requestFocus();
        // An empty field clears old results, so a fresh touch does not show results for earlier
        // text.
        if (TextUtils.isEmpty(shopSearchWidgetFragment.searchEditText.getText().toString())) {
            shopSearchWidgetFragment.resetSearchResults();
        }
        shopSearchWidgetFragment.searchEditText.setCursorVisible(true);
        // The touch is never consumed, so the edit text still handles it itself (focus, cursor
        // placement).
        return false;
    }
}
