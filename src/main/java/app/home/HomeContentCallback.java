/*
 * Receives the homepage content reply, records the outcome in a shared HomeContentState, and in
 * onFinish turns that state into the ordered section map the home screen renders. onResponse,
 * onFailure and onSuccess each cancel the timeout timer and write either the first content root or
 * an error message into the state. onFinish only reads that state, so it must run after them. It
 * flattens each tab and its JSON children into a map, adds fixed sections, gives keys a display
 * order, sorts them, stores the result as the application's aemElementCache and refreshes the
 * fragment. When content arrives, onResponse also starts an ad request whose reply goes to
 * AdMxResponseCallback.
 */
package app.home;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.ui.home.model.AdMxRequest;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.home.viewmodel.redesign.ContentContainerViewModel;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagshiproi.android.R;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import aem.content.GenericMarker;
import app.shop.home.BaseHomeFragment;
import app.appstate.NetworkHelper;
import app.home2.SortComparator;
import app.home3.HomeFragment2;
import app.login.identity.LoginManager;
import app.storelocator.network.RequestHelper;
import app.database2.AppContextHolder;
import app.cache.CacheKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class HomeContentCallback implements ServiceCallback<AEMElementRoot> {
    /**
     * Cancelled on every reply so the timeout cannot fire after a result is recorded. It may be
     * null, so each cancel is guarded.
     */
    public final CountDownTimer timer;
    /**
     * Declared as the ResponseSink interface, but every method casts it to HomeContentState. The
     * constructor already requires that type, so the casts hold.
     */
    public final HomeFragment2.ResponseSink responseSink;

    public HomeContentCallback(CountDownTimer countDownTimer, HomeContentState homeContentState) {
        this.timer = countDownTimer;
        this.responseSink = homeContentState;
    }

    @Override
    public final void onFinish() {
        HomeContentState state = (HomeContentState) this.responseSink;
        HomeFragment2 homeFragment = state.homeFragment;
        // contentHandled makes the rebuild run once per fragment: a second onFinish sees the flag
        // set and does nothing.
        if (!homeFragment.contentHandled) {
            homeFragment.contentHandled = true;
            AEMElementRoot content = state.content;
            if (content != null) {
                AndroidViewModel viewModel = homeFragment.viewModel5;
                // Throws NullPointerException early if the fragment has no view model. The view
                // model is used later for the application context.
                viewModel.getClass();
                AEMElementRoot.AEMElementChild elements = content.elements;
                List<AEMElementRoot> tabs;
                HashMap<CacheKey, AEMElementRoot> map;
                // Missing or empty tabs give a null map, which clears the element cache below.
                if (elements != null && (tabs = elements.tabs) != null && !tabs.isEmpty()) {
                    // Each tab root is passed to groupIntoContainer with its index i, then each of
                    // its JSON children with the same index.
                    map = new HashMap<>();
                    for (int i = 0; i < content.elements.tabs.size(); i++) {
                        ContentContainerViewModel.groupIntoContainer(map, i, content.elements.tabs.get(i));
                        if (content.elements.tabs.get(i).elements != null) {
                            Object children = content.elements.tabs.get(i).elements.children;
                            // children is typed as Object. Anything that is not a List is skipped,
                            // and so is any list entry that is not a LinkedTreeMap.
                            if (children instanceof List) {
                                List<?> childList = (List<?>) children;
                                if (!childList.isEmpty()) {
                                    for (int j = 0; j < childList.size(); j++) {
                                        Object child = childList.get(j);
                                        if (child instanceof LinkedTreeMap) {
                                            // Children arrive as generic JSON maps; re-parse them into typed elements
                                            AEMElementRoot root = new Gson()
                                                    .fromJson(new Gson().toJson(child), AEMElementRoot.class);
                                            // Only the second tab, index 1, rewrites child models.
                                            // The model becomes the contentType value of the
                                            // child's first item, or of the child's own elements
                                            // when it has no items. Example:
                                            // items[0].elements.contentType.value of "x" sets
                                            // root.model to "x". A null or empty value keeps the
                                            // model read from the JSON.
                                            if (i == 1) {
                                                // A child without an elements object keeps its
                                                // model.
                                                List<AEMElementRoot> items = root.elements != null ? root.elements.getItems() : null;
                                                AEMElementRoot.AEMElementChild itemElements;
                                                if (items != null && !items.isEmpty()) {
                                                    itemElements = items.get(0).elements;
                                                } else {
                                                    itemElements = root.elements;
                                                }
                                                if (itemElements != null) {
                                                    AEMElementRoot.AEMElementChild.AEMElementValue contentType = itemElements.contentType;
                                                    if (contentType != null) {
                                                        String value = contentType.value;
                                                        if (value != null && !value.isEmpty()) {
                                                            root.model = itemElements.contentType.value;
                                                        }
                                                    }
                                                }
                                            }
                                            // Each re-parsed child, whether rewritten or not,
                                            // joins the same tab index as its parent.
                                            ContentContainerViewModel.groupIntoContainer(map, i, root);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Once tabs exist, two fixed sections are added: the advantage card at
                    // position 0 and the health hub at position 1, the latter with an empty
                    // elements object. Their model names match cases in the ordering switch below.
                    AEMElementRoot telreZa = new AEMElementRoot();
                    telreZa.model = "advantage_card";
                    ContentContainerViewModel.groupIntoContainer(map, 0, telreZa);
                    AEMElementRoot healthHub = new AEMElementRoot();
                    healthHub.model = "HEALTH_HUB";
                    healthHub.elements = new AEMElementRoot.AEMElementChild();
                    ContentContainerViewModel.groupIntoContainer(map, 1, healthHub);
                } else {
                    map = null;
                }
                // Only a non-empty map is ordered. The buy-again section is added here at position
                // 0, before orders are assigned, so it is sorted with the rest.
                if (map != null && !map.isEmpty()) {
                    AEMElementRoot rebuyProducts = new AEMElementRoot();
                    rebuyProducts.model = "rebuy-products";
                    ContentContainerViewModel.groupIntoContainer(map, 0, rebuyProducts);
                    // Assign each section its display order from the last segment of its path
                    for (Map.Entry<CacheKey, AEMElementRoot> entry : map.entrySet()) {
                        CacheKey key = entry.getKey();
                        // Example: a key of "root/tab/promo-carousel" splits into three segments,
                        // and the last one, "promo-carousel", selects PROMO's order. A key with no
                        // slash is used whole. Segments not listed fall to default and keep
                        // whatever order they already had.
                        String[] segments = key.key.split("/");
                        String section = segments[segments.length - 1];
                        switch (section) {
                            case "online_prescription":
                                key.order = ContentContainerViewModel.DisplayOrder.ONLINE_PRESCRIPTION.getOrder();
                                break;
                            case "online_opticians":
                                key.order = ContentContainerViewModel.DisplayOrder.ONLINE_OPTICIANS.getOrder();
                                break;
                            case "static-banner":
                                key.order = ContentContainerViewModel.DisplayOrder.STATIC_BANNER.getOrder();
                                break;
                            case "vaccination_services":
                                key.order = ContentContainerViewModel.DisplayOrder.VACCINATION_SERVICES.getOrder();
                                break;
                            case "promo-carousel":
                                key.order = ContentContainerViewModel.DisplayOrder.PROMO.getOrder();
                                break;
                            case "online_doctor":
                                key.order = ContentContainerViewModel.DisplayOrder.ONLINE_DOCTOR.getOrder();
                                break;
                            case "profile":
                                key.order = ContentContainerViewModel.DisplayOrder.PROFILE.getOrder();
                                break;
                            case "rebuy-products":
                                // For signed-out users, the buy-again carousel preference is
                                // stored as open each time this section is ordered. Signed-in
                                // users keep their stored value.
                                if (!LoginManager.hasActiveSession()) {
                                    AppPreferences.putBooleanValue(viewModel.getApplication()
                                            .getApplicationContext(), "rebuy_carousel_state_isOpen", true);
                                }
                                key.order = ContentContainerViewModel.DisplayOrder.BUY_AGAIN.getOrder();
                                break;
                            case "tab":
                                // The same "tab" segment serves both tabs. Position 0 gets the
                                // shop tab order and any other position the health care tab order.
                                if (key.position == 0) {
                                    key.order = ContentContainerViewModel.DisplayOrder.SHOP_TAB.getOrder();
                                    break;
                                }
                                key.order = ContentContainerViewModel.DisplayOrder.HEALTH_CARE_TAB.getOrder();
                                break;
                            case "menu":
                                key.order = ContentContainerViewModel.DisplayOrder.OTHER_LINKS.getOrder();
                                break;
                            case "covid":
                                key.order = ContentContainerViewModel.DisplayOrder.COVID_19.getOrder();
                                break;
                            case "brand-carousel":
                                key.order = ContentContainerViewModel.DisplayOrder.POPULAR_BRANDS.getOrder();
                                break;
                            case "favourite-products":
                                key.order = ContentContainerViewModel.DisplayOrder.FAVOURITES.getOrder();
                                break;
                            case "advantage_card":
                                key.order = ContentContainerViewModel.DisplayOrder.ADVANTAGE_CARD.getOrder();
                                break;
                            case "HEALTH_HUB":
                                key.order = ContentContainerViewModel.DisplayOrder.HEALTH_HUB.getOrder();
                                break;
                            case "department-carousel":
                                key.order = ContentContainerViewModel.DisplayOrder.POPULAR_DEPARTMENTS.getOrder();
                                break;
                            case "winter_flu_jab":
                                key.order = ContentContainerViewModel.DisplayOrder.WINTER_FLU_JAB.getOrder();
                                break;
                            case "inspire-me-carousel":
                                key.order = ContentContainerViewModel.DisplayOrder.INSPIRE_ME.getOrder();
                                break;
                            default:
                                break;
                        }
                    }
                    // Sorting needs a list. Rebuilding into a LinkedHashMap keeps the sorted
                    // iteration order, which the HashMap above would lose.
                    List<Map.Entry<CacheKey, AEMElementRoot>> entries = new LinkedList<>(map.entrySet());
                    Collections.sort(entries, new SortComparator(0));
                    map = new LinkedHashMap<>();
                    for (Map.Entry<CacheKey, AEMElementRoot> entry : entries) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                // A null map clears the element cache. Both branches refresh the fragment.
                if (map != null) {
                    ((BootsApp) homeFragment.viewModel5.getApplication()).aemElementCache = map;
                    homeFragment.refreshUi();
                } else {
                    ((BootsApp) homeFragment.viewModel5.getApplication()).aemElementCache = null;
                    homeFragment.refreshUi();
                }
            } else {
                // With no content, the stored error message is reported if present, otherwise the
                // generic "service failed". In both cases the cache is cleared and the fragment
                // refreshed before the report.
                String errorMessage = state.errorMessage;
                if (errorMessage != null) {
                    int i = HomeFragment2.INITIAL_TAB_POSITION;
                    ((BootsApp) homeFragment.viewModel5.getApplication()).aemElementCache = null;
                    homeFragment.refreshUi();
                    NetworkHelper.reportIOError("m", "HOMEPAGE_REDESIGN_GET_APPCONTENT_API_ERROR", BaseHomeFragment.formatError(errorMessage, null));
                } else {
                    int i = HomeFragment2.INITIAL_TAB_POSITION;
                    ((BootsApp) homeFragment.viewModel5.getApplication()).aemElementCache = null;
                    homeFragment.refreshUi();
                    NetworkHelper.reportIOError("m", "HOMEPAGE_REDESIGN_GET_APPCONTENT_API_ERROR", BaseHomeFragment.formatError("service failed", null));
                }
            }
        }
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A throwable without a message falls back to a fixed text. errorMessage is therefore
        // never null here, and onFinish reports this text rather than "service failed".
        String message = th.getMessage() != null ? th.getMessage() : "onFailure | Response list is empty or null";
        HomeFragment2.ResponseSink responseSink = this.responseSink;
        HomeContentState state = (HomeContentState) responseSink;
        // content is nulled as well, so onFinish takes its error branch even if content had been
        // stored before.
        state.content = null;
        state.errorMessage = message;
    }

    @Override
    public final void onResponse(ServiceResponse<List<AEMElementRoot>> serviceResponse) {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A null or empty list is treated as an error, not as empty content.
        if (serviceResponse.getTargetType() == null || serviceResponse.getTargetType().isEmpty()) {
            HomeFragment2.ResponseSink responseSink = this.responseSink;
            HomeContentState state = (HomeContentState) responseSink;
            state.content = null;
            state.errorMessage = "onSuccess | Response list is empty or null";
            return;
        }
        HomeFragment2.ResponseSink responseSink2 = this.responseSink;
        HomeContentState homeContentState = (HomeContentState) responseSink2;
        // Only the first root of the list is kept, and onFinish builds every section from it.
        homeContentState.content = serviceResponse.getTargetType().get(0);
        homeContentState.errorMessage = null;
        int i = HomeFragment2.INITIAL_TAB_POSITION;
        HomeFragment2 homeFragment = homeContentState.homeFragment;
        homeFragment.getClass();
        // The ad request stays on unless the HomeRedesign flag reads "false" in any letter case. A
        // missing value leaves it on, since "false".equalsIgnoreCase(null) is false.
        boolean z = !"false".equalsIgnoreCase(AppConfig.value("HomeRedesign", "HomePageCriteoEnabled"));
        // ROI builds never send the ad request, whatever the flag says.
        if (AppContextHolder.context.getResources().getBoolean(R.bool.IS_ROI_BUILD) || !z) {
            return;
        }
        Context requireContext = homeFragment.requireContext();
        HomeFragment2.AdListCallback genericMarker = homeFragment.adListCallback;
        String str = HomepageRequestFactory.TAG;
        try {
            // The ad URL is the resolved homepage base plus the configured ad service path.
            String resolveDomainUrl = RequestHelper.resolveDomainUrl(AppConfig.value("HomeRedesign", "AppContentHomepageBase"));
            String sb = resolveDomainUrl + String.format(AppConfig.value("HomeRedesign", "Criteo_Ad_Mx_Service_URI"));
            // With no visitor id yet, loadSearchWebUrl is called with the context and the ad URL
            // before the request is built. The x-search-usertoken header reads visitorId after
            // that call.
            if (TextUtils.isEmpty(BasketManager.visitorId)) {
                BasketManager.loadSearchWebUrl(requireContext, sb);
            }
            AdMxRequest adMxRequest = new AdMxRequest();
            adMxRequest.setPageId("viewHomeApiAndroid");
            adMxRequest.setEnvironment("android");
            adMxRequest.setEventType("viewHome");
            // The customer id is sent only with an active session. It comes from the stored
            // USER_UID preference, or is empty if none is stored.
            if (LoginManager.hasActiveSession()) {
                adMxRequest.setCustomerId(AppPreferences.getStringOrDefault(requireContext, "USER_UID", ""));
            }
            // With holding bypass on, one extra header carries the adaptive bypass value.
            // Otherwise both branches build the same POST with a JSON body, caching off and the
            // Shop timeout, which is used without unit conversion.
            if (AppConfig.value("Shop", "isHoldingBypass").equalsIgnoreCase("true")) {
                ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(sb);
                requestBuilder.verb = HttpVerb.POST;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.timeout = Integer.parseInt(AppConfig.value("Shop", "pdpMxServiceTimeout"));
                requestBuilder.body = new Gson().toJson(adMxRequest);
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Login", "x-client-id"));
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                requestBuilder.addHeader("x-search-usertoken", BasketManager.visitorId);
                // The return keeps the request from being sent a second time by the plain branch
                // below.
                NetworkManager.execute(requireContext, requestBuilder.build(), new AdMxResponseCallback(genericMarker));
                return;
            }
            ServiceRequest.RequestBuilder requestBuilder2 = new ServiceRequest.RequestBuilder(sb);
            requestBuilder2.verb = HttpVerb.POST;
            requestBuilder2.cachePolicy = CachePolicy.NEVER;
            requestBuilder2.timeout = Integer.parseInt(AppConfig.value("Shop", "pdpMxServiceTimeout"));
            requestBuilder2.body = new Gson().toJson(adMxRequest);
            requestBuilder2.type = ContentType.JSON;
            requestBuilder2.addHeader("x-client-id", AppConfig.value("Login", "x-client-id"));
            requestBuilder2.addHeader("x-search-usertoken", BasketManager.visitorId);
            NetworkManager.execute(requireContext, requestBuilder2.build(), new AdMxResponseCallback(genericMarker));
        } catch (Exception e) {
            String str2 = HomepageRequestFactory.TAG;
            NetworkHelper.reportCriteoError("Exception: ", e.getMessage());
            LogAndTrack.logError(e, HomepageRequestFactory.class.getSimpleName());
        }
    }

    @Override
    public final Class<AEMElementRoot> getResponseClass() {
        return AEMElementRoot.class;
    }

    @Override
    public final void onStart() {
        // Only null-checks the sink; starting the request records nothing.
        this.responseSink.getClass();
    }

    @Override
    public final void onSuccess(String str) {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        HomeFragment2.ResponseSink responseSink = this.responseSink;
        HomeContentState state = (HomeContentState) responseSink;
        // The raw-string callback is recorded as a parsing error with no content, so onFinish
        // takes its error branch and reports this message.
        state.content = null;
        state.errorMessage = "onSuccess | Response parsing error";
    }
}
