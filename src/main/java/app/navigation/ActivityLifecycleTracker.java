package app.navigation;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.mobile.android.bootscommon.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.offers.AppHomeServiceHelper;
import app.ui.BottomNavActivity;

/**
 * Tracks the activity in the foreground and drives the bottom navigation of the screens that
 * don't extend BottomNavActivity: tab taps, the selected tab, and the basket, card and shop
 * badges.
 */
public final class ActivityLifecycleTracker {

    /** The card screen's navigation view, used when an activity has none of its own. */
    public static BottomNavigationView bottomNavigationView;

    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /** The app's activities that Android has created and not yet destroyed (as far as tracking has seen them). */
    private static final java.util.Set<Activity> alive = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    private static boolean tracking;
    private static long lastClickTime;

    private ActivityLifecycleTracker() {
    }

    /** Starts following the foreground activity; later calls do nothing. */
    public static synchronized void startTracking(Application application) {
        if (tracking || application == null) {
            return;
        }
        tracking = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                alive.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                alive.add(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                alive.add(activity);
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (currentActivity.get() == activity) {
                    currentActivity.clear();
                }
                alive.remove(activity);
                forgetEndedShopScreen(activity);
            }
        });
    }

    /**
     * The shop tab brings NavigationState's last shop screen to the front (REORDER_TO_FRONT) as it is, taking its search
     * from the intent that opened it. Once Android has ended every instance of that screen (Home's tab, CLEAR_TOP, ends
     * the screens above Home), none is left to bring, and a new one would open with no search: the name is forgotten, so
     * that the tab opens the shop afresh.
     */
    private static void forgetEndedShopScreen(Activity ended) {
        String name = ended.getComponentName().getClassName();
        if (ended.isChangingConfigurations() || !name.equals(NavigationState.currentScreen)) {
            return;
        }
        for (Activity other : alive) {
            if (other.getComponentName().getClassName().equals(name)) {
                return;
            }
        }
        NavigationState.currentScreen = null;
    }

    /** The resumed activity while tracking runs, or null. */
    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * Handles a bottom navigation tap: taps within 1000 ms of the last accepted one are ignored,
     * otherwise the tab's navigation runs 400 ms later, as in BottomNavActivity.
     */
    public static void navigate(MenuItem item, Activity activity) {
        if (item == null || activity == null) {
            return;
        }
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (item.getItemId() != R.id.action_search) {
            NavigationState.shopTabActive = false;
        }
        new Handler(Looper.getMainLooper()).postDelayed(
                new BottomNavTask(item, 0, activity, new AtomicBoolean(false)), 400L);
    }

    /** Before leaving a shop screen for a tab, remembers it so the shop tab can return to it. */
    public static void beforeTabNavigation(Activity activity) {
        String className = activity.getComponentName().getClassName();
        if (className.contains(".ui.shop.")) {
            NavigationState.currentScreen = className;
        }
    }

    /**
     * After a tab's navigation has started, finishes the screen that was left, as
     * BottomNavActivity.finishIfOnLandingScreen does.
     */
    public static void afterTabNavigation(Activity activity) {
        if (activity instanceof BottomNavActivity) {
            ((BottomNavActivity) activity).finishIfOnLandingScreen();
            return;
        }
        String className = activity.getComponentName().getClassName();
        if (!className.contains("ShopLandingActivity") && !className.contains("ShopSearchListActivity")
                && !className.contains("Home")) {
            activity.finish();
            NavigationState.getInstance().clear();
        }
    }

    /**
     * Checks the item of NavigationState.selectedTab and restores the basket and card badges from
     * the saved basket count and offer count.
     */
    public static void setupBottomNavigation(Context context, BottomNavigationView navigationView) {
        if (context == null || navigationView == null) {
            return;
        }
        // The bottom bar's first screen (Home's) starts the tracking, so that it sees the shop's screens come and go.
        if (context.getApplicationContext() instanceof Application) {
            startTracking((Application) context.getApplicationContext());
        }
        int itemId = tabItemId(NavigationState.selectedTab);
        if (itemId != 0 && navigationView.getMenu().findItem(itemId) != null) {
            navigationView.getMenu().findItem(itemId).setChecked(true);
        }
        String savedCount = AppPreferences.getStringOrNull(context, "SHOP_CART_BADGE_COUNT");
        if (!TextUtils.isEmpty(savedCount)) {
            try {
                showBasketCount(context, navigationView, Integer.parseInt(savedCount));
            } catch (NumberFormatException ignored) {
                // A non-numeric saved count leaves the basket badge as it is.
            }
        }
        showDot(context, navigationView, R.id.action_mycard, AppHomeServiceHelper.getOfferCount(context) > 0);
    }

    /**
     * Registers the screen's receiver for the basket count broadcast ("ShopBasketCheckout"); the
     * screen unregisters it itself.
     */
    public static void registerNavigationReceiver(BottomNavigationView navigationView, Activity activity,
                                                  BroadcastReceiver receiver) {
        if (activity == null || receiver == null) {
            return;
        }
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter("ShopBasketCheckout"));
    }

    /** Shows the basket count from a "ShopBasketCheckout" broadcast on the basket item. */
    public static void handleResult(Context context, int count, BottomNavigationView navigationView) {
        if (context != null && navigationView != null) {
            showBasketCount(context, navigationView, count);
        }
    }

    /**
     * Shows the card badge when visibility is View.VISIBLE and removes it otherwise, on the
     * navigation of the given screen; with notifyOthers, also tells the other open screens through
     * the "NewOfferCount" broadcast.
     */
    public static void setBadgeVisibility(Context context, int visibility, boolean notifyOthers) {
        if (context == null) {
            return;
        }
        boolean show = visibility == View.VISIBLE;
        BottomNavigationView navigationView = findNavigation(context);
        if (navigationView != null) {
            showDot(context, navigationView, R.id.action_mycard, show);
        }
        if (notifyOthers) {
            Intent intent = new Intent("NewOfferCount");
            intent.putExtra("resultCode", Activity.RESULT_OK);
            intent.putExtra("offerArrive", show);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /** Shows or removes the card badge on this screen after a "NewOfferCount" broadcast. */
    public static void setOfferArrived(Activity activity, boolean offerArrive) {
        if (activity != null) {
            setBadgeVisibility(activity, offerArrive ? View.VISIBLE : View.INVISIBLE, false);
        }
    }

    /**
     * Refreshes the screen's badges: the card badge from the offer count, and the shop badge,
     * shown while the scanner page is unviewed and the scanner and native product pages are on.
     */
    public static void trackActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        currentActivity = new WeakReference<>(activity);
        BottomNavigationView navigationView = findNavigation(activity);
        if (navigationView == null) {
            return;
        }
        showDot(activity, navigationView, R.id.action_mycard, AppHomeServiceHelper.getOfferCount(activity) > 0);
        boolean scannerPageViewed = Boolean.TRUE.equals(AppPreferences.getBooleanValue(activity, "IS_BELRITRA_QR_PAGE_VIEWED"));
        boolean nativePdpEnabled = Boolean.TRUE.equals(AppPreferences.getBooleanValue(activity, "IS_NATIVE_PDP_ENABLED"));
        String scannerEnabled = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isBelritraEnabled");
        showDot(activity, navigationView, R.id.action_search,
                !scannerPageViewed && "true".equalsIgnoreCase(scannerEnabled) && nativePdpEnabled);
    }

    /** Opens the route waiting in NavigationState.pendingRoute, if any, and clears it. */
    public static void navigateToLanding(Activity activity) {
        String route = NavigationState.pendingRoute;
        if (activity == null || TextUtils.isEmpty(route)) {
            return;
        }
        NavigationState.pendingRoute = null;
        LaunchIntentManager.navigateToRoute(activity, route, new Intent());
    }

    /**
     * Makes the screen's toolbar (R.id.toolbar) its action bar, when it has one and no action bar yet: set again, the
     * toolbar would keep the title it shows over the screen's later setTitle.
     */
    public static void setupToolbar(Activity activity) {
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() == null) {
            View toolbar = activity.findViewById(R.id.toolbar);
            if (toolbar instanceof Toolbar) {
                ((AppCompatActivity) activity).setSupportActionBar((Toolbar) toolbar);
            }
        }
    }

    private static int tabItemId(int tab) {
        switch (tab) {
            case 1:
                return R.id.action_home;
            case 2:
                return R.id.action_search;
            case 3:
                return R.id.action_mycard;
            case 4:
                return R.id.action_basket;
            case 5:
                return R.id.action_more;
            default:
                return 0;
        }
    }

    @Nullable
    private static BottomNavigationView findNavigation(Context context) {
        if (context instanceof Activity) {
            View view = ((Activity) context).findViewById(R.id.navigation);
            if (view instanceof BottomNavigationView) {
                return (BottomNavigationView) view;
            }
        }
        return bottomNavigationView;
    }

    private static void showDot(Context context, BottomNavigationView navigationView, int itemId, boolean show) {
        if (show) {
            BadgeDrawable badge = navigationView.getOrCreateBadge(itemId);
            badge.setBackgroundColor(context.getResources().getColor(R.color.cart_badge_red));
            badge.setVisible(true);
        } else {
            navigationView.removeBadge(itemId);
        }
    }

    private static void showBasketCount(Context context, BottomNavigationView navigationView, int count) {
        if (count > 0) {
            BadgeDrawable badge = navigationView.getOrCreateBadge(R.id.action_basket);
            badge.setNumber(count);
            badge.setBackgroundColor(context.getResources().getColor(R.color.cart_badge_blue));
            badge.setVisible(true);
        } else {
            navigationView.removeBadge(R.id.action_basket);
        }
    }
}
