/*
 * Sends the user from the home screen to feature screens: offers, the card, advice, appointment
 * booking, web pages, search, shop, prescriptions and the store locator. Many of the open methods
 * first look up a holding-page index for a feature key in the saved "HOLDING_PAGE_RESPONCES"
 * preference, and when the index is not -1 they launch that holding page instead of the feature.
 * Most methods that need a network show an alert when offline, and its Try again button calls the
 * same method again with the same arguments. The shared flowCode field keeps the latest lookup
 * result. The static finishAfterAction flag, read by finishIfRequested and passed to the shop
 * helper, decides whether the host activity closes after a launch.
 */
package app.home.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.nornenix.flagship.android.app.ui.inbox.activity.InboxMessagesLandingActivity;
import com.nornenix.flagship.android.app.ui.onboarding.activity.PhotoOnBoardingActivity;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.widget.MyOfferBadgeIcon;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.calberel.android.application.offers.viewmodel.BaseViewModel;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.cui.util.PushNotificationHelper;
import app.appstate.NetworkHelper;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.shop.ShopNavigator;
import app.shop.TaggstarHelper;

import java.util.HashMap;

public final class HomeNavigator extends BaseViewModel {

    /**
     * Time from SystemClock.elapsedRealtime, in milliseconds, of the last openStoreLocator call
     * that passed the two-second window; the retry lambda resets it to 0.
     */
    public long lastClickTime = 0;
    public boolean isNavigating = false;
    public final Activity activity;
    /**
     * Static, so one value is shared by every HomeNavigator instance; it starts false, and then no
     * launch closes the host activity.
     */
    public static boolean finishAfterAction = false;
    /**
     * Overwritten by each holding-page lookup, so it holds only the index from the most recent
     * open call.
     */
    public int flowCode;
    /**
     * The same object as activity, kept under the AppCompatActivity type for the alert dialogs and
     * the string lookups.
     */
    public final AppCompatActivity appCompatActivity;

    /**
     * The cast throws ClassCastException when the activity is not an AppCompatActivity, so only
     * such activities can host this navigator.
     */
    public HomeNavigator(Activity activity) {
        this.activity = activity;
        appCompatActivity = (AppCompatActivity) activity;
    }

    /**
     * Static and needs no instance; the extras mark the launch as coming from a deep link with the
     * given path, and the value from the "Ntv Inbox" timer travels as BTT_TIMER.
     */
    public static void openInbox(Context context, String deepLinkPath) {
        Intent intent = new Intent(context, InboxMessagesLandingActivity.class);
        intent.putExtra("Is_From_DeepLink", "Yes");
        intent.putExtra("DeepLink_Path", deepLinkPath);
        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Inbox"));
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, because the analytics call casts it before the onboarding
     * screen starts.
     */
    public static void openPhotoOnBoarding(Context context, String pageName) {
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackHomePhoto((Activity) context, pageName);
        Intent intent = new Intent(context, PhotoOnBoardingActivity.class);
        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Photo"));
        context.startActivity(intent);
    }

    /**
     * Always finishes the constructor's activity, even when a method was given a different
     * activity to navigate from.
     */
    public final void finishIfRequested() {
        if (finishAfterAction) {
            appCompatActivity.finish();
        }
    }

    /**
     * Does nothing when the IS_OFFER_ENABLED boolean resource is false. Otherwise it selects tab
     * 1, tracks the page, hides the badge, and hands off to openOffersFromView.
     */
    public final void openMyOffers(final View view, String pageName) {
        if (view.getResources().getBoolean(R.bool.IS_OFFER_ENABLED)) {
            NavigationState.setSelectedTab(1);
            Intent intent = new Intent();
            intent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 15);
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackOffers((Activity) view.getContext(), pageName);
            // findViewById searches the clicked view and its children; the badge is hidden only if
            // it is found there and is a MyOfferBadgeIcon, and its animation is cleared before it
            // is set to GONE.
            View badgeView = view.findViewById(R.id.badge);
            if (badgeView instanceof MyOfferBadgeIcon) {
                MyOfferBadgeIcon button = (MyOfferBadgeIcon) badgeView;
                button.clearAnimation();
                button.setVisibility(View.GONE);
            }
            openOffersFromView(view);
        }
    }

