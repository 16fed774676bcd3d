/*
 * Runs the older home screen as a fragment. It builds the home feature menu from a layout saved in
 * preferences, or from four built-in entries, and wires up bottom navigation, the banner image
 * switcher and product search. Order matters: onCreate opens the database helper and hooks a
 * foreground listener onto the shared lifecycle tester, onViewCreated binds views and builds the
 * menu, onStart registers for bus events, and onResume reloads banner content and decides whether
 * to route to the landing screen. Typed and spoken searches both go through searchProducts, which
 * records the term in a small local history before opening the shop search page, or offers a retry
 * dialog when offline. fromAppStart is cleared on stop and returnedFromBackground at the end of
 * each resume.
 */
package app.deeplink3;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.PermissionUtils;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ShopForegroundBackgroundTester;
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResultObject;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.j256.ormlite.dao.Dao;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.WebLinkHelper;

import de.greenrobot.event.EventBus;

import java.net.URL;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import app.click.FeatureAdapter;
import app.databinding.NoNetworkCardBinding;
import app.home.navigation.HomeLinkData;
import app.home.navigation.HomeNavigator;
import app.login.identity.LoginManager;
import app.navigation.ActivityLifecycleTracker;
import app.navigation.ScrollReceiver;
import app.storelocator.network.RequestHelper;
import app.database2.AppContextHolder;
import database.DatabaseHelper;
import target.TargetLoader;

public class HomeFragment2 extends ImageSwitcherFragment{
    public static final int FLAG_NONE = 0;
    /**
     * Opened in onCreate with the hosting activity; searchProducts reads and rewrites the search
     * history through its DAO.
     */
    public DatabaseHelper dbHelper;
    /**
     * Bound in onViewCreated; onResume writes the reward text into it, so the view must exist
     * before the first resume.
     */
    public NoNetworkCardBinding binding;
    public BottomNavigationView bottomNavigation;
    /**
     * Built around the bottom navigation in onViewCreated, registered on each resume and
     * unregistered in onDestroyView.
     */
    public ScrollReceiver broadcastReceiver;
    public View rootView5;
    /**
     * Read from the fragment arguments in onCreateView, marked interactive in onStart and ended in
     * onResume.
     */
    public Timer lorvofenTimer;
    /**
     * Set by the foreground listener below and cleared at the end of onResume, so it marks only
     * the first resume after the app comes back to the foreground.
     */
    public boolean returnedFromBackground = false;
    /**
     * Cleared on every resume; nothing in this screen reads it.
     */
    public boolean isReturning;
    /**
     * Holds the saved layout's template name after onViewCreated; buildDefaultMenuItems overwrites
     * it with the icons template whenever the defaults are used.
     */
    public String template;
    /**
     * Keeps searchProducts from stacking offline dialogs; both dialog buttons clear it.
     */
    public boolean alertShowing;
    /**
     * Registered with the shared lifecycle tester in onCreate and removed in onDestroy; only the
     * foreground callback does any work.
     */
    public final ShopForegroundBackgroundTester.ShopForegroundListener foregroundListener = new ShopForegroundBackgroundTester.ShopForegroundListener() {
        @Override
        public final void onBackground() {
            /* intentionally empty */
        }

        @Override
        public final void onForeground() {
            returnedFromBackground = true;
        }
    };

    /**
     * Builds the fallback menu of four entries, already in rank order 1 to 4, all displayed and
     * with an empty campaign code, so it needs no sorting. As a side effect it resets template to
     * the icons template, which onViewCreated then hands to the adapter.
     */
    public final ArrayList<HomeLinkData> buildDefaultMenuItems() {
        template = getString(R.string.home_new_icons);
        ArrayList<HomeLinkData> menuItems = new ArrayList<>();
        HomeLinkData healthcareNav = new HomeLinkData();
        healthcareNav.headerText = "HEANPH";
        healthcareNav.pageName = "1";
        healthcareNav.cookieDomain = getString(R.string.health_pharmacy_title);
        healthcareNav.showSearchBar = true;
        healthcareNav.campaignCode = "";
        menuItems.add(healthcareNav);
        HomeLinkData bookAppNav = new HomeLinkData();
        bookAppNav.headerText = "APPBOOKING";
        bookAppNav.pageName = "2";
        bookAppNav.cookieDomain = "Appointment booking";
        bookAppNav.showSearchBar = true;
        bookAppNav.campaignCode = "";
        menuItems.add(bookAppNav);
        HomeLinkData adviceNav = new HomeLinkData();
        adviceNav.headerText = "ADVICE";
        adviceNav.pageName = "3";
        adviceNav.cookieDomain = "Advice & Inspiration";
        adviceNav.showSearchBar = true;
        adviceNav.campaignCode = "";
        menuItems.add(adviceNav);
        HomeLinkData photoNav = new HomeLinkData();
        photoNav.headerText = "PHOTO";
        photoNav.pageName = "4";
        photoNav.cookieDomain = "Photo";
        photoNav.showSearchBar = true;
        photoNav.campaignCode = "";
        menuItems.add(photoNav);
        return menuItems;
    }

