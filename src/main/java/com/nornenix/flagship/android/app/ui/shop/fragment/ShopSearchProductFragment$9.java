/*
 * Debounces typing in a search field of ShopSearchResultsFragment before filtering the fragment's
 * local hits. The delay is read once from configuration at construction. Each text change cancels
 * whatever is pending on the fragment's handler and posts a new filter run. Only the last change
 * within the delay is filtered.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class ShopSearchProductFragment$9 implements TextWatcher {
    public final ShopSearchResultsFragment fragment;
    public final long debounceMillis;

    public ShopSearchProductFragment$9(ShopSearchResultsFragment shopSearchResultsFragment) {
        this.fragment = shopSearchResultsFragment;
        // Long.parseLong throws NumberFormatException if the configured value is missing or not a
        // whole number, so construction fails in that case.
        this.debounceMillis = Long.parseLong(com.adobe.marketing.mobile.util.AppConfig.value("Rebuy", "BuyAgain_Search_Debouncing_TimeInMs"));
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Debounce: drop any pending filter run and schedule a new one.
        ShopSearchResultsFragment shopSearchResultsFragment = this.fragment;
        // removeCallbacksAndMessages(null) empties the fragment's whole handler queue, not just
        // this watcher's runnables. With a 300 ms delay, typing "a" then "b" 100 ms apart cancels
        // the first run, and "ab" is filtered 300 ms after the second keystroke.
        shopSearchResultsFragment.handler.removeCallbacksAndMessages(null);
        Handler handler = shopSearchResultsFragment.handler;
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // Text is trimmed when the run fires. Any non-blank text shows the close icon and
                // filters with false. Blank text, such as only spaces, hides the icon and filters
                // with true.
                if (charSequence.toString().trim().length() >= 1) {
                    ShopSearchResultsFragment shopSearchResultsFragment2 = fragment;
                    int defaultState = ShopSearchResultsFragment.DEFAULT_STATE;
                    shopSearchResultsFragment2.closeIconLayout.setVisibility(View.VISIBLE);
                    ShopSearchResultsFragment.filterLocalHits(fragment, charSequence.toString().trim(), false);
                } else if (charSequence.toString().trim().length() == 0) {
                    ShopSearchResultsFragment shopSearchResultsFragment3 = fragment;
                    int defaultState = ShopSearchResultsFragment.DEFAULT_STATE;
                    shopSearchResultsFragment3.closeIconLayout.setVisibility(View.GONE);
                    ShopSearchResultsFragment.filterLocalHits(fragment, charSequence.toString().trim(), true);
                }
            }
        };
        handler.postDelayed(runnable, this.debounceMillis);
    }
}
