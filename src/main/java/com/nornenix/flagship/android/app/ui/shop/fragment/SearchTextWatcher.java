/*
 * Reacts to edits in the shop search field. It shows or hides the search panel and clears results
 * and the redirect URL when the text empties or moves away from the last term. In the app-link
 * flow it starts searches once the trimmed text reaches minSearchCount, either at once or after a
 * debounce delay. It shares several fragment flags with the touch and key listeners:
 * suggestionClicked, skipNextChange, the edit text's tag, redirectUrl and algoliaSearch.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import t0.AnalyticsTracker;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.calberel.android.application.model.AppPreferences;

public final class SearchTextWatcher implements TextWatcher {
    public final ShopSearchWidgetFragment fragment;

    public SearchTextWatcher(ShopSearchWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Outside the app-link flow this always passes false. Inside it, it passes whether the
        // field holds any text.
        if (!ShopCartHelper.isAppLinkFlow) {
            this.fragment.updateSearchPanelVisibility(false);
        } else {
            ShopSearchWidgetFragment shopSearchWidgetFragment2 = this.fragment;
            shopSearchWidgetFragment2.updateSearchPanelVisibility(shopSearchWidgetFragment2.getSearchText().length() > 0);
        }
        if (editable.length() == 0) {
            this.fragment.resetSearchResults();
            // With redirectUrl cleared, a later Enter press searches by term instead of opening an
            // old redirect.
            this.fragment.redirectUrl = "";
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int before, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ShopSearchWidgetFragment shopSearchWidgetFragment = this.fragment;
        // The redirect is dropped once the text no longer contains the last term. With
        // lastSearchTerm "soap", typing "soa" clears it, while "soap bar" keeps it.
        if (!TextUtils.isEmpty(shopSearchWidgetFragment.lastSearchTerm) && !s.toString().contains(shopSearchWidgetFragment.lastSearchTerm)) {
            shopSearchWidgetFragment.redirectUrl = "";
        }
        // Text put in by choosing a suggestion (suggestionClicked true) skips tracking and
        // searching.
        if (s != null && !shopSearchWidgetFragment.suggestionClicked) {
            shopSearchWidgetFragment.btTimer = LorvoFenTimerUtils.startTimer("Ntv SSP");
            AnalyticsTracker.trackSearchSuggestion(shopSearchWidgetFragment.getActivity(), "SearchTermA1B@C~Channel", s.toString() + "A1B@C~" + shopSearchWidgetFragment.getString(R.string.omniture_contextual_data_key), "Search Query Suggestion");
            // skipNextChange lets one change pass without searching even when the text is long
            // enough.
            if (s.toString().trim().length() >= shopSearchWidgetFragment.minSearchCount && !shopSearchWidgetFragment.skipNextChange) {
                shopSearchWidgetFragment.algoliaSearch = false;
                // 8 is View.GONE; the 0 passed further down is View.VISIBLE.
                shopSearchWidgetFragment.setSearchPanelVisibility(8);
                // A non-null tag on the edit text blocks exactly one search: the tag is cleared
                // here and the next change searches again.
                if (shopSearchWidgetFragment.searchEditText.getTag() == null && ShopCartHelper.isAppLinkFlow) {
                    shopSearchWidgetFragment.pendingSearchTerm = s.toString();
                    shopSearchWidgetFragment.searchPending = false;
                    // Debouncing applies only to terms longer than one character while the flag is
                    // on (true when unset). Shorter terms search at once.
                    if (shopSearchWidgetFragment.pendingSearchTerm.length() > 1 && AppPreferences.getBooleanValueOr(shopSearchWidgetFragment.getContext(), "IS_DEBOUNCING", Boolean.TRUE)) {
                        String stringOrNull = AppPreferences.getStringOrNull(shopSearchWidgetFragment.getContext(), "DEBOUNCING_DELAY_TIME");
                        if (stringOrNull == null) {
                            stringOrNull = "0";
                        }
                        // Removing every callback and message on the handler cancels any earlier
                        // pending search. With a delay of "300", typing "sh" then "sha" within 300
                        // ms runs only "sha".
                        shopSearchWidgetFragment.handler.removeCallbacksAndMessages(null);
                        // The stored delay, or "0" when none is stored, is parsed as milliseconds.
                        // A non-numeric value makes parseInt throw.
                        shopSearchWidgetFragment.handler.postDelayed(new PendingSearchRunnable(shopSearchWidgetFragment), Integer.parseInt(AppPreferences.getStringOrDefault(shopSearchWidgetFragment.getContext(), "DEBOUNCING_DELAY_TIME", stringOrNull)));
                    } else {
                        shopSearchWidgetFragment.performSearch(shopSearchWidgetFragment.pendingSearchTerm);
                    }
                } else {
                    shopSearchWidgetFragment.searchEditText.setTag(null);
                }
            } else if (s.toString().trim().length() == 0 || s.toString().trim().length() <= shopSearchWidgetFragment.minSearchCount) {
                shopSearchWidgetFragment.resetSearchResults();
                shopSearchWidgetFragment.setSearchPanelVisibility(0);
            }
        }
        if (shopSearchWidgetFragment.skipNextChange) {
            // The skip flag is used up by a single change, whichever branch ran.
            shopSearchWidgetFragment.skipNextChange = false;
        }
    }
}
