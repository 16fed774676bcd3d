/*
 * Shows the shopping basket inside a bottom-navigation screen and sends the user on to checkout,
 * login or the empty-basket screen. Loading shows a dialog, runs syncBasketMx, then fetches the
 * basket with checkoutBasket. basketResponseCallback hands the result to bindBasket, which either
 * opens the empty-basket screen or fills one ConcatAdapter with rows for messages, delivery
 * summary, items, optional recommendations and the checkout button. The adapters call back through
 * basketListener to rebind, report errors and start checkout. A session-expiry broadcast receiver
 * and an app-foreground listener can restart the load; both are registered in onCreate and on
 * return from checkout, and removed before leaving for checkout and in onDestroy.
 */
package com.nornenix.flagship.android.application.ui.nativebasket.activity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ShopForegroundBackgroundTester;
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopWebActivity;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.model.GetFavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LocalFavouriteCacheItems;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarExperience;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitor;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.FeedbackHelper;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.app.utils.SpanUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsDetails;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.nativebasket.model.BasketMessage;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.BasketProductLineInformationMessages;
import com.nornenix.flagship.android.application.nativebasket.model.BasketSyncMxResponse;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendResponse;
import com.nornenix.flagship.android.application.nativebasket.model.recommended.BasketRecommendedProducts;
import com.nornenix.flagship.android.application.nativebasket.model.taggstar.BasketTaggStarVisitRequest;
import com.nornenix.flagship.android.application.nativebasket.model.taggstar.BasketTaggStarVisitResponse;
import com.nornenix.flagship.android.application.nativebasket.model.taggstar.TaggStarBasket;
import com.nornenix.flagship.android.application.nativebasket.model.taggstar.TaggStarBasketLineItem;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.cui.util.NavigationState;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;

import t0.AnalyticsTracker;
import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import app.basket.ui.BasketCheckoutAdapter;
import app.basket.ui.BasketDeliveryAdapter;
import app.basket.ui.BasketItemsAdapter;
import app.basket.ui.BasketMessagesAdapter;
import app.basket.ui.RecommendedSectionAdapter;
import app.basket.ui.RemoveMessageRunnable;
import basketcallback.RecommendCallback;
import app.basket.favourite.BasketHelper;
import app.basket.listener.BasketActivityHandle;
import listener.BasketHostListener;
import app.checkout2.BasketManager;
import app.checkout2.BasketTaggStarVisitCallback;
import app.basket.listeners.BasketDialogClickListener;
import app.basket.listeners.BasketRecyclerScrollListener;
import app.basket.listeners.BasketScrollListener;
import app.basket.listeners.DialogButtonListener;
import app.basket.listeners.KeyboardDismissTouchListener;
import app.ui.BottomNavActivity;
import app.cookie.CookieUtils;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.navigation.ActivityLifecycleTracker;
import app.storelocator.network.RequestHelper;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.shop.TaggstarHelper;

import de.greenrobot.event.EventBus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activity is the click listener for the tv_login and tv_register views and for its bottom
 * navigation items.
 */
public class ShopBasketActivity extends BottomNavActivity implements View.OnClickListener, BasketActivityHandle {

    /**
     * Static, so every instance shares this one flag; it starts true and onResume sets it true
     * again.
     */
    public static boolean resumed = true;
    /**
     * bindBasket sets the row order as messages, summary, items, recommendations when enabled,
     * then the checkout adapter. Index 3 therefore falls just before the checkout adapter whenever
     * recommendations are added again.
     */
    public final ConcatAdapter concatAdapter = new ConcatAdapter();
    /**
     * A shared singleton. initSession shows its dialog and hideProgress dismisses it, so these
     * calls affect one dialog across the screen.
     */
    public final LoadingDialogManager sessionHelper = LoadingDialogManager.getInstance();
    /**
     * Holds the red toasts and spacer views added by showMessageToast. onResume empties it before
     * a reload so old errors do not pile up.
     */
    public LinearLayoutCompat messageContainer;
    private List<BasketRecommendedProducts> recommendedProductsList = new ArrayList<>();
    public ConstraintLayout basketContentLayout;
    public RecyclerView basketItemsList;
    public ConstraintLayout emptyListLayout;
    public BasketItemsAdapter basketAdapter;
    public BasketDeliveryAdapter summaryAdapter;
    public BasketCheckoutAdapter itemsAdapter;
    public BasketMessagesAdapter messagesAdapter;
    public RecommendedSectionAdapter recommendationsAdapter;
    public BottomNavigationView bottomNavigation;
    public GetFavouriteResponse favourites = new GetFavouriteResponse();
    /**
     * When set, bindBasket posts scrollToPendingProduct after binding; that method clears this
     * flag only while pendingLabel is non-blank.
     */
    public boolean pendingScroll = false;
    public BasketOrderItem orderItem = null;
    public String pendingLabel = "";
    /**
     * Both are cleared and rebuilt on each non-empty recommendations response. This one keeps the
     * page-level onView URL of the last sponsored product seen.
     */
    public String onViewTrackingUrl = "";
    /**
     * Collects the product-level onView URLs of all sponsored recommendations, in list order.
     */
    public List<String> onViewTrackingUrls = new ArrayList<>();
    /**
     * Both flags are reset to false whenever a non-empty recommendations response arrives.
     */
    public boolean recommendationsPending = false;
    public boolean recommendationsSeen = false;
    /**
     * Recommendations also need BasketHelper.isBasketRecommendationEnabled(), and the taggStar
     * visit also needs the isTagStarEnabled config value; these fields are a second gate in front
     * of those checks.
     */
    public boolean recommendationsEnabled = true;
    public boolean taggStarEnabled = true;
    public TextView totalAmountValue;
    public TextView totalItemsValue;
    public ConstraintLayout basketUnavailableLayout;
    public ConstraintLayout basketLayout;
    public TextView loginText;
    /**
     * The details from the last bound response, possibly null; proceedToCheckout reads the loyalty
     * card's points-to-currency rate from it.
     */
    public BasketItemsDetails basketDetails = null;
    /**
     * Starts as the "BTT_TIMER" extra from the launching intent. loadRecommendations replaces it
     * with a new timer, and onResume and the recommendations callback end it.
     */
    public Timer basketTimer;
    /**
     * Set when leaving for native checkout or login after listeners were unregistered. onResume
     * checks it, registers the listeners again and clears it.
     */
    public boolean returningFromCheckout = false;

    /**
     * Runs when the app returns to the foreground, while this listener is registered. It reloads
     * only when isHoldingPageExpired() is true, a session is active, no login return is flagged,
     * and the basket cookie has expired or isGuestWithCookie holds.
     */
    public final ShopForegroundBackgroundTester.ShopForegroundListener sessionExpiryListener = new ShopForegroundBackgroundTester.ShopForegroundListener() {

        @Override
        public final void onBackground() {
        }

        @Override
        public final void onForeground() {
            if (isHoldingPageExpired()) {
                try {
                    if (LoginManager.hasActiveSession() && !ShopCartHelper.isReturningFromLogin && sessionHelper != null) {
                        RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url"));
                        String cookie = CookieUtils.getCookie(ShopBasketActivity.this);
                        boolean isGuestWithCookie = !LoginManager.hasActiveSession() && !TextUtils.isEmpty(cookie);
                        if (BasketManager.isBasketCookieExpired(ShopBasketActivity.this) || isGuestWithCookie) {
                            // Loader first, then cookies are cleared, so the sync and fetch in
                            // checkSessionAndLoad start with the cookies already cleared.
                            initSession(ShopBasketActivity.this);
                            CookieUtils.clearCookies();
                            checkSessionAndLoad();
                        }
                    }
                } catch (Exception ex) {
                    // Any exception in the check dismisses the loader so the dialog shown by
                    // initSession does not stay on screen.
                    hideProgress();
                }
            }
        }
    };

