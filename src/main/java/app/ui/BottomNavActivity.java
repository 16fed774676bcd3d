/*
 * Base activity for screens sharing the bottom navigation bar: it inflates and styles the bar,
 * keeps badges on the shop, basket, card and more tabs in step with stored preferences and a local
 * broadcast, and routes tab taps. A tap reaches onNavigationItemSelected, which debounces it and
 * posts a delayed task; handleNavigationItem checks the network and either offers a retry alert or
 * tracks the tap and navigates. bottomNavView is assigned in onCreate before any badge method
 * runs, and the cart receiver registered there is unregistered in onDestroy.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.appstate.NetworkHelper;
import app.basket.BasketClickStore;
import app.holding.HoldingPageUtils;
import target.ContentCallback;
import target.TargetLoader;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.utils.FeedbackHelper;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.mobile.android.bootscommon.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public abstract class BottomNavActivity extends CookieActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Static, so the one-second debounce spans every instance and activity switch; holds
     * SystemClock.elapsedRealtime milliseconds.
     */
    public static long lastClickTime;

    public BottomNavigationView bottomNavView;

    public final BroadcastReceiver cartBadgeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only resultCode equal to RESULT_OK changes the badge, so a missing extra (default 0)
            // is ignored; resultValue must then be a decimal count or parseInt throws.
            int resultCode = intent.getIntExtra("resultCode", 0);
            Log.e("BottomNAvActivity====1:", "");
            if (resultCode == RESULT_OK) {
                String resultValue = intent.getStringExtra("resultValue");
                updateBasketBadge(Integer.parseInt(resultValue));
            }
        }
    };

    /**
     * Walks the view tree depth-first and sets the bold asset font on each TextView, subclasses
     * such as Button included; the typeface is loaded anew per view, and a failure is caught in
     * the innermost call, so sibling views are still processed.
     */
    public static void applyFontToTextViews(Context context, View view) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                for( int i = 0; i < vg.getChildCount(); i ++ )
                    applyFontToTextViews( context, vg.getChildAt( i ) );
            }
            else if (view instanceof TextView)
                ( (TextView) view ).setTypeface(
                        Typeface.createFromAsset(context.getAssets(), "fonts/BootsSharp-Bold.otf"));
        }
        catch (Exception e) {

        }
    }

    /**
     * Saves the feedback page count under "csatCurrentCount" on every call, then closes this
     * screen and clears NavigationState, except that shop landing, search list and home screens
     * close only when the "fav-or-rebuy" flag is set, which is reset so the next call keeps them
     * open.
     */
    public final void finishIfOnLandingScreen() {
        String currentClassName = this.getComponentName().getClassName();

        // Matching is by substring of the fully qualified class name, so any class whose name
        // contains "Home" counts.
        boolean isShopLandingOpen = currentClassName.contains("ShopLandingActivity");
        boolean isSearchListOpen = currentClassName.contains("ShopSearchListActivity");
        boolean isHomeOpen = currentClassName.contains("Home");

        Context context = getApplication().getApplicationContext();
        AppPreferences.putIntValue(context, FeedbackHelper.getInstance().pageCount, "csatCurrentCount");

        if (isShopLandingOpen || isSearchListOpen || isHomeOpen) {
            boolean isFavOrRebuy = AppPreferences.getBooleanValue(this, "fav-or-rebuy");

            if (isFavOrRebuy) {
                AppPreferences.putBooleanValue(this, "fav-or-rebuy", false);
                finish();
                NavigationState.getInstance().clear();
            }
        } else {
            finish();
            NavigationState.getInstance().clear();
        }
    }

    /**
     * Does nothing offline; otherwise asks for holding-page content and stores the whole JSON
     * under "HOLDING_PAGE_RESPONCES", the key openShopLanding reads. Load errors are dropped and a
     * failed save is only logged.
     */
    public final void submitHoldingPageRequest() {
        if (NetworkHelper.isNetworkConnected(getApplicationContext())) {
            TargetLoader targetLoader = new TargetLoader();
            Application application = getApplication();
            ContentCallback callback = new ContentCallback() {
                @Override
                public void onError() {

                }

                @Override
                public void onContent(JSONObject content) {
                    try {
                        AppPreferences.putPlainStringValue(BottomNavActivity.this, "HOLDING_PAGE_RESPONCES", content.toString());
                    } catch (Exception e) {
                        boolean debugEnabled = NetworkHelper.debug;
                        LogAndTrack.logError(e, "");
                    }
                }
            };
            getString(R.string.device_resolution);
            targetLoader.loadLocationContent(application, callback, NetworkHelper.getServiceConfigValue(10));
        }
    }

    public final void goHome() {
        // Tab 1 and the home-tap flag are set before routing; the intent carries
        // FLAG_ACTIVITY_CLEAR_TOP into navigateToRoute.
        NavigationState.setSelectedTab(1);
        AppPreferences.putBooleanValue(this, "IS_HOME_ICON_TAPPED", true);
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchIntentManager.navigateToRoute(BottomNavActivity.this, getString(R.string.route_go), intent);
    }

    public void openShopLanding() {
        String page = "SHOP_CEP";
        submitHoldingPageRequest();
        // The lookup uses whatever is stored when it runs; the request just above refreshes that
        // key only when its callback fires.
        int ind = HoldingPageUtils.findHoldingPageIndex(page,
                AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
        // -1 means no holding page matches "SHOP_CEP"; any other value is passed on as the page
        // index.
        if (ind != -1) {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", "SHOP");
            intent.putExtra("IS_FROM_BOTTOMNAV_HOLDING", true);
            intent.putExtra("IS_FROM_BOTTOMNAV_PAGE_ICON", page);
            LaunchIntentManager.startHoldingPage(ind,this, intent);
        } else {

            Intent intent = new Intent();
            String pageLastVisitScreen = NavigationState.getLastScreen();

            if (!TextUtils.isEmpty(pageLastVisitScreen)) {
                NavigationState.setSelectedTab(2);
                intent.setComponent(new ComponentName(BottomNavActivity.this, pageLastVisitScreen));
                // Brings an existing instance of the last visited shop screen forward instead of
                // stacking a new one; tab 2 is marked selected first.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            } else {
                intent.putExtra("IS_FROM_WHICH_FLOW", "SEARCH");
                LaunchIntentManager.startBottomNavigation(BottomNavActivity.this, intent);
            }
            // Set only on this branch; a holding-page launch leaves shopTabActive as it was.
            NavigationState.shopTabActive = true;
        }
    }

    /**
     * Shows a numberless red dot on the shop tab only when the QR page is unviewed,
     * "isBelritraEnabled" reads "true" in any case, and native PDP is enabled; any other
     * combination removes it.
     */
    public final void updateBelritraBadge() {
        boolean isBelritraViewQR = AppPreferences.getBooleanValue(this, "IS_BELRITRA_QR_PAGE_VIEWED");
        String belritraConfigNotnull = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isBelritraEnabled");
        boolean isNativePdpEnable = AppPreferences.getBooleanValue(this, "IS_NATIVE_PDP_ENABLED");

        if (!isBelritraViewQR && "true".equalsIgnoreCase(belritraConfigNotnull) && isNativePdpEnable) {
            BadgeDrawable badgeShopWarning = bottomNavView.getOrCreateBadge(R.id.action_search);
            badgeShopWarning.setBackgroundColor(getResources().getColor(R.color.cart_badge_red));
            badgeShopWarning.setVerticalOffset(15);
            badgeShopWarning.clearNumber();
        } else {
            bottomNavView.removeBadge(R.id.action_search);
        }
    }

    /**
     * count 3 shows "3"; zero or negative removes the basket badge. clearNumber runs first so an
     * earlier count never lingers.
     */
    public void updateBasketBadge(int count) {
        Log.e("BottomNAvActivity====", count + "");
        BadgeDrawable badgeShopWarning = bottomNavView.getOrCreateBadge(R.id.action_basket);

        badgeShopWarning.setVerticalOffset(19);
        badgeShopWarning.clearNumber();

        if (count > 0) {
            badgeShopWarning.setNumber(count);
        } else {
            bottomNavView.removeBadge(R.id.action_basket);
        }
        badgeShopWarning.setBackgroundColor(getResources().getColor(R.color.cart_badge_blue));
    }

    /**
     * A show of 0 adds a red dot to the card tab; any other value removes the badge.
     */
    public void updateMyCardBadge(int show) {
        BadgeDrawable myCardBadge = bottomNavView.getOrCreateBadge(R.id.action_mycard);
        if (show == 0) {
            myCardBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_red));
        }
        else {
            bottomNavView.removeBadge(R.id.action_mycard);
        }
        myCardBadge.setVerticalOffset(15);
        myCardBadge.clearNumber();
    }

    /**
     * The more-tab dot needs all four: new items, rebuy enabled, showRedDot, and the tooltip not
     * yet viewed; otherwise the badge is removed.
     */
    public final void updateBuyAgainBadge(boolean isNewItemsAvailable, boolean showRedDot) {
        if (isNewItemsAvailable && HoldingPageUtils.isRebuyEnabled()) {
            boolean isShoppingListRedDotTooltipViewed = AppPreferences.getBooleanValue(this, "IS_BUY_AGAIN_PAGE_RED_DOT_TOOLTIP_VIEWED");

            if (showRedDot && !isShoppingListRedDotTooltipViewed) {
                BadgeDrawable buyAgainBadge = bottomNavView.getOrCreateBadge(R.id.action_more);
                buyAgainBadge.setBackgroundColor(getResources().getColor(R.color.cart_badge_red));
                buyAgainBadge.setVerticalOffset(15);
                buyAgainBadge.clearNumber();
            } else {
                bottomNavView.removeBadge(R.id.action_more);
            }
        } else {
            bottomNavView.removeBadge(R.id.action_more);
        }
    }

    public void applyNavigationStyle(int idOfScreen) {
        // Overwrites the field with this lookup, null included, in which case the styling below is
        // skipped.
        bottomNavView = findViewById(R.id.navigation);
        if (bottomNavView != null) {
            // Only tabs 0, 2, 3 and 4 are styled here
            if (idOfScreen == 0) {
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavView, 0, true);
            } else if (idOfScreen == 2) {
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavView, 2, true);
            } else if (idOfScreen == 3) {
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavView, 3, true);
            } else if (idOfScreen == 4) {
                androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavView, 4, true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the inflated bar uses this theme.
        setTheme(R.style.WagHomeTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_nav_base_layout);
        this.bottomNavView = findViewById(R.id.navigation);
        bottomNavView.setOnNavigationItemSelectedListener(this);
        applyFontToTextViews(this,bottomNavView);

        IntentFilter cartBadgeFilter = new IntentFilter("ShopBasketCheckout");
        // Stays registered until onDestroy, so badge updates also arrive while this activity is
        // stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(cartBadgeReceiver, cartBadgeFilter);
        LaunchIntentManager.sendOfferNotification(this, new Intent());

        Log.e("StoreLocator====","" + NetworkHelper.sessionActive);
        // Runs after bottomNavView is assigned, since updateBasketBadge draws on it.
        restoreBasketBadge();
    }

    /**
     * Reads the count saved as text under "SHOP_CART_BADGE_COUNT"; an empty or missing value
     * leaves the badge untouched and non-numeric text is caught and ignored.
     */
    public void restoreBasketBadge() {
        String json = AppPreferences.getStringOrNull(BottomNavActivity.this, "SHOP_CART_BADGE_COUNT");
        if (NetworkHelper.debug)
            android.util.Log.d("b", "cart badge count preferences:" + json);
        try {
            if (!TextUtils.isEmpty(json)) {
                String cartCode = String.valueOf(json);
                int count = Integer.parseInt(cartCode);
                updateBasketBadge(count);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cartBadgeReceiver);
    }

    @Override
    public final Activity asActivity() {
        return this;
    }

    /**
     * Try again re-runs handleNavigationItem with the same item, which re-checks the network and
     * can show this alert again; close only dismisses.
     */
    public final void showConnectionAlert(MenuItem item) {
        Alert.showDialog(
                this,
                "",
                getString(R.string.common_ui_alert_InternetConnection),
                getString(R.string.alert_button_try_again),
                (dialog, which) -> handleNavigationItem(item),
                getString(R.string.alert_button_close),
                new DismissClickListener());
    }

    /**
     * Offline, every item gets the retry alert. Online, only the shop and basket items act here,
     * each tracked and logged before finishIfOnLandingScreen runs last; other items do nothing.
     */
    public final void handleNavigationItem(MenuItem item) {
        if (!NetworkHelper.isNetworkConnected(this)) {
            showConnectionAlert(item);
        } else if (item.getItemId() == R.id.action_search) {
            String searchUrl = getString(R.string.omnitureBottomNavShop);
            getApplication();
            LogAndTrack.trackPage(searchUrl, null, null, null);
            openShopLanding();
            Bundle bundle = new Bundle();
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(BottomNavActivity.this, "shop_bottomnav", bundle);
            finishIfOnLandingScreen();
        } else if (item.getItemId() == R.id.action_basket) {
            String basketUrl = getString(R.string.omnitureBottomNavBasket);
            getApplication();
            LogAndTrack.trackPage(basketUrl, null, null, null);
            Bundle bundle2 = new Bundle();
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(BottomNavActivity.this, "basket_bottomnav", bundle2);
            submitHoldingPageRequest();
            BasketClickStore.saveBasketClick(this, System.currentTimeMillis());
            finishIfOnLandingScreen();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Taps within 1000 ms of the last accepted one are swallowed: accepted at 5000, a tap at
        // 5600 returns true and does nothing, one at 6200 is handled.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return true;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // Leaving the shop tab clears shopTabActive; openShopLanding sets it again.
        if (item.getItemId() != R.id.action_search) {
            NavigationState.shopTabActive = false;
        }
        AtomicBoolean isNetworkConnected = new AtomicBoolean(false);

        // The posted task runs 400 ms later on this thread's looper, after this method has
        // returned.
        new Handler().postDelayed(new androidx.room.BottomNavTapTask(this, 1, item, isNetworkConnected), 400L);

        // Returns the flag as it stands now; while it is false, BottomNavigationView does not mark
        // the tapped item selected.
        return isNetworkConnected.get();
    }

    @Override
    public void onResume() {
        super.onResume();

        updateBelritraBadge();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0, 0 turns off the enter and exit animations of the transition that goes with
        // this pause.
        overridePendingTransition(0, 0);
    }
}