    /**
     * Maps each JSON object to a HomeLinkData: menuId to headerText, label to cookieDomain, rank
     * to pageName, display to showSearchBar and iconUrl to campaignCode. Parsing is all or
     * nothing: a missing key, a wrong type or a null array makes the catch return an empty list,
     * which onViewCreated takes as the cue to use the defaults.
     */
    public final ArrayList<HomeLinkData> parseMenuItems(final JSONArray menuItems) {
        try {
            ArrayList<HomeLinkData> parsedItems = new ArrayList<>();
            for (int itemIndex = 0; itemIndex < menuItems.length(); itemIndex++) {
                HomeLinkData item = new HomeLinkData();
                item.headerText = menuItems.getJSONObject(itemIndex).getString("menuId");
                item.cookieDomain = menuItems.getJSONObject(itemIndex).getString("label");
                item.pageName = menuItems.getJSONObject(itemIndex).getString("rank");
                item.showSearchBar = menuItems.getJSONObject(itemIndex).getBoolean("display");
                item.campaignCode = menuItems.getJSONObject(itemIndex).getString("iconUrl");
                parsedItems.add(item);
            }
            return parsedItems;
        } catch (Exception e) {
            return new ArrayList<HomeLinkData>();
        }
    }

    /**
     * Opens the URL in a custom tab whose model has blank strings, false and the blue tick
     * drawable, using the hosting activity as context.
     */
    public final void openInChromeTab(String url) {
        ChromeTabModel chromeTabModel = new ChromeTabModel("", "", "", "", false, R.drawable.icon_tick_blue);
        BrowserLauncher.openChromeTab(Uri.parse(url), null, getActivity(), chromeTabModel);
    }

    /**
     * Dialog button that retries an offline search with the term that failed.
     */
    public final class RetrySearchListener implements DialogInterface.OnClickListener {
        public final String searchTerm;

        public RetrySearchListener(String searchTerm) {
            this.searchTerm = searchTerm;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Cleared before searching so that, if the device is still offline, searchProducts can
            // show a fresh dialog. The retry runs as a typed search, so a spoken term loses its
            // voice tag here.
            alertShowing = false;
            searchProducts(this.searchTerm, false);
            dialog.dismiss();
        }
    }

