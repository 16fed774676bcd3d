/*
 * Runs a search when Enter is pressed in the search field. A preference flag, true when unset,
 * picks between two paths. On the newer path a non-empty term either opens the fragment's redirect
 * URL with the term appended or searches by term, then hides the keyboard. On the other path the
 * legacy product search runs. The redirect path also clears the global app-link flag that
 * SearchTextWatcher reads.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.calberel.android.application.model.AppPreferences;

import app.appstate.NetworkHelper;

import java.net.MalformedURLException;
import java.net.URL;

public final class SearchKeyListener implements View.OnKeyListener {
    public final ShopSearchWidgetFragment fragment;

    public SearchKeyListener(ShopSearchWidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the Enter key-down acts. Key-up events and other keys pass straight through.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            ShopSearchWidgetFragment shopSearchWidgetFragment = this.fragment;
            String obj = shopSearchWidgetFragment.getSearchText().trim();
            if (!TextUtils.isEmpty(obj)) {
                shopSearchWidgetFragment.getActivity().getApplication();
                // The tracked page name is the trimmed term followed by a fixed string-resource
                // suffix.
                com.android.volley.toolbox.LogAndTrack.trackPage(new StringBuilder(String.valueOf(obj)).append(shopSearchWidgetFragment.getString(R.string.bootsOmnitureShopSearchTerm)).toString(), null, null, null);
            }
            if (AppPreferences.getBooleanValueOr(shopSearchWidgetFragment.getContext(), "IS_ALGOLIA_SEARCH", Boolean.TRUE)) {
                if (!TextUtils.isEmpty(obj)) {
                    // Sets algoliaSearch to true; SearchTextWatcher sets it back to false when
                    // typing starts a new search.
                    shopSearchWidgetFragment.algoliaSearch = true;
                    if (!TextUtils.isEmpty(shopSearchWidgetFragment.redirectUrl)) {
                        try {
                            ShopCartHelper.isAppLinkFlow = false;
                            String searchBase = shopSearchWidgetFragment.redirectUrl;
                            // The term parameter is joined with "&" if the redirect already has a
                            // query, otherwise with "?". For example, /shop?cat=1 becomes
                            // /shop?cat=1& followed by the parameter.
                            if (searchBase.contains("?")) {
                                ShopSearchWidgetFragment shopSearchWidgetFragment2 = shopSearchWidgetFragment;
                                searchBase += "&";
                            } else {
                                searchBase += "?";
                            }
                            ShopSearchWidgetFragment shopSearchWidgetFragment3 = shopSearchWidgetFragment;
                            shopSearchWidgetFragment3.openSearchUrl(new URL(searchBase + shopSearchWidgetFragment3.buildSearchTermParam()), true, "", null);
                        } catch (MalformedURLException e) {
                            com.android.volley.toolbox.LogAndTrack.logError(e, "ShopSearchWidgetFragment");
                        }
                    } else {
                        shopSearchWidgetFragment.searchByTerm(obj);
                    }
                    // The keyboard is hidden only when a non-empty term was searched on this path.
                    NetworkHelper.hideKeyboard(shopSearchWidgetFragment.getActivity(), shopSearchWidgetFragment.searchEditText.getWindowToken());
                }
            } else {
                Log.e("SearchFragment===", "setOnKeyListener");
                // This path also runs when the term is empty.
                shopSearchWidgetFragment.searchLegacyProducts(obj, false);
            }
        }
        // The event is never consumed, so other key handling still sees it.
        return false;
    }
}
