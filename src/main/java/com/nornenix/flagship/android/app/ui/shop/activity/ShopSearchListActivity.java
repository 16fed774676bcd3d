/*
 * Shows a product list in one of three modes chosen from the launch extras: the user's favourites,
 * the buy-again list, or search and category results. Favourites and buy-again items are fetched
 * through BasketManager into two callbacks, which either pack the items into a serialized bundle
 * for a new ShopSearchResultsFragment or show the empty or error panel; results mode adds that
 * fragment directly with the launch extras. Toolbar, filter-header and sort-bar visibility follow
 * EventBus events and back presses that read the fragment back-stack depth. A feedback tracker is
 * rebuilt on every resume and dropped on pause, with page names from getPageType. Search flags
 * live in static ShopCartHelper fields, and favourite caches are written through AppPreferences.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Handler;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.appstate.NetworkHelper;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.navigation.ActivityLifecycleTracker;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.fragment.BrandFilterFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.CategoryFilterFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.PriceRangeFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.SearchFilterFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopFilterFallbackFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopFilterFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopFilterFragment2;
import com.nornenix.flagship.android.app.ui.shop.fragment.FavouriteShareDialogFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchResultsFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchWidgetFragment;
import com.nornenix.flagship.android.app.ui.shop.fragment.SortByFragment;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.Item;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.NativeFavouriteListResponse;
import com.nornenix.flagship.android.app.ui.shop.model.RebuyOrchGetResponse;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchPaging;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchProducts;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResponseV2;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.RebuyPrefDelegate;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.google.gson.Gson;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;

import de.greenrobot.event.EventBus;

import t0.AnalyticsTracker;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ShopSearchListActivity extends ShopBaseActivity
{
    /**
     * Minimal favourite records (product id, part number, gift list item id, times) last built by
     * showFavourites or read back from the FavItem preference; set to an empty list when the
     * server reports no favourites.
     */
    public ArrayList<LocalFavouriteCacheItems> localFavourites;
    /**
     * Launch extras; null when the intent carried none, in which case both mode flags stay false
     * and onCreate takes the results branch.
     */
    public Bundle extras;
    /**
     * From the isNativeFav extra; checked before isRebuy in onCreate and getPageType, so it wins
     * when both extras are true.
     */
    public boolean isFavourite;
    /**
     * emptyFavLayout holds the empty and error panel (icon, message, sorry text, continue link);
     * favRebuyLayout is hidden whenever that panel is shown.
     */
    public LinearLayout emptyFavLayout, favRebuyLayout;
    public TextView messageText;
    public ImageView faviconImage;
    public TextView sorryText, continueShopText;
    /**
     * Results fragment in the container; null in favourite and buy-again mode until data arrives,
     * and replaced by a new instance each time items are shown.
     */
    public ShopSearchResultsFragment searchResultFragment;
    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy.
     */
    public EmailShareReceiver emailShareReceiver;
    /**
     * Read from the BTT_TIMER parcelable extra and may be null; marked interactive in onStart and
     * ended in onResume.
     */
    public Timer lorvofenTimer;
    public boolean isRebuy;
    public TextView sortByText, filterClearText;
    public FrameLayout fragmentContainer;
    /**
     * Created once in onCreate; createTrafficTracker overwrites its page name and builds a fresh
     * tracker from it on every call.
     */
    public GetFeedbackController.Builder trackerBuilder;
	/**
	 * From the is_from_search_fragment extra; together with exitRequested it makes onDestroy set
	 * ShopCartHelper.isAppLinkFlow back to true.
	 */
	public boolean isFromSearchFragment;
    /**
     * A non-empty value makes getPageType report PLP instead of SLP.
     */
    public String categoryId;
    /**
     * Set at the start of every back press and cleared again when that press only leaves app-link
     * search mode.
     */
    public boolean exitRequested;
    /**
     * When true in favourite mode, the next onResume refetches favourites once and clears it.
     */
    public boolean favouriteRefreshPending = false;
    /**
     * Buy-again response that arrived while the screen was not resumed; onResume draws it and
     * clears it.
     */
    public RebuyOrchGetResponse pendingRebuyResponse = null;
    // 10001 while a rebuy response that arrived in the background waits for onResume
    public static int pendingResponseState = -1;
    /** The list was opened from the in-store-mode flow (IS_FROM_ISM_FLOW). */
    public boolean isFromIsmFlow;
    /** Favourites are reloaded on resume, after a login finished while this screen was away. */
    public boolean loginRefreshPending;
    /** A favourite tap sent the user to the login screen and waits for its result. */
    public boolean pendingLogin;
    /** A product from this list was opened (set by ShopUtils.openProductFromSearch). */
    public boolean productOpened;

    /**
     * After the login state changed: a pending login is done once logged in, and with
     * refreshBadge the basket badge is shown again from the stored count.
     */
    public final void updateLoginState(boolean refreshBadge, boolean loggedIn) {
        // A logged-out result leaves pendingLogin unchanged.
        if (loggedIn) pendingLogin = false;
        if (refreshBadge) restoreBasketBadge();
    }

    /** Opens a deep link from the results (event 80043) through the app's router. */
    public final void openDeepLink(String uri) {
        // TextUtils.isEmpty covers both null and "", so neither starts navigation.
        if (TextUtils.isEmpty(uri)) return;
        Intent intent = new Intent();
        // The extra and the parsed URI travel in a bare Intent; the route name comes from the
        // route_go string resource.
        intent.putExtra("isFromDeepLink", true);
        intent.setData(Uri.parse(uri));
        LaunchIntentManager.navigateToRoute(this, getString(R.string.route_go), intent);
    }

    /** Leaves the search state before going back to the shop landing page. */
    public final void clearSearchState() {
        // These fields are static, so the reset holds after this activity is gone.
        ShopCartHelper.isSearchActive = false;
        ShopCartHelper.isAppLinkFlow = false;
        ShopCartHelper.lastSearchTerm = "";
    }

    /** A favourite tap on the product list sent the user to the login screen. */
    public boolean favouriteLoginRequested;

    /** Hides the toolbar's basket, favourite and share actions while a filter page is shown. */
    public final void hideToolbarActions() {
        hideCartIcon();
        hideFavouriteIcon();
        // shareIcon is inherited and checked for null before it is hidden.
        if (shareIcon != null) {
            shareIcon.setVisibility(View.GONE);
        }
    }

    /** Leaves the filter header: it and its clear control are hidden. */
    public final void clearFilterState() {
        findViewById(R.id.shop_filter_header_layout).setVisibility(View.GONE);
        hideFilterViews();
    }

    /** Hides the clear control of the filter header. */
    public final void hideFilterViews() {
        findViewById(R.id.filter_clear).setVisibility(View.GONE);
    }
    /**
     * Callback for the buy-again fetch started in onCreate; success stores the current epoch time
     * in milliseconds under RebuyCacheTimeInMinute, failure stores 0 there and clears the cached
     * JSON.
     */
    public final ResponseCallback rebuyCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object result) {
            RebuyOrchGetResponse response = (RebuyOrchGetResponse) result;
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            AppPreferences.putLongValue(ShopSearchListActivity.this, "RebuyCacheTimeInMinute", timeInMillis);
            // Results are drawn only while resumed; otherwise the response is parked with state
            // 10001 and onResume draws it, and in that case no JSON is cached through
            // RebuyPrefDelegate.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                pendingResponseState = -1;
                showRebuyResults(response);
                // The response is cached as JSON only after it has been shown.
                String json = new Gson().toJson(response);
                RebuyPrefDelegate.getInstance().setValue(ShopSearchListActivity.this, json);
            } else {
                pendingRebuyResponse = response;
                pendingResponseState = 10001;
            }
        }

        @Override
        public void onFailure(final int statusCode, String responseString) {
            AppPreferences.putLongValue(ShopSearchListActivity.this, "RebuyCacheTimeInMinute", 0L);
            hideLoadingIndicator();
            ShopUtils.logBuyAgainError(statusCode, responseString, ShopSearchListActivity.this);
            // The list panel is swapped for the empty panel in its error form: sorry text shown in
            // the out-of-stock colour, continue link hidden, rebuy_fail image.
            favRebuyLayout.setVisibility(View.GONE);
            emptyFavLayout.setVisibility(View.VISIBLE);
            sorryText.setVisibility(View.VISIBLE);
            continueShopText.setVisibility(View.GONE);
            faviconImage.setImageResource(R.drawable.rebuy_fail);
            messageText.setText(R.string.rebuy_error_below_text);
            sorryText.setTextColor(getResources().getColor(R.color.out_of_stock_text_color));
            sorryText.setText(getResources().getString(R.string.rebuy_lister_error_msg));
            RebuyPrefDelegate.getInstance().setValue(ShopSearchListActivity.this, null);
            if (isRebuy) {
                AnalyticsTracker.trackPageWithState(ShopSearchListActivity.this, "nativepagenameA1B@C~userstate", "BuyAgainA1B@C~loggedin", getResources().getString(R.string.omnitureBootsapp_BuyAgainError));
            }
        }
    };
    public static ArrayList<String> searchResultsCache;
    public static ArrayList<String> searchHistoryCache;
    public static long lastSyncTime;
    /**
     * Callback for favourite fetches from onCreate and onResume; on success it shows the list
     * panel, hides loading and marks GETFAVOURITE_REQUIRED false before looking at the response,
     * so a null response stops there.
     */
    public final ResponseCallback favouriteCallback = new ResponseCallback() {
        @Override
        public void onSuccess(Object result) {
            NativeFavouriteListResponse response = (NativeFavouriteListResponse) result;
            // The share icon is set from config first; showEmptyState hides it again in favourite
            // mode when there are no items.
            updateEmailShareVisibility();
            favRebuyLayout.setVisibility(View.VISIBLE);
            hideLoadingIndicator();
            emptyFavLayout.setVisibility(View.GONE);
            AppPreferences.putBooleanValue(ShopSearchListActivity.this, "GETFAVOURITE_REQUIRED", false);
            if (response != null) {
                // A null item list means no favourites: the empty panel is shown and the FavItem
                // cache becomes an empty JSON array ("[]").
                if (response.getItems() == null) {
                    showEmptyState();
                    if (searchResultFragment != null) {
                        searchResultFragment.getView().setVisibility(View.GONE);
                    }

                    localFavourites = new ArrayList<>();
                    saveLocalFavourites(localFavourites);
                } else {
                    showFavourites(response);
                }

                // The external identifier is stored only when non-null and non-empty, under the
                // key FavExtternalIdentifier.
                if (response.getExternalIdentifier() != null && !TextUtils.isEmpty(response.getExternalIdentifier())) {
                    AppPreferences.putPlainStringValue(ShopSearchListActivity.this, "FavExtternalIdentifier", response.getExternalIdentifier());
                }
            }
        }

        @Override
        public void onFailure(final int statusCode, String responseString) {
            if (trafficTracker != null) {
                // Any status other than 200 switches off the tracker's campaignActive flag;
                // showFavourites turns it back on.
                if (statusCode != 200) {
                    trafficTracker.campaignActive = false;
                }
            }
            hideLoadingIndicator();
            // A 404 is handled like a null item list, as an empty favourite list rather than an
            // error; only this branch marks GETFAVOURITE_REQUIRED false.
            if (statusCode == 404) {
                AppPreferences.putBooleanValue(ShopSearchListActivity.this, "GETFAVOURITE_REQUIRED", false);
                localFavourites = new ArrayList<>();
                saveLocalFavourites(localFavourites);
                showEmptyState();
            } else {
                // Every other status tracks the error page and shows the empty panel with the
                // error icon and text, hiding widget, container and share icon.
                String omnitureBootsapp_favourite_error = getResources().getString(R.string.omnitureBootsapp_favourite_error);
                AnalyticsTracker.trackPageView(ShopSearchListActivity.this, omnitureBootsapp_favourite_error, getResources().getString(R.string.omnitureBootsapp_favourite_error_page_name));
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(ShopSearchListActivity.this, getResources().getString(R.string.omnitureBootsapp_favourite_error_page_name), com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildDualBundle("nativepagename", omnitureBootsapp_favourite_error, "userstate", "loggedin"));
                hideSearchWidget();
                fragmentContainer.setVisibility(View.GONE);
                shareIcon.setVisibility(View.GONE);
                favRebuyLayout.setVisibility(View.GONE);
                emptyFavLayout.setVisibility(View.VISIBLE);
                faviconImage.setImageResource(R.drawable.favlist_error_icon);
                messageText.setText(R.string.favourite_error_text);
            }
        }
    };
    /**
     * Null between onPause and the next onResume; every use in this class checks it for null
     * first.
     */
    public GetFeedbackController trafficTracker;

    /**
     * EventBus handler, active only between onStart and onStop. Event 80022 carries an
     * ArrayList<String> that needs at least two entries: index 1 equal to "true" (any case) shows
     * the clear control, and the title comes from index 2 when there are three entries, otherwise
     * from index 0. Example: ["Brand","true","Filter"] becomes showSortOrFilter("Filter", true).
     */
    public void onEvent(IEvent event) {
        if (event != null && event.getEventID() == 80022) {
            ArrayList<String> list = (ArrayList<String>) event.getEventObject();
            if (list.size() == 3) {
                showSortOrFilter(list.get(2), (list.get(1)).equalsIgnoreCase("true"));
            } else {
                showSortOrFilter(list.get(0), (list.get(1)).equalsIgnoreCase("true"));
            }
        }
    }

    /**
     * Second EventBus handler, dispatching on the event id; 80031 opens a web page, 80041
     * dismisses a tooltip, 80042 follows a login and 80043 opens a deep link.
     */
    public void onEvent(com.nornenix.flagship.android.app.deviceregistration.events.IEvent event) {
        if (event.getEventID() == 80031) {
            // Set before the URL is parsed, so it stays set even when parsing fails; onResume then
            // resets cart state on the results.
            ShopUtils.connectionRetryPending = true;
            String eventName = (String) event.getEventObject();
            try {
                // Tracking runs before parsing, so a malformed URL is still tracked; it is then
                // logged and no screen opens.
                trackPage(eventName);
                URL url = new URL(eventName);
                // The URL's host becomes the cookie domain passed to ShopWebActivity.
                String domain = url.getHost();
                Intent intent = new Intent(ShopSearchListActivity.this, ShopWebActivity.class);
                intent.putExtra("WEB_URL", url.toString());
                intent.putExtra("COOKIE_SET", true);
                intent.putExtra("COOKIE_DOMAIN", domain);
                intent.putExtra("IS_FROM_ISM_FLOW", isFromIsmFlow);
                // In the app-link flow, the web screen is also marked as opened from search.
                if (ShopCartHelper.isAppLinkFlow) {
                    intent.putExtra("IS_FROM_SHOP_SEARCH", true);
                    intent.putExtra("is_from_search_fragment", true);
                }
                startActivity(intent);
            } catch (MalformedURLException malformUrl) {
                com.android.volley.toolbox.LogAndTrack.logError(malformUrl, "ShopSearchListActivity");
            }
        } else if (event.getEventID() == 80041 && searchResultFragment != null) {
            // The tooltip is dismissed only when both the results fragment and its adapter exist.
            if (searchResultFragment.plpResultAdapter != null) {
                searchResultFragment.plpResultAdapter.dismissTooltip();
            }
        } else if (event.getEventID() == 80042) {
            // For 80042 the basket badge is restored and pendingLogin cleared if a session is
            // active; the event name carries "true" or "false", and Boolean.parseBoolean gives
            // false for null or any other text.
            loginRefreshPending = false;
            updateLoginState(true, LoginManager.hasActiveSession());
            boolean isLoggedIn = Boolean.parseBoolean(event.getEventName());
            if (isLoggedIn) {
                hideLoadingIndicator();
                searchResultFragment.loadFavourites();
            }
        } else if (event.getEventID() == 80043) {
            // For 80043 the event object is the deep-link string.
            String deeplinkData = (String) event.getEventObject();
            openDeepLink(deeplinkData);
        }
    }

    @Override
    public final void setActiveTab(int index) {
        // Tab 0 hides the container and clears the tracker page; any other index shows it, names
        // the page by getPageType and restarts the CSAT timer.
        if (0 == index) {
            fragmentContainer.setVisibility(View.GONE);
            if (trafficTracker != null) {
                trafficTracker.setPageName(null);
            }
        } else {
            fragmentContainer.setVisibility(View.VISIBLE);
            if (trafficTracker != null) {
                trafficTracker.setPageName(getPageType());
                trafficTracker.startCsatTimer();
            }
        }
    }

    @Override
    public final void openShopLanding() {
        clearSearchState();

        // Looks up SHOP_CEP in the stored holding-page responses; -1 means none is configured.
        // When one is found, only the holding page opens and bottomNavTriggered is left alone.
        int position = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
        if (position != -1) {
            Intent data = new Intent();
            data.putExtra("HEADER_TEXT", "SHOP");
            data.putExtra("IS_FROM_BOTTOMNAV_HOLDING", true);
            data.putExtra("IS_FROM_BOTTOMNAV_PAGE_ICON", "SHOP_CEP");
            LaunchIntentManager.startHoldingPage(position, com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity.this, data);
        } else {
            Intent intent = new Intent();
            String previousScreen = NavigationState.getLastScreen();
            if (!TextUtils.isEmpty(previousScreen)) {
                // Return to the last recorded screen
                NavigationState.setSelectedTab(2);
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings a running instance of the recorded class
                // forward instead of creating a new one; tab index 2 is selected first.
                intent.setComponent(new ComponentName(com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity.this, previousScreen));
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            } else {
                // With no recorded screen, bottom navigation is started with flow SEARCH.
                intent.putExtra("IS_FROM_WHICH_FLOW", "SEARCH");
                LaunchIntentManager.startBottomNavigation(com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity.this, intent);
            }
            // Set after either of the two non-holding branches.
            NavigationState.bottomNavTriggered = true;
        }
    }

    /**
     * Shows the filter header and hides the shadow line and both sort-bar views.
     */
    public final void showFilterHeader() {
        findViewById(R.id.shop_filter_header_layout).setVisibility(View.VISIBLE);
        findViewById(R.id.gray_shadow_line).setVisibility(View.GONE);
        findViewById(R.id.sortby_layout).setVisibility(View.GONE);
        findViewById(R.id.shop_sort_by).setVisibility(View.GONE);
    }

    /**
     * The type token makes Gson build LocalFavouriteCacheItems elements; Gson returns null for a
     * null string, so a missing FavItem key leaves the field null. The field is overwritten as a
     * side effect.
     */
    public final ArrayList<LocalFavouriteCacheItems> loadLocalFavourites() {
        String jsonStr = AppPreferences.getStringOrNull(this, "FavItem");
        Type type = new LocalFavouriteListTypeToken().getType();
        localFavourites = new Gson().fromJson(jsonStr, type);
        return localFavourites;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.search_result_layout;
    }

    public final void updateEmailShareVisibility() {
        // "true".equalsIgnoreCase is false for a missing value, so the icon is hidden unless the
        // flag is set.
        if ("true".equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Favourite", "isNativeFavouriteEmailShareEnabled"))) {
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order favourite, rebuy, category. Example: no mode flags and categoryId "123"
     * gives "PLP"; a null or empty categoryId gives "SLP". The result is used as the tracker page
     * name.
     */
    public final String getPageType() {
        if (isFavourite) {
            return "Favourite";
        } else if (isRebuy) {
            return "Rebuy";
        } else if (!TextUtils.isEmpty(categoryId)) {
            return "PLP";
        } else {
            return "SLP";
        }
    }


    public final void showSortOrFilter(String title, boolean isClearVisible) {
        // The search widget is hidden for every title.
        findViewById(R.id.search_widget_fragment).setVisibility(View.GONE);
        // Matching ignores case, so the "filter" passed by onBackPressed takes this branch and
        // shows the filter header with the back-arrow home indicator.
        if (title.equalsIgnoreCase("showBackArrow") || title.equalsIgnoreCase("Filter")) {
            showFilterHeader();
            getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
        } else if (title.equalsIgnoreCase("Filter")) {
            toolbar.setNavigationIcon(null);
            findViewById(R.id.sortby_layout).setVisibility(View.GONE);
            sortByText.setVisibility(View.GONE);
            filterClearText.setVisibility(View.GONE);
            hideFilterViews();
            headerLayout.setVisibility(View.GONE);
            toolbar.setNavigationIcon(null);
            findViewById(R.id.shop_filter_header_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.gray_shadow_line).setVisibility(View.VISIBLE);
            findViewById(R.id.sortby_layout).setVisibility(View.GONE);
            findViewById(R.id.shop_sort_by).setVisibility(View.GONE);
        } else {
            // Any other title shows the sort bar, hides the filter header and shows the clear
            // control only when isClearVisible is true.
            findViewById(R.id.sortby_layout).setVisibility(View.VISIBLE);
            getSupportActionBar().setHomeAsUpIndicator(navigationIcon);
            findViewById(R.id.shop_filter_header_layout).setVisibility(View.GONE);
            sortByText.setVisibility(View.VISIBLE);
            // The title is appended straight after the filter_title text, with no separator added.
            sortByText.setText(getResources().getString(R.string.filter_title) + title);
            if (isClearVisible) {
                filterClearText.setVisibility(View.VISIBLE);
            } else {
                filterClearText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Set first and cleared only when the press merely leaves app-link search mode; onDestroy
        // reads it.
        exitRequested = true;
        NetworkHelper.hideKeyboard(com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity.this, fragmentContainer.getWindowToken());
        setCartIconVisible(true);
        // In the app-link flow with a search widget, the press only exits search mode and clears
        // the search failure view; the activity stays open.
        if (ShopCartHelper.isAppLinkFlow && searchWidgetFragment != null) {
            exitRequested = false;
            exitSearchMode();
            searchResultFragment.showSearchFailure(View.GONE, ShopBaseActivity.defaultTitle);
        } else {
            updateTrackerPage();
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // Depth is read before super pops: with one entry, popping leaves the base results and
            // the page title from the Name extra is restored; with two, one filter page remains
            // and the filter header is shown.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                showPageTitle(com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity.this.extras.getString("Name"));
            } else if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
                showSortOrFilter("filter", false);
            }
            if (isRebuy) {
                // In buy-again mode the back click is tracked unless the container is empty or
                // holds the sort page.
                if (fragment != null && !(fragment instanceof SortByFragment)) {
                    AnalyticsTracker.trackClick(ShopSearchListActivity.this, getResources().getString(R.string.omnitureBootsapp_BackButton));
                    AnalyticsTracker.trackEvent(ShopSearchListActivity.this, getResources().getString(R.string.omnitureBootsapp_BackButton));
                }
            }
            // Pops the top back-stack entry, or finishes the activity when the stack is empty.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the extra is absent; the null is passed on to the timer utilities.
        lorvofenTimer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");
        extras = getIntent().getExtras();
        if (extras != null) {
            isFavourite = extras.getBoolean("isNativeFav");
            isRebuy = extras.getBoolean("isNativeRebuy");
            categoryId = extras.getString("categoryID");
            // Stores true under fav-or-rebuy when either list mode is active, false otherwise.
            AppPreferences.putBooleanValue(this, "fav-or-rebuy", isRebuy || isFavourite);
            if (extras.containsKey("Name")) {
                String defaultTitle = extras.getString("Name");
                // Becomes the static ShopBaseActivity.defaultTitle, which showRebuyResults and the
                // app-link back press read later.
                ShopBaseActivity.defaultTitle = defaultTitle;
                applyTitle(defaultTitle);
                showHeaderLayout();
            }
            isFromSearchFragment = extras.getBoolean("is_from_search_fragment", false);
            isFromIsmFlow = extras.getBoolean("IS_FROM_ISM_FLOW", false);
        }
        favRebuyLayout = (LinearLayout) findViewById(R.id.layout_fav_rebuy);
        // Found before the mode is chosen; onResume looks again if this is null.
        searchWidgetFragment = (ShopSearchWidgetFragment) getSupportFragmentManager().findFragmentById(R.id.search_widget_fragment);
        sortByText = (TextView) findViewById(R.id.shop_sort_by);
        filterClearText = (TextView) findViewById(R.id.shop_filter_clear);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
        emptyFavLayout = (LinearLayout) findViewById(R.id.emptyfavlayout);
        messageText = (TextView) findViewById(R.id.message_display);
        faviconImage = (ImageView) findViewById(R.id.favicon);
        sorryText = (TextView) findViewById(R.id.sorry_tv);
        continueShopText = (TextView) findViewById(R.id.continue_shop);

        // Share taps pass through the one-second guard in openFavouriteShare.
        shareIcon.setOnClickListener(v -> openFavouriteShare());
        continueShopText.setOnClickListener(new ShopSearchContinueClickListener(this));
        // The clear control in the filter header acts as a back press.
        findViewById(R.id.filter_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopSearchListActivity.this.onBackPressed();
            }
        });
        // Favourite mode. When opened from home with displayFavouritesOnLoad true and
        // has_home_cache_data set, the native_fav_cache JSON is shown without a fetch; a missing
        // flag, no cache, or a cache without items falls back to a network fetch.
        if (isFavourite) {
            hideSearchWidget();
            emptyFavLayout.setVisibility(View.GONE);
            String fromFlow = (extras != null) ? extras.getString("from_flow") : null;
            final ResponseCallback responseInterface = favouriteCallback;
            if (fromFlow != null && fromFlow.equals("home")) {
                String displayFavOnLoad = com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "displayFavouritesOnLoad");
                // A missing config value counts as false; Boolean.parseBoolean is true only for
                // "true" in any case.
                boolean displayFavOnLoadBoolean = displayFavOnLoad != null ? Boolean.parseBoolean(displayFavOnLoad) : false;
                // extras cannot be null here, because fromFlow was read from it.
                boolean dataSynced = extras.getBoolean("has_home_cache_data");
                if (displayFavOnLoadBoolean && dataSynced) {
                    String favJsonString = AppPreferences.getStringOrNull(this, "native_fav_cache");
                    if (favJsonString != null) {
                        NativeFavouriteListResponse favData = (NativeFavouriteListResponse) androidx.appcompat.app.JsonHelper.fromJson(favJsonString, NativeFavouriteListResponse.class);
                        if (favData != null && favData.getItems() != null) {
                            showFavourites(favData);
                        } else {
                            hideLoadingIndicator();
                            BasketManager.fetchNativeFavourites(this, responseInterface);
                        }
                    } else {
                        hideLoadingIndicator();
                        BasketManager.fetchNativeFavourites(this, responseInterface);
                    }
                } else {
                    hideLoadingIndicator();
                    BasketManager.fetchNativeFavourites(this, responseInterface);
                }
            } else {
                hideLoadingIndicator();
                BasketManager.fetchNativeFavourites(this, responseInterface);
            }
        } else if (isRebuy) {
            // Buy-again mode: the search widget is hidden and the list is fetched into
            // rebuyCallback.
            hideLoadingIndicator();
            hideSearchWidget();
            final ResponseCallback responseInterface = rebuyCallback;
            BasketManager.fetchbuyAgainList(this, responseInterface);
        } else {
            // Results mode: the widget is shown and the fragment receives the launch extras
            // unchanged.
            findViewById(R.id.search_widget_fragment).setVisibility(View.VISIBLE);
            searchResultFragment = new ShopSearchResultsFragment();
            searchResultFragment.setArguments(extras);
            replaceFragment(R.id.fragment_container, searchResultFragment);
            emptyFavLayout.setVisibility(View.GONE);
        }
        // Set to a fixed string resource in every mode.
        ShopCartHelper.lastSearchTerm = getString(R.string.adobeTagsForBelritra_appNATIVELISTER);

        // Only local broadcasts with the favourite email share action reach this receiver.
        emailShareReceiver = new EmailShareReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("Show.Favourite.Email.Share.Screen.Broadcast.Receiver");
        LocalBroadcastManager.getInstance(this).registerReceiver(emailShareReceiver, filter);
        trackerBuilder = GetFeedbackController.builderFor(this);
        // onResume, which follows onCreate, builds another tracker from the same builder.
        trafficTracker = createTrafficTracker();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(emailShareReceiver);
        // Leaving by back press after arriving from the search fragment turns the app-link flow
        // flag back on.
        if (isFromSearchFragment && exitRequested) {
            ShopCartHelper.isAppLinkFlow = true;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like back; false is returned for every item, home
        // included.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return false;
    }

    public final GetFeedbackController createTrafficTracker() {
        String pageType = getPageType();
        trackerBuilder.pageName = pageType;
        // Only favourite mode sets the pageKey, and it stays on the shared builder for later
        // builds.
        if (pageType.equalsIgnoreCase("Favourite")) {
            trackerBuilder.pageKey = "NativeFavouritesTraverse";
        }
         return trackerBuilder.build();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The active timer is cancelled and the tracker dropped; onResume builds a new one.
        if (trafficTracker != null) {
            trafficTracker.cancelActiveTimer();
        }
        trafficTracker = null;
        // A FavouriteCacheCleanupTask is started on every pause.
        new FavouriteCacheCleanupTask().execute();
    }

    @Override
    public final void onResume() {
        // In results mode this class is recorded as NavigationState.currentScreen before
        // super.onResume.
        if (!isFavourite && !isRebuy) {
            NavigationState.currentScreen = getComponentName().getClassName();
        }
        super.onResume();
        trafficTracker = createTrafficTracker();
        updateTrackerPage();
        // Draws a buy-again response parked by rebuyCallback; with the flag set but no parked
        // response here, the empty panel is shown instead.
        if (pendingResponseState == 10001 && isRebuy) {
            pendingResponseState = -1;
            if (pendingRebuyResponse != null) {
                showRebuyResults(pendingRebuyResponse);
                pendingRebuyResponse = null;
            } else {
                showEmptyState();
                if (searchResultFragment != null) {
                    searchResultFragment.getView().setVisibility(View.GONE);
                }
            }
        }

        // The timer is ended on every resume, not only the first.
        LorvoFenTimerUtils.endTimer(lorvofenTimer);
        if (!isFavourite) {
            if (searchWidgetFragment == null) {
                searchWidgetFragment = (ShopSearchWidgetFragment) getSupportFragmentManager().findFragmentById(R.id.search_widget_fragment);
            }
            // Outside favourite mode, favourites are reloaded into the results when a login
            // refresh is pending.
            if (loginRefreshPending) {
                searchResultFragment.loadFavourites();
            }
        } else if (favouriteRefreshPending) {
            hideLoadingIndicator();
            final ResponseCallback responseInterface = favouriteCallback;
            BasketManager.fetchNativeFavourites(this, responseInterface);
            favouriteRefreshPending = false;
        }
        // After a return from the web page opened by event 80031, each hit's cart flag and
        // quantity are reset and the list redrawn. Example: with 3 hits, all 3 get QtyAddedToCart
        // false and quantity "". The flag is cleared only when there were hits, so an empty list
        // keeps it for the next resume.
        if (ShopUtils.connectionRetryPending && searchResultFragment != null) {
            hideLoadingIndicator();
            ShopSearchResultsFragment resultsFragment = searchResultFragment;
            List<ShopSearchHits> searchHits = resultsFragment.hits;
            if (searchHits != null && searchHits.size() > 0) {
                // Reset the cart state shown on each result
                for (int i = 0; i < resultsFragment.hits.size(); i++) {
                    resultsFragment.hits.get(i).setQtyAddedToCart(Boolean.FALSE);
                    resultsFragment.hits.get(i).setItemQuantity("");
                }
                resultsFragment.refreshResults();
                ShopUtils.connectionRetryPending = false;
            }
            if (resultsFragment.getSearchListActivity() != null) {
                resultsFragment.getSearchListActivity().hideLoadingIndicator();
            }
        }
        ActivityLifecycleTracker.trackActivity(ShopSearchListActivity.this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(lorvofenTimer);
        // Registered in onStart and unregistered in onStop, so both onEvent handlers only run
        // while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Callers pass only responses whose item list is non-null. Items are sorted in place by
     * ItemCreatedTimeComparator, then turned into two lists: cache records, which skip items with
     * a null product id, and result hits, which include every item.
     */
    public final void showFavourites(final NativeFavouriteListResponse response) {
        if (trafficTracker != null) {
            trafficTracker.campaignActive = true;
        }
        final List<Item> favouriteListResponse = response.getItems();
        Collections.sort(favouriteListResponse, new ItemCreatedTimeComparator());
        String externalIdentifier = response.getExternalIdentifier();
        ArrayList<LocalFavouriteCacheItems> basicFavItems = new ArrayList<>();
        for (int iCnt = 0; iCnt < favouriteListResponse.size(); iCnt++) {
            if (favouriteListResponse.get(iCnt).getProductId() != null) {
                LocalFavouriteCacheItems obj = new LocalFavouriteCacheItems();
                obj.setProductID(favouriteListResponse.get(iCnt).getProductId());
                obj.setPartNumber(favouriteListResponse.get(iCnt).getPartNumber());
                obj.setExternalIdentifier(externalIdentifier);
                obj.setGiftListItemID(favouriteListResponse.get(iCnt).getGiftListItemID());
                obj.setItemCreatedTime(favouriteListResponse.get(iCnt).getItemCreatedTime());
                obj.setItemLastUpdate(favouriteListResponse.get(iCnt).getItemLastUpdate());
                basicFavItems.add(obj);
            }
        }
        localFavourites = basicFavItems;
        List<ShopSearchHits> searchHits;
        searchHits = new ArrayList<>();
        for (int iCnt = 0; iCnt < favouriteListResponse.size(); iCnt++) {
            ShopSearchHits shopSearchHits = favouriteListResponse.get(iCnt).getItemDetails();
            searchHits.add(shopSearchHits);
            // The hits list grows by one per item, so index iCnt matches the same item in both
            // lists.
            searchHits.get(iCnt).setItemCreatedTime(favouriteListResponse.get(iCnt).getItemCreatedTime());
            // The view size is checked before the colour, so an item with both gets only the size
            // suffix. Example: title "Shampoo" with view size "250ml" becomes "Shampoo 250ml", and
            // the child part number is set to the item's part number.
            if (ShopUtils.hasViewSizeOption(searchHits.get(iCnt))) {
                searchHits.get(iCnt).setTitle(shopSearchHits.getTitle() + " " + shopSearchHits.getAttributes().getViewSize());
                searchHits.get(iCnt).setChildPartnumber(favouriteListResponse.get(iCnt).getPartNumber());
            } else if (ShopUtils.hasColourOption(searchHits.get(iCnt))) {
                searchHits.get(iCnt).setTitle(shopSearchHits.getTitle() + " " + shopSearchHits.getAttributes().getColour());
                searchHits.get(iCnt).setChildPartnumber(favouriteListResponse.get(iCnt).getPartNumber());
            }
        }
        // Every hit is marked as a favourite and given the response's external identifier when
        // that is non-empty.
        for (int i = 0; i < searchHits.size(); i++) {
            searchHits.get(i).setFavourite(Boolean.TRUE);
            if (searchHits.get(i).getGiftListItemID() != null && !TextUtils.isEmpty(searchHits.get(i).getGiftListItemID())) {
                searchHits.get(i).setGiftListItemID(searchHits.get(i).getGiftListItemID());
            }
            if (response.getExternalIdentifier() != null && !TextUtils.isEmpty(response.getExternalIdentifier())) {
                searchHits.get(i).setExternalIdentifier(response.getExternalIdentifier());
            }
        }
        // With no hits, only the empty panel is shown, without showEmptyState's animation or
        // tracking, and neither cache is rewritten.
        if (searchHits.size() > 0) {
            updateEmailShareVisibility();

            Bundle bundle = new Bundle();
            bundle.putString("Name", "Favourites");
            bundle.putBoolean("isNativeFav", true);
            bundle.putBoolean("is_from_search_fragment", false);
            // variant2 is set unless IS_PLP_VARIANT_ONE is true; a missing preference counts as
            // false.
            if (!AppPreferences.getBooleanValueOr(this, "IS_PLP_VARIANT_ONE", Boolean.FALSE)) {
                bundle.putString("Variant_type", "variant2");
            }
            ShopSearchResponseV2 shopSearchResponseV2 = new ShopSearchResponseV2();
            String omnitureBootsapp_favourite_itemlist = getResources().getString(R.string.omnitureBootsapp_favourite_itemlist);
            AnalyticsTracker.trackPageView(ShopSearchListActivity.this, omnitureBootsapp_favourite_itemlist, getResources().getString(R.string.omnitureBootsapp_favourite_itemlist_page_name));
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(ShopSearchListActivity.this, getResources().getString(R.string.omnitureBootsapp_favourite_itemlist_page_name), com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildDualBundle("nativepagename", omnitureBootsapp_favourite_itemlist, "userstate", "loggedin"));

            // Paging starts at 0, with the page size parsed from the Shop_Search_Page_Size config
            // and the total equal to the hit count; a missing or non-numeric size makes
            // Integer.parseInt throw.
            ShopSearchPaging shopSearchPaging = new ShopSearchPaging(0, Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Page_Size")), searchHits.size());
            ShopSearchProducts products = new ShopSearchProducts(null, "", null, shopSearchPaging, searchHits, null);
            shopSearchResponseV2.setProducts(products);
            bundle.putSerializable("BUNDLE_SLP_SEARCH_LIST", shopSearchResponseV2);
            bundle.putBoolean("BUNDLE_IS_FROM_FAVOURITE", true);
            searchResultFragment = new ShopSearchResultsFragment();

            // Save the basic fav items to preferences
            saveLocalFavourites(localFavourites);
            // Save the full fav items to the home page cache
            AppPreferences.putPlainStringValue(this, "home_page_favourite_cache", new Gson().toJson(searchHits));

            // Arguments are set before the fragment is added, so it reads the serialized list on
            // creation.
            searchResultFragment.setArguments(bundle);
            replaceFragment(R.id.fragment_container, searchResultFragment);
        } else {
            hideSearchWidget();
            fragmentContainer.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
            emptyFavLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Serializes the whole list to JSON under FavItem; an empty list is stored as "[]", and
     * loadLocalFavourites reads it back.
     */
    public final void saveLocalFavourites(ArrayList<LocalFavouriteCacheItems> basicFavItems) {
        Gson gson = new Gson();
        String fav = gson.toJson(basicFavItems);
        AppPreferences.putPlainStringValue(this, "FavItem", fav);
    }

    public final void replaceFragment(int containerID, Fragment fragment) {
        String backStateName = fragment.getClass().getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // When entries are popped back to one named after the fragment's class, that earlier state
        // is kept and the new fragment is not added. Otherwise the fragment is added, not
        // replaced, so earlier fragments stay in the container beneath it, and no back-stack entry
        // is recorded.
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStateName, 0);
        if (!fragmentPopped) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(containerID, fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Resets the toolbar to the back arrow and hides the filter header, sort bar and shadow line.
     */
    public final void showPageTitle(String title) {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue_new);
        findViewById(R.id.shop_filter_header_layout).setVisibility(View.GONE);
        findViewById(R.id.sortby_layout).setVisibility(View.GONE);
        findViewById(R.id.shop_sort_by).setVisibility(View.GONE);
        findViewById(R.id.gray_shadow_line).setVisibility(View.GONE);
        findViewById(R.id.sortby_layout).setVisibility(View.GONE);
        sortByText.setVisibility(View.GONE);
        filterClearText.setVisibility(View.GONE);
        showHeaderLayout();
        hideFavouriteIcon();
        // The title is stored in every mode, but it is applied and the search widget shown only in
        // results mode.
        ShopBaseActivity.defaultTitle = title;
        if (!(isRebuy || isFavourite)) {
            applyTitle(title);
            findViewById(R.id.search_widget_fragment).setVisibility(View.VISIBLE);
        }
    }

    public final void hideSearchWidget() {
        View existingFragment = (View) findViewById(R.id.search_widget_fragment);
        // findViewById returns null when the layout lacks the view, so the hide is skipped then.
        if (existingFragment != null) {
            existingFragment.setVisibility(View.GONE);
        }
    }

    /**
     * Favourite mode also hides the widget, container and share icon and bounces the icon with a
     * selection foreground; buy-again mode sets its own image and text. Results mode only changes
     * the panels.
     */
    public final void showEmptyState() {
        favRebuyLayout.setVisibility(View.GONE);
        if (isFavourite) {
            hideSearchWidget();
            fragmentContainer.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
            Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_animation);
            faviconImage.startAnimation(bounceAnim);
            faviconImage.setForeground(getDrawable(R.drawable.favourite_native_list_selection));
            messageText.setText(R.string.favourite_empty_text);
            String omnitureBootsapp_favourite_empty_list = getResources().getString(R.string.omnitureBootsapp_favourite_empty_list);
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(ShopSearchListActivity.this, getResources().getString(R.string.omnitureBootsapp_favourite_empty_list_page_name), com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildDualBundle("nativepagename", omnitureBootsapp_favourite_empty_list, "userstate", "loggedin"));
            AnalyticsTracker.trackPageView(ShopSearchListActivity.this, getResources().getString(R.string.omnitureBootsapp_favourite_empty_list), getResources().getString(R.string.omnitureBootsapp_favourite_empty_list_page_name));
        }else if (isRebuy) {
            faviconImage.setImageResource(R.drawable.rebuy_empty);
            messageText.setText(R.string.rebuy_empty_text);
            AnalyticsTracker.trackPageWithState(ShopSearchListActivity.this, "nativepagenameA1B@C~userstate", "BuyAgainA1B@C~loggedin", getResources().getString(R.string.omnitureBootsapp_BuyAgainEmpty));
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(ShopSearchListActivity.this, getResources().getString(R.string.omnitureBootsapp_BuyAgainEmpty), com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildDualBundle("nativepagename", "BuyAgain", "userstate", "loggedin"));
        }
        emptyFavLayout.setVisibility(View.VISIBLE);
        // A Handler created on the main thread clears the foreground 1000 ms later, ending the
        // bounce overlay; it runs in every mode.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                faviconImage.setForeground(null);
            }
        }, 1000L);
    }

    public final void showRebuyResults(RebuyOrchGetResponse Response) {
        hideLoadingIndicator();
        emptyFavLayout.setVisibility(View.GONE);
        emptyFavLayout.setVisibility(View.GONE);
        // A null response only hides loading and the empty panel; nothing else changes.
        if (Response != null) {
            // A null or empty item list is reported as an empty buy-again list and the empty panel
            // is shown.
            if (Response.getItems() != null && Response.getItems().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("Name", ShopBaseActivity.defaultTitle);
                bundle.putBoolean("isNativeFav", false);
                bundle.putBoolean("isNativeRebuy", true);
                bundle.putBoolean("is_from_search_fragment", false);
                if (!AppPreferences.getBooleanValueOr(this, "IS_PLP_VARIANT_ONE", Boolean.FALSE)) {
                    bundle.putString("Variant_type", "variant2");
                }
                List<ShopSearchHits> transactionItems = Response.getItems();
                ShopSearchResponseV2 shopSearchResponseV2 = new ShopSearchResponseV2();
                // Sorted in place with the comparator from this package, which orders the newest
                // transaction first.
                Collections.sort(transactionItems, new TransactionDateComparator());
                if (transactionItems.size() > 0) {
                    for (int iCnt = 0; iCnt < transactionItems.size(); iCnt++) {
                        // Each item's parent must be non-null; its model becomes the child part
                        // number.
                        transactionItems.get(iCnt).setChildPartnumber(transactionItems.get(iCnt).getParent().getModel());
                        transactionItems.get(iCnt).setItemCreatedTime(transactionItems.get(iCnt).getItemCreatedTime());
                    }
                    AnalyticsTracker.trackPageWithState(com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity.this, "nativepagenameA1B@C~userstate", "BuyAgainA1B@C~loggedin", getResources().getString(R.string.omnitureBootsapp_BuyAgainLister));
                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity.this, getResources().getString(R.string.omnitureBootsapp_BuyAgainLister), com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildDualBundle("nativepagename", "BuyAgain", "userstate", "loggedin"));
                    ShopSearchPaging shopSearchPaging = new ShopSearchPaging(0, Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Page_Size")), transactionItems.size());
                    ShopSearchProducts products = new ShopSearchProducts(null, "", null, shopSearchPaging, transactionItems, null);
                    shopSearchResponseV2.setProducts(products);
                    bundle.putSerializable("BUNDLE_SLP_SEARCH_LIST", shopSearchResponseV2);
                    searchResultFragment = new ShopSearchResultsFragment();
                    searchResultFragment.setArguments(bundle);
                    replaceFragment(R.id.fragment_container, searchResultFragment);
                } else {
                    NetworkHelper.reportBuyAgainError("ShopSearchListActivity", "GET_BUYAGAIN_ORCHESTRASTOR_API_ERROR", "onSuccess: ", "Status Code: 200 API Response: { \"items\": [] } UI Message Shown: " + getString(R.string.rebuy_empty_text), "buy_again_list_empty");
                    showEmptyState();
                    if (searchResultFragment != null) {
                        searchResultFragment.getView().setVisibility(View.GONE);
                    }
                }
            } else {
                //error condition
                NetworkHelper.reportBuyAgainError("ShopSearchListActivity", "GET_BUYAGAIN_ORCHESTRASTOR_API_ERROR", "onSuccess: ", "API Status Code: 200 API Response: { \"items\": [] } UI Message Shown: " + getString(R.string.rebuy_empty_text), "buy_again_list_empty");
                showEmptyState();
                if (searchResultFragment != null) {
                    searchResultFragment.getView().setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void setupHeader() {
        // searchWidgetFragment must be non-null here. The search text is cleared, the cursor
        // hidden and focus dropped; the keyboard is hidden only while the activity is not
        // finishing.
        if (searchWidgetFragment.searchEditText != null) {
            searchWidgetFragment.searchEditText.setCursorVisible(false);
            searchWidgetFragment.searchEditText.clearFocus();
            searchWidgetFragment.searchEditText.setText("");
            if (!isFinishing()) {
                NetworkHelper.hideKeyboard(com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchListActivity.this, searchWidgetFragment.searchEditText.getWindowToken());
            }
        }
    }

    public final class EmailShareReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Requires an intent with extras; the toast is shown only when a recipient email is
            // present.
            if (intent.getAction().equals("Show.Favourite.Email.Share.Screen.Broadcast.Receiver")
                    && intent.getExtras().getString("fav_recipient_email") != null) {
                String emailRecipient = intent.getExtras().getString("fav_recipient_email");
                // Nothing happens without a results fragment, because the toast views belong to
                // it.
                if (ShopSearchListActivity.this.searchResultFragment != null) {
                    ShopSearchListActivity.this.searchResultFragment.updateHeaderVisibility(true);
                    ShopSearchListActivity.this.searchResultFragment.emailShareToastContainer.setVisibility(View.VISIBLE);
                    ShopSearchListActivity.this.searchResultFragment.emailSuccessText.setText(
                            String.format(context.getResources().getString(R.string.fav_success_message), emailRecipient));
                    // The toast hides again, and the header comes back, 2000 ms later.
                    final ShopSearchResultsFragment resultsFragment = ShopSearchListActivity.this.searchResultFragment;
                    // The fragment is captured in a local before posting, so the hide reaches the
                    // fragment that showed the toast even if searchResultFragment is replaced in
                    // the meantime.
                    new Handler().postDelayed(() -> {
                        resultsFragment.emailShareToastContainer.setVisibility(View.GONE);
                        resultsFragment.updateHeaderVisibility(false);
                    }, 2000L);
                }
            }
        }
    }

    /** Uptime of the last share tap that opened the dialog; shared by all instances. */
    public static long lastShareClickTime;

    /**
     * Opens the favourite share dialog. Repeated taps within one second of the last accepted one
     * are ignored.
     */
    public final void openFavouriteShare() {
        // Example: last accepted tap at uptime 5000 ms; a tap at 5600 gives 600, under 1000, so it
        // is ignored; a tap at 6000 is accepted and becomes the new stamp.
        if (SystemClock.elapsedRealtime() - lastShareClickTime >= 1000L) {
            lastShareClickTime = SystemClock.elapsedRealtime();
            String shareFavouritesIcon = getString(R.string.omnitureBootsapp_ShareFavouritesIcon);
            AnalyticsTracker.trackAction(this, shareFavouritesIcon);
            AnalyticsTracker.trackState(this, shareFavouritesIcon);
            // Added by tag with no container view, so it shows as a dialog.
            getSupportFragmentManager().beginTransaction()
                    .add(new FavouriteShareDialogFragment(), "FavouriteShareFragment")
                    .commit();
        }
    }

    public final void updateTrackerPage() {
        // A hidden container clears the tracker page name; a visible one names the page.
        if (fragmentContainer.getVisibility() == View.VISIBLE) {
            boolean isFilterOpened = false;
            // With one entry or none, the page is never treated as a filter page.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                // The top fragment counts as a filter page only if it is visible and one of the
                // seven filter fragment types.
                if ((fragment instanceof SearchFilterFragment && fragment.isVisible())
                        || (fragment instanceof CategoryFilterFragment && fragment.isVisible())
                        || (fragment instanceof ShopFilterFragment && fragment.isVisible())
                        || (fragment instanceof BrandFilterFragment && fragment.isVisible())
                        || (fragment instanceof PriceRangeFragment && fragment.isVisible())
                        || (fragment instanceof ShopFilterFragment2 && fragment.isVisible())
                        || (fragment instanceof ShopFilterFallbackFragment && fragment.isVisible())) {
                    isFilterOpened = true;
                }
            }
            // Filter pages are reported as PLPFilter; any other visible page uses getPageType. In
            // both cases the CSAT timer is restarted.
            if (isFilterOpened) {
                if (trafficTracker != null) {
                    if (getPageType().equals("PLP")) {
                        trafficTracker.setPageName("PLPFilter");
                        trafficTracker.startCsatTimer();
                    } else {
                        trafficTracker.setPageName("PLPFilter");
                        trafficTracker.startCsatTimer();
                    }
                }
            } else if (trafficTracker != null) {
                trafficTracker.setPageName(getPageType());
                trafficTracker.startCsatTimer();
            }
        } else if (trafficTracker != null) {
            trafficTracker.setPageName(null);
        }
    }
}