    /**
     * Dialog button that only closes the offline alert.
     */
    public final class CloseAlertListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Without this reset no later offline search could show the alert again.
            alertShowing = false;
            dialog.dismiss();
        }
    }

    /**
     * Records the term in the local search history, then either shows an offline alert and stops,
     * or builds the shop search URL and opens it. History is written before the network check, so
     * an offline search is still remembered, and a retry records it again.
     */
    public final void searchProducts(String searchTerm, boolean isSearchByVoice) {
        String searchKeyword = WebLinkHelper.stripHtmlTags(searchTerm);
        try {
            NetworkHelper.logDebug("storeValue", "-111--", searchKeyword);
            Dao<ShopSearchResultObject, String> searchDao = dbHelper.getSearchDao();
            NetworkHelper.logDebug("storeValue", "helper created", searchKeyword);
            // Reads every stored history row; a null result skips the history update entirely.
            final List<ShopSearchResultObject> histories = searchDao.query(searchDao.queryBuilder().prepare());
            if (histories != null) {
                boolean isFound = false;
                for (int searchReuslt = 0; searchReuslt < histories.size(); searchReuslt++) {
                    // A match that differs only in case is deleted and written again with the new
                    // keyword, so searching "Soap" after a stored "soap" replaces that row rather
                    // than adding a second one.
                    if (searchKeyword.equalsIgnoreCase(histories.get(searchReuslt).term)) {
                        searchDao.delete(histories.get(searchReuslt));
                        searchDao.create(new ShopSearchResultObject(searchKeyword, ""));
                        isFound = true;
                    }
                }
                if (!isFound) {
                    // New terms are added while fewer than five rows exist; at five or more, the
                    // first row the query returned is deleted to make room, so the row count stops
                    // growing once it reaches five.
                    if (histories.size() < 5) {
                        final ShopSearchResultObject result = new ShopSearchResultObject(searchKeyword, "");
                        NetworkHelper.logDebug("storeValue", "p", "selected search::" + searchKeyword);
                        searchDao.create(result);
                    } else {
                        searchDao.delete(histories.get(0));
                        searchDao.create(new ShopSearchResultObject(searchKeyword, ""));
                    }
                }
            }
        } catch (SQLException e) {
            // A database failure is only logged; the search itself still goes ahead.
            com.android.volley.toolbox.LogAndTrack.logError(e, "p");
        }
        // The early return means no URL is built and standAloneStores is left untouched while
        // offline.
        if (!NetworkHelper.isNetworkConnected(getActivity())) {
            if (!alertShowing) {
                Alert.showDialog(getActivity(), "",
                        getString(R.string.common_ui_alert_InternetConnection),
                        getString(R.string.alert_button_try_again), new RetrySearchListener(searchKeyword),
                        getString(R.string.alert_button_close), new CloseAlertListener());
                alertShowing = true;
            }
            return;
        }
        // Reset only on the online path, just before the shop page is opened.
        ShopCartHelper.standAloneStores = false;
        try {
            // Encoding turns spaces into plus signs, so "face cream" becomes "face+cream"; this
            // encoded form is also what goes into the SearchTerm extra.
            searchKeyword = URLEncoder.encode(searchKeyword, "UTF-8");
            String searchTag = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Products_Coremetrics_tag");
            // The voice tag takes precedence over the holding-flow tag; the plain search tag
            // applies when neither holds.
            if (isSearchByVoice) {
                searchTag = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Voice_Search_Products_Coremetrics_tag");
            } else if (ShopCartHelper.isHoldingFlow) {
                searchTag = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Ism_Search_Products_Coremetrics_tag");
            }
            // The search list format takes the keyword and then the tag and is appended to the
            // shop domain; the whole string then passes through the domain resolver before it is
            // parsed as a URL.
            final String url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url")
                    + String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Search_Products_list"),
                            Html.fromHtml(searchKeyword, 0), searchTag);
            final URL redirectUrl = new URL(RequestHelper.resolveDomainUrl(url));
            NetworkHelper.logDebug("redirectToSearchProductsList", "search redirect url:", redirectUrl.toString());
            NetworkHelper.logDebug("redirectToSearchProductsList", "cookie domain:", redirectUrl.getHost());
            final Intent intent = new Intent();
            intent.putExtra("WEB_URL", redirectUrl.toString());
            intent.putExtra("COOKIE_SET", true);
            // The host of the resolved URL becomes the cookie domain, so cookies follow wherever
            // the resolver points.
            intent.putExtra("COOKIE_DOMAIN", redirectUrl.getHost());
            intent.putExtra("SearchTerm", searchKeyword);
            intent.putExtra("IS_FROM_SHOP_SEARCH", true);
            ShopCartHelper.openShopWebPage(getActivity(), intent);
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "p");
        }
    }

    // Ranked items take their rank's slot; unranked or clashing ones follow in their original order.
    public final ArrayList<HomeLinkData> sortMenuItems(ArrayList<HomeLinkData> menuObjectArray) {
        ArrayList<HomeLinkData> sortedMenuItems = new ArrayList<HomeLinkData>();
        // Slots are indexed by rank, so only a rank that parses as a decimal integer from 1 to 29
        // takes a slot; any other rank goes to the overflow list. Slot
        // 0 is never filled, because a rank of 0 or below goes to the overflow list.
        List<HomeLinkData> sortedItems = Arrays.asList(new HomeLinkData[30]);
        // Collects displayed items that could not take a slot, in input order.
        ArrayList<HomeLinkData> alters = new ArrayList<>();
        for (int menuObject = 0; menuObject < menuObjectArray.size(); menuObject++) {
            // Items not marked for display are dropped, and any item whose headerText is STLR,
            // ignoring case, is dropped whatever its rank. For example, ranks "2", "2", "x" and
            // "1" in that order come out as the fourth, first, second and third items: the second
            // "2" clashes and "x" does not parse, so both follow the slotted ones.
            if (menuObjectArray.get(menuObject).showSearchBar) {
                if (!menuObjectArray.get(menuObject).headerText.equalsIgnoreCase("STLR") && menuObjectArray.get(menuObject).pageName != null && !menuObjectArray.get(menuObject).pageName.equalsIgnoreCase("")
                        && slotOf(menuObjectArray.get(menuObject).pageName, sortedItems.size()) > 0 && sortedItems.get(slotOf(menuObjectArray.get(menuObject).pageName, sortedItems.size())) == null) {
                    sortedItems.set(slotOf(menuObjectArray.get(menuObject).pageName, sortedItems.size()), menuObjectArray.get(menuObject));
                } else if (!menuObjectArray.get(menuObject).headerText.equalsIgnoreCase("STLR")) {
                    alters.add(menuObjectArray.get(menuObject));
                }
            }
        }
        // Walking the slots in index order yields ascending rank; gaps left by unused ranks simply
        // close up.
        for (int item = 0; item < sortedItems.size(); item++) {
            if (sortedItems.get(item) != null) {
                sortedMenuItems.add(sortedItems.get(item));
            }
        }
        sortedMenuItems.addAll(alters);
        return sortedMenuItems;
    }

    /**
     * Returns the parsed rank when it is below the slot count, and -1 when it is too large or not
     * a decimal integer; negative ranks come back unchanged and are rejected by the caller's own
     * check for a value above zero. With 30 slots, "29" gives 29, "30" gives -1 and "-3" gives -3.
     */
    private static int slotOf(String rank, int slots) {
        try {
            int value = Integer.parseInt(rank);
            return value < slots ? value : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Requests the app-home content each time the host activity is created, including after
        // recreation.
        super.onActivityCreated(savedInstanceState);
        loadContent();
    }

    /**
     * Requests the app-home content (the card, customer and offers) for the signed-in customer
     * when online; the answer comes back to onEvent(AppHomeResponse).
     */
    public final void loadContent() {
        if (NetworkHelper.isNetworkConnected(getContext())) {
            app.offers.AppHomeServiceHelper.requestAppHome(getContext(), com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.customerNumber());
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 25 carries speech recognition results, and the
        // first entry is the one searched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only this request code is handled; other codes and any result that is not OK are
                // ignored.
                case 25:
                    List<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                    if (!results.isEmpty()) {
                        String searchTerm = results.get(0);
                        if (!TextUtils.isEmpty(searchTerm)) {
                            // Spaces are removed only when what remains is a whole number without
                            // a leading zero, so a spoken "12 34" searches "1234", while "0 12" or
                            // "size 12" is searched as heard.
                            if (searchTerm.replace(" ", "").matches("-?([1-9]\\d*)")) {
                                searchProducts(searchTerm.replace(" ", ""), true);
                                return;
                            } else {
                                searchProducts(searchTerm, true);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                default:
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup is skipped when the host activity is already finishing.
        if (!DeviceUtils.isActivityFinishing(getActivity())) {
            Bundle args = getArguments();
            if (args != null) {
                // fromAppStart is cleared again in onStop, so it steers only the resumes before
                // the first stop.
                fromAppStart = args.getBoolean("IS_FROM_APP_START", false);
            }
            dbHelper = new DatabaseHelper(getActivity());
            Application application = AppContextHolder.application;
            // The lifecycle tester is one shared instance created lazily, and it is registered
            // with the application only at creation, so it is never added to the callbacks twice
            // from here.
            if (ShopForegroundBackgroundTester.instance == null) {
                application.registerActivityLifecycleCallbacks(ShopForegroundBackgroundTester.instance = new ShopForegroundBackgroundTester());
            }
            CopyOnWriteArrayList<ShopForegroundBackgroundTester.ShopForegroundListener> listeners = ShopForegroundBackgroundTester.instance.listeners;
            // Removing before adding leaves at most one copy of this fragment's listener even if
            // onCreate runs again; the copy-on-write list tolerates changes while it is being
            // iterated.
            listeners.remove(foregroundListener);
            listeners.add(foregroundListener);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires fragment arguments to be present; the timer is null when BTT_TIMER was not
        // supplied.
        lorvofenTimer = (Timer) getArguments().getParcelable("BTT_TIMER");
        return inflater.inflate(R.layout.home_content, null, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (ShopForegroundBackgroundTester.instance != null) {
            // Drops this fragment from the shared tester so its flag is no longer set after
            // destruction; the tester itself stays registered with the application.
            ShopForegroundBackgroundTester.instance.listeners.remove(foregroundListener);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity());
        // Pairs with the registration made on each resume.
        manager.unregisterReceiver(broadcastReceiver);
    }

    @SuppressWarnings("unused")
    public void onEvent(final IEvent event) {
        // Delivered by the event bus only between onStart and onStop. One event id resends the
        // bottom navigation broadcast with the basket and the current login state, another records
        // the activity with the lifecycle tracker, and any other id is ignored.
        if (event.getEventID() == 80045) {
            LaunchIntentManager.sendBottomNavBroadcastWithBasket(getActivity(), new Intent(), LoginManager.hasActiveSession());
        } else if (event.getEventID() == 80047) {
            ActivityLifecycleTracker.trackActivity(getActivity());
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled. When every permission is granted, the scan screen is
        // started through the activity, so its result goes to the activity's onActivityResult
        // rather than to this fragment's.
        if (requestCode == 2) {
            final FragmentActivity activity = getActivity();
            if (PermissionUtils.allGranted(permissions)) {
                boolean shopSearchSelected = ShopCartHelper.isShopSearchSelected;
                Intent scanIntent = new Intent("com.google.zxing.client.android.dueanereade.RXSCAN");
                scanIntent.putExtra("isFromShop", true);
                scanIntent.putExtra("SHOP_SEARCH_SELECTED", shopSearchSelected);
                // Pinning the package keeps the implicit scan action from resolving to another
                // app.
                scanIntent.setPackage(activity.getPackageName());
                activity.startActivityForResult(scanIntent, 343);
            } else if (!PermissionUtils.shouldShowRationale(activity, permissions)) {
                OfferUtils.showCameraPermissionDialog(activity, false);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tags the feedback prompt for this screen with the page name OldHome and this fragment's
        // root view.
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(getActivity());
        feedbackBuilder.rootView = getView();
        feedbackBuilder.pageName = "OldHome";
        feedbackBuilder.build().setPageName("OldHome");
        // Ends the timer read from the arguments, which onStart marked interactive.
        LorvoFenTimerUtils.endTimer(lorvofenTimer);
        // Marks the first bottom navigation entry as the current tab on every return to this
        // screen.
        bottomNavigation.getMenu().getItem(0).setChecked(true);
        NetworkHelper.sessionActive = LoginManager.hasActiveSession();
        isReturning = false;
        // Clears the navigator's busy flag so taps work again after coming back from a screen it
        // opened; the navigator is null until onViewCreated.
        if (navigator != null) {
            navigator.isNavigating = false;
        }
        if (NetworkHelper.isNetworkConnected(getActivity())) {
            // The spinner and blank image appear only when there is no banner to keep on screen;
            // homeResponse is then cleared so the new load replaces it.
            if (homeResponse == null || TextUtils.isEmpty(homeResponse.getBannerImageUrl())) {
                if (progressBar3 != null) {
                    progressBar3.setVisibility(View.VISIBLE);
                }
                emptyText = "";
                if (imageSwitcher != null) {
                    imageSwitcher.setImageDrawable(null);
                }
            }
            homeResponse = null;
            loader = new TargetLoader();
            Application application = getActivity().getApplication();
            getString(R.string.device_resolution);
            // The banner load uses service config 0 and reports to loadCallback.
            loader.loadLocationContent(application, loadCallback, NetworkHelper.getServiceConfigValue(0));
        } else {
            // Offline, the banner area is given no bitmap.
            showBitmap(null);
        }
        // A loader left from an earlier online resume still runs this second load with the silent
        // callback and service config 11, even when the device is now offline.
        if (loader != null) {
            Application application = getActivity().getApplication();
            getString(R.string.device_resolution);
            loader.loadLocationContent(application, silentCallback, NetworkHelper.getServiceConfigValue(11));
        }
        ActivityLifecycleTracker.setupBottomNavigation(getActivity(), bottomNavigation);
        ActivityLifecycleTracker.registerNavigationReceiver(bottomNavigation, getActivity(), broadcastReceiver);
        // Routes to the landing screen unless this resume follows app start or a return from
        // background; on app start it also sends the bottom navigation broadcast with basket and
        // login state, while a return from background only skips the landing step.
        if (fromAppStart || returnedFromBackground) {
            if (fromAppStart) {
                LaunchIntentManager.sendBottomNavBroadcastWithBasket(getActivity(), new Intent(), LoginManager.hasActiveSession());
            }
        } else {
            ActivityLifecycleTracker.navigateToLanding(getActivity());
        }
        // Cleared here so the next ordinary resume routes to landing again.
        returnedFromBackground = false;
        // Fills the reward format with the base points and the currency string joined to the
        // amount; with a format holding two %s, a base of "10" and an amount of "5", the text
        // shows 10 and then the currency followed by 5.
        String rewardText = String.format(com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "reward_point_text"), com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "baseRewardPoint"), getString(R.string.currency) + com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "amountForPoint"));
        binding.titleText.setText(rewardText);
    }

    @Override
    public final void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(lorvofenTimer);
        // Registered here and unregistered in onStop, so onEvent runs only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // After the first stop, a later resume is no longer treated as app start.
        fromAppStart = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView5 = view;
        // The binding and navigator are created here, before onResume, which uses both.
        binding = DataBindingUtil.bind(view);
        navigator = new HomeNavigator(getActivity());
        binding.setItem(navigator);
        bottomNavigation = view.findViewById(R.id.navigation);
        broadcastReceiver = new ScrollReceiver(bottomNavigation);
        ActivityLifecycleTracker.setupBottomNavigation(getActivity(), bottomNavigation);
        binding.subtitleText.setOnClickListener(new ViewClickListener(this, 0));
        bottomNavigation.setOnNavigationItemSelectedListener(new androidx.compose.ui.graphics.colorspace.OldHomeNavigationListener(this, 3));
        JSONObject layoutJSON;
        String layout = "";
        // A missing context or a read failure leaves layout empty, and an empty or null string
        // then fails JSON parsing below.
        try {
            if (getContext() != null) {
                layout = AppPreferences.getStringOrNull(getContext(), "home_navigation_layout_design");
            }
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "p");
        }
        try {
            layoutJSON = new JSONObject(layout);
            template = layoutJSON.getString("template");
        } catch (Exception e) {
            // A bad or missing layout, or one without a template key, leaves an empty object and a
            // blank template, which sends the build below to the defaults.
            layoutJSON = new JSONObject();
            template = "";
        }
        RecyclerView featuresList = rootView5.findViewById(R.id.homepage_features_list);
        featuresList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) rootView5.findViewById(R.id.homepage_features_list)).setNestedScrollingEnabled(true);
        ((RecyclerView) rootView5.findViewById(R.id.homepage_features_list)).setHasFixedSize(true);
        FeatureAdapter adapter;
        // The saved menu is used only when online and the template matches the icons or button
        // template, ignoring case; otherwise the defaults are shown with the literal HomeNewIcons
        // template.
        if (NetworkHelper.isNetworkConnected(getActivity()) && (template.equalsIgnoreCase(getString(R.string.home_new_icons)) || template.equalsIgnoreCase(getString(R.string.home_new_button)))) {
            ArrayList<HomeLinkData> menuItems;
            try {
                menuItems = parseMenuItems(layoutJSON.getJSONArray("menuItem"));
                if (!menuItems.isEmpty()) {
                    menuItems = sortMenuItems(menuItems);
                } else {
                    // Building defaults resets template to the icons template, so a button layout
                    // whose menuItem array is empty or missing reaches the adapter as the icons
                    // template.
                    menuItems = buildDefaultMenuItems();
                }
            } catch (JSONException e) {
                menuItems = buildDefaultMenuItems();
            }
            adapter = new FeatureAdapter(getActivity(), menuItems, template);
            ((RecyclerView) rootView5.findViewById(R.id.homepage_features_list)).setAdapter(adapter);
        } else {

            adapter = new FeatureAdapter(getActivity(), buildDefaultMenuItems(), "HomeNewIcons");
            ((RecyclerView) rootView5.findViewById(R.id.homepage_features_list)).setAdapter(adapter);
        }
        final ImageSwitcher homeImageSwitcher = (ImageSwitcher) rootView5.findViewById(R.id.lifestyle_image);
        homeImageSwitcher.setOnClickListener(new app.click.ClickDispatcher(this, 1));
        rootView5.findViewById(R.id.img_container).setOnClickListener(new app.clicks.ActionClickListener(this, 1));
        rootView5.findViewById(R.id.homepage_search_shop).setOnClickListener(new FragmentClickListener(this, 0));
        rootView5.findViewById(R.id.shop_by_department).setOnClickListener(new ClickDispatcher(this, 0));

        // Setting the factory makes the switcher build its two child views at once, so they exist
        // before onResume puts a banner image into them.
        homeImageSwitcher.setFactory(new BannerViewFactory(this));
    }
}
