/*
 * Base for home-page content fragments, built on ContentBaseFragment. It shares one
 * ContentContainerViewModel as both containerViewModel and the parent's viewModel, and keeps the
 * root view from onViewCreated. handleLink routes a content element's link by its linkType to a
 * Custom Tab, a native deep-link screen, a holding page, native product details or the shared web
 * screen. The remaining helpers bind data-bound views, read layout params, add an optional bypass
 * header to Glide image requests and check that the fragment is started inside a Home activity.
 */
package app.shop.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.home.activity.HomeActivity;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.home.viewmodel.redesign.ContentContainerViewModel;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.app.widget.MyOfferBadgeIcon;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.calberel.android.cui.util.WebLinkHelper;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import app.deeplink3.DeepLinkFragment;
import app.holding.HoldingPageUtils;
import app.home.navigation.HomeNavigator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import app.images.AppUtils;

public abstract class BaseHomeFragment extends ContentBaseFragment {


    /**
     * Set in onCreate to the same instance as the inherited viewModel field, so both names refer
     * to one fragment-scoped model.
     */
    public ContentContainerViewModel containerViewModel;
    /**
     * Null until onViewCreated runs. getRootLayoutParams returns null while it is unset.
     */
    public View rootView;

    /**
     * Builds the text from the optional code. For example, ("Timeout", 504) gives "Error code: 504
     * | Message: Timeout", and ("Timeout", null) gives "Message: Timeout".
     */
    public static @NonNull String formatError(String message, Integer code) {
        if (code != null) {
            return "Error code: " + code + " | Message: " + message;
        } else {
            return "Message: " + message;
        }
    }

    /**
     * Prefers ctaLink over link and skips any value that is null or empty. It returns null only
     * when neither link has text, and handleLink treats that null as an error. item.elements
     * itself must be non-null.
     */
    public static String getLinkUrl(AEMElementRoot item) {
        if (item.elements.ctaLink != null && item.elements.ctaLink.value != null && !TextUtils.isEmpty(item.elements.ctaLink.value)) {
            return item.elements.ctaLink.value;
        } else if (item.elements.link != null && item.elements.link.value != null && !TextUtils.isEmpty(item.elements.link.value)) {
            return item.elements.link.value;
        } else {
            return null;
        }
    }


    /**
     * Does nothing before attachment or once the view is gone. Otherwise it binds the existing
     * view through DataBindingUtil and hands the binding to the onBind hook.
     */
    public final void bindContent() {
        if (!isAdded() || getView() == null) return;
        var binding = DataBindingUtil.<ViewDataBinding>bind(getView());
        onBind(binding);
    }

    /**
     * Empty hook for subclasses. It runs only through bindContent. The binding may be null if the
     * view has no generated binding.
     */
    public <T extends ViewDataBinding> void onBind(T binding) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment, so it outlives configuration
        // changes. Setting the inherited viewModel here is what lets handleCta record CTA
        // navigation and check holding pages.
        viewModel = containerViewModel = new ViewModelProvider(this).get(ContentContainerViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
    }

