/*
 * Drives the redesigned home screen. It inflates the home layout, draws the toolbar greeting,
 * promo banner and up to two tabs from content cached in viewModel5, and reloads that content from
 * the network. Lifecycle calls run in order: onCreate makes the navigator and view model,
 * onCreateView the binding, onViewCreated the toolbar, bottom navigation and listeners, and
 * onActivityCreated draws the cached content and starts a request. Between onStart and onStop the
 * fragment is registered on the EventBus, so the onEvent overloads receive mask tags, holding-page
 * responses, app events and numbered events; several of these store flags in AppPreferences that
 * later handlers read back. Connectivity changes swap a no-internet or connection-restored banner,
 * found again by fixed view ids, above the content container.
 */
package app.home3;

import android.app.Application;
import com.bumptech.glide.Glide;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.home.activity.HomeMenuClickListener;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoBannerFragment;
import com.nornenix.flagship.android.app.ui.home.model.AdMxModel;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.calberel.android.application.momentummap.platform.network.response.MomentumMapHomeServiceResponse;
import com.calberel.android.application.momentummap.platform.network.response.MomentumPdpFallbackServiceResponse;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.network.NetworkManager;
import com.veltatia.mobile.walgreen.AppFonts;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import app.cache.CacheKey;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.database2.AppContextHolder;
import app.shop.TaggstarHelper;
import app.home.HomeContentCallback;
import app.home.HomeContentState;
import app.home.HomepageRequestFactory;
import app.home.TimeoutTimer;
import app.home.navigation.HomeNavigator;
import app.home2.HomeContainerViewModel;
import app.databinding.HomeBindingBase;
import app.listener.ButtonClickListener2;
import app.login.identity.LoginManager;
import app.holding.HoldingPageUtils;
import app.navigation.ActivityLifecycleTracker;
import app.navigation2.AppEvent2;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeFragment2 extends HoldingPageFragment {

    /**
     * Starting value of pendingTabPosition; 0 is the first tab that refreshUi adds.
     */
    public static final int INITIAL_TAB_POSITION = 0;

    /**
     * Overlay inside the Home toolbar; onEvent(String) shows it only while the event matches
     * activeMaskTag and a session is active.
     */
    public RelativeLayout userMask;
    /**
     * Last greeting written to the toolbar; onEvent(String) writes it back when the mask is hidden
     * again.
     */
    public String toolbarTitle = "";
    /**
     * Tab that refreshUi selects, or builds the tabs fragment for, at the end of each redraw.
     */
    public int pendingTabPosition = INITIAL_TAB_POSITION;
    public Toolbar toolbar;
    /**
     * Cleared at the start of every loadHomeData call.
     */
    public boolean refreshing;
    /**
     * Checked and cleared in onResume; when set and no tabs fragment exists yet, one is built on a
     * later main-loop pass.
     */
    public boolean pendingRefresh;
    /**
     * Tag compared by onEvent(String); it stays empty, so it matches only an empty event string,
     * until onViewCreated sets it to "mask".
     */
    public String activeMaskTag = "";

    /**
     * Created in onCreate; onEvent(HoldingPageState) sets its isNavigating flag from the home
     * response and onResume clears it.
     */
    public HomeNavigator sessionState;

    /**
     * Built at the end of onViewCreated with the page name HomeShopTab and the root view.
     */
    public GetFeedbackController adTracker;
    /**
     * Read from the BTT_TIMER argument; marked interactive in onStart and ended in onResume.
     */
    public Timer bttTimer;

    /**
     * Found in onViewCreated; updateMoreBadge uses it without a null check and is only called from
     * onViewCreated and onResume, after it is set.
     */
    public BottomNavigationView bottomNav;

    /**
     * Binding for home_content_redesign, set in onCreateView; most view methods read it directly,
     * so they run only once the view exists.
     */
    public HomeBindingBase binding;

    /**
     * Made once in refreshUi and reused; TabLayout ignores a listener it already holds, so
     * repeated refreshUi calls add no duplicates.
     */
    public HealthcareShopTabListener tabListener;

    /**
     * View model scoped to this fragment; holds the cached content roots looked up by key, such as
     * "profile", "static-banner" and "tab".
     */
    public HomeContainerViewModel viewModel5;
    /** Set once the homepage content of the current load has been handled (see HomeContentCallback). */
    public boolean contentHandled;
    /** Set when a tab was picked before the tabs fragment could be made; it is made later. */
    public boolean tabsPending;

    /**
     * A string equal to activeMaskTag, ignoring case, for a signed-in user shows the mask, blanks
     * the title and turns it black; any other string, or no session, hides the mask and restores
     * toolbarTitle in the toolbar blue.
     */
    public void onEvent(String event) {

        if (event.equalsIgnoreCase(activeMaskTag) && LoginManager.hasActiveSession()) {
            userMask.setVisibility(View.VISIBLE);
            getHomeToolbar().setTitle("");
            getHomeToolbar().setTitleTextColor(getContext().getColor(R.color.BLACK));
        } else {
            userMask.setVisibility(View.GONE);
            getHomeToolbar().setTitle(toolbarTitle);
            getHomeToolbar().setTitleTextColor(getContext().getColor(R.color.toolbar_textColorBlue));
        }

    }

    /**
     * Consumes up to three holding-page responses, setting each to null once read so a repeated
     * event does not apply it again. The third stores its body as HOLDING_PAGE_RESPONCES, the
     * first carries the home settings under "promo", and the second is the PDP fallback response.
     */
    public void onEvent(HoldingPageState holdingPageState) {

        HoldingPageState.Response _taxionomyResponse = holdingPageState.thirdResponse;
        if (_taxionomyResponse != null) {
            String taxionomyResponse = _taxionomyResponse.body;
            holdingPageState.thirdResponse = null;
            AppPreferences.putPlainStringValue(AppContextHolder.application, "HOLDING_PAGE_RESPONCES", taxionomyResponse);
            // Posted to the main looper, so the follow-up task runs on the main thread after this
            // handler returns.
            new Handler(Looper.getMainLooper()).post(new androidx.compose.material.ripple.HomeDeepLinkTask(this, 3));
        }
        // Apply the settings from the home service response
        HomeNavigator homeNavigator = sessionState;

        HoldingPageState.Response fictionResponse = holdingPageState.firstResponse;
        if (fictionResponse != null) {
            String fictionResponseBody = fictionResponse.body;

            if (fictionResponseBody != null) {
                // Clear the consumed response
                fictionResponse.body = null;
                holdingPageState.firstResponse = null;

                MomentumMapHomeServiceResponse momentumMapHomeServiceResponse = null;
                try {
                    // The body must be a JSON object; its "promo" value is parsed again by Gson,
                    // and a missing key throws into the catch below, leaving every setting
                    // unchanged.
                    JSONObject jsonObject = new JSONObject(fictionResponseBody);
                    String momentumHomeServiceResponse = jsonObject.getString("promo");
                    momentumMapHomeServiceResponse = new Gson().fromJson(momentumHomeServiceResponse, MomentumMapHomeServiceResponse.class);

                    if (momentumMapHomeServiceResponse != null) {
                        // Only the strings "true" or "false", in any case, change the search flag;
                        // null or any other text leaves the stored value as it was.
                        if (momentumMapHomeServiceResponse.getShowAlgoliaSearch() != null && "false".equalsIgnoreCase(momentumMapHomeServiceResponse.getShowAlgoliaSearch())) {
                            AppPreferences.putBooleanValue(AppContextHolder.application, "IS_ALGOLIA_SEARCH", false);
                        } else if (momentumMapHomeServiceResponse.getShowAlgoliaSearch() != null && "true".equalsIgnoreCase(momentumMapHomeServiceResponse.getShowAlgoliaSearch())) {
                            AppPreferences.putBooleanValue(AppContextHolder.application, "IS_ALGOLIA_SEARCH", true);
                        }
                        // Unlike the search flag, a null debounce setting writes false; a non-null
                        // value other than true or false leaves the stored flag untouched.
                        if (momentumMapHomeServiceResponse.getIsAlgoliaDebounceEnabled() == null) {
                            AppPreferences.putBooleanValue(AppContextHolder.application, "IS_DEBOUNCING", false);
                        } else if ("true".equalsIgnoreCase(momentumMapHomeServiceResponse.getIsAlgoliaDebounceEnabled())) {
                            AppPreferences.putBooleanValue(AppContextHolder.application, "IS_DEBOUNCING", true);
                        } else if ("false".equalsIgnoreCase(momentumMapHomeServiceResponse.getIsAlgoliaDebounceEnabled())) {
                            AppPreferences.putBooleanValue(AppContextHolder.application, "IS_DEBOUNCING", false);
                        }

                        // The delay is stored only when both the time and the enabled setting are
                        // present; time "300" with a null enabled setting writes "0".
                        if (momentumMapHomeServiceResponse.getAlgoliaDobounceTime() != null && momentumMapHomeServiceResponse.getIsAlgoliaDebounceEnabled() != null) {
                            AppPreferences.putPlainStringValue(AppContextHolder.application, "DEBOUNCING_DELAY_TIME", momentumMapHomeServiceResponse.getAlgoliaDobounceTime());
                        } else {
                            AppPreferences.putPlainStringValue(AppContextHolder.application, "DEBOUNCING_DELAY_TIME", "0");
                        }

                        // Only a non-empty value updates the navigator; anything other than
                        // exactly "true", case-sensitive here, sets isNavigating to false.
                        if (homeNavigator != null && !TextUtils.isEmpty(momentumMapHomeServiceResponse.isShowPrescription())) {
                            homeNavigator.isNavigating = momentumMapHomeServiceResponse.isShowPrescription().equals("true");
                        }

                        //Gamification
                        if (momentumMapHomeServiceResponse.getIsGamificationEnabled() == null) {
                            AppPreferences.putBooleanValue(AppContextHolder.application, "IS_GAMIFICATION_ENABLED", false);
                        } else if ("true".equalsIgnoreCase(momentumMapHomeServiceResponse.getIsGamificationEnabled())) {
                            AppPreferences.putBooleanValue(AppContextHolder.application, "IS_GAMIFICATION_ENABLED", true);
                        } else {
                            AppPreferences.putBooleanValue(AppContextHolder.application, "IS_GAMIFICATION_ENABLED", false);
                        }

                        // A missing or empty landing image URL is stored as an empty string, so a
                        // URL from an earlier response is not kept.
                        if (momentumMapHomeServiceResponse.getGamificationLandingImageURL() != null && !momentumMapHomeServiceResponse.getGamificationLandingImageURL().equals("")) {
                            AppPreferences.putPlainStringValue(AppContextHolder.application, "GAMIFICATION_LANDING_IMAGE_URL", momentumMapHomeServiceResponse.getGamificationLandingImageURL());
                        } else {
                            AppPreferences.putPlainStringValue(AppContextHolder.application, "GAMIFICATION_LANDING_IMAGE_URL", "");
                        }

                        // Non-empty game parameters are stored as a Gson JSON string; an empty or
                        // missing set clears the key with a null object.
                        if (momentumMapHomeServiceResponse.getGameSpecificParams() != null && momentumMapHomeServiceResponse.getGameSpecificParams().size() != 0) {
                            String gameSpecificParams = new Gson().toJson(momentumMapHomeServiceResponse.getGameSpecificParams());
                            AppPreferences.putPlainStringValue(AppContextHolder.application, "GAMIFICATION_SPECIFIC_PARAMS", gameSpecificParams);
                        } else {
                            AppPreferences.putObjectValue(AppContextHolder.application, "GAMIFICATION_SPECIFIC_PARAMS", null);
                        }
                    }

                } catch (Exception ex) {
                }
            }
        }

        HoldingPageState.Response res = holdingPageState.secondResponse;
        if (res != null) {
            String pdpStr = res.body;
            if (pdpStr != null) {
                // Clear the consumed response
                res.body = null;
                holdingPageState.secondResponse = null;
                // Both the raw body and its native PDP flag are stored before the 80047 event is
                // posted.
                MomentumPdpFallbackServiceResponse pdpResponse = (MomentumPdpFallbackServiceResponse) androidx.appcompat.app.JsonHelper.fromJson(pdpStr, MomentumPdpFallbackServiceResponse.class);
                AppPreferences.putPlainStringValue(AppContextHolder.application, "pdp_fallback_service", pdpStr);
                boolean isNativePDP = pdpResponse.enableNativePDP;
                AppPreferences.putBooleanValue(AppContextHolder.application, "IS_NATIVE_PDP_ENABLED", isNativePDP);
                // Event id 80047 matches the branch of onEvent(IEvent) that rebuilds the search
                // badge from IS_NATIVE_PDP_ENABLED, which is written just above.
                TaggstarHelper.postEvent("", 80047, "");
            }
        }
    }

    /**
     * Handled by a runnable on this thread's Handler, so the work runs after the current bus
     * dispatch returns.
     */
    public void onEvent(AppEvent2 event) {
        Handler handler = new Handler();
        handler.post(new ActionRunnable(0, this, event));
    }

    /**
     * Event 80046 shows the welcome area and places the content container between the scanner
     * frame and the banner; the frame is visible only when the Shop configuration flag is "true"
     * and the native PDP preference is set. Event 80047 shows a number-less red badge on the
     * search item under those two conditions plus the QR page not yet viewed, and removes it
     * otherwise. Other ids are ignored.
     */
    public void onEvent(IEvent event) {
        if (event.getEventID() == 80046) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.homePageContainer.getLayoutParams();
            params.addRule(RelativeLayout.BELOW, binding.frameContainer.getId());
            params.addRule(RelativeLayout.ABOVE, binding.bannerContainer.getId());

            binding.welcomeLayout.setVisibility(View.VISIBLE);
            String belritraQrEnabled = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isBelritraEnabled");
            boolean isNativePDP = AppPreferences.getBooleanValue(getActivity(), "IS_NATIVE_PDP_ENABLED");

            if (belritraQrEnabled != null && belritraQrEnabled.equalsIgnoreCase("true") && isNativePDP) {
                binding.frameContainer.setVisibility(View.VISIBLE);
            } else {
                binding.frameContainer.setVisibility(View.GONE);
            }
        } else if (event.getEventID() == 80047) {
            boolean isBelritraQRViewed = AppPreferences.getBooleanValue(getActivity(), "IS_BELRITRA_QR_PAGE_VIEWED");
            String belritraQrEnabled = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isBelritraEnabled");
            boolean isNativePDP = AppPreferences.getBooleanValue(getActivity(), "IS_NATIVE_PDP_ENABLED");

            if (bottomNav != null) {
                if (!isBelritraQRViewed && "true".equalsIgnoreCase(belritraQrEnabled) && isNativePDP) {
                    BadgeDrawable badge = bottomNav.getOrCreateBadge(R.id.action_search);
                    badge.setBackgroundColor(getActivity().getResources().getColor(R.color.cart_badge_red));
                    badge.setVerticalOffset(15);
                    badge.clearNumber();
                } else {
                    bottomNav.removeBadge(R.id.action_search);
                }
            }
        }
    }

    /**
     * Returns the text of the first child item when the root has items, otherwise the root's own
     * text; null for a null root or any missing level. A root with items [A, B] yields A's text
     * and ignores the root's own.
     */
    @Nullable
    public static String getElementText(AEMElementRoot elements) {
        if (elements != null) {
            if (elements.elements != null && elements.elements.getItems() != null && !elements.elements.getItems().isEmpty()) {
                elements = elements.elements.getItems().get(0);
            }
        }
        AEMElementRoot selectedElement = elements;
        String result = null;
        if (selectedElement != null) {
            if (selectedElement.elements != null) {
                if (selectedElement.elements.text != null) {
                    result = selectedElement.elements.text.value;
                }
            }
        }
        return result;
    }

    /**
     * Does nothing once the activity is gone. The restored banner replaces any no-internet banner,
     * takes id 10002 so removeInternetRestoredView can find it, and a follow-up task is posted
     * after 3000 ms.
     */
    public final void showInternetRestoredBanner() {
        if (!isActivityAlive()) {
            return;
        }

        removeNoInternetView();

        // Layout from resources (R.layout.*)
        View restoredView = LayoutInflater.from(AppContextHolder.application)
                .inflate(R.layout.layout_internet_connection_restored, null, false);
        restoredView.setId(10002);

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
        // The value -1 is RelativeLayout.TRUE, pinning the banner to the top of the parent.
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        restoredView.setLayoutParams(params);
        binding.homePageLayout.addView(restoredView);

        restoredView.findViewById(R.id.dismiss_popup_internet_connection_restored)
                .setOnClickListener(new DismissClickListener2(this, 0));

        // The content container sits below the banner and above the bottom banner container, so
        // they do not overlap.
        RelativeLayout.LayoutParams container =
                (RelativeLayout.LayoutParams) binding.homePageContainer.getLayoutParams();
        container.addRule(RelativeLayout.BELOW, restoredView.getId());
        container.addRule(RelativeLayout.ABOVE, binding.bannerContainer.getId());

        new Handler().postDelayed(new androidx.compose.ui.platform.RestoredBannerTask(this, 2), 3000);
    }

    public final void showNoInternetBanner() {
        // Both banner kinds are removed first, so only one top banner is attached and findViewById
        // by id stays unambiguous.
        removeNoInternetView();
        removeInternetRestoredView();

        // Inflate no-internet banner
        View noInternetView =
                LayoutInflater.from(AppContextHolder.application)
                        .inflate(R.layout.layout_no_internet_connection, null, false);

        noInternetView.setId(10001); // Must match removeNoInternetView()

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        noInternetView.setLayoutParams(params);

        binding.homePageLayout.addView(noInternetView);

        // Retry button
        View retryBtn = noInternetView.findViewById(R.id.retry_connection_check);
        retryBtn.setOnClickListener(new ButtonClickListener2(this, 1));

        // Push homePageContainer below banner
        RelativeLayout.LayoutParams container =
                (RelativeLayout.LayoutParams) binding.homePageContainer.getLayoutParams();

        // Same placement as the restored banner, anchored to id 10001 instead.
        container.addRule(RelativeLayout.BELOW, noInternetView.getId());
        container.addRule(RelativeLayout.ABOVE, binding.bannerContainer.getId());
    }

    /**
     * Draws the home content the app already holds, then requests it again.
     */
    public final void setUpContent() {
        refreshUi();
        loadHomeData();
    }

    /**
     * Builds a homepage request from viewModel5 and sends it with a HomeContentCallback while a
     * TimeoutTimer runs; both report into one HomeContentState. Returns early when the fragment is
     * not attached, after clearing refreshing.
     */
    public final void loadHomeData() {
        refreshing = false;

        if (!isAdded()) {
            return;
        }

        // One-shot flag: if a home CTA navigation set it, it is consumed and the current tab is
        // kept; otherwise an existing tabs fragment is moved to the first tab and refresh_app_home
        // is set.
        if (AppPreferences.getBooleanValueOr(AppContextHolder.application, "HOME_PAGE_CTA_NAVIGATION", Boolean.FALSE)) {
            AppPreferences.putBooleanValue(AppContextHolder.application, "HOME_PAGE_CTA_NAVIGATION", false);
        } else {
            if (getContentFragment() != null) {
                selectTab(0);
                AppPreferences.putBooleanValue(AppContextHolder.application, "refresh_app_home", true);
            }
        }

        Application application = AppContextHolder.application;
        HomeContainerViewModel viewModel = viewModel5;

        // Receives the homepage content or the failure message
        HomeContentState result = new HomeContentState(this);
        String endpoint = HomepageRequestFactory.endpoint;
        new SimpleDateFormat("HH:mm:ss.SSS");
        System.currentTimeMillis();
        // Started before sending, so it also covers a request that never answers; the callback
        // receives it too.
        CountDownTimer timer = new TimeoutTimer(application, result).start();
        try {
            NetworkManager.sendRequest(application, HomepageRequestFactory.buildHomepageRequest(viewModel), new HomeContentCallback(timer, result));
        } catch (Exception e) {
            if (timer != null) {
                timer.cancel();
            }
            String message = "onFailure | " + e.getMessage();
            result.content = null;
            result.errorMessage = message;
        }
    }

    /**
     * When NetworkHelper reports no network, a true flag removes the no-internet banner and posts
     * a task after 200 ms, while a false flag shows the banner, drops the app's cached content and
     * redraws. With a network, a shown no-internet banner, found by id 10001, is swapped for the
     * restored banner; otherwise any restored banner is removed and the content is aligned below
     * the welcome layout. Both network paths reload the homepage.
     */
    public final void onConnectivityChanged(boolean isConnected) {
        if (!isAdded()) return;

        boolean showingNoInternet = binding.homePageLayout.findViewById(10001) != null;

        if (!NetworkHelper.isNetworkConnected(AppContextHolder.application)) {

            if (isConnected) {
                removeNoInternetView();
                new Handler().postDelayed(new androidx.activity.HomeScreenTask(this, 3), 200);
            } else {
                showNoInternetBanner();
                ((BootsApp) viewModel5.getApplication()).aemElementCache = null;
                refreshUi();
            }
        } else {
            if (showingNoInternet) {
                showInternetRestoredBanner();
                loadHomeData();
            } else {
                removeInternetRestoredView();
                alignContentBelowTabs();
                loadHomeData();
            }
        }
    }

    /**
     * Returns the child tagged content_container as a HomeTabsFragment; null when detached,
     * without an activity, or before that child is added.
     */
    @Nullable
    public final HomeTabsFragment getContentFragment() {
        if (isAdded() && getActivity() != null) {
            Fragment contentFragment = getChildFragmentManager().findFragmentByTag("content_container");
            if (contentFragment != null) {
                return (HomeTabsFragment) contentFragment;
            }
        }
        return null;
    }

    /**
     * Null whenever the host activity is not Home; onViewCreated calls findViewById on the result
     * directly, so this fragment expects a Home host.
     */
    @Nullable
    public final Toolbar getHomeToolbar() {
        if (getActivity() instanceof Home) {
            return ((Home) getActivity()).toolbar;
        } else {
            return null;
        }
    }

    /**
     * True once this fragment is attached and the home content holds the tabs, so the tabs
     * fragment can be built; HealthcareShopTabListener otherwise leaves it pending.
     */
    public final boolean isReadyForTabs() {
        return isAdded() && getActivity() != null && viewModel5 != null && viewModel5.hasContent(new CacheKey("tab"));
    }

    /**
     * Walks the TabLayout view tree: child 0 is the tab strip, its child at the index is the tab
     * view, and that view's child 1 is taken as the text view. Does nothing without a context.
     */
    public final void applyTabTypeface(int selectedTabIndex) {
        if (getContext() != null) {
            TextView tabTextView =(TextView) ((LinearLayout) ((LinearLayout) binding.tabLayout.getChildAt(0)).getChildAt(selectedTabIndex)).getChildAt(1);
            tabTextView.setTypeface(AppFonts.loadRobotoRegular(getContext()));
        }
    }

    public final void removeInternetRestoredView() {
        // Found only by the id 10002 given in showInternetRestoredBanner; no banner means no
        // change.
        View restoredView = binding.homePageLayout.findViewById(10002);
        if (restoredView != null) {
            binding.homePageLayout.removeView(restoredView);
        }
    }

    public final void removeNoInternetView() {
        // Found only by the id 10001 given in showNoInternetBanner; no banner means no change.
        View noInternetView = binding.homePageLayout.findViewById(10001);
        if (noInternetView != null) {
            binding.homePageLayout.removeView(noInternetView);
        }
    }

    /**
     * Puts the content container under the welcome layout and above the banner container, the
     * layout used when no top banner is shown.
     */
    public final void alignContentBelowTabs() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.homePageContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.BELOW, binding.welcomeLayout.getId());
        layoutParams.addRule(RelativeLayout.ABOVE, binding.bannerContainer.getId());
    }

    /**
     * A position with no tab, or a call before onCreateView, changes nothing; selecting fires the
     * registered tab listener.
     */
    public final void selectTab(Integer pendingTabPosition) {
        if (binding != null) {
            TabLayout.Tab selectedTab = binding.tabLayout.getTabAt(pendingTabPosition);
            if (selectedTab != null) {
                selectedTab.select();
            }
        }
    }

    /**
     * A signed-in user who has not viewed the buy-again tooltip gets a number-less red badge on
     * More while rebuy is enabled. The badge is removed only once the tooltip was viewed, so in
     * other cases an existing badge stays.
     */
    public final void updateMoreBadge() {
        boolean isBuyAgainRedDotTooltipViewed = AppPreferences.getBooleanValue(getActivity(), "IS_BUY_AGAIN_PAGE_RED_DOT_TOOLTIP_VIEWED");
        if (LoginManager.hasActiveSession() && !isBuyAgainRedDotTooltipViewed && HoldingPageUtils.isRebuyEnabled()) {
            BadgeDrawable badge = bottomNav.getOrCreateBadge(R.id.action_more);
            badge.setBackgroundColor(getResources().getColor(R.color.cart_badge_red));
            badge.setVerticalOffset(15);
            badge.clearNumber();
        } else if (isBuyAgainRedDotTooltipViewed) {
            bottomNav.removeBadge(R.id.action_more);
        }
    }

    /**
     * Reuses the tab at the position if one exists, otherwise appends a new tab that is selected
     * only when it is the first. The title is cut to HomeTabTextCount characters when that setting
     * exists: "Healthcare" with count 4 gives "Heal", and a count above the length keeps it whole.
     */
    public final void addTab(int position, String tabTitle) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        if (tab == null) {
            tab = binding.tabLayout.newTab();
            binding.tabLayout.addTab(tab, binding.tabLayout.getTabCount() == 0);
            // From two tabs on, the loop visits TabLayout's own children up to the tab count minus
            // one, skipping nulls; in the strip, every tab view but the last gets a right margin
            // of 26 px.
            if (binding.tabLayout.getTabCount() >= 2) {
                int len = binding.tabLayout.getTabCount() - 1;
                for (int i = 0; i < len; i++) {
                    ViewGroup tabView = (ViewGroup) binding.tabLayout.getChildAt(i);
                    if (tabView != null) {
                        int childCount = tabView.getChildCount();
                        if (childCount > 0) {
                            for (int j = 0; j < childCount - 1; j++) {
                                View tabChild = tabView.getChildAt(j);
                                ViewGroup.MarginLayoutParams rightMargin = (ViewGroup.MarginLayoutParams) tabChild.getLayoutParams();
                                rightMargin.rightMargin = 26;
                            }
                        }
                    }
                }
            }
        }
        String tabTextCount = com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "HomeTabTextCount");
        String newTabTitle = null;
        if (tabTextCount != null) {
            newTabTitle = tabTitle.substring(0, Math.min(tabTitle.length(), Integer.parseInt(tabTextCount)));
            tab.setText(newTabTitle);
        } else {
            tab.setText(tabTitle);
        }
    }

    /**
     * Updates toolbar greeting text.
     *
     * @param greetingValue greeting text to append
     */
    public final void setGreeting(String greetingValue) {
        if (toolbar != null) {
            // A null or empty value formats the prefix with an empty string, so "null" never
            // shows; without a toolbar neither the title nor toolbarTitle changes.
            String greetingText = !TextUtils.isEmpty(greetingValue)
                    ? String.format(getString(R.string.home_profile_greeting_prefix), greetingValue)
                    : String.format(getString(R.string.home_profile_greeting_prefix), "");
            toolbarTitle = greetingText;
            toolbar.setTitle(greetingText);
        }
    }

    /**
     * Redraws from cached content: registers the tab listener, sets the greeting and the logo
     * click handler, fills the promo banner, adds up to two tabs, then selects the pending tab or
     * builds the tabs for it.
     */
    public final void refreshUi() {
        TabLayout tabLayout = binding.tabLayout;
        if (tabListener == null) {
            tabListener = new HealthcareShopTabListener(this);
        }

        tabLayout.addOnTabSelectedListener(tabListener);

        // Update toolbar greeting
        if (isAdded()) {
            if (toolbar != null) {
                // Profile element
                AEMElementRoot profileElement = viewModel5.findCachedRoot("profile");

                // For a signed-in user the profile text picks the greeting: empty uses the prefix
                // format with the first name; text with {firstname} gets it replaced plus a
                // leading space; other text gets the first name appended after a space when known.
                // "Hi {firstname}" with first name Ann gives " Hi Ann".
                if (LoginManager.hasActiveSession()) {
                    if (profileElement != null) {
                        // As in getElementText, the first child item replaces the root when items
                        // exist.
                        if (profileElement.elements != null && profileElement.elements.getItems() != null && !profileElement.elements.getItems().isEmpty()) {
                            profileElement = profileElement.elements.getItems().get(0);
                        }
                    }
                    String greetingMessage = profileElement != null && profileElement.elements != null && profileElement.elements.text != null ? profileElement.elements.text.value : null;
                    String firstName = AppPreferences.getStringOrNull(AppContextHolder.application, "USER_FIRST_NAME");
                    if (greetingMessage == null || greetingMessage.isEmpty()) {
                        setGreeting(firstName);
                    } else if (greetingMessage.contains("{firstname}")) {
                        if (firstName != null) {
                            greetingMessage = greetingMessage.replace("{firstname}", firstName);
                        } else {
                            greetingMessage = greetingMessage.replace("{firstname}", "");
                        }
                        if (toolbar != null) {
                            toolbar.setTitle(" " + greetingMessage);
                            toolbarTitle = " " + greetingMessage;
                        }
                    } else if (!TextUtils.isEmpty(firstName)) {
                        if (toolbar != null) {
                            toolbar.setTitle(greetingMessage + " " + firstName);
                            toolbarTitle = greetingMessage + " " + firstName;
                        }
                    } else {
                        if (toolbar != null) {
                            toolbar.setTitle(greetingMessage);
                            toolbarTitle = greetingMessage;
                        }
                    }

                    // A non-empty logo description makes Toolbar create its logo view, which the
                    // reflection below needs; for guests the view may be absent and the handler is
                    // skipped.
                    if (toolbar != null) {
                        toolbar.setLogoDescription("mLogoView");
                    }

                    if (profileElement == null) {
                        setGreeting(firstName);
                    }
                } else {
                    String noUserTitle = AppContextHolder.application.getString(R.string.home_profile_guest_greeting);
                    if (toolbar != null) {
                        toolbar.setTitle(noUserTitle);
                    }
                    toolbarTitle = AppContextHolder.application.getString(R.string.home_profile_guest_greeting);
                }

                HomeMenuClickListener menuClickHandler =new HomeMenuClickListener(this,1);
                // Toolbar keeps its logo view in the private field mLogoView, so reflection
                // attaches the menu click handler; a missing field or denied access is logged and
                // the logo gets no handler.
                try {
                    Field field = Toolbar.class.getDeclaredField("mLogoView");
                    field.setAccessible(true);

                    // Retrieve the logo view reference
                    ImageView logoView =(ImageView) field.get(toolbar);
                    if (logoView != null) {
                        logoView.setOnClickListener(menuClickHandler);
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    String simpleName = HomeFragment2.class.getSimpleName();
                    boolean loggingEnabled = NetworkHelper.debug;
                    com.android.volley.toolbox.LogAndTrack.logError(e, simpleName);
                }
            }

            // Banner element
            AEMElementRoot bannerElement = viewModel5.findCachedRoot("static-banner");
            String bannerText = getElementText(viewModel5.findCachedRoot("static-banner"));
            // The banner is changed only when the element has text; otherwise its earlier text and
            // image stay. Bold runs get a font color and paragraph tags are dropped, so "<p>Save
            // <b>20%</b></p>" becomes "Save <b><font color= #RRGGBB>20%</font></b>".
            if (!TextUtils.isEmpty(bannerText) && getContext() != null) {
                bannerText = getElementText(bannerElement);
                // Masking with 0x00ffffff drops the alpha byte; toHexString also drops leading
                // zeros, so the color 0x0000ff yields "#ff".
                String colorValue = "#" + Integer.toHexString(ContextCompat.getColor(getContext(), R.color.view_all_txt_color) & 0x00ffffff);
                String formattedText = bannerText.replace("<b>", "<b><font color= " + colorValue + ">")
                        .replace("<p>", "")
                        .replace("</p>", "")
                        .replace("</b>", "</font></b>");
                binding.bannerText.setText(Html.fromHtml(formattedText, Html.FROM_HTML_MODE_LEGACY));
                String bannerImageUrl = null;
                if (bannerElement != null && bannerElement.elements != null && bannerElement.elements.icon != null) {
                    bannerImageUrl = bannerElement.elements.icon.value;
                }
                // Without an icon URL the image is made INVISIBLE, not GONE, so it still takes its
                // space.
                if (bannerImageUrl != null && !bannerImageUrl.isEmpty()) {
                    binding.bannerImage.setVisibility(View.VISIBLE);
                    if (getContext() != null) {
                        Glide.with(getContext()).load(wrapWithBypass(bannerImageUrl)).placeholder(R.drawable.home_navigation_item_selected).listener(new ImageLoadListener(this)).into(binding.bannerImage);
                    }
                } else {
                    binding.bannerImage.setVisibility(View.INVISIBLE);
                }
            }

            // Wire tabs
            if (viewModel5.hasContent(new CacheKey("tab"))) {
                AEMElementRoot tabsElement = viewModel5.findCachedRoot("tab");
                // At most two tabs are built; an item without a title falls back to the shop
                // string for the first and the healthcare string for the second, and without tab
                // content both fallbacks are used.
                int maxTabs = Math.min(tabsElement.elements.getItems().size(), 2);
                for (int i = 0; i < maxTabs; i++) {
                    AEMElementRoot itemElement = tabsElement.elements.getItems().get(i);
                    String title;
                    if (itemElement != null && itemElement.elements != null && itemElement.elements.title != null && !TextUtils.isEmpty(itemElement.elements.title.value)) {
                        title = itemElement.elements.title.value;
                    } else {
                        Resources resources = getResources();
                        title = (i == 0)
                                ? resources.getString(R.string.shop)
                                : resources.getString(R.string.healthcare);
                    }
                    addTab(i, title);
                }
            } else if (isAdded()) {
                addTab(0, getResources().getString(R.string.shop));
                addTab(1, getResources().getString(R.string.healthcare));
            }
        }

        // Select the pending tab
        if (binding.tabLayout.getSelectedTabPosition() == pendingTabPosition) {
            // With the pending tab already selected, tabs left pending are built now if the
            // content is ready; otherwise a missing tabs fragment means the tab is selected again,
            // and an existing one is told the position. If another tab is selected, selecting the
            // pending one fires the tab listener.
            applyTabTypeface(binding.tabLayout.getSelectedTabPosition());
            if (getContentFragment() == null && tabsPending && isReadyForTabs()) {
                // The tab was selected before the content came: the tabs are built now.
                tabsPending = false;
                new Handler().post(new androidx.profileinstaller.DeferredJob(this, 1));
            } else if (getContentFragment() == null) {
                selectTab(pendingTabPosition);
            } else if (getContentFragment() != null) {
                getContentFragment().setupTabs(pendingTabPosition);
            }
        } else {
            selectTab(pendingTabPosition);
        }
    }

    /**
     * Created with the fragment and refers back to it, so refreshUi can run when an ad response
     * arrives.
     */
    public final AdListCallback adListCallback = new AdListCallback(this);

    /**
     * Receives the raw body of the ad response from AdMxResponseCallback and shows its ads as the
     * promo banner items.
     */
    public static final class AdListCallback implements aem.content.GenericMarker<AdMxModel> {
        public final HomeFragment2 fragment;

        public AdListCallback(HomeFragment2 fragment) {
            this.fragment = fragment;
        }

        /**
         * The banner list is static and shared with PromoBannerFragment; it is reset to empty
         * before parsing, so a Gson parse exception leaves no stale items.
         */
        public void onAdResponse(String responseString) {
            PromoBannerFragment.bannerItems = new ArrayList<>();

            // AdListTypeToken carries the element type, so Gson builds AdMxModel objects instead
            // of generic maps.
            Type type = new AdListTypeToken().getType();
            List<AdMxModel> adItems =new Gson().fromJson(responseString, type);

            ArrayList<AdMxModel> bannerContent = new ArrayList<>();
            bannerContent.addAll(adItems);
            PromoBannerFragment.bannerItems = bannerContent;
            fragment.refreshUi();
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onViewCreated, so setUpContent can use the binding, the toolbar and
        // viewModel5.
        super.onActivityCreated(savedInstanceState);

        setUpContent();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Made before any view exists, because onEvent(HoldingPageState) and onResume read the
        // navigator.
        sessionState = new HomeNavigator(getActivity());
        viewModel5 = new ViewModelProvider(this).get(HomeContainerViewModel.class);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.home_content_redesign,
                container,
                false
        );

        // BTT_TIMER is optional; without arguments bttTimer stays null.
        if (getArguments() != null) {
            bttTimer = getArguments().getParcelable("BTT_TIMER");
        }

        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (getContext() != null) {
            // Requests for this context are cancelled on pause; onResume does not send them again.
            NetworkManager.cancelRequests(getContext());
        }
    }

    @Override
    public final void onResume() {
        // Cleared on each resume, before super.onResume, so a flag set while away is reset when
        // home shows again.
        if (sessionState != null) {
            sessionState.isNavigating = false;
        }

        super.onResume();

        LorvoFenTimerUtils.endTimer(bttTimer);

        // Checks the first bottom navigation item again when the user returns with another item
        // checked.
        if (bottomNav != null && !bottomNav.getMenu().getItem(0).isChecked()) {
            androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNav, 0, true);
        }

        if (pendingRefresh) {
            pendingRefresh = false;

            // The tabs build is posted only when no content fragment exists yet and the fragment
            // is attached to an activity.
            if (getContentFragment() == null && isAdded() && getActivity() != null) {
                Handler handler = new Handler();
                handler.post(new androidx.profileinstaller.DeferredJob(this, 1));
            }
        }

        // Stores on every resume whether a session exists, for NetworkHelper.
        NetworkHelper.sessionActive = LoginManager.hasActiveSession();

        updateMoreBadge();
    }

    @Override
    public final void onStart() {
        LorvoFenTimerUtils.markInteractive(bttTimer);

        // Registered here and unregistered in onStop, so the onEvent handlers run only while the
        // fragment is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = getHomeToolbar();

        // The mask belongs to the activity toolbar, not this layout; it starts INVISIBLE until
        // onEvent(String) decides.
        userMask = (RelativeLayout) getHomeToolbar().findViewById(R.id.mask_user);
        userMask.setVisibility(View.INVISIBLE);

        bottomNav = view.findViewById(R.id.navigation);
        // Clears the shared banner list so ads from an earlier home instance do not show before
        // AdListCallback fills it.
        PromoBannerFragment.bannerItems = new ArrayList<>();

        ActivityLifecycleTracker.setupBottomNavigation(getActivity(), bottomNav);

        bottomNav.setOnNavigationItemSelectedListener(new androidx.compose.ui.graphics.colorspace.SharedListener(this, 4));

        binding.frameContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the barcode scanner with the current shop search selection, then records
                // the tap for analytics.
                ShopUtils.openBarcodeScanner(getActivity(), ShopCartHelper.isShopSearchSelected);
                AnalyticsTracker.trackAction(getActivity(), getString(R.string.adobeTagsForBelritra_appHOME));
            }
        });

        updateMoreBadge();

        // From here on onEvent(String) can match "mask" and show the overlay.
        activeMaskTag = "mask";

        new Handler().postDelayed(new androidx.room.DeferredTask(this, 3), 1000);

        // The feedback controller is built last because it needs getView(), which exists only once
        // onViewCreated runs.
        GetFeedbackController.Builder builder =  GetFeedbackController.builderFor(getActivity());
        builder.pageName = "HomeShopTab";
        builder.rootView = getView().getRootView();
        adTracker = builder.build();
    }

    public interface ResponseSink {
    }
}
