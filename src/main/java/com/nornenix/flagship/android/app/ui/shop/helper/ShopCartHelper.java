package com.nornenix.flagship.android.app.ui.shop.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.shop.ui.shop.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.PushNotificationHelper;

import app.appstate.NetworkHelper;
import app.holding.HoldingPageUtils;

import java.util.ArrayList;

/**
 * Navigation state shared by every shop screen. All fields are static, so values persist across
 * activities for the life of the process.
 */
public final class ShopCartHelper {
    public static ArrayList<String> plpHistory;
    public static ArrayList<String> searchHistory;
    public static boolean isWebFlow;
    public static boolean isAppLinkFlow;
    public static boolean isHoldingFlow;
    public static boolean isSearchFlow;
    public static boolean isReturningFromLogin;
    public static int launchCount;
    public static String lastSearchTerm = "";
    /** True while a search is shown over the category tiers; tier counting pauses then. */
    public static boolean isSearchActive;
    /** The search was opened from the in-store-mode flow. */
    public static boolean ismSearch;
    public static boolean isFromIsmFlow;
    public static boolean isShopSearchSelected;
    /** The category tier screen was opened with category extras. */
    public static boolean hasCategoryExtras;
    /** While true, coming back to the foreground does not refresh the shop session. */
    public static boolean foregroundRefreshSuspended;
    /** A refresh is owed to the product page once it is shown again. */
    public static boolean pendingRefresh;
    /** Analytics tag of the page the barcode scanner is opened from. */
    public static String belritraTag;
    /** Analytics action sent when the scanner is opened from the search widget. */
    public static String scanTrackingData;
    /** The search result list was opened from the landing page; reset when the landing page resumes. */
    public static boolean searchListOpened;
    /** Entry point handed to the barcode scanner when the shop opens it. */
    public static String scannerConfig;
    /** The store search shows stand-alone stores only; a product search from home clears it. */
    public static boolean standAloneStores;
    /**
     * Breadcrumb of the category tiers: ids and names of the tiers opened so far, in order. Both
     * lists are created on first add and set back to null when the shop is left.
     */
    public static ArrayList<String> categoryIds;
    public static ArrayList<String> categoryNames;

    public static void addCategoryId(String id) {
        if (categoryIds == null) categoryIds = new ArrayList<>();
        categoryIds.add(id);
    }

    public static void addCategoryName(String name) {
        if (categoryNames == null) categoryNames = new ArrayList<>();
        categoryNames.add(name);
    }

    /** Drops the last tier id, when there is one. */
    public static void trimCategoryIds() {
        if (categoryIds != null && !categoryIds.isEmpty()) {
            categoryIds.remove(categoryIds.size() - 1);
        }
    }

    /** Drops the last tier name, when there is one. */
    public static void trimCategoryNames() {
        if (categoryNames != null && !categoryNames.isEmpty()) {
            categoryNames.remove(categoryNames.size() - 1);
        }
    }

    /**
     * The list is created on first push, so searchHistory stays null until then. Duplicate terms
     * are kept.
     */
    public static void pushSearchHistory(String term) {
        if (searchHistory == null) searchHistory = new ArrayList<>();
        searchHistory.add(term);
    }

    /**
     * Same lazy creation as searchHistory; plpHistory is null until the first push.
     */
    public static void pushPlpHistory(String term) {
        if (plpHistory == null) plpHistory = new ArrayList<>();
        plpHistory.add(term);
    }