    /**
     * Receives the result of every checkoutBasket call made here: the initial load, refreshes and
     * the guest-identity retry.
     */
    public final ResponseCallback<BasketItemsResponse> basketResponseCallback = new ResponseCallback<BasketItemsResponse>() {

        @Override
        public final void onSuccess(BasketItemsResponse basketResponse) {
            // Clearing this lets onResume run its reload conditions; before the first successful
            // fetch they are skipped.
            initialLoad = false;
            // Favourites go to bindBasket only when they hold an item list, otherwise null.
            // Locally saved favourites are always passed as null from here.
            if (favourites != null && favourites.getItems() != null) {
                bindBasket(basketResponse, favourites, null);
            } else {
                bindBasket(basketResponse, null, null);
            }
        }

        @Override
        public final void onFailure(int errorCode, String errorMessage) {

            // The survey is offered on every failure, before either branch below runs.
            BasketHelper.showCsatSurvey(ShopBasketActivity.this, "NativeBasketPage");

            // For error code 12345 the points preference is set from the message. A message equal
            // to "BASKET_POINT_ENABLED", ignoring case, stores false; any other message stores
            // true. The inline unavailable message then shows only when the checkout adapter
            // already exists, meaning a basket was bound earlier.
            if (errorCode == 12345) {
                hideProgress();
                AppPreferences.putBooleanValue(AppContextHolder.appContext, "IS_POINTS_TOGGLE_ON", !"BASKET_POINT_ENABLED".equalsIgnoreCase(errorMessage));
                if (itemsAdapter != null) {
                    itemsAdapter.notifyDataSetChanged();
                    basketListener.showUnavailableMessage();
                }
            } else {
                // Any other failure swaps the content for the unavailable layout on a white
                // background. The next successful bindBasket hides that layout again.
                hideProgress();
                basketLayout.setBackgroundColor(getResources().getColor(R.color.white, null));
                basketUnavailableLayout.setVisibility(View.VISIBLE);
                basketContentLayout.setVisibility(View.GONE);
            }

        }
    };
    /**
     * On success it repeats the basket fetch with the same callbacks. It is also passed to
     * fetchRecommendedItems, so a guest identity returned there leads to a basket fetch, not a new
     * recommendations call. Failures are ignored.
     */
    public final ResponseCallback guestIdentityCallback = new ResponseCallback<GuestIdentityResponse>() {

        @Override
        public final void onSuccess(GuestIdentityResponse guestIdentityResponse) {
            BasketManager.checkoutBasket(ShopBasketActivity.this, basketResponseCallback, guestIdentityCallback, false, false, false);
        }

        @Override
        public final void onFailure(int errorCode, String errorMessage) {
        }
    };
    /**
     * Stays true until the first basket fetch succeeds, so the onResume that follows onCreate does
     * not start a second load.
     */
    public boolean initialLoad = true;
    /**
     * Set as actionListener on the items and checkout adapters and as sectionListener on the
     * recommendations adapter, so those rows drive rebinds, alerts and checkout through these
     * methods.
     */
    public final BasketHostListener basketListener = new BasketHostListener() {

        @Override
        public final void showBasket(BasketItemsResponse response) {
            showBasketContents(response);
        }

        @Override
        public final void hideLoader() {
            hideProgress();
        }

        // A dialog with the message and a close button; a null title shows none.
        @Override
        public final void showErrorMessageAlert(String message, String title) {
            Alert.showDialog(ShopBasketActivity.this, title, message, null, null, getString(R.string.alert_button_close), new DialogButtonListener(0));
        }

        // Points the summary, items and checkout adapters at the new response, refreshes totals
        // and badge, then notifies all rows. It expects the three adapters to exist already.
        public final void updateBasketViews(BasketItemsResponse response) {
            basketAdapter.basketResponse = response;
            summaryAdapter.basketResponse = response;
            itemsAdapter.basketResponse = response;
            // With no messages, the list the messages adapter already holds is emptied in place
            // rather than replaced, so any banner added earlier, such as a renewed-session note,
            // goes away.
            if (!response.getMessages().isEmpty()) {
                messagesAdapter.basketResponse = response;
                messagesAdapter.notifyDataSetChanged();
            } else {
                messagesAdapter.basketResponse.getMessages().clear();
                messagesAdapter.notifyDataSetChanged();
            }
            updateTotals(response);
            updateBadgeCount(response.getBasketDetails() == null ? "0" : String.valueOf(response.getBasketDetails().getTotalItemCount()));
            basketAdapter.notifyDataSetChanged();
            summaryAdapter.notifyDataSetChanged();
            itemsAdapter.notifyDataSetChanged();
        }

        @Override
        public final void showUnavailableMessage() {
            // Only once the list has been built. The previous message list is emptied and replaced
            // by a one-message error response, and the list scrolls to the top so the banner is in
            // view.
            if (messagesAdapter != null) {
                basketItemsList.scrollToPosition(0);
                BasketItemsResponse unavailableResponse = BasketHelper.buildErrorResponse(getString(R.string.basket_unavailable_info_inline_message));
                messagesAdapter.basketResponse.getMessages().clear();
                messagesAdapter.basketResponse = unavailableResponse;
                messagesAdapter.notifyDataSetChanged();
            }
        }

        // An empty basket updates the badge to 0 and opens the empty-basket screen, which finishes
        // this activity. Otherwise the views are rebound and the list jumps to the top if any
        // message has type "Error" and a priority other than -1. For example, an "ERROR" message
        // with priority 5 scrolls to the top; one with priority -1 does not.
        public final void showBasketContents(BasketItemsResponse response) {
            if (response.getBasketDetails() == null || response.getBasketDetails().getOrderItems().isEmpty()) {
                updateBadgeCount("0");
                openEmptyBasket(false);
                return;
            } else {
                updateBasketViews(response);
                boolean isErrorSeen = false;
                for (BasketMessage message : response.getMessages()) {
                    if ("Error".equalsIgnoreCase(message.getMessageType()) && message.getMessagePriority() != -1L) {
                        isErrorSeen = true;
                    }
                }
                if (isErrorSeen) {
                    basketItemsList.scrollToPosition(0);
                }
            }

            // feedback survey
            GetFeedbackController.builderFor(ShopBasketActivity.this).build();

            // Recommendations
            if (BasketHelper.isBasketRecommendationEnabled()) {
                // The recommendations adapter is removed when a response is empty or fails. This
                // puts a new one back at index 3, before the checkout row, before fetching again.
                if (!concatAdapter.getAdapters().contains(recommendationsAdapter)) {
                    recommendationsAdapter = new RecommendedSectionAdapter(ShopBasketActivity.this);
                    concatAdapter.addAdapter(3, recommendationsAdapter);
                }
                loadRecommendations(response);
            }
        }

        // Adds one toast for each "Error" product-line message across all order items and reports
        // whether any was added. The container is made visible even when nothing is added;
        // onBasketLoaded hides it again in that case. Basket details must be non-null.
        public final boolean showProductLineErrors(BasketItemsResponse response) {
            boolean isProductLineError = false;
            messageContainer.setVisibility(View.VISIBLE);
            for (BasketOrderItem orderItem : response.getBasketDetails().getOrderItems()) {
                if (orderItem.getProductLineInformationMessages() != null) {
                    for (BasketProductLineInformationMessages basketProductLineError : orderItem.getProductLineInformationMessages()) {
                        if ("Error".equalsIgnoreCase(basketProductLineError.getMessageType())) {
                            showMessageToast(ShopBasketActivity.this, basketProductLineError.getMessageTitle(), basketProductLineError.getMessageText());
                            isProductLineError = true;
                        }
                    }
                }
            }
            return isProductLineError;
        }

        // Runs before checkout. Only global "Error" messages with a priority other than -1 count
        // as basket-level errors. Without them, a non-empty basket either refreshes after 2 s
        // because of product-line errors or goes straight to checkout; an empty basket opens the
        // empty-basket screen.
        @Override
        public final void onBasketLoaded(BasketItemsResponse basketDetails) {

            //check global messages for Basket Level Error codes
            ArrayList<BasketMessage> errors = new ArrayList<>();
            for (BasketMessage globalMessage : basketDetails.getMessages()) {
                if ("Error".equalsIgnoreCase(globalMessage.getMessageType())) {
                    if (globalMessage.getMessagePriority() != -1L) {
                        errors.add(globalMessage);
                    }
                }
            }

            if (errors.isEmpty()) {
                if (basketDetails.getBasketDetails() != null && basketDetails.getBasketDetails().getOrderItems() != null && !basketDetails.getBasketDetails().getOrderItems().isEmpty()) {
                    // See how many contain Product Line Errors
                    if (showProductLineErrors(basketDetails)) {
                        delayedRefresh(ShopBasketActivity.this);
                    } else {
                        messageContainer.setVisibility(View.GONE);
                        proceedToCheckout();
                    }
                } else {
                    updateBadgeCount("0");
                    openEmptyBasket(false);
                }

            } else { // Basket Level Errors
                // Basket-level errors are shown as toasts in every case. The container is raised
                // above sibling views so the toasts are not hidden behind the list.
                messageContainer.setVisibility(View.VISIBLE);
                for (BasketMessage error : errors) {
                    showMessageToast(ShopBasketActivity.this, error.getMessageTitle(), error.getMessageText());
                }

                messageContainer.bringToFront();
                if (basketDetails.getBasketDetails() == null || basketDetails.getBasketDetails().getOrderItems() == null || basketDetails.getBasketDetails().getOrderItems().isEmpty()) {
                    updateBadgeCount("0");
                    openEmptyBasket(false);
                } else {

                    //Product Line Errors
                    if (showProductLineErrors(basketDetails)) {
                        delayedRefresh(ShopBasketActivity.this);
                    } else {
                        // Checkout starts after the configured delay, so the toasts stay on screen
                        // until then. For example "3000" waits 3 s. A non-numeric value makes
                        // Long.parseLong throw here.
                        String timeInterval = AppConfig.value("Basket", "CheckOutIntervalInMilliSeconds");
                        new android.os.Handler().postDelayed(this::proceedToCheckout, Long.parseLong(timeInterval));
                    }
                }
            }
        }

        // Removing the stored background time makes the next isHoldingPageExpired() call return
        // true, because a missing value reads as 0. The isNativeCheckoutEnabled config value picks
        // the path: "false", in any case, opens web checkout; anything else uses native checkout,
        // or login when there is no session.
        public final void proceedToCheckout() {
            Intent intent = new Intent();
            AppPreferences.removeValue(ShopBasketActivity.this, "BackgroundTimeHoldingPage");
            String devNativeCheckoutRelease = AppConfig.value("Checkout", "isNativeCheckoutEnabled");
            if ("false".equalsIgnoreCase(devNativeCheckoutRelease)) {
                // Makes the next onResume reload the basket after web checkout.
                returningFromWeb = true;
                // The URL is checkoutUrl followed by checkoutUTM, and the cookie domain passed on
                // is that URL's host.
                String checkOutUrl = AppConfig.value("Basket", "checkoutUrl") + AppConfig.value("Basket", "checkoutUTM");
                AnalyticsTracker.trackEvent(ShopBasketActivity.this, "bootsapp_CheckoutNow", "NativeBasket");
                AnalyticsTracker.trackAction(ShopBasketActivity.this, "bootsapp_CheckoutNow", "NativeBasket");
                Timer checkOutWeb = LorvoFenTimerUtils.startTimer("Ntv Basket Checkoutnow");
                LorvoFenTimerUtils.markInteractive(checkOutWeb);
                Intent checkoutIntent = new Intent(ShopBasketActivity.this, ShopWebActivity.class);
                checkoutIntent.putExtra("WEB_URL", checkOutUrl);
                try {
                    URL url = new URL(checkOutUrl);
                    checkoutIntent.putExtra("COOKIE_SET", true);
                    checkoutIntent.putExtra("SHOP_CATEGORY_TIER_FROM_INTEGRATED_SHOP", false);
                    checkoutIntent.putExtra("COOKIE_DOMAIN", url.getHost());
                    if (ShopCartHelper.isAppLinkFlow) {
                        checkoutIntent.putExtra("IS_FROM_SHOP_SEARCH", true);
                        checkoutIntent.putExtra("is_from_search_fragment", true);
                    }
                    ShopBasketActivity.this.startActivity(checkoutIntent);
                } catch (MalformedURLException e) {
                    if (NetworkHelper.debug)
                        e.getMessage();
                }
                LorvoFenTimerUtils.endTimer(checkOutWeb);
            } else {
                if (LoginManager.hasActiveSession()) {
                    // Listeners are removed while the checkout screen is open;
                    // returningFromCheckout makes onResume register them again.
                    unregisterListeners();
                    returningFromCheckout = true;
                    if (basketDetails != null) {
                        if (basketDetails.getLoyaltyCard() != null) { // update points to currency
                            intent.putExtra("Key.Points.To.Currency.Conversion.Rate", basketDetails.getLoyaltyCard().pointsToCurrencyConversionRate);
                        }
                    }
                    // Starts the checkout screen by class-name string, so renaming that class is
                    // not caught when compiling.
                    Intent checkout = new Intent(intent);
                    checkout.setComponent(new ComponentName(ShopBasketActivity.this, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity"));
                    startActivity(checkout);
                } else {
                    // Without a session, a configured "LOGIN" holding page takes priority over
                    // login. Only the login path unregisters listeners and passes the conversion
                    // rate.
                    int index = HoldingPageUtils.findHoldingPageIndex("LOGIN", AppPreferences.getStringOrNull(ShopBasketActivity.this, "HOLDING_PAGE_RESPONCES"));
                    if (index != -1) {
                        intent.putExtra("HEADER_TEXT", getString(R.string.hamburger_login));
                        LaunchIntentManager.startHoldingPage(index, ShopBasketActivity.this, intent);
                    } else {
                        unregisterListeners();
                        returningFromCheckout = true;
                        if (basketDetails != null) {
                            if (basketDetails.getLoyaltyCard() != null) {
                                intent.putExtra("Key.Points.To.Currency.Conversion.Rate", basketDetails.getLoyaltyCard().pointsToCurrencyConversionRate);
                            }
                        }
                        // These flags tell the login flow that it comes from the basket checkout
                        // path; checkSessionAndLoad later reads a related preference to skip the
                        // sync step.
                        intent.putExtra(LoginManager.loginWindowFullSizeKey, true);
                        intent.putExtra(LoginManager.loginIsFromNativeEmptyBasketKey, true);
                        intent.putExtra(LoginManager.loginIsFromCheckoutFlowKey, true);
                        intent.putExtra(LoginManager.ARG_ORDER_FLAG, true);
                        LaunchIntentManager.startLoginGuarded(ShopBasketActivity.this, intent);
                    }
                }
            }
        }
    };

    /**
     * Three cases: no recommendations object or no product list only stops the loading state; an
     * empty list removes the section; otherwise tracking state is reset, the response goes to the
     * adapter and beacons are handled.
     */
    public final RecommendCallback<BasketRecommendResponse> recommendationsCallback = new RecommendCallback<BasketRecommendResponse>() {
        @Override
        public final void onSuccess(BasketRecommendResponse response) {

            if (response.getRecommendations() == null || response.getRecommendations().getRecommendedProducts() == null) {
                recommendationsAdapter.loading = false;
            } else {
                if (response.getRecommendations().getRecommendedProducts().isEmpty()) {
                    concatAdapter.removeAdapter(recommendationsAdapter);
                    recommendationsAdapter.loading = false;
                } else {
                    recommendationsPending = false;
                    recommendationsSeen = false;
                    onViewTrackingUrls = new ArrayList<>();
                    onViewTrackingUrl = "";
                    recommendationsAdapter.response = response;
                    List<BasketRecommendedProducts> listBasketRecommendedProducts = response.getRecommendations().getRecommendedProducts();

                    //ONLOAD
                    for (int position = 0; position < listBasketRecommendedProducts.size(); position++) {
                        BasketRecommendedProducts product = listBasketRecommendedProducts.get(position);
                        String placementSegment = BasketHelper.getPlacementSegment(product);
                        if ("sponsored".equalsIgnoreCase(placementSegment)) {
                            if (product.getPageTrackingURLs() != null && !TextUtils.isEmpty(product.getPageTrackingURLs().getOnLoad())) {
                                com.nornenix.flagship.android.app.ui.shop.manager.BasketManager.sendVisitBeacon(recommendationsAdapter.activity, recommendationsAdapter.beaconCallback, product.getPageTrackingURLs().getOnLoad(), "BEACON_EVENT_ONLOAD_API_ERROR");
                            }
                        }
                        if ("sponsored".equalsIgnoreCase(placementSegment)) {
                            if (product.getTrackingURLs() != null && !TextUtils.isEmpty(product.getTrackingURLs().getOnLoad())) {
                                com.nornenix.flagship.android.app.ui.shop.manager.BasketManager.sendVisitBeacon(recommendationsAdapter.activity, recommendationsAdapter.beaconCallback, product.getTrackingURLs().getOnLoad(), "BEACON_EVENT_ONLOAD_API_ERROR");
                            }
                        }
                    }

                    //ONVIEW
                    for (int position = 0; position < listBasketRecommendedProducts.size(); position++) {
                        BasketRecommendedProducts product = listBasketRecommendedProducts.get(position);
                        String placementSegment = BasketHelper.getPlacementSegment(product);
                        if ("sponsored".equalsIgnoreCase(placementSegment)) {
                            if (product.getPageTrackingURLs() != null && !TextUtils.isEmpty(product.getPageTrackingURLs().getOnView())) {
                                onViewTrackingUrl = product.getPageTrackingURLs().getOnView();
                            }
                        }
                        if ("sponsored".equalsIgnoreCase(placementSegment)) {
                            if (product.getTrackingURLs() != null && !TextUtils.isEmpty(product.getTrackingURLs().getOnView())) {
                                onViewTrackingUrls.add(product.getTrackingURLs().getOnView());
                            }
                        }
                    }
                    recommendationsAdapter.loading = false;
                }
            }

            // loading
            if (recommendationsAdapter != null)
                recommendationsAdapter.notifyItemChanged(0);
            // Ends the timer started by loadRecommendations, whichever branch ran.
            LorvoFenTimerUtils.endTimer(basketTimer);
        }

        @Override
        public final void onFailure() {
            // On failure the section is removed. The field keeps the old adapter, so the contains
            // check in bindBasket and showBasketContents adds a new one next time.
            concatAdapter.removeAdapter(recommendationsAdapter);
            recommendationsAdapter.loading = false;
            LorvoFenTimerUtils.endTimer(basketTimer);
        }
    };
    /**
     * Reacts to local session-expired or session-invalid broadcasts. It flags a login return,
     * which stops the foreground listener from reloading as well, then shows the offline dialog or
     * refetches the basket without a sync.
     */
    public final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String intentAction = intent.getAction();
                if ("intent_action_session_expired".equals(intentAction) || "intent_action_session_invalid".equals(intentAction)) {
                    ShopCartHelper.isReturningFromLogin = true;
                    if (!NetworkHelper.isNetworkConnected(ShopBasketActivity.this)) {
                        showNetworkError(false);
                    } else {
                        initSession(ShopBasketActivity.this);
                        refreshBasket();
                    }
                }
            }
        }
    };
    /**
     * Set by the checkout error flow extra in onCreate or by onNewIntent. It triggers a reload in
     * onResume, and showCheckoutErrorMessage clears it after adding the renewed banner.
     */
    public boolean sessionRenewed;
    public boolean returningFromWeb = false;
    /**
     * Both outcomes fetch the basket, so a failed sync never blocks showing it.
     */
    public final ResponseCallback syncCallback = new ResponseCallback<BasketSyncMxResponse>() {
        @Override
        public final void onSuccess(BasketSyncMxResponse response) {
            refreshBasket();
        }

        @Override
        public final void onFailure(int errorCode, String error) {
            refreshBasket();
        }
    };
    public final ResponseCallback taggStarCallback = new ResponseCallback<BasketTaggStarVisitResponse>() {

        @Override
        public final void onSuccess(BasketTaggStarVisitResponse response) {
            // Only a non-empty social-proof list updates the items adapter; an empty or missing
            // one leaves the rows as they are.
            if (response != null && response.getSocialProofList() != null && !response.getSocialProofList().isEmpty()) {
                basketAdapter.taggStarVisit = response;
                basketAdapter.refreshData();
            }
        }

        @Override
        public final void onFailure(int errorCode, String errorMessage) {
            // Also reached with code 1234 when building or sending the visit request throws in
            // bindBasket.
            hideProgress();
        }
    };

    /**
     * A stored time of 0, meaning never set or removed by proceedToCheckout, returns true at once.
     * Otherwise whole idle minutes are compared with the configured limit, truncated so 119 s
     * counts as 1 minute. With a 30-minute limit, 10 minutes returns true and 45 returns false. A
     * non-numeric limit makes parseInt throw.
     */
    public final boolean isHoldingPageExpired() {
        long l = AppPreferences.getLongValue(this, "BackgroundTimeHoldingPage");
        if (l == 0) {
            return true;
        }
        long todayMillis = NetworkHelper.getTodayMillis();
        long elapsedTime = todayMillis - l;
        long elapsedMinutes = elapsedTime / (60 * 1000);
        return !(elapsedMinutes >= Integer.parseInt(RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "NavigatingToHomeAfterIdleMinutes")))); // true if elapsedMinutes < limit
    }

    /**
     * Coming from a product page, back reopens the last recorded screen with REORDER_TO_FRONT,
     * selects tab 2 and finishes; with no recorded screen it falls back to the default back. Any
     * other entry navigates to the route_go route and finishes.
     */
    @Override
    public final void onBackPressed() {
        Bundle bundle = getIntent().getExtras();
        boolean isFromPDPFlow = false;
        if (bundle != null && bundle.containsKey("IS_FROM_PDP_FLOW")) {
            isFromPDPFlow = bundle.getBoolean("IS_FROM_PDP_FLOW", false);
        }
        if (isFromPDPFlow) {
            Intent intent = new Intent();
            String className = NavigationState.getLastScreen();
            if (!TextUtils.isEmpty(className)) {
                NavigationState.setSelectedTab(2);
                intent.setComponent(new ComponentName(this, className));
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                NavigationState.routeInProgress = true;
            } else {
                super.onBackPressed();
            }

        } else {
            Intent intent = new Intent();
            LaunchIntentManager.navigateToRoute(this, getString(com.nornenix.flagship.android.app.ui.shop.R.string.route_go), intent);
            finish();
        }
    }

    /**
     * Layout is added inside the bottom-nav frame. Both content and empty layouts start hidden so
     * nothing shows before the first bind.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Timer
        basketTimer = getIntent().getParcelableExtra("BTT_TIMER");

        LinearLayout frameContainer = findViewById(R.id.bottomnav_frameContainer);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Inflated without a parent, so the root gets its match-parent size from the explicit
        // params on the next line.
        @SuppressLint("InflateParams") final View view = getLayoutInflater().inflate(R.layout.basket_checkout_layout, null);
        view.findViewById(R.id.basket_layout).setLayoutParams(params);
        frameContainer.addView(view);

        //Shopping Basket bounded to actionBar (support)
        setTitle(R.string.basket);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        basketItemsList = findViewById(R.id.rv_basket_items);
        totalAmountValue = findViewById(R.id.total_amount_value);
        totalItemsValue = findViewById(R.id.total_items_value);
        loginText = findViewById(R.id.tv_login);
        basketContentLayout = findViewById(R.id.basket_content);
        emptyListLayout = findViewById(R.id.cl_empty_list);
        basketUnavailableLayout = findViewById(R.id.cl_basket_unavailable_view);
        basketLayout = findViewById(R.id.basket_layout);
        messageContainer = findViewById(R.id.containerErrorMessages);
        bottomNavigation = findViewById(com.calberel.mobile.android.bootscommon.R.id.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        androidx.appcompat.graphics.drawable.UiHelpers.setNavItemChecked(bottomNavigation, 3, true);
        emptyListLayout.setVisibility(View.GONE);
        basketContentLayout.setVisibility(View.GONE);

        // Resets a shared cached price before this basket loads.
        SpanUtils.cachedPrice = 0.0;

        String advCardNo = com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber();
        AnalyticsTracker.getInstance().setAdvCardFlag(!TextUtils.isEmpty(advCardNo));
        // The loader is shown before the sync and fetch start; bindBasket or a failure path
        // dismisses it.
        initSession(this);
        checkSessionAndLoad();

        // Analytics
        LogAndTrack.trackPage("NativeBasket", null, null, null);
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(this, "NativeBasket", null);

        basketItemsList.setOnTouchListener(new KeyboardDismissTouchListener(0));

        //scroll changed
        basketItemsList.getViewTreeObserver().addOnScrollChangedListener(new BasketScrollListener(this));

        /* Listener registration
         * RegisterSessionReceiver
         * RegisterForegroundListener
         * */
        registerListeners();

        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            // Copies the checkout-error-flow state into the intent's renewed extra so
            // showCheckoutErrorMessage, which reads the intent, shows the renewed-basket banner.
            if (extras != null && extras.containsKey("IS_FROM_CHECKOUT_ERROR_FLOW") && extras.getBoolean("IS_FROM_CHECKOUT_ERROR_FLOW")) {
                sessionRenewed = true;
                getIntent().putExtra("checkout_flow_wcs_session_renewed", sessionRenewed);
            }
        }

        toolbar.setNavigationContentDescription(getString(R.string.back));
        announceTitle(getString(R.string.title_shop_basket), getString(R.string.str_heading));
    }

    /**
     * Clears the offer-code flags and the basket text kept for feedback, and dismisses the loader
     * so it does not outlive the activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppPreferences.putBooleanValue(this, "IS_NATIVE_BASKET_OFFER_CODE_REMOVED", false);
        AppPreferences.putBooleanValue(this, "IS_NATIVE_BASKET_OFFER_CODE_APPLIED", false);
        unregisterListeners();
        FeedbackHelper.getInstance().basketContents = "";
        //adapter could be null if the basket was never bound
        if (itemsAdapter != null && itemsAdapter.fragment != null) {
            EventBus.getDefault().unregister(itemsAdapter.fragment);
        }
        hideProgress();
    }

    /**
     * After the login state changed: with refreshBadge the basket badge is shown again from the
     * stored count. The login prompt follows on the reload, which rebinds the basket.
     */
    public final void refreshLoginState(boolean refreshBadge, boolean loggedIn) {
        if (refreshBadge) {
            restoreBasketBadge();
        }
    }

    /**
     * Delivered by EventBus only while this activity is registered, between onStart and onStop.
     * Events 80049 and 80055 mark favourites for refetch, show the badge again and reload the
     * basket.
     */
    public void onEvent(IEvent event) {
        if (event.getEventID() == 80049 || event.getEventID() == 80055) {
            AppPreferences.putBooleanValue(this, "GETFAVOURITE_REQUIRED", true);
            refreshLoginState(true, LoginManager.hasActiveSession());
            initSession(this);
            checkSessionAndLoad();
        }
    }

    /**
     * getIntent() still returns the original intent here, because setIntent is not called. Only
     * the sessionRenewed field carries this extra forward.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("checkout_flow_wcs_session_renewed")) {
            sessionRenewed = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        LorvoFenTimerUtils.endTimer(basketTimer);

        // Reloads only after the first successful fetch and only when coming back from web
        // checkout, when another screen set the refresh preference, or after a session renewal.
        // The preference is cleared and old toasts removed first.
        if (isHoldingPageExpired()) {
            boolean isBasketRefresh = AppPreferences.getBooleanValueOr(this, "IS_NATIVE_BASKET_PAGE_TO_REFRESH", false);
            if ((returningFromWeb || isBasketRefresh || sessionRenewed) && !initialLoad) {
                AppPreferences.putBooleanValue(this, "IS_NATIVE_BASKET_PAGE_TO_REFRESH", false);
                messageContainer.removeAllViews();
                messageContainer.setVisibility(View.GONE);
                returningFromWeb = false;
                initSession(this);
                checkSessionAndLoad();
            }
        }
        // this will be true after leaving for the checkout or login flow
        if (returningFromCheckout) {
            registerListeners();
            returningFromCheckout = false;
        }

        // show feedback survey
        GetFeedbackController.Builder feedbackBuilder = GetFeedbackController.builderFor(this);
        feedbackBuilder.pageName = "NativeBasketPage";
        feedbackBuilder.rootView = getWindow().getDecorView().getRootView();
        feedbackBuilder.build().setPageName("NativeBasketPage");

        //swipe
        if (basketAdapter != null && basketAdapter.delegate != null) {
            basketAdapter.delegate.closeAll();
        }
    }

    /**
     * EventBus registration is paired with onStop, so onEvent runs only while the activity is
     * visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        LorvoFenTimerUtils.markInteractive(basketTimer);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Entry point for every fetched basket. It records the details and restores the normal layout,
     * then either hands an empty basket to the empty-basket screen or rebuilds or refreshes the
     * list. Finally it handles the pending scroll and the login-success banner.
     */
    public final void bindBasket(BasketItemsResponse basketResponse, GetFavouriteResponse getFavouriteResponse, List<LocalFavouriteCacheItems> localSavedItems) {
        basketDetails = basketResponse.getBasketDetails();
        basketLayout.setBackgroundColor(getResources().getColor(R.color.outof_stock_background, null));
        basketUnavailableLayout.setVisibility(View.GONE);
        basketLayout.setVisibility(View.VISIBLE);
        hideProgress();
        if (basketResponse.getBasketDetails() == null || basketResponse.getBasketDetails().getOrderItems() == null || basketResponse.getBasketDetails().getOrderItems().isEmpty()) {
            updateBadgeCount("0");
            // openEmptyBasket finishes the activity, but execution continues here, so the checkout
            // error banner is still set on the existing messages adapter if there is one.
            openEmptyBasket(true);
            showCheckoutErrorMessage(false);
        } else {
            basketContentLayout.setVisibility(View.VISIBLE);

            //TaggStar Basket Visit API
            if (taggStarEnabled && Boolean.parseBoolean(AppConfig.value("Shop", "isTagStarEnabled"))) {

                //Build TaggstarRequest
                if (basketResponse.getBasketDetails() != null && basketResponse.getBasketDetails().getOrderItems() != null && !basketResponse.getBasketDetails().getOrderItems().isEmpty()) {
                    BasketTaggStarVisitRequest taggStarVisitRequest = new BasketTaggStarVisitRequest();

                    //visitor
                    TaggstarVisitor taggstarVisitor = new TaggstarVisitor();
                    taggstarVisitor.setSessionId(TaggstarHelper.getSessionId(ShopBasketActivity.this));
                    taggstarVisitor.setId(TaggstarHelper.getVisitorId(ShopBasketActivity.this));
                    taggStarVisitRequest.setVisitor(taggstarVisitor);

                    //Basket
                    TaggStarBasket taggStarBasket = new TaggStarBasket();
                    ArrayList<TaggStarBasketLineItem> lineItemList = new ArrayList<>();
                    // One line item per order item. For example, two order items give two line
                    // items, each with part number, unit price amount and quantity.
                    for (BasketOrderItem orderItem : basketResponse.getBasketDetails().getOrderItems()) {
                        TaggStarBasketLineItem taggStarBasketLineItem = new TaggStarBasketLineItem();
                        taggStarBasketLineItem.setId(orderItem.getPartNumber());
                        taggStarBasketLineItem.setUnitPrice(orderItem.getUnitPrice().getAmount());
                        taggStarBasketLineItem.setQuantity(orderItem.getQuantity());
                        lineItemList.add(taggStarBasketLineItem);
                    }
                    taggStarBasket.setLineItems(lineItemList);
                    taggStarVisitRequest.setBasket(taggStarBasket);

                    //Experience
                    TaggstarExperience taggstarExperience = new TaggstarExperience();
                    taggstarExperience.setId(AppConfig.value("Shop", "Taggstar_Experience_Id"));
                    taggStarVisitRequest.setExperience(taggstarExperience);

                    //Request
                    ResponseCallback visitCallback = taggStarCallback;
                    try {
                        String visitPath = AppConfig.value("Basket", "basketTaggStarVisit");
                        String visitUrl = AppConfig.value("Boots", "Service_EndPoint_Taggstar_BaseURL") + visitPath;
                        if (NetworkHelper.debug) {
                            Log.e(BasketManager.class.getSimpleName(), "tagg star Basket visit URL:: " + visitUrl);
                        }
                        ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(visitUrl);
                        requestBuilder.verb = HttpVerb.POST;
                        requestBuilder.cachePolicy = CachePolicy.NEVER;
                        requestBuilder.type = ContentType.JSON;
                        requestBuilder.body = taggStarVisitRequest.toJson();
                        NetworkManager.execute(this, requestBuilder.build(), new BasketTaggStarVisitCallback(visitCallback));
                    } catch (Exception ex) {
                        visitCallback.onFailure(1234, "Service Unavailable");
                    }

                } else {
                    hideProgress();
                }

            }

            // The list is reused only when all four basket adapters exist. Otherwise adapters are
            // created and the list is built.
            if (basketAdapter != null && summaryAdapter != null && itemsAdapter != null && messagesAdapter != null) {
                // populate adapters with the new response
                basketAdapter.basketResponse = basketResponse;
                summaryAdapter.basketResponse = basketResponse;
                itemsAdapter.basketResponse = basketResponse;
                // Messages are replaced only when the new response has some. Otherwise the banners
                // already shown stay.
                if (basketResponse.getMessages() != null && !basketResponse.getMessages().isEmpty()) {
                    messagesAdapter.basketResponse = basketResponse;
                    messagesAdapter.notifyDataSetChanged();
                }
                updateBadgeCount(String.valueOf(basketResponse.getBasketDetails().getTotalItemCount()));

                // refresh adapters
                basketAdapter.favouriteResponse = getFavouriteResponse;
                basketAdapter.localFavourites = localSavedItems;
                basketAdapter.populateFavouritePartNumbers();
                basketAdapter.refreshData();
                summaryAdapter.notifyDataSetChanged();
                itemsAdapter.notifyDataSetChanged();

                // Recommendations
                if (recommendationsEnabled && BasketHelper.isBasketRecommendationEnabled()) {
                    if (!concatAdapter.getAdapters().contains(recommendationsAdapter)) {
                        recommendationsAdapter = new RecommendedSectionAdapter(this);
                        concatAdapter.addAdapter(3, recommendationsAdapter);
                    }
                    loadRecommendations(basketResponse);
                }
            } else {
                // First build: the order of the addAdapter calls below sets the row order on
                // screen.
                basketItemsList.setHasFixedSize(true);
                basketItemsList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

                messagesAdapter = new BasketMessagesAdapter(this, basketResponse);
                basketAdapter = new BasketItemsAdapter(this, basketResponse, getFavouriteResponse, localSavedItems);
                summaryAdapter = new BasketDeliveryAdapter(basketResponse);
                itemsAdapter = new BasketCheckoutAdapter(this, basketResponse, this);

                concatAdapter.addAdapter(messagesAdapter);
                concatAdapter.addAdapter(summaryAdapter);
                concatAdapter.addAdapter(basketAdapter);

                // Recommend
                if (recommendationsEnabled && BasketHelper.isBasketRecommendationEnabled()) {
                    recommendationsAdapter = new RecommendedSectionAdapter(this);
                    concatAdapter.addAdapter(recommendationsAdapter);
                    recommendationsAdapter.sectionListener = basketListener;
                    loadRecommendations(basketResponse);
                }

                // checkout button
                concatAdapter.addAdapter(itemsAdapter);

                // list listeners
                basketAdapter.actionListener = basketListener;
                itemsAdapter.actionListener = basketListener;

                // bind adapter
                basketItemsList.setAdapter(concatAdapter);
                basketItemsList.setVisibility(View.VISIBLE);
                RecyclerView basketRecyclerList = basketItemsList;
                if (basketRecyclerList != null) {
                    basketRecyclerList.addOnScrollListener(new BasketRecyclerScrollListener(this));
                }
            }

            // Both paths end here: survey check, totals and the text kept for feedback.
            BasketHelper.showCsatSurvey(this, "NativeBasketPage");
            updateTotals(basketResponse);
            StringBuilder basketContent = new StringBuilder("");

            // Joins the parent names of items that have one with commas, after removing matches of
            // the empty_space_char resource. replaceAll treats that resource as a regular
            // expression. For example, names A and B give "A,B".
            for (int i = 0; i < basketResponse.getBasketDetails().getOrderItems().size(); i++) {
                if (basketResponse.getBasketDetails().getOrderItems().get(i).getItem() != null && basketResponse.getBasketDetails().getOrderItems().get(i).getItem().getParentName() != null) {
                    if (i == basketResponse.getBasketDetails().getOrderItems().size() - 1) {
                        basketContent.append(basketResponse.getBasketDetails().getOrderItems().get(i).getItem().getParentName().replaceAll(getString(R.string.empty_space_char), ""));
                    } else {
                        basketContent.append(basketResponse.getBasketDetails().getOrderItems().get(i).getItem().getParentName().replaceAll(getString(R.string.empty_space_char), ""));
                        basketContent.append(",");
                    }
                }

            }
            FeedbackHelper.getInstance().basketContents = basketContent.toString();
            showCheckoutErrorMessage(true);
        }

        // Posted so the scroll runs after bindBasket returns and the adapter updates queued above.
        if (pendingScroll) {
            new android.os.Handler().post(this::scrollToPendingProduct);
        }
        // A one-shot preference: after a login in the checkout flow, a success banner is put first
        // in the message list, and RemoveMessageRunnable is posted on the main looper 2000 ms
        // later.
        if (LoginManager.hasActiveSession()) {
            Boolean isLoginSuccessInCheckoutFlow = AppPreferences.getBooleanValueOr(this, "basket-flow-login-success", false);
            if (messagesAdapter != null && isLoginSuccessInCheckoutFlow) {
                AppPreferences.putBooleanValue(this, "basket-flow-login-success", false);
                basketItemsList.scrollToPosition(0);
                String successText = getString(R.string.basket_login_success_message_checkout_flow);
                BasketMessage successMessage = new BasketMessage();
                successMessage.setMessagePlacement("Global");
                successMessage.setMessageType("Success");
                successMessage.setMessageTitle(null);
                successMessage.setMessageCloseEnabled(false);
                successMessage.setMessageText(successText);
                successMessage.setAutoDisappear(true);
                messagesAdapter.basketResponse.getMessages().add(0, successMessage);
                messagesAdapter.notifyDataSetChanged();
                if (successMessage.isAutoDisappear()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new RemoveMessageRunnable(messagesAdapter), 2000L);
                }
            }
        }
        hideProgress();
    }

    /**
     * Try again goes through BasketDialogClickListener with isInitialLoad; close only dismisses.
     */
    public final void showNetworkError(boolean isInitialLoad) {
        //confirm dialog on no network
        Alert.showDialog(ShopBasketActivity.this, "", getString(R.string.common_ui_alert_InternetConnection), getString(R.string.alert_button_try_again), new BasketDialogClickListener(this, isInitialLoad), getString(R.string.alert_button_close), new DialogButtonListener(0));
    }

    //syncs the basket first unless the user just logged in from the checkout flow
    public final void checkSessionAndLoad() {
        if (!NetworkHelper.isNetworkConnected(ShopBasketActivity.this)) {
            showNetworkError(true);
        } else {
            // One-shot flag: after a login from the checkout flow the sync is skipped once and the
            // flag is cleared, so later loads sync again.
            boolean isLoginInCheckoutFlow = AppPreferences.getBooleanValueOr(this, "LOGIN_IS_FROM_CHECKOUT_FLOW_KEY_VALUE", false);
            if (!isLoginInCheckoutFlow) {
                BasketManager.syncBasketMx(this, syncCallback);
            } else {
                AppPreferences.putBooleanValue(this, "LOGIN_IS_FROM_CHECKOUT_FLOW_KEY_VALUE", false);
                refreshBasket();
            }
        }
    }

    //This is called once the sync MX API returns
    public final void refreshBasket() {
        if (!NetworkHelper.isNetworkConnected(ShopBasketActivity.this)) {
            showNetworkError(false);
        } else {
            // The points preference is reset to false before each fetch. A failure with code 12345
            // may set it again in basketResponseCallback.
            AppPreferences.putBooleanValue(AppContextHolder.appContext, "IS_POINTS_TOGGLE_ON", false);
            BasketManager.checkoutBasket(ShopBasketActivity.this, basketResponseCallback, guestIdentityCallback, false, false, false);
        }
    }

    /**
     * Replaces basketTimer with a new carousel timer. recommendationsCallback ends it on success
     * or failure.
     */
    public final void loadRecommendations(BasketItemsResponse basketResponse) {
        basketTimer = LorvoFenTimerUtils.startTimer("Ntv Basket RecCarousel");
        LorvoFenTimerUtils.markInteractive(basketTimer);
        BasketManager.fetchRecommendedItems(this, BasketHelper.toBasketDetailsRequest(basketResponse), recommendationsCallback, guestIdentityCallback);
    }

    /**
     * The list always goes back to the top. The pending state is cleared only when pendingLabel
     * has non-blank text; otherwise pendingScroll stays set and the next bind posts this again.
     */
    private void scrollToPendingProduct() {
        if (!pendingLabel.trim().isEmpty()) {
            pendingLabel = "";
            pendingScroll = false;
        }
        basketItemsList.scrollToPosition(0);
    }

    public final void hideProgress() {
        sessionHelper.dismissDialog();
    }


    /**
     * Exactly one item uses the singular string; any other count uses the plural. Basket details
     * must be non-null, since they are read without a check.
     */
    public final void updateTotals(BasketItemsResponse basketResponse) {

        updateBadgeCount(String.valueOf(basketResponse.getBasketDetails().getTotalItemCount()));
        if (basketResponse.getBasketDetails().getTotalItemCount() == 1L) {
            totalItemsValue.setText(getApplicationContext().getString(R.string.total_item, String.valueOf(basketResponse.getBasketDetails().getTotalItemCount())));
        } else {
            totalItemsValue.setText(getApplicationContext().getString(R.string.total_items, String.valueOf(basketResponse.getBasketDetails().getTotalItemCount())));
        }

        String totalAmount;
        if (BasketHelper.isPointsToggleOn()) {
            if (basketResponse.getBasketDetails().getTotalAdjustedPrice() != null) {
                // In points mode the amount is cut to a whole number and the currency symbol
                // lowercased. For example 1234.9 with symbol "PTS" gives "1234 pts". Without an
                // adjusted price the text is "0 points".
                totalAmount = String.valueOf((int) basketResponse.getBasketDetails().getTotalAdjustedPrice().getAmount()) + " " + basketResponse.getBasketDetails().getTotalAdjustedPrice().getCurrencySymbol().toLowerCase();
                totalAmount = String.format(getString(R.string.total_amount), totalAmount);
            } else {
                totalAmount = String.format(getString(R.string.total_amount), "0 points");
            }
        } else {
            if (basketResponse.getBasketDetails().getTotalAdjustedPrice() != null) {
                totalAmount = basketResponse.getBasketDetails().getTotalAdjustedPrice().getCurrencySymbol() + ShopUtils.formatTwoDecimals(basketResponse.getBasketDetails().getTotalAdjustedPrice().getAmount());
                totalAmount = String.format(getString(R.string.total_amount), totalAmount);
            } else {
                totalAmount = String.format(getString(R.string.total_amount), "0.00");
            }
        }

        // The formatted string is parsed as HTML, so markup in the total_amount resource is shown
        // as styling.
        Spanned spannedOutput = HtmlCompat.fromHtml(totalAmount, HtmlCompat.FROM_HTML_MODE_COMPACT);
        totalAmountValue.setText(spannedOutput);
        // Posted so the login text is measured after layout, when getWidth() is no longer 0.
        totalAmountValue.post(this::updateLoginText);
        emptyListLayout.setVisibility(View.GONE);
        basketItemsList.setVisibility(View.VISIBLE);
        basketContentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This method checks whether Text content exceeds the available width and show appropriate text for login and register
     */
    private void updateLoginText() {
        String text = loginText.getText().toString();
        float textWidth = loginText.getPaint().measureText(text);
        float availableWidth = loginText.getWidth();

        if (textWidth > availableWidth) {
            String shortText = getString(R.string.login);
            loginText.setText(shortText);
        } else {
            String shortText = getString(R.string.login);
            loginText.setText(shortText);
        }

    }


    /**
     * Before opening the empty-basket screen it passes a shop-cart flow marker, the PDP flag and a
     * timer named by login state, then finishes this activity. checkout_error is copied only when
     * successSessionExpired is true, which only bindBasket passes.
     */
    public final void openEmptyBasket(boolean successSessionExpired) {
        Intent intent = new Intent();
        intent.putExtra("IS_FROM_WHICH_FLOW", "SHOP_CART");
        Bundle bundle1 = getIntent().getExtras();
        boolean isFromPDPFlow = false;
        if (bundle1 != null && bundle1.containsKey("IS_FROM_PDP_FLOW")) {
            isFromPDPFlow = bundle1.getBoolean("IS_FROM_PDP_FLOW", false);
        }
        intent.putExtra("IS_FROM_PDP_FLOW", isFromPDPFlow);

        if (getIntent().hasExtra("checkout_error") && successSessionExpired) {
            intent.putExtra("checkout_error", getIntent().hasExtra("checkout_error"));
        }
        if (LoginManager.hasActiveSession()) {
            intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv EmptyBasket Login"));
        } else {
            intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv EmptyBasket Guest"));
        }
        LaunchIntentManager.startEmptyBasket(ShopBasketActivity.this, intent);
        finish();

    }

    /**
     * A checkout_error extra takes priority: the message list is replaced by one error whose text
     * depends on whether the basket still has items. Otherwise a session renewal puts a closable
     * info banner first in the list.
     */
    public final void showCheckoutErrorMessage(boolean isFromCheckoutFlow) {

        if (getIntent().hasExtra("checkout_error")) {
            basketItemsList.scrollToPosition(0);
            String displayMessage = "";
            if (isFromCheckoutFlow) {
                displayMessage = getString(R.string.str_native_checkout_non_empty_basket_error);
            } else {
                displayMessage = getString(R.string.str_native_checkout_empty_basket_error);
            }
            if (messagesAdapter != null) {
                BasketItemsResponse errorResponse = BasketHelper.buildErrorResponse(displayMessage);
                messagesAdapter.basketResponse.getMessages().clear();
                messagesAdapter.basketResponse = errorResponse;
                messagesAdapter.notifyDataSetChanged();
            }
        } else if (getIntent().hasExtra("checkout_flow_wcs_session_renewed") || sessionRenewed) {
            if ((messagesAdapter != null && getIntent().getBooleanExtra("checkout_flow_wcs_session_renewed", false)) || (messagesAdapter != null && sessionRenewed)) {
                basketItemsList.scrollToPosition(0);
                String renewedText = getString(R.string.str_basket_renewed_message);
                BasketMessage renewedMessage = new BasketMessage();
                renewedMessage.setMessagePlacement("Global");
                renewedMessage.setMessageType("Info");
                renewedMessage.setMessageTitle(null);
                renewedMessage.setMessageCloseEnabled(true);
                renewedMessage.setMessageText(renewedText);
                renewedMessage.setAutoDisappear(false);
                messagesAdapter.basketResponse.getMessages().add(0, renewedMessage);
                messagesAdapter.notifyDataSetChanged();
                // sessionRenewed is cleared here, but the intent extra stays, so a true extra adds
                // the banner again on each later bind.
                sessionRenewed = false;
            }
        }

    }

    /**
     * The manager's current dialog is dismissed before a new one is shown over context, so
     * repeated calls do not stack dialogs.
     */
    public final void initSession(Context context) {
        sessionHelper.dismissDialog();
        sessionHelper.showDialog(context);
    }

    /**
     * Also clears the login-return flag so the foreground listener can reload again. The lifecycle
     * tracker singleton is created and registered with the Application only once. Removing before
     * adding keeps a single entry for this listener in the shared list.
     */
    public final void registerListeners() {
        // Register SessionReceiver
        ShopCartHelper.isReturningFromLogin = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction("intent_action_session_expired");
        filter.addAction("intent_action_session_invalid");
        LocalBroadcastManager.getInstance(ShopBasketActivity.this).registerReceiver(sessionReceiver, filter);

        // Register ForegroundListener
        Application application = getApplication();
        if (ShopForegroundBackgroundTester.instance == null) {
            ShopForegroundBackgroundTester.instance = new ShopForegroundBackgroundTester();
            application.registerActivityLifecycleCallbacks(ShopForegroundBackgroundTester.instance);
        }
        CopyOnWriteArrayList listeners = ShopForegroundBackgroundTester.instance.listeners;
        listeners.remove(sessionExpiryListener);
        listeners.add(sessionExpiryListener);
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        ActivityLifecycleTracker.navigate(menuItem, this);
        // Returning false tells BottomNavigationView not to mark the tapped item as selected;
        // ActivityLifecycleTracker handles the navigation.
        return false;
    }

    @Override
    public void onClick(View view) {
        Intent fragIntent = new Intent();
        if (view.getId() == R.id.tv_login) {
            // The login view does two jobs: when it shows the continue-shopping text it opens shop
            // categories on tab 2, otherwise it starts login.
            if (loginText.getText().toString().equalsIgnoreCase(getString(R.string.continue_shopping_caps))) {
                NavigationState.setSelectedTab(2);
                ShopCartHelper.openShopCategories(this, false, false, false);
            } else {
                LaunchIntentManager.startLoginDebounced(this, new Intent());
            }
        } else if (view.getId() == R.id.tv_register) {
            // Registration uses the "SHOP" holding page when one is configured; otherwise it opens
            // the registration web page with cookies scoped to that URL's host. A malformed URL
            // opens nothing.
            int index = HoldingPageUtils.findHoldingPageIndex("SHOP", AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES"));
            if (index != -1) {
                fragIntent.putExtra("HEADER_TEXT", getString(R.string.register));
                LaunchIntentManager.startHoldingPage(index, this, fragIntent);
            } else {
                String url;
                url = RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url") + AppConfig.value("Login", "registrationUrl"));
                Intent intent = new Intent(this, ShopWebActivity.class);
                intent.putExtra("WEB_URL", url);
                try {
                    URL url1 = new URL(url);
                    intent.putExtra("COOKIE_SET", true);
                    intent.putExtra("SHOP_CATEGORY_TIER_FROM_INTEGRATED_SHOP", false);
                    intent.putExtra("COOKIE_DOMAIN", url1.getHost());
                    if (ShopCartHelper.isAppLinkFlow) {
                        intent.putExtra("IS_FROM_SHOP_SEARCH", true);
                        intent.putExtra("is_from_search_fragment", true);
                    }
                    startActivity(intent);
                } catch (MalformedURLException e) {
                    if (NetworkHelper.debug) {
                        e.getMessage();
                    }
                }
            }
        }
    }

    /**
     * The raw string is stored before parsing, so the preference keeps it even if parsing fails. A
     * NumberFormatException leaves the bottom-nav badge unchanged.
     */
    public final void updateBadgeCount(String totalItemCount) {
        try {
            AppPreferences.putPlainStringValue(ShopBasketActivity.this, "SHOP_CART_BADGE_COUNT", totalItemCount);

            //update bottom navigation
            updateBasketBadge(ShopUtils.parseLeadingInt(totalItemCount));
        } catch (NumberFormatException e) {
            if (NetworkHelper.debug)
                e.getMessage();
        }
    }

    /**
     * Inflates one red message into the activity's container. A title has underscores replaced by
     * spaces and, when all upper case, is converted by BasketHelper.toTitleCase; a null title
     * hides the title view.
     */
    public static void showMessageToast(ShopBasketActivity shopBasketActivity, String title, String body) {
        View basketError = shopBasketActivity.getLayoutInflater().inflate(R.layout.info_toast_blue_accent, null);
        ImageView messageIcon = basketError.findViewById(R.id.img_info);
        ImageView dismissButton = basketError.findViewById(R.id.img_cross);
        TextView messageBody = basketError.findViewById(R.id.message_info);
        ConstraintLayout messageLayout = basketError.findViewById(R.id.message_layout);
        TextView txtTitle = basketError.findViewById(R.id.message_title);

        messageIcon.setImageDrawable(AppCompatResources.getDrawable(shopBasketActivity, R.drawable.ic_info_red));
        messageLayout.setBackground(AppCompatResources.getDrawable(shopBasketActivity, R.drawable.bg_red_round_corner_filled));
        messageBody.setText(body);
        if (title != null) {
            title = title.replace("_", " ");
            if (BasketHelper.isAllUpperCase(title)) {
                title = BasketHelper.toTitleCase(title);
            }
            txtTitle.setTextColor(shopBasketActivity.getColor(R.color.red));
            txtTitle.setText(title);
        } else {
            txtTitle.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the dismiss button's space in the layout while hiding
        // it.
        dismissButton.setVisibility(View.INVISIBLE);
        shopBasketActivity.messageContainer.addView(basketError);

        //dummy space holder view to create gap between errors
        View reservedSpace = new Space(shopBasketActivity);
        // setMinimumHeight takes pixels, so the gap is 12 px whatever the screen density.
        reservedSpace.setMinimumHeight(12);
        shopBasketActivity.messageContainer.addView(reservedSpace);
    }

    /**
     * Refetches after 2000 ms on the Handler of the calling thread's looper, leaving product-line
     * toasts up until then.
     */
    public static void delayedRefresh(ShopBasketActivity shopBasketActivity) {
        new android.os.Handler().postDelayed(shopBasketActivity::refreshBasket, 2000);
    }

    /**
     * Removes this activity's foreground listener from the shared tracker and its session receiver
     * from LocalBroadcastManager. registerListeners adds them back.
     */
    public final void unregisterListeners() {
        ShopForegroundBackgroundTester.ShopForegroundListener listener = sessionExpiryListener;
        if (listener != null)
            ShopForegroundBackgroundTester.instance.listeners.remove(listener);
        LocalBroadcastManager.getInstance(ShopBasketActivity.this).unregisterReceiver(sessionReceiver);
    }

}