    /**
     * Dispatches on linkType, which defaults to "internal" when blank. Only "external", "native"
     * and "internal" act, and any other value passes through the switch with nothing opened. A
     * null link shows the generic error toast before any type is checked.
     */
    public final void handleLink(AEMElementRoot aemElement, Context context, boolean isShareDescriptionRequired, String screen) {
        String type = "internal";
        if (aemElement.elements.linkType != null && aemElement.elements.linkType.value != null && !TextUtils.isEmpty(aemElement.elements.linkType.value)) {
            type = aemElement.elements.linkType.value;
        }
        String linkURL = getLinkUrl(aemElement);
        // Criteo handling is on unless the config value is exactly "false" in any letter case, so
        // a missing value counts as enabled.
        var criteoEnabled = !"false".equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "HomePageCriteoEnabled"));
        String titleValue = null;
        if (linkURL == null) {
            ShopUtils.showFavouriteErrorToast(context, context.getString(R.string.basket_native_fav_generic_error_message), false);
            return;
        } else if (isShareDescriptionRequired) {
            if (aemElement.elements.title != null && aemElement.elements.title.value != null && !TextUtils.isEmpty(aemElement.elements.title.value)) {
                titleValue = Html.fromHtml(WebLinkHelper.stripHtmlTags(aemElement.elements.title.value).replaceAll("\n", ""), Html.FROM_HTML_MODE_LEGACY).toString();
            } else if (aemElement.elements.text != null && aemElement.elements.text.value != null && !TextUtils.isEmpty(aemElement.elements.text.value)) {
                titleValue = Html.fromHtml(WebLinkHelper.stripHtmlTags(aemElement.elements.text.value).replaceAll("\n", ""), Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
                titleValue = "";
            }
        }
        switch (type) {
            case "external":
                // Every external link opens in a Custom Tab that uses the prescription title,
                // description and button text, whatever the URL.
                ChromeTabModel laterClick = new ChromeTabModel(context.getString(R.string.chrome_tab_prescription_title),
                        getContext().getString(R.string.chrome_tab_prescription_desc),
                        getContext().getString(R.string.chrome_tab_nhs_repeat_btn_text),
                        "Prescription", false, R.drawable.icon_prescription_intermediate);

                BrowserLauncher.openChromeTab(Uri.parse(linkURL), null, getContext(), laterClick);

                break;
            case "native":
                // Links ending with the vitamin reminder deep link open AppUtils.openQuasaTra, but
                // only while the host activity is alive. Otherwise, only the "promo-carousel"
                // screen is routed. A null or other screen shows the error toast.
                if (!TextUtils.isEmpty(linkURL) && linkURL.endsWith(getString(R.string.deepLinkVitaminReminder))) {
                    if (getActivity() != null && isActivityAlive()) {
                        AppUtils.openQuasaTra(getActivity(), true);
                    }
                } else {
                    if (screen != null) {
                        if (screen.equals("promo-carousel")) {
                            boolean unhandledDeepLink = false;
                            DeepLinkFragment deepLinkFragment = new DeepLinkFragment();
                            FragmentActivity activity = getActivity();
                            if (deepLinkFragment.navigator == null) {
                                deepLinkFragment.navigator = new HomeNavigator(activity);
                            }
                            // Writes the link into the activity intent so
                            // TelreZaNavigator.getDeepLinkUri can read it back. clearDeepLink
                            // further down removes it again after routing.
                            activity.getIntent().setData(Uri.parse(linkURL));
                            Uri uri = TelreZaNavigator.getDeepLinkUri(activity);
                            if (uri == null) {
                                uri = Uri.parse(linkURL);
                            }
                            String campaignKey = "";
                            if (uri != null) {
                                // The campaign name taken from the URI is passed to the analytics
                                // calls in the branches below.
                                campaignKey = DeepLinkFragment.getCampaignName(uri);
                            }
                            // The branches are checked in order and the first match wins. Some use
                            // contains and others endsWith, so a link holding more than one
                            // deep-link fragment goes to the earliest branch that matches.
                            if (linkURL.contains(activity.getString(R.string.deepLinkOffersJustForMe)) || linkURL.contains(activity.getString(R.string.deepLinkOffersJustForMeDuplicate)) || linkURL.contains(activity.getString(R.string.deepLinkOffersTopPicks)) || linkURL.endsWith(activity.getString(R.string.deepLinkOffersLoadedOffers))) {
                                // Offers open only when the IS_OFFER_ENABLED resource is true. The
                                // selected tab is set to 1 and the offer badge is hidden before
                                // navigating.
                                if (deepLinkFragment.navigator != null && activity.getResources().getBoolean(R.bool.IS_OFFER_ENABLED)) {
                                    NavigationState.setSelectedTab(1);
                                    new Intent().putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 15);
                                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackOffers(activity, campaignKey);
                                    View viewRef = activity.findViewById(R.id.badge);
                                    if (viewRef instanceof MyOfferBadgeIcon) {
                                        View myOfferBadgeIcon = (MyOfferBadgeIcon) viewRef;
                                        myOfferBadgeIcon.clearAnimation();
                                        myOfferBadgeIcon.setVisibility(View.GONE);
                                    }
                                    deepLinkFragment.navigator.openOffersFromActivity(activity);
                                }
                            } else if (linkURL.endsWith(activity.getString(R.string.deepLinkMyAdvCard)) || linkURL.endsWith(activity.getString(R.string.deepLinkAddMyCard))) {
                                if (deepLinkFragment.navigator != null) {
                                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackMyCards(activity, campaignKey);
                                    Context navigatorContext = deepLinkFragment.navigator.activity;
                                    // An ADVANTAGE_CARD holding page takes priority. When the
                                    // index is -1, the card flow opens through the navigator,
                                    // which then finishes if it was asked to.
                                    deepLinkFragment.navigator.flowCode = HoldingPageUtils.findHoldingPageIndex("ADVANTAGE_CARD", AppPreferences.getStringOrNull(navigatorContext, "HOLDING_PAGE_RESPONCES"));
                                    if (deepLinkFragment.navigator.flowCode != -1) {
                                        Intent intent = new Intent();
                                        intent.putExtra("HEADER_TEXT", navigatorContext.getString(R.string.title_add_advantage_card));
                                        LaunchIntentManager.startHoldingPage(deepLinkFragment.navigator.flowCode, navigatorContext, intent);
                                    } else {
                                        PushNotificationHelper.trackPushEvent(navigatorContext.getString(R.string.urban_airship_event_home_screen_ad_card));
                                        new Intent().putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 14);
                                        deepLinkFragment.navigator.openTelreZaFromActivity(activity, campaignKey);
                                        deepLinkFragment.navigator.finishIfRequested();
                                    }
                                }
                            } else if (linkURL.endsWith(activity.getString(R.string.deepLinkMyAccount))) {
                                // The account deep link is acted on only when the host is a
                                // HomeActivity. Other hosts fall through with nothing opened and
                                // no toast.
                                if (activity instanceof HomeActivity) {
                                    ((HomeActivity) activity).launchLoginOrAccount(false);
                                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackHomeScreen(activity, campaignKey);
                                }
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkShopCategories))) {
                                ShopCartHelper.openShopCategories(activity, false, false, deepLinkFragment.navigator.finishAfterAction);
                                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackShop(activity, campaignKey);
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkAppointment))) {
                                if (deepLinkFragment.navigator != null) {
                                    deepLinkFragment.navigator.openAppointment(campaignKey);
                                }
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkStoreLocator))) {
                                if (deepLinkFragment.navigator != null) {
                                    deepLinkFragment.navigator.openStoreLocator(activity, campaignKey);
                                }
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkHealthyAndPharmacy))) {
                                if (deepLinkFragment.navigator != null) {
                                    deepLinkFragment.navigator.openPrescriptions(activity, "", deepLinkFragment.isAuthenticated);
                                }
                                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackQuasaTra(activity, campaignKey);
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkPhoto))) {
                                if (deepLinkFragment.navigator != null) {
                                    HomeNavigator.openPhotoOnBoarding(activity, campaignKey);
                                }
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkInbox))) {
                                if (linkURL.contains(activity.getString(R.string.deepLinkInboxInspiration))) {
                                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackCampaignEvent(activity, campaignKey, activity.getString(R.string.omnitureinboxinspiration));
                                }
                                if (linkURL.contains(activity.getString(R.string.deepLinkInboxNewProduct))) {
                                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackCampaignEvent(activity, campaignKey, activity.getString(R.string.omnitureinboxnewproduct));
                                }
                                if (deepLinkFragment.navigator != null) {
                                    HomeNavigator.openInbox(activity, linkURL);
                                }
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkShopProductDetailPage))) {
                                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackShopWithCampaign(activity, campaignKey);
                                Uri url = Uri.parse(linkURL);
                                try {
                                    URL url1 = new URL(TextUtils.isEmpty(url.getScheme()) ? "https://" + url.toString() : url.toString());
                                    // The web URL is the full link with the product-detail
                                    // deep-link text removed, and the cookie domain is the parsed
                                    // host.
                                    String packageName = url1.toString().replace(activity.getString(R.string.deepLinkShopProductDetailPage), "");
                                    if (TextUtils.isEmpty(url1.getProtocol())) {
                                        packageName = "https://" + packageName;
                                    }
                                    Intent intent = new Intent();
                                    intent.putExtra("WEB_URL", packageName);
                                    intent.putExtra("COOKIE_SET", true);
                                    intent.putExtra("COOKIE_DOMAIN", url1.getHost());
                                    LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_shop_web_activity), intent);
                                } catch (Exception e) {
                                    Log.e("ShopLandingActivity", "" + e.toString());
                                }
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkAdvice))) {
                                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackAdviceHomeScreen(activity, campaignKey);
                                if (deepLinkFragment.navigator != null) {
                                    deepLinkFragment.navigator.openAdvice(activity, "");
                                }
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkslpsearch))) {
                                Uri uri1 = Uri.parse(linkURL);
                                if (uri1 != null) {
                                    // Only a non-empty search parameter clears the pending URI,
                                    // records search history and tracks the search. The cast
                                    // assumes the host is a HomeActivity.
                                    String search = uri1.getQueryParameter("search");
                                    if (search != null && !TextUtils.isEmpty(search)) {
                                        deepLinkFragment.pendingUri = null;
                                        ShopCartHelper.pushSearchHistory(search);
                                        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackSearchShop((HomeActivity) activity, campaignKey);
                                    }
                                }
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkplpflow))) {
                                Uri uri1 = Uri.parse(linkURL);
                                if (uri1 != null) {
                                    try {
                                        String search = URLDecoder.decode(uri1.toString(), "UTF-8");
                                        String category = uri1.getQueryParameter("category");
                                        // The category parameter is split on commas, so
                                        // "category=a,b" gives [a, b]. A missing parameter gives
                                        // an empty list and nothing is launched. An empty value
                                        // still yields one empty entry.
                                        ArrayList<String> categories = category == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(category.split(",")));
                                        if (search != null && !TextUtils.isEmpty(search) && !categories.isEmpty()) {
                                            deepLinkFragment.pendingUri = null;
                                            ShopCartHelper.launchPlpFromAppLink(activity, categories);
                                        }
                                    } catch (UnsupportedEncodingException e) {
                                        NetworkHelper.logDebug("deepLinkNavigationWithNativeType", "d", e.toString());
                                    }
                                }
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkGamification))) {
                                // Stores the landing flow and location, using the deep-link URI
                                // when present and otherwise the link itself, then starts login.
                                // The cast requires the host to be a Home.
                                AppPreferences.putPlainStringValue(AppContextHolder.appContext, "gamificationLandingFlow", "External");
                                if (TelreZaNavigator.getDeepLinkUri(activity) != null)
                                    AppPreferences.putPlainStringValue(AppContextHolder.appContext, "gamification_location", TelreZaNavigator.getDeepLinkUri(activity).toString());
                                else
                                    AppPreferences.putPlainStringValue(AppContextHolder.appContext, "gamification_location", linkURL);

                                ((Home) activity).launchLogin();
                            } else if (linkURL.contains(activity.getString(R.string.deepLinkMoreMenu))) {
                                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackHamburgerMenu((Home) activity, campaignKey);
                                ((Home) activity).launchSignUp();
                            } else if (linkURL.contains(activity.getString(R.string.shop_pdp))) {
                                // When a deep-link uri exists it replaces linkURL for parsing.
                                // "...?brand=abc&refURL=%2Fhome" opens "abc" with ref "/home".
                                // Without "brand=", "shop/p/123?refURL=%2Fa" opens "123" with ref
                                // "/a".
                                if (TelreZaNavigator.getDeepLinkUri(activity) != null)
                                    linkURL = TelreZaNavigator.getDeepLinkUri(activity).toString();
                                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackHomeScreen(activity, campaignKey);
                                String refUrl = "";
                                if (linkURL.contains("brand=")) {
                                    String[] brandAndUpc = linkURL.split("brand=");
                                    String[] splitAndRefUrl = brandAndUpc[1].split("&");
                                    if (linkURL.contains("refURL")) {
                                        // refUrl takes everything after "refURL=", including any
                                        // later parameters. "...refURL=%2Fhome&x=1" yields
                                        // "/home&x=1" because only %2F is decoded.
                                        refUrl = linkURL.split("refURL=")[1];
                                    }
                                    ShopUtils.openShopUrl(activity, splitAndRefUrl[0], refUrl.replace("%2F", "/"));
                                } else {
                                    // The product id is the last path segment with "&" and "?"
                                    // removed. When refURL is present, only the part before it is
                                    // split.
                                    String[] splitUrl = linkURL.split("/");
                                    if (linkURL.contains("refURL")) {
                                        String[] uprlAndRefurl = linkURL.split("refURL=");
                                        splitUrl = uprlAndRefurl[0].split("/");
                                        refUrl = uprlAndRefurl[1];
                                    }
                                    ShopUtils.openShopUrl(activity, splitUrl[splitUrl.length - 1].replace("&", "").replace("?", ""), refUrl.replace("%2F", "/"));
                                }
                            } else {
                                // A promo-carousel link that matched no branch is flagged so the
                                // error toast shows after cleanup.
                                unhandledDeepLink = true;
                            }
                            // Runs for every promo-carousel outcome, handled or not, so the data
                            // written into the activity intent is not read again by later
                            // deep-link lookups.
                            TelreZaNavigator.clearDeepLink(activity);
                            if (unhandledDeepLink) {
                                ShopUtils.showFavouriteErrorToast(context, context.getString(R.string.basket_native_fav_generic_error_message), false);
                            }
                        } else {
                            ShopUtils.showFavouriteErrorToast(context, context.getString(R.string.basket_native_fav_generic_error_message), false);
                        }
                    } else {
                        ShopUtils.showFavouriteErrorToast(context, context.getString(R.string.basket_native_fav_generic_error_message), false);
                    }
                }
                break;
            case "internal":
                if (criteoEnabled) {
                    var useShopDomainUrl = linkURL.contains("/") && URLUtil.isValidUrl(linkURL);
                    if (useShopDomainUrl) {
                        // A SHOP holding page, if one is stored, takes priority over opening the
                        // web URL.
                        int holdindex = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(requireActivity(), "HOLDING_PAGE_RESPONCES"));
                        if (holdindex != -1) {
                            Intent intent = new Intent();
                            LaunchIntentManager.startHoldingPage(holdindex, getActivity(), intent);
                        } else {
                            ShopUtils.openWebUrl(linkURL, getActivity());
                        }
                    } else {
                        // A SHOP_CEP holding page takes priority here. Without one, a fallback
                        // product opens the element's imageAltText as a web page, but only when
                        // that text is a valid URL containing "/". Otherwise nothing opens.
                        int holdIndex = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", AppPreferences.getStringOrNull(requireActivity(), "HOLDING_PAGE_RESPONCES"));
                        Intent intent = new Intent();
                        if (holdIndex != -1) {
                            LaunchIntentManager.startHoldingPage(holdIndex, getActivity(), intent);
                        } else {
                            if (ShopUtils.isFallbackProduct(getActivity(), linkURL)) {
                                String url = "";
                                if (aemElement.elements.imageAltText != null && aemElement.elements.imageAltText.value != null && !TextUtils.isEmpty(aemElement.elements.imageAltText.value)) {
                                    url = aemElement.elements.imageAltText.value;
                                }
                                if (!TextUtils.isEmpty(url) && url.contains("/") && URLUtil.isValidUrl(url)) {
                                    openWebPage(context, url, "");
                                }
                            } else {
                                ShopUtils.openNativeProductDetails(linkURL);
                            }
                        }
                    }
                } else {
                    // With Criteo off, every internal link opens in the shared web screen, using
                    // titleValue as the header when it was built.
                    openWebPage(context, linkURL, titleValue);
                }
                break;
        }
    }


    /**
     * Returns null when the fragment is not added, because the child fragment manager is not
     * available before attachment.
     */
    public final Fragment findFragmentByTag2(String tag) {
        if (isAdded()) {
            return getChildFragmentManager().findFragmentByTag(tag);
        }
        return null;
    }

    /**
     * Returns null before onViewCreated. Otherwise it delegates to toLayoutParams, which
     * subclasses may override.
     */
    public final FrameLayout.LayoutParams getRootLayoutParams() {
        if (rootView == null) return null;
        return toLayoutParams(rootView);
    }

    /**
     * Returns the params only when they are FrameLayout.LayoutParams, and null for any other
     * params type or when there are none.
     */
    public FrameLayout.LayoutParams toLayoutParams(View view) {
        if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) view.getLayoutParams();
        }

        return null;
    }

    /**
     * Returns either the plain String or a GlideUrl with headers. The header is added only when
     * isHoldingBypass is "true" in any case.
     */
    public final Object wrapWithBypass(String rawUrl) {
        // A missing flag, or any value other than "true", returns the URL unchanged. When set, the
        // header value is read from the same Shop config group.
        var isHoldingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
        if (isHoldingBypass != null && isHoldingBypass.equalsIgnoreCase("true")) {
            var headeBuilder = new LazyHeaders.Builder();
            headeBuilder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Value"));
            var headers = headeBuilder.build();
            return new GlideUrl(rawUrl, headers);
        } else return rawUrl;
    }

    /**
     * True only when the host is a Home, the activity is alive, and this fragment's lifecycle is
     * STARTED or RESUMED.
     */
    public final boolean isOnHomeAndStarted() {
        return (getActivity() instanceof Home) && isActivityAlive()
                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * Opens the shared native web screen with the cart, favourite and home icons hidden. Any
     * exception while building or starting it, such as a missing activity, shows a short toast
     * instead.
     */
    public final void openWebPage(Context context, String linkURL, String titleValue) {
        try {
            Intent intent = new Intent();
            if (titleValue != null) {
                intent.putExtra("HEADER_TEXT", titleValue);
            }
            intent.putExtra("COOKIE_DOMAIN", linkURL);
            intent.putExtra("IS_CART_ICON_VISIBLE", false);
            intent.putExtra("IS_FAVOURITE_VISIBLE", false);
            intent.putExtra("IS_HOME_ICON_VISIBLE", false);
            Intent webIntent = LaunchIntentManager.createCommonNativeWebIntent(getContext(), intent);
            context.startActivity(webIntent);

        } catch (Exception e) {
            Toast.makeText(context, "Error in loading web page", Toast.LENGTH_SHORT).show();
        }
    }
}