    /**
     * The analytics call runs before the holding-page check, so it is recorded even when a holding
     * page replaces the card screen.
     */
    public final void openTelreZa(final View view, String pageName) {
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackMyCards((Activity) view.getContext(), pageName);

        // A non-negative index for "ADVANTAGE_CARD" means a holding page, titled with the add-card
        // string, is shown in place of the card flow.
        flowCode = HoldingPageUtils.findHoldingPageIndex("ADVANTAGE_CARD", AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES"));
        if (flowCode != -1) {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", activity.getString(R.string.title_add_advantage_card));
            LaunchIntentManager.startHoldingPage(flowCode, activity, intent);
        } else {
            // The push event is sent only when no holding page is configured for the card.
            PushNotificationHelper.trackPushEvent(activity.getString(R.string.urban_airship_event_home_screen_ad_card));

            Intent intent = new Intent();
            intent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 14);

            // finishIfRequested runs right after this call, whichever branch openTelreZaFromView
            // took, including the one that only shows the offline alert.
            openTelreZaFromView(view, pageName);
            finishIfRequested();
        }
    }

    /**
     * The activity parameter hides the field, so the lookup, the holding page and the route all
     * use the given activity, while finishIfRequested closes the constructor's activity.
     */
    public final void openAdvice(Activity activity, String pageName) {
        // "SHOP_CEP" is also the key that openPrescriptions looks up, so one holding-page entry
        // blocks both advice and prescriptions.
        flowCode = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES"));
        if (flowCode != -1) {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", activity.getString(R.string.advice_title));
            LaunchIntentManager.startHoldingPage(flowCode, activity, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("title", pageName);
            intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Advice & Inspiration"));
            TelreZaNavigator.copyDeepLinkTo(activity, intent);
            LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_advice_landing_activity), intent);
            finishIfRequested();
        }
    }

    /**
     * With no holding page for "SHOP_APPMNT", the booking web screen opens for a signed-in user
     * and the login screen opens for anyone else.
     */
    public final void openAppointment(String pageName) {
        flowCode = HoldingPageUtils.findHoldingPageIndex("SHOP_APPMNT", AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES"));
        if (flowCode != -1) {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", "Appointment booking");
            LaunchIntentManager.startHoldingPage(flowCode, activity, intent);
        } else {
            // The flag is stored before the session and network checks, so it is already true when
            // the offline alert or the login screen appears.
            AppPreferences.putBooleanValue(activity, "coming_back_to_appoinment", true);
            String cookieDomain = androidx.compose.animation.b_2.joinStrings("Appointment", "Web_URL", new StringBuilder(),
                    "Appointment", "Appointment_CMC");
            Intent intent = new Intent();
            // With an active session the booking web screen needs a network connection; its Try
            // again button reruns the whole method, the holding-page lookup included.
            if (LoginManager.hasActiveSession()) {
                if (!NetworkHelper.isNetworkConnected(activity)) {
                    Alert.showDialog(appCompatActivity, "", activity.getString(R.string.common_ui_alert_InternetConnection), activity.getString(R.string.alert_button_try_again),
                            (dialog, which) -> openAppointment(pageName), activity.getString(R.string.alert_button_close), new AlertDismissListener());
                } else {
                    // The appointment is tracked only here, when a signed-in user is online and
                    // the web screen is about to start.
                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackAppointmentHome(activity, pageName);
                    intent.putExtra("HEADER_TEXT", "Appointment booking");
                    intent.putExtra("COOKIE_DOMAIN", cookieDomain);
                    intent.putExtra("IS_CART_ICON_VISIBLE", true);
                    intent.putExtra("IS_FAVOURITE_VISIBLE", false);
                    intent.putExtra("IS_HOME_ICON_VISIBLE", true);
                    intent.putExtra("IS_FROM_APPOINTMENT", true);
                    activity.startActivity(LaunchIntentManager.createCommonNativeWebIntent(activity, intent));
                }
            } else {
                // Without a session the login screen gets the same header and cookie domain, plus
                // the continue-as-guest flag, and no network check is made here.
                intent.putExtra("HEADER_TEXT", "Appointment booking");
                intent.putExtra("COOKIE_DOMAIN", cookieDomain);
                intent.putExtra(LoginManager.loginContinueAsGuestKey, true);
                intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Login"));
                LaunchIntentManager.startLoginDebounced(activity, intent);
            }
        }
    }

    /**
     * headerText must not be null, because equalsIgnoreCase is called on it. The
     * "coming_back_to_appoinment" flag is set before the network check, so it is stored even when
     * the offline alert is shown.
     */
    public final void openWebPage(String headerText, String cookieDomain, boolean isCartIconVisible, boolean isFavouriteVisible, boolean isFromOrderHistory, boolean isFromRegistration) {
        AppPreferences.putBooleanValue(activity, "coming_back_to_appoinment", true);
        if (!NetworkHelper.isNetworkConnected(activity)) {
            Alert.showDialog(appCompatActivity, "", activity.getString(R.string.common_ui_alert_InternetConnection), activity.getString(R.string.alert_button_try_again),
                    (dialog, which) -> openWebPage(headerText, cookieDomain, isCartIconVisible, isFavouriteVisible, isFromOrderHistory, isFromRegistration)
                    , activity.getString(R.string.alert_button_close), new AlertDismissListener());
        } else {
            Intent intent = new Intent();
            // SHOW_SEARCH_BAR is added only when the header matches one of the two favourites
            // strings, ignoring case; for any other header the extra is left out.
            if (headerText.equalsIgnoreCase(activity.getString(R.string.hamburger_my_favourites)) || headerText.equalsIgnoreCase(activity.getString(R.string.hamburger_favourites))) {
                intent.putExtra("SHOW_SEARCH_BAR", true);
            }
            intent.putExtra("HEADER_TEXT", headerText);
            intent.putExtra("COOKIE_DOMAIN", cookieDomain);
            intent.putExtra("IS_CART_ICON_VISIBLE", isCartIconVisible);
            intent.putExtra("IS_FAVOURITE_VISIBLE", isFavouriteVisible);
            // Unlike the other visibility extras, the home icon is not a parameter and is always
            // true.
            intent.putExtra("IS_HOME_ICON_VISIBLE", true);
            intent.putExtra("IS_FROM_ORDER_HISTORY", isFromOrderHistory);
            intent.putExtra("IS_FROM_REGISTRATION", isFromRegistration);
            activity.startActivity(LaunchIntentManager.createCommonNativeWebIntent(activity, intent));
        }
    }

    /**
     * Tab 1 is selected before the branch, and again on every Try again. This method never calls
     * finishIfRequested itself.
     */
    public final void openTelreZaFromView(final View v, String pageName) {
        NavigationState.setSelectedTab(1);

        // When CommonUtils.cardNumber() returns null or empty, the onboarding route with flow 14 is shown; this needs
        // a network connection. Otherwise the card screen or the one-time tutorial is shown.
        if (TextUtils.isEmpty(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber())) {
            // Connectivity is checked with the view's context, while the alert is shown on the
            // constructor's activity.
            if (!NetworkHelper.isNetworkConnected(v.getContext())) {
                Alert.showDialog(appCompatActivity, "", activity.getString(R.string.common_ui_alert_InternetConnection), activity.getString(R.string.alert_button_try_again),
                        (dialog, which) -> openTelreZaFromView(v, pageName)
                        , activity.getString(R.string.alert_button_close), new AlertDismissListener());
            } else {
                // Flow 14 is the onboarding flow for the card; openOffersFromView uses flow 15 for
                // the same route.
                Intent showAdvCardIntent = TelreZaOnBoardingActivity.createFlowIntent(14);
                TelreZaNavigator.copyDeepLinkTo(appCompatActivity, showAdvCardIntent);
                showAdvCardIntent.putExtra("isFromISMCard", false);
                showAdvCardIntent.putExtra("isFromHome", true);

                LaunchIntentManager.navigateToRoute(v.getContext(),
                        v.getContext().getString(R.string.route_advantage_card_on_boarding), showAdvCardIntent);
            }
        } else {
            // The path stays empty when the activity has no deep link URI, and only a deep link
            // can lead to the direct-to-card branch.
            String offerRedirectPath = "";
            Uri uriData = TelreZaNavigator.getDeepLinkUri((Activity) v.getContext());
            if (uriData != null)
                offerRedirectPath = uriData.getPath();
            // A deep link whose path ends with either card suffix goes straight to the card screen
            // and skips the tutorial check.
            if (!offerRedirectPath.endsWith(appCompatActivity.getString(R.string.deepLinkAddMyCard)) &&
                    !offerRedirectPath.endsWith(appCompatActivity.getString(R.string.deepLinkMyAdvCard))) {
                // The tutorial flag is saved as true before the route starts, so the tutorial
                // shows once and every later tap reaches the card screen; the offers flows read
                // and write the same key.
                if (!AppPreferences.getBooleanValue(v.getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE")) {
                    AppPreferences.putBooleanValue(v.getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE", true);
                    LaunchIntentManager.navigateToRoute(v.getContext(), v.getContext().getString(R.string.route_myoffer_tutorial_activity), new Intent());
                } else {
                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackShowCardHome((Activity) v.getContext());
                    Intent showAdvCardIntent = new Intent();
                    showAdvCardIntent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 14);
                    LaunchIntentManager.navigateToRoute(v.getContext(),
                            v.getContext().getString(R.string.route_advantage_card_activity), showAdvCardIntent);
                }
            } else {
                Intent showAdvCardIntent = new Intent();
                showAdvCardIntent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 14);
                LaunchIntentManager.navigateToRoute(v.getContext(),
                        v.getContext().getString(R.string.route_advantage_card_activity), showAdvCardIntent);
            }
        }
    }

    /**
     * Same flow as openTelreZaFromView, with the given activity supplying the context.
     * Dialog texts still come from the constructor's activity.
     */
    public final void openTelreZaFromActivity(final Activity activity, String pageName) {
        NavigationState.setSelectedTab(1);

        // The card number is held in a local here, but the same empty-or-null test as in
        // openTelreZaFromView picks the onboarding branch.
        String userId = com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber();
        if (TextUtils.isEmpty(userId)) {
            if (!NetworkHelper.isNetworkConnected(activity)) {
                // The retry lambda keeps the given activity, so Try again repeats the flow from
                // that same activity.
                Alert.showDialog(appCompatActivity, "", this.activity.getString(R.string.common_ui_alert_InternetConnection), this.activity.getString(R.string.alert_button_try_again),
                        (dialog, which) -> openTelreZaFromActivity(activity, pageName)
                        , this.activity.getString(R.string.alert_button_close), new AlertDismissListener());
            } else {
                Intent showAdvCardIntent = TelreZaOnBoardingActivity.createFlowIntent(14);
                // The onboarding intent copies the deep link of the constructor's activity, while
                // the card branch below reads the deep link from the given activity.
                TelreZaNavigator.copyDeepLinkTo(appCompatActivity, showAdvCardIntent);
                showAdvCardIntent.putExtra("isFromISMCard", false);
                showAdvCardIntent.putExtra("isFromHome", true);

                LaunchIntentManager.navigateToRoute(activity,
                        activity.getString(R.string.route_advantage_card_on_boarding), showAdvCardIntent);
            }
        } else {
            String offerRedirectPath = "";
            Uri uriData = TelreZaNavigator.getDeepLinkUri(activity);
            if (null != uriData)
                offerRedirectPath = uriData.getPath();
            if (!offerRedirectPath.endsWith(appCompatActivity.getString(R.string.deepLinkAddMyCard)) &&
                    !offerRedirectPath.endsWith(appCompatActivity.getString(R.string.deepLinkMyAdvCard))) {
                // This shares the one-time tutorial key with the view-based flow and with both
                // offers flows.
                if (!AppPreferences.getBooleanValue(activity, "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE")) {
                    AppPreferences.putBooleanValue(activity, "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE", true);
                    LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_myoffer_tutorial_activity), new Intent());
                } else {
                    com.belritra.datacapture.core.internal.sdk.extensions.Analytics.trackShowCardHome(activity);
                    Intent showAdvCardIntent = new Intent();
                    showAdvCardIntent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 14);
                    LaunchIntentManager.navigateToRoute(activity,
                            activity.getString(R.string.route_advantage_card_activity), showAdvCardIntent);
                }
            } else {
                Intent showAdvCardIntent = new Intent();
                showAdvCardIntent.putExtra("GET_FLOW_FOR_ADVANTAGE_CARD", 14);
                LaunchIntentManager.navigateToRoute(activity,
                        activity.getString(R.string.route_advantage_card_activity), showAdvCardIntent);
            }
        }
    }

    /**
     * Uses the given activity for the network check, the alert and its strings; only the tracked
     * page name comes from the constructor's activity.
     */
    public final void openSearch(Activity context) {
        if (!NetworkHelper.isNetworkConnected(context)) {
            Alert.showDialog(context, "", context.getString(R.string.common_ui_alert_InternetConnection),
                    context.getString(R.string.alert_button_try_again), (dialog, which) -> openSearch(context)
                    , context.getString(R.string.alert_button_close), new SearchDismissListener());
        } else {
            com.android.volley.toolbox.LogAndTrack.trackPage(appCompatActivity.getString(R.string.omnitureSearchHomeScreen), null, null, null);
            // Opens the shop categories with both flags true, where openShop passes false for
            // both, and passes the shared finishAfterAction flag along.
            ShopCartHelper.openShopCategories(context, true, true, finishAfterAction);
        }
    }

    public final void openOffersFromView(final View v) {
        // Unlike openTelreZaFromView, the offers holding page is checked before the CommonUtils.cardNumber()
        // check. A holding page therefore wins even for an empty result.
        flowCode = HoldingPageUtils.findHoldingPageIndex("OFFERS", AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES"));
        if (flowCode != -1) {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", activity.getString(R.string.my_offers_summary_activity_tag));
            LaunchIntentManager.startHoldingPage(flowCode, activity, intent);
        } else {
            // This card check runs only when no "OFFERS" holding page is configured.
            String userId = com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber();
            if (TextUtils.isEmpty(userId)) {
                if (!NetworkHelper.isNetworkConnected(v.getContext())) {
                    Alert.showDialog(appCompatActivity, "", activity.getString(R.string.common_ui_alert_InternetConnection),
                            activity.getString(R.string.alert_button_try_again), (dialog, which) -> openOffersFromView(v),
                            activity.getString(R.string.alert_button_close), new AlertDismissListener());
                } else {
                    // Flow 15 with isFromISMCard false; unlike the card onboarding, no isFromHome
                    // extra is added.
                    Intent intent = TelreZaOnBoardingActivity.createFlowIntent(15);
                    TelreZaNavigator.copyDeepLinkTo(appCompatActivity, intent);
                    intent.putExtra("isFromISMCard", false);
                    LaunchIntentManager.navigateToRoute(v.getContext(), v.getContext().getString(R.string.route_advantage_card_on_boarding), intent);
                }
            } else if (!AppPreferences.getBooleanValue(v.getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE")) {
                AppPreferences.putBooleanValue(v.getContext(), "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE", true);
                LaunchIntentManager.navigateToRoute(v.getContext(), v.getContext().getString(R.string.route_myoffer_tutorial_activity), new Intent());
            } else {
                // Only the offer-list branch closes the host activity; the tutorial and onboarding
                // routes leave it open.
                Intent intent = new Intent();
                intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Offer List"));
                intent.putExtra("isFromHome", true);
                TelreZaNavigator.copyDeepLinkTo(appCompatActivity, intent);
                LaunchIntentManager.navigateToRoute(v.getContext(), v.getContext().getString(R.string.route_offer_list_activity), intent);
                finishIfRequested();
            }
        }
    }

    /**
     * The lookup and the holding page use the constructor's activity, while the network check and
     * the routes use the given activity.
     */
    public final void openOffersFromActivity(final Activity activity) {
        flowCode = HoldingPageUtils.findHoldingPageIndex("OFFERS", AppPreferences.getStringOrNull(this.activity, "HOLDING_PAGE_RESPONCES"));
        if (flowCode != -1) {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", this.activity.getString(R.string.my_offers_summary_activity_tag));
            LaunchIntentManager.startHoldingPage(flowCode, this.activity, intent);
        } else {
            String userId = com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber();
            if (TextUtils.isEmpty(userId)) {
                if (!NetworkHelper.isNetworkConnected(activity)) {
                    // The alert shows on the constructor's activity, but Try again repeats the
                    // flow with the given activity.
                    Alert.showDialog(appCompatActivity, "", this.activity.getString(R.string.common_ui_alert_InternetConnection),
                            this.activity.getString(R.string.alert_button_try_again), (dialog, which) -> openOffersFromActivity(activity),
                            this.activity.getString(R.string.alert_button_close), new AlertDismissListener());
                } else {
                    Intent intent = TelreZaOnBoardingActivity.createFlowIntent(15);
                    TelreZaNavigator.copyDeepLinkTo(appCompatActivity, intent);
                    intent.putExtra("isFromISMCard", false);
                    LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_advantage_card_on_boarding), intent);
                }
            } else if (!AppPreferences.getBooleanValue(activity, "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE")) {
                AppPreferences.putBooleanValue(activity, "IS_USER_VIEWED_OFFER_TUTORIAL_PAGE", true);
                LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_myoffer_tutorial_activity), new Intent());
            } else {
                Intent intent = new Intent();
                intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Offer List"));
                intent.putExtra("isFromHome", true);
                TelreZaNavigator.copyDeepLinkTo(appCompatActivity, intent);
                LaunchIntentManager.navigateToRoute(activity, activity.getString(R.string.route_offer_list_activity), intent);
                finishIfRequested();
            }
        }
    }

    /**
     * The context must be an Activity, because copyDeepLinkTo casts it. The lookup uses this
     * context, not the field.
     */
    public final void openPrescriptions(final Context context, String label, boolean isRoiPrescriptionRequired) {
        // This shares the "SHOP_CEP" key with openAdvice, so one holding page covers both screens.
        flowCode = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", AppPreferences.getStringOrNull(context, "HOLDING_PAGE_RESPONCES"));
        if (flowCode != -1) {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", context.getString(R.string.health_pharmacy_title));
            LaunchIntentManager.startHoldingPage(flowCode, context, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("IS_ROI_PRESCRIPTION_REQUIRED", isRoiPrescriptionRequired);
            intent.putExtra("label", label);
            intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Prescriptions Testing"));
            TelreZaNavigator.copyDeepLinkTo((Activity) context, intent);
            LaunchIntentManager.navigateToRoute(context, context.getString(R.string.route_pharmacy_health_landing_activity), intent);
            // Tracking and the push tag run only after the pharmacy route starts, never when a
            // holding page is shown.
            com.android.volley.toolbox.LogAndTrack.trackPage(appCompatActivity.getString(R.string.bootsOmnitureHealthAndPharmacy), null, null, null);
            PushNotificationHelper.addNotificationTag(appCompatActivity.getString(R.string.urbanAirshipHealthAdPharmacy));
            finishIfRequested();
        }
    }

    /**
     * A null activity returns at once, before any tracking.
     */
    public final void openShop(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) {
            return;
        }
        HashMap map = new HashMap<>();
        // Tracking and the push tag run before the network check, so an offline tap is still
        // recorded.
        map.put("homescreen_icon", fragmentActivity.getString(R.string.omnitureShopEvarString));
        com.android.volley.toolbox.LogAndTrack.trackPage(fragmentActivity.getString(R.string.omnitureShopHomeScreen), null, map, null);
        PushNotificationHelper.addNotificationTag(fragmentActivity.getString(R.string.bootsOmnitureShop));
        if (!NetworkHelper.isNetworkConnected(fragmentActivity)) {
            Alert.showDialog(fragmentActivity, "", fragmentActivity.getString(R.string.common_ui_alert_InternetConnection),
                    fragmentActivity.getString(R.string.alert_button_try_again), new PositionClickListener(this, fragmentActivity), fragmentActivity.getString(R.string.alert_button_close), new DismissClickListener());
        } else {
            // Unlike openSearch, both flags passed here are false.
            ShopCartHelper.openShopCategories(fragmentActivity, false, false, finishAfterAction);
        }
    }

    /**
     * Example: an accepted tap at 10,000 ms stores 10,000; a tap at 11,500 gives 1,500, which is
     * below 2,000 and is ignored; a tap at 12,100 gives 2,100 and runs.
     */
    public final void openStoreLocator(final Context context, String campaignNo) {
        // Ignore taps that come within two seconds of the previous one
        long existingTime = SystemClock.elapsedRealtime();
        if ((existingTime - lastClickTime) < 2000) {
            return;
        }
        // The timestamp is stored before the network check. A Try again press from the offline
        // dialog clears it first, so the retry is not dropped by this window.
        lastClickTime = SystemClock.elapsedRealtime();
        if (!NetworkHelper.isNetworkConnected(context)) {
            Alert.showDialog(appCompatActivity, "", context.getString(R.string.common_ui_alert_InternetConnection),
                    context.getString(R.string.alert_button_try_again), (dialog, which) -> {
                        lastClickTime = 0;
                        openStoreLocator(context, campaignNo);
                    }
                    , context.getString(R.string.alert_button_close), new StoreLocatorDismissListener());
        } else {
            // Unlike the other holding-page flows, this lookup runs only after the network check
            // has passed.
            flowCode = HoldingPageUtils.findHoldingPageIndex("STORE_LOCATOR", AppPreferences.getStringOrNull(context, "HOLDING_PAGE_RESPONCES"));
            if (flowCode != -1) {
                Intent intent = new Intent();
                intent.putExtra("HEADER_TEXT", context.getString(R.string.store_locator));
                LaunchIntentManager.startHoldingPage(flowCode, context, intent);
            } else {
                // An empty array means no permission is missing, and the locator opens; any
                // missing permission leads to a permission request instead.
                String[] permissions = com.adobe.marketing.mobile.PermissionUtils.missingGroupPermissions(4, context);
                // The cast needs the context to be an Activity for the string lookups, the launch
                // and the permission request.
                Activity activity = (Activity) context;

                HashMap map = new HashMap<>();
                String value = activity.getString(R.string.omnitureStoreLocatorEvarVal);
                // A non-empty campaign number is tracked under "&&campaign" in place of the
                // home-screen icon value; the map never holds both.
                if (!TextUtils.isEmpty(campaignNo)) {
                    map.put("&&campaign", campaignNo);
                } else {
                    map.put("homescreen_icon", value);
                }
                com.android.volley.toolbox.LogAndTrack.trackPage(activity.getString(R.string.omnitureStoreLocatorHomeScreen), null, map, null);

                if (permissions.length == 0) {
                    flowCode = HoldingPageUtils.findHoldingPageIndex("STORE_LOCATOR", AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES"));
                    if (flowCode != -1) {
                        Intent intent = new Intent();
                        intent.putExtra("HEADER_TEXT", activity.getString(R.string.store_locator));
                        LaunchIntentManager.startHoldingPage(flowCode, activity, intent);
                    } else {
                        Intent intent = new Intent();
                        TelreZaNavigator.copyDeepLinkTo(activity, intent);
                        TaggstarHelper.openStoreLocator(activity, intent);
                        // The host activity closes only after the store locator itself opens.
                        finishIfRequested();
                    }
                } else {
                    // Android sends the user's answer, with request code 4, to this activity's
                    // onRequestPermissionsResult; the locator is not opened here.
                    ActivityCompat.requestPermissions(activity, permissions, 4);
                }
            }
        }
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to its HomeNavigator;
     * pressing Close only dismisses the alert, with no retry.
     */
    public final class AlertDismissListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