    /**
     * param1 is stored as a string list under PLP_LIST_FROM_APPLINK. CategoryTireCount is set to 0
     * for this entry point.
     */
    public static void launchPlpFromAppLink(FragmentActivity activity, ArrayList param1) {
        Intent shop = new Intent();
        Bundle plpData = new Bundle();
        plpData.putStringArrayList("PLP_LIST_FROM_APPLINK", param1);
        plpData.putBoolean("ISPLP_APPLINK", true);
        plpData.putInt("CategoryTireCount", 0);
        shop.putExtras(plpData);
        LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_landing_shop_activity), shop);
    }

    /**
     * The two flags are set on the intent directly. The term and app-link flag go into a bundle
     * that putExtras merges in, so all four arrive as intent extras.
     */
    public static void launchSearchFromAppLink(FragmentActivity activity, String term) {
        Intent shop = new Intent();
        Bundle searchData = new Bundle();
        shop.putExtra("IS_SHOP_SEARCH_SELECTED", true);
        shop.putExtra("IS_FROM_ISM_FLOW", true);
        searchData.putString("SLP_SEARCH_ITEAM", term);
        searchData.putBoolean("ISSLP_APPLINK", true);
        shop.putExtras(searchData);
        LaunchIntentManager.navigateToRoute(activity,
                activity.getString(com.nornenix.flagship.android.app.ui.shop.R.string.route_landing_shop_activity), shop);
    }

    /**
     * Returns true only when the shop route was launched. A holding page or the offline dialog
     * returns false. context must be an Activity because it is cast on both of those paths.
     */
    public static boolean openShopCategories(final Context context, final boolean isShopSearchSelected,
                                             final boolean isSearchFlow, final boolean shouldFinish) {
        boolean shopDataLoaded = false;
        int checkHoldingPage = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP",
                AppPreferences.getStringOrNull(context, "HOLDING_PAGE_RESPONCES"));
        // A result of -1 means no SHOP_CEP holding page. A holding page takes precedence over the
        // network check.
        if (checkHoldingPage != -1) {
            Intent holdingPageIntent = new Intent();
            holdingPageIntent.putExtra("HEADER_TEXT", "SHOP");
            LaunchIntentManager.startHoldingPage(checkHoldingPage, context, holdingPageIntent);
        } else if (NetworkHelper.isNetworkConnected(context)) {
            shopDataLoaded = true;
            String visitedName = context.getString(R.string.visited_shop);
            Activity currentActivity = (Activity) context;
            currentActivity.getApplication();
            PushNotificationHelper.addNotificationTag(visitedName);
            Intent shopIntent = new Intent();
            // The timer starts before navigation, so the measured time includes launching the
            // route.
            shopIntent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Shop Category List"));
            shopIntent.putExtra("IS_SHOP_SEARCH_SELECTED", isShopSearchSelected);
            shopIntent.putExtra("IS_FROM_ISM_FLOW", isSearchFlow);
            TelreZaNavigator.copyDeepLinkTo(currentActivity, shopIntent);
            LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_landing_shop_activity),
                    shopIntent);
            // Finishing after navigateToRoute keeps the caller alive until the new route has been
            // requested.
            if (shouldFinish)
                currentActivity.finish();
        } else {
            // Try again re-runs this method with the same arguments and shows a new dialog on
            // every repeated offline attempt. Its result never reaches the original caller, who
            // has already received false.
            Alert.showDialog((Activity) context, "", context.getString(R.string.common_ui_alert_InternetConnection),
                    context.getString(R.string.alert_button_try_again),
                    (dialog, which) -> openShopCategories(context, isShopSearchSelected, isSearchFlow, shouldFinish),
                    context.getString(R.string.alert_button_close),
                    (dialog, which) -> dialog.dismiss());
        }
        return shopDataLoaded;
    }

    public static void openShopWebPage(Context myContext, Intent shopIntent) {
        LaunchIntentManager.navigateToRoute(myContext, myContext.getString(R.string.route_shop_web_activity),
                shopIntent);
    }

    /**
     * Removes the most recent entry, last in first out. Does nothing when the list is null or
     * empty.
     */
    public static void popSearchHistory() {
        if (searchHistory != null && !searchHistory.isEmpty()) {
            searchHistory.remove(searchHistory.size() - 1);
        }
    }

    public static void popPlpHistory() {
        if (plpHistory != null && !plpHistory.isEmpty()) {
            plpHistory.remove(plpHistory.size() - 1);
        }
    }
}
