/*
 * Routes an incoming deep link to the matching screen of the home area, tagging push notifications
 * and sending analytics along the way. prepareDeepLink reads the stored link URI, wires the
 * navigator and posts handleDeepLink after a configured delay. handleDeepLink adds notification
 * tags from the link path, then calls loadDeepLinkData. That method fetches holding-page content
 * and, from its callback, calls navigateToDeepLink. navigateToDeepLink picks the destination from
 * the path and clears the stored link when it finishes.
 */
package app.deeplink3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.adobe.marketing.mobile.StoreLocatorHelper;
import app.home.navigation.HomeNavigator;
import app.shop.home.BaseHomeFragment;
import app.databinding.NoNetworkCardBinding;
import app.appstate.NetworkHelper;
import app.holding.HoldingPageUtils;
import com.nornenix.flagship.android.app.ui.BasketAwareActivity;
import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.home.activity.HomeActivity;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.android.volley.toolbox.LogAndTrack;
import app.database2.AppContextHolder;
import progress.ProgressDialogHelper;
import target.TargetLoader;
import target.ContentCallback;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class DeepLinkFragment extends BaseHomeFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Copy of deepLinkUri taken in handleDeepLink; the search and product-list branches read its
     * query and set it to null once they launch, so a second pass does not relaunch.
     */
    public Uri pendingUri;
    /**
     * Link read from TelreZaNavigator in prepareDeepLink; handleDeepLink dereferences it, so it
     * must be non-null before that method runs.
     */
    public Uri deepLinkUri;
    public boolean isAuthenticated;
    /**
     * Written false by prepareDeepLink and true when handleDeepLink starts.
     */
    public boolean isProcessing;
    /**
     * Target of most navigation calls; every branch that uses it skips the call when it is null.
     */
    public HomeNavigator navigator;
    /**
     * Set in onViewCreated; used as the anchor view for navigation and as the root bound to the
     * no-network card.
     */
    public View rootView;

    /**
     * Joins the values of utm_source, utm_medium, utm_campaign and utm_content (keys matched
     * case-insensitively) with "_" in query order. Example: "?utm_source=mail&utm_campaign=spring"
     * gives "mail_spring". With no query, or no utm key, it falls back to getUntrackedCampaign.
     */
    public static String getCampaignName(Uri uri) {
        String camPaignID = "";
        if(!uri.getQueryParameterNames().isEmpty()){
            boolean hasNonTrackableParameter = false;
            for(String key : uri.getQueryParameterNames()){
                if(!TextUtils.isEmpty(key) && (key.equalsIgnoreCase("utm_source") || key.equalsIgnoreCase("utm_medium") ||
                        key.equalsIgnoreCase("utm_campaign") || key.equalsIgnoreCase("utm_content"))){
                    String keyValue = uri.getQueryParameter(key);
                    // The first value starts the name; later values are appended with "_". An
                    // empty first value leaves the name empty, so the next value replaces it.
                    if(TextUtils.isEmpty(camPaignID)){
                        camPaignID = keyValue;
                    }else{
                        camPaignID = camPaignID + "_" + keyValue;
                    }
                    // Despite its name, this flag records that at least one utm key was found.
                    hasNonTrackableParameter = true;
                }
            }
            //Untrakable campaigns.
            if(!hasNonTrackableParameter){
                camPaignID = getUntrackedCampaign(uri);
            }
        }else{
            camPaignID = getUntrackedCampaign(uri);
        }
        return camPaignID;
    }

    @NonNull
    public static String getUntrackedCampaign(Uri uri) {
        String camPaignID;
        try {
            String responseUri = uri.toString();
            // A URI without "//", or with no "/" after the host, throws here or in substring; the
            // catch then uses the whole URI string.
            responseUri = responseUri.split("//")[1];
            String str1 = responseUri.substring(0, responseUri.indexOf("/"));
            // replace removes every occurrence of the host text, not only the leading one.
            responseUri = responseUri.replace(str1, "");
            responseUri = responseUri.split("\\?")[0];
            camPaignID = "UnTrackedCampaign"+"_"+responseUri;

        } catch (Exception e) {
            camPaignID = "UnTrackedCampaign"+"_"+uri.toString();
        }
        return camPaignID;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }

    /**
     * Runs from the delayed post in prepareDeepLink. It tags push notifications by path, then
     * hands off to loadDeepLinkData, which performs the navigation.
     */
    public final void handleDeepLink() {
        isProcessing = true;
        pendingUri = deepLinkUri;

        // Links starting with the configured target-preview URI also restart the preview session
        // before normal handling.
        if (deepLinkUri.toString().startsWith(AppContextHolder.appContext.getResources().getString(R.string.adobe_target_uri))) {
            StoreLocatorHelper.restartTargetPreview(deepLinkUri);
        }
        String deepLink = deepLinkUri.getPath();

        // Tagging is skipped when the activity is gone, but loadDeepLinkData still runs and checks
        // the activity itself.
        if (isActivityAlive() && getActivity() != null) {
            Context context = getActivity().getApplication().getApplicationContext();
            // Branches are tested in order and the first match wins, so a path containing the
            // just-for-me string never reaches later checks.
            if (deepLink.contains(context.getString(R.string.deepLinkOffersJustForMe))) {
                String[] urlParts = deepLink.split("/");
                // Example: "/offers/just-for-me/123" splits to ["", "offers", "just-for-me",
                // "123"]. It does not end with "just-for-me", and the second-to-last part is
                // "just-for-me", so the details tag is added.
                if (deepLink.endsWith("just-for-me")) {
                    PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkJustForMe));
                } else if (urlParts[urlParts.length - 2].equalsIgnoreCase("just-for-me")) {
                    PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkJustForMeDetails));
                }
            } else if (deepLink.contains(context.getString(R.string.deepLinkOffersTopPicks))) {
                String[] urlParts = deepLink.split("/");
                if (deepLink.endsWith("top-picks")) {
                    PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkTopPicks));
                } else if (urlParts[urlParts.length - 2].equalsIgnoreCase("top-picks")) {
                    PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkTopPicksDetails));
                }
            } else if (deepLink.endsWith(context.getString(R.string.deepLinkOffersLoadedOffers))) {
                PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkLoadedOffers));
            } else if (deepLink.endsWith(context.getString(R.string.deepLinkMyAdvCard))) {
                PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkMyAdvCard));
            } else if (deepLink.endsWith(context.getString(R.string.deepLinkMyAccount))) {
                PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkMyAccount));
            } else if (deepLink.endsWith(context.getString(R.string.deepLinkAddMyCard))) {
                PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkAddAdvCard));
            } else if (deepLink.contains(context.getString(R.string.deepLinkShopCategories))) {
                // Paths ending in the categories string get the landing tag. One or two segments
                // after "categories" (second- or third-to-last part) get the tier-two tag.
                String[] urlParts = deepLink.split("/");
                if (deepLink.endsWith(context.getString(R.string.deepLinkShopCategories))) {
                    PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkShopLanding));
                } else if (urlParts[urlParts.length - 2].equalsIgnoreCase("categories")) {
                    PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkShopTierTwo));
                } else if (urlParts[urlParts.length - 3].equalsIgnoreCase("categories")) {
                    PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkShopTierTwo));
                }
            } else if (deepLink.contains(context.getString(R.string.deepLinkStoreLocator))) {
                PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkStoreLoacator));
            } else if (deepLink.endsWith(context.getString(R.string.deepLinkHealthyAndPharmacy))) {
                PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkHealthAndPharmacy));
            } else if (deepLink.endsWith(context.getString(R.string.deepLinkVitaminReminder))) {
                PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkVitaminReminder));
            } else if (deepLink.contains(context.getString(R.string.deepLinkPhoto))) {
                PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkPhoto));
            } else if (deepLink.contains(context.getString(R.string.deepLinkAdvice))) {
                PushNotificationHelper.addNotificationTag(context.getString(R.string.OmnitureDeepLinkAdvice));
            }
        }

        loadDeepLinkData(deepLink);

    }

    /**
     * Dispatches on the path to one destination, tracking the campaign name taken from the stored
     * link URI. Whatever branch runs, the stored link is cleared at the end, unless the activity
     * is null or an exception escapes.
     */
    public final void navigateToDeepLink(String deepLink) {

        if (getActivity() == null) return;

        Uri uri = TelreZaNavigator.getDeepLinkUri(getActivity());
        String trackedCampaignName = "";
        // With no stored URI, the campaign name stays empty and is still passed to the trackers.
        if (uri != null){
            trackedCampaignName = getCampaignName(uri);
        }

        if (deepLink.contains(getString(R.string.deepLinkOffersJustForMe))
                || deepLink.contains(getString(R.string.deepLinkOffersJustForMeDuplicate))
                || deepLink.contains(getString(R.string.deepLinkOffersTopPicks))
                || deepLink.endsWith(getString(R.string.deepLinkOffersLoadedOffers))) {

            // Home fragments anchor the transition on the offers tile; other fragments pass the
            // whole root view.
            if (this instanceof HomeFragment2) {
                if (navigator != null) {
                    View view = rootView.findViewById(R.id.my_offers);
                    navigator.openMyOffers(view, trackedCampaignName);
                }
            }else {
                if(navigator != null){
                    navigator.openMyOffers(rootView, trackedCampaignName);
                }
            }

        } else if (deepLink.endsWith(getString(R.string.deepLinkMyAdvCard))) {
            if (this instanceof HomeFragment2) {
                if (navigator != null) {
                    View view = rootView.findViewById(R.id.my_card_view);
                    navigator.openTelreZa(view, trackedCampaignName);
                }
            } else {
                if(navigator != null){
                    navigator.openTelreZa(rootView, trackedCampaignName);
                }
            }

        } else if (deepLink.endsWith(getString(R.string.deepLinkMyAccount))) {
            // Only a HomeActivity host can open login or account; otherwise this branch does
            // nothing.
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).launchLoginOrAccount(false);
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackHomeScreen(getActivity(), trackedCampaignName);
            }
        } else if (deepLink.endsWith(getString(R.string.deepLinkAddMyCard))) {
            if (this instanceof HomeFragment2){
                if (navigator != null) {
                    View view = rootView.findViewById(R.id.my_card_view);
                    navigator.openTelreZa(view, trackedCampaignName);
                }
            } else {
                if (navigator != null){
                    navigator.openTelreZa(rootView, trackedCampaignName);
                }
            }
        }  else if (deepLink.contains(getString(R.string.deepLinkShopCategories))) {
            ShopCartHelper.openShopCategories(getContext(), false, false, HomeNavigator.finishAfterAction);
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackShop(getActivity(), trackedCampaignName);

        } else if (deepLink.contains(getString(R.string.deepLinkAppointment))) {
            if (navigator != null){
                navigator.openAppointment(trackedCampaignName);
            }
        } else if (deepLink.contains(getString(R.string.deepLinkStoreLocator))) {
            if (navigator != null){
                navigator.openStoreLocator(getContext(), trackedCampaignName);
            }
        } else if (deepLink.contains(getString(R.string.deepLinkHealthyAndPharmacy))) {
            if (navigator != null){
                navigator.openPrescriptions(getContext(), "", isAuthenticated);
            }
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackQuasaTra(getActivity(), trackedCampaignName);

        } else if (deepLink.contains(getString(R.string.deepLinkPhoto))) {
            if (navigator != null){
                HomeNavigator.openPhotoOnBoarding(getContext(), trackedCampaignName);
            }
        } else if (deepLink.contains(getString(R.string.deepLinkInbox))) {

            if (deepLink.contains(getString(R.string.deepLinkInboxInspiration))) {
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackCampaignEvent(getActivity(), trackedCampaignName, getString(R.string.omnitureinboxinspiration));
            }
            if (deepLink.contains(getString(R.string.deepLinkInboxNewProduct))) {
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackCampaignEvent(getActivity(), trackedCampaignName, getString(R.string.omnitureinboxnewproduct));
            }
            if (navigator != null){
                HomeNavigator.openInbox(getContext(), deepLink);
            }

        } else if (deepLink.contains(getString(R.string.deepLinkShopProductDetailPage))) {

            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackShopWithCampaign(getActivity(), trackedCampaignName);
            // The basket sub-case is matched case-insensitively. It stores the current time as the
            // abandoned-basket shown time and opens the basket with the cached badge count, or 0
            // when none is cached.
            if (deepLink.toLowerCase().contains(getString(R.string.deepLinkBasketPage).toLowerCase())) {
                long curTime = System.currentTimeMillis();
                AppPreferences.putLongValue(getActivity(), "ABANDONED_BASKET_SHOWN_TIME_IN_MILLISECONDS", curTime);
                String badgeCount = AppPreferences.getStringOrNull(getActivity(), "SHOP_CART_BADGE_COUNT");
                if (!TextUtils.isEmpty(badgeCount)) {
                    BasketAwareActivity.routeToBasket(Integer.parseInt(badgeCount), getActivity());
                } else {
                    BasketAwareActivity.routeToBasket(0, getActivity());
                }
            } else {
                Uri uri1 = TelreZaNavigator.getDeepLinkUri(getActivity());
                try {
                    // Reads the holding-page response that loadDeepLinkData's callback saved just
                    // before calling this method. An index other than -1 sends the user to that
                    // holding page instead of the web shop.
                    String responses = AppPreferences.getStringOrNull(AppContextHolder.appContext, "HOLDING_PAGE_RESPONCES");
                    int holdingIndex = HoldingPageUtils.findHoldingPageIndex("SHOP", responses);
                    if (holdingIndex != -1) {
                        Intent intent = new Intent();
                        LaunchIntentManager.startHoldingPage(holdingIndex, AppContextHolder.appContext, intent);
                    } else {
                        URL url = new URL(uri1.toString());
                        // The web URL is the full link with the product-detail path string
                        // removed. Cookie extras ask the web screen to set cookies for the link's
                        // host.
                        String webUrl = url.toString().replace(getString(R.string.deepLinkShopProductDetailPage), "");
                        if (TextUtils.isEmpty(url.getProtocol())) {
                            webUrl = "https://" + webUrl;
                        }

                        Intent i = new Intent();
                        i.putExtra("WEB_URL", webUrl);
                        i.putExtra("COOKIE_SET", true);
                        i.putExtra("COOKIE_DOMAIN", url.getHost());
                        LaunchIntentManager.navigateToRoute(getContext(),
                                getString(R.string.route_shop_web_activity), i);
                    }
                } catch (Exception e) {
                    Log.e("ShopLandingActivity", "" + e.toString());
                }
            }
        } else if (deepLink.contains(getString(R.string.deepLinkAdvice))) {
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackAdviceHomeScreen(getActivity(), trackedCampaignName);
            if (navigator != null){
                navigator.openAdvice(getActivity(), "");
            }
        } else if (deepLink.contains(getString(R.string.deepLinkslpsearch))) {
            if (pendingUri != null) {
                String value = pendingUri.getQueryParameter("search");
                // Launches search only when the search parameter is non-empty, then clears
                // pendingUri so the launch happens once.
                if (value != null && !TextUtils.isEmpty(value)) {
                    pendingUri = null;
                    ShopCartHelper.launchSearchFromAppLink(requireActivity(), value);
                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackSearchShop((HomeActivity) getActivity(), trackedCampaignName);
                }
            }
        } // plp
        else if (deepLink.contains(getString(R.string.deepLinkplpflow))) {

            if (pendingUri != null) {
                try {
                    String categoryUri = URLDecoder.decode(pendingUri.toString(), "UTF-8");
                    String categoryIds = pendingUri.getQueryParameter("category");
                    // The category parameter is split on commas. Example: "category=12,34" gives
                    // ["12", "34"]. A missing parameter gives an empty list, and nothing launches.
                    ArrayList<String> categoryIdsList = categoryIds == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(categoryIds.split(",")));
                    if (categoryUri != null && !TextUtils.isEmpty(categoryUri) && !categoryIdsList.isEmpty()) {
                        pendingUri = null;
                        ShopCartHelper.launchPlpFromAppLink(requireActivity(), categoryIdsList);
                    }
                } catch (UnsupportedEncodingException e) {
                    NetworkHelper.logDebug("deepLinkNavigation", "d", e.toString());
                }
            }
        } else if (deepLink.contains(getString(R.string.deepLinkGamification))) {
            // Records an external landing flow and the full link before login, so the later
            // gamification flow can return to the link.
            AppPreferences.putPlainStringValue(AppContextHolder.appContext, "gamificationLandingFlow", "External");
            AppPreferences.putPlainStringValue(AppContextHolder.appContext, "gamification_location", TelreZaNavigator.getDeepLinkUri(getActivity()).toString());
            ((Home) getActivity()).launchLogin();
        } else if (deepLink.contains(getString(R.string.deepLinkMoreMenu))) {
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackHamburgerMenu((Home) getActivity(), trackedCampaignName);
            AppPreferences.putPlainStringValue(AppContextHolder.appContext, "gamificationLandingFlow", "External");
            AppPreferences.putPlainStringValue(AppContextHolder.appContext, "gamification_location", TelreZaNavigator.getDeepLinkUri(getActivity()).toString());
            ((Home) getActivity()).launchSignUp();
        } else if (deepLink.contains(getString(R.string.shop_pdp))) {
            String pdpUrl = TelreZaNavigator.getDeepLinkUri(getActivity()).toString();

            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackHomeScreen(getActivity(), trackedCampaignName);

            // Example: "...?brand=123&refURL=%2Fshop%2Fx" gives "123&refURL=..." after the split,
            // item id "123", and ref URL "/shop/x" once "%2F" is turned back into "/".
            if (pdpUrl.contains("brand=")) {
                String brandItemId = pdpUrl.split("brand=")[1];
                String[] itemId = brandItemId.split("&");
                String refurl = pdpUrl.contains("refURL") ? pdpUrl.split("refURL=")[1] : "";
                ShopUtils.openShopUrl(getActivity(), itemId[0], refurl.replace("%2F", "/"));

            } else {
                String itemID = "";
                // Without a brand, the item id is the last path segment before "refURL=". Example:
                // ".../item/456?refURL=..." yields "456?", and stripping "?" leaves "456".
                String refUrlArr[] = pdpUrl.split("/");
                String refurl = "";
                if (pdpUrl.contains("refURL")) {
                    String[] url = pdpUrl.split("refURL=");
                    refUrlArr = url[0].split("/");
                    refurl = url[1];
                }
                itemID = refUrlArr[refUrlArr.length - 1];
                ShopUtils.openShopUrl(getActivity(), itemID.replace("&", "").replace("?",
                        ""), refurl.replace("%2F", "/"));

            }

        } else if (deepLink.contains(getString(R.string.app_uri_prefixpath_for_product))) {

            // The product id is the text after the last "-". Example: "/product/some-name-789p"
            // yields "789p". That is not all digits but ends in "p", so every "p" is removed,
            // giving "789". Ids matching neither rule stay null.
            String itemId = deepLink.split("-")[deepLink.split("-").length - 1];
            String deepLinkUrl = TelreZaNavigator.getDeepLinkUri(getActivity()).toString();
            String strArr[] = deepLink.split("-");

            String productId = null;

            if (strArr.length > 0) {
                if (TextUtils.isDigitsOnly(itemId)) {
                    productId = itemId;
                } else if (itemId.endsWith("p") || itemId.contains(".P")) {
                    productId = itemId.replace("p", "").replace(".P", "");
                }
            }

            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackHomeScreen(getActivity(), trackedCampaignName);

            ShopUtils.openShopUrl(getActivity(),
                    productId, deepLinkUrl.replace("/product", "").replace("%2F", "/"));

        }
        // Clearing the stored link means a later prepareDeepLink finds no URI and does nothing.
        TelreZaNavigator.clearDeepLink(getActivity());

    }

    /**
     * Entry point. It resets the flag and reads the pending link, then runs only when both the
     * activity and the link exist. navigator and the card binding are set before the delayed
     * handleDeepLink reads them.
     */
    public final void prepareDeepLink() {
        isProcessing = false;
        deepLinkUri = TelreZaNavigator.getDeepLinkUri(getActivity());
        if (getActivity() != null && deepLinkUri != null) {
            if (this instanceof HomeFragment2) {
                if (rootView != null) {
                    NoNetworkCardBinding itemBindingNoNetwork = DataBindingUtil
                            .bind(rootView);
                    if (itemBindingNoNetwork != null)
                        itemBindingNoNetwork.setItem(navigator);
                }
            } else {
                // Fragments other than HomeFragment2 take the navigator from sessionState when
                // they are app.home3.HomeFragment2, and get null otherwise.
                navigator = this instanceof app.home3.HomeFragment2 ? ((app.home3.HomeFragment2) this).sessionState : null;
            }
            // The delay comes from the Login config entry and is used as milliseconds. A
            // non-numeric value makes parseInt throw and nothing is posted.
            int delay = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("Login", "loginIdentityCookieSyncDelay"));
            // Looper.myLooper() ties the post to the calling thread's looper, so this must run on
            // a looper thread such as the main thread.
            new Handler(Looper.myLooper()).postDelayed(this::handleDeepLink, delay);
        }
    }

    public final void loadDeepLinkData(final String deepLinkUrl){
        if(getActivity() != null){
            // Stale holding-page responses are removed first, so navigateToDeepLink only sees the
            // response from this request. With no network the method stops here: nothing navigates
            // and the stored link is not cleared.
            AppPreferences.removeValue(getActivity(), "HOLDING_PAGE_RESPONCES");
            if (NetworkHelper.isNetworkConnected(AppContextHolder.appContext)) {

                // The progress dialog is shown only for home fragments with a non-empty path.
                if(this instanceof HomeFragment2 && !TextUtils.isEmpty(deepLinkUrl)){
                    ProgressDialogHelper.getInstance().show(getActivity());
                }

                TargetLoader targetLoader = new TargetLoader();
                ContentCallback aetCallback = new ContentCallback() {

                    @Override
                    public void onContent(JSONObject content) {
                        // Saves the response before navigating, because the product-detail branch
                        // reads it back from preferences. Exceptions here, including ones from
                        // navigation, are logged and swallowed.
                        try {
                            if(getActivity() != null){
                                AppPreferences.putPlainStringValue(getActivity(), "HOLDING_PAGE_RESPONCES", content.toString());
                                if (!TextUtils.isEmpty(deepLinkUrl)) {
                                    ProgressDialogHelper.getInstance().dismiss(getActivity());
                                    navigateToDeepLink(deepLinkUrl);
                                }
                            }
                        } catch (Exception e) {
                            LogAndTrack.logError(e, "");
                        }
                    }

                    @Override
                    public void onError() {
                        // If request failed user has to navigate deep Url
                        if (!TextUtils.isEmpty(deepLinkUrl)) {
                            if(DeepLinkFragment.this instanceof HomeFragment2){
                                ProgressDialogHelper.getInstance().dismiss(getActivity());
                            }
                            navigateToDeepLink(deepLinkUrl);
                        }
                    }

                };
                getString(R.string.device_resolution);
                targetLoader.loadLocationContent(AppContextHolder.application, aetCallback, NetworkHelper.getServiceConfigValue(10));

            }
        }
    }
}
