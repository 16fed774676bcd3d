/*
 * Issues the shop's basket, favourites, order-history, gamification, product-search and event
 * requests through NetworkManager. When a session is lost, it builds a new guest or logged-in
 * identity and then re-runs the interrupted work. Each public operation first saves its arguments
 * and listener in static fields and then checks the session cookie. An expired cookie or an auth
 * failure goes to handleServiceError, which queues the operation's action name in pendingActions
 * and starts fetchGuestIdentity or fetchLoginIdentity. When that identity call succeeds,
 * replayPendingActions re-issues every queued action from the saved fields; when it fails,
 * failPendingCalls notifies each affected listener and empties the queue. loginInProgress and the
 * retry counters are shared by all operations, so one identity call runs at a time and repeated
 * failures end in a reported failure.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.CursorIndexOutOfBoundsException;
import android.media.MediaDrmResetException;
import android.media.ResourceBusyException;
import android.os.CountDownTimer;
import android.os.ParcelFormatException;
import android.renderscript.RSIllegalArgumentException;
import android.text.TextUtils;
import android.util.Log;

import app.appstate.NetworkHelper;
import app.basket.BasketClickMonitorLegacy;
import callbacks.LoginCallback;
import app.cookie.CookieUtils;
import app.holding.HoldingPageUtils;
import app.login.identity.LoginManager;
import app.storelocator.network.RequestHelper;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.shop.TaggstarHelper;
import app.tracking.CapturedRequest;
import com.adobe.marketing.mobile.util.AppConfig;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.model.LoginJWT;
import com.nornenix.flagship.android.app.ui.home.activity.GamificationLandingActivity;
import com.nornenix.flagship.android.app.ui.shop.constants.LiteWightCallFromEnum;
import com.nornenix.flagship.android.app.ui.shop.model.BasketRequest;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.ui.shop.model.BasketUpdateRequest;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteRequest;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteShareRequest;
import com.nornenix.flagship.android.app.ui.shop.model.GetFavouriteResponse;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityRequest;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LiteWeightBasketResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LoginIdentityRequest;
import com.nornenix.flagship.android.app.ui.shop.model.NativeFavouriteListResponse;
import com.nornenix.flagship.android.app.ui.shop.model.OrderHistoryResponseModel;
import com.nornenix.flagship.android.app.ui.shop.model.RebuyOrchGetResponse;
import com.nornenix.flagship.android.app.ui.shop.model.ShopRequestPaging;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchAdParams;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchIndices;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchRequestBase;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchRequestProducts;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResponseV2;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarEvent;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarEventData;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarEventRequest;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarExperience;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarResult;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitor;
import com.nornenix.flagship.android.app.ui.shop.model.gamification.GamificationOpportunityResponse;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.OrderDetailResponseModel;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.TypedMarker;
import com.nornenix.flagship.android.shop.ui.shop.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import cz.msebera.android.httpclient.client.HttpResponseException;

import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.lang.invoke.LambdaConversionException;
import java.lang.reflect.Type;
import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.nio.charset.IllegalCharsetNameException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.IllegalFormatFlagsException;
import java.util.List;
import java.util.Map;

import javax.crypto.IllegalBlockSizeException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so the saved requests, listeners, flags and counters are shared by every
 * screen that calls in, and each new call overwrites whatever the previous caller stored.
 */
public final class BasketManager extends RequestHelper {
    /**
     * Select flag saved by updateBasket so that replayPendingActions can pass the same value back
     * when it re-issues a queued UpdateBasket action.
     */
    public static boolean basketSelectFlag;
    /**
     * Last view-bag or select flag given to updateBasket or addToBasket; a replay passes it back
     * as updateBasket's showViewBag and addToBasket's selectFlag argument.
     */
    public static boolean updateBasketFlag;
    /**
     * Session state captured by most operations on entry; updateWishlist stores its loggedIn
     * argument instead, and the UpdateWishlist replay passes this stored value back.
     */
    public static boolean isLoggedIn;

    /**
     * Listener answered in place of the queued BasketPage action: a successful identity call
     * passes it the identity response, and failPendingCalls fails it. This class only reads it and
     * never assigns it.
     */
    public static ResponseCallback<GuestIdentityResponse> basketPageCallback;
    /**
     * Listener of the last add, update or remove basket call; failPendingCalls fails it once if
     * any of those three actions is queued, and every basket replay reports to it.
     */
    public static ResponseCallback<BasketResponse> basketCallback;
    /**
     * Listener of the last getBasketItemCount call; that request's response handlers read this
     * field rather than their argument, so a later call redirects any result still pending.
     */
    public static ResponseCallback<LiteWeightBasketResponse> basketCountCallback;
    /**
     * Shared by the wishlist add, update and remove calls, so a replay of any of them reports to
     * whichever screen called most recently.
     */
    public static ResponseCallback<FavouriteResponse> favouriteUpdateCallback;
    /**
     * Listener of fetchFavourites. It also receives the 2222 failure that postLoginIdentity sends
     * when the identity retries for a GetFavourite page run out.
     */
    public static ResponseCallback<GetFavouriteResponse> favouriteCallback;
    /**
     * Listener of fetchNativeFavourites. It is assigned before anything that can throw, so that
     * method's catch block can report to it.
     */
    public static ResponseCallback<NativeFavouriteListResponse> nativeFavouriteCallback;

    /**
     * Order and buy-again listeners are saved so that a replayed action reports to the screen that
     * started it; failPendingCalls passes the order listeners the failure messages saved below.
     */
    public static ResponseCallback<OrderHistoryResponseModel> orderHistoryCallback;
    public static ResponseCallback<OrderDetailResponseModel> orderDetailCallback;
    public static ResponseCallback<RebuyOrchGetResponse> buyAgainCallback;
    /**
     * Unlike the other listeners, failPendingCalls notifies this one whenever it is non-null, with
     * shareFailureMessage, whatever actions are queued.
     */
    public static ResponseCallback<String> shareNativeFavouriteCallback;
    /**
     * Share request passed to a new FavouriteShareCallback when a queued ShareNativeFavourite
     * action is replayed.
     */
    public static FavouriteShareRequest pendingShareRequest;

    /**
     * Item id of the last removeFromBasket call; a RemoveFromBasket replay deletes this same line.
     */
    public static String basketItemId;
    /**
     * Favourites list identifier saved by updateWishlist and removeFromWishlist; their replays
     * format it back into the request URL.
     */
    public static String favouriteItemId;
    /**
     * Sent as the x-search-usertoken header and as the retailer-visitor-id beacon parameter. It
     * starts empty and is filled on the UI thread by loadSearchWebUrl, so requests made before
     * that callback runs send an empty value.
     */
    public static String visitorId = "";
    /**
     * Item id of the last removeFromWishlist call, reused by its replay.
     */
    public static String favouriteRemoveId;
    /**
     * The from argument of the last addToBasket or updateBasket call, passed again when either
     * action is replayed.
     */
    public static String basketSource;
    public static String shareFailureMessage = "";

    /**
     * Requests are saved before the cookie check so that a queued action can be rebuilt after the
     * identity call. Each new call overwrites the previous one, so only the latest request of each
     * kind can be replayed.
     */
    public static BasketUpdateRequest pendingBasketUpdate;
    public static BasketRequest pendingBasketAdd;
    public static FavouriteRequest pendingFavouriteRequest;
    public static CountDownTimer pendingCountDownTimer;
    /**
     * Raw list of action-name strings such as AddToBasket, BasketPage or GetFavourite.
     * handleServiceError adds them without duplicates, replayPendingActions removes them one by
     * one, and failPendingCalls clears them all.
     */
    public static ArrayList pendingActions = new ArrayList<>();

    /**
     * Caller kind saved by getBasketItemCount; updateCartBadge writes the basket timestamp only
     * when this is DEFAULT.
     */
    public static LiteWightCallFromEnum basketCallFrom;

    /**
     * Retry counters for handleServiceError: identityRetryCount for guests, and
     * loginIdentityRetryCount then basketAndFavouriteRetryCount for logged-in users. Between calls
     * each holds 0 or 1, and parsed responses in updateWishlist and getBasketItemCount reset all
     * three to 0.
     */
    public static int identityRetryCount;
    public static int loginIdentityRetryCount;
    public static int basketAndFavouriteRetryCount;
    /**
     * Search retry counter, separate from the identity counters; a parsed search response resets
     * it, and so do exhausted retries.
     */
    public static int algoliaRetryCount;
    /**
     * sessionRetryLimit is reloaded from config on each postLoginIdentity call;
     * sessionRetryAttempt counts that request's consecutive failures and goes back to 0 only when
     * it reaches the limit.
     */
    public static int sessionRetryLimit;
    public static int sessionRetryAttempt;
    /**
     * Paging arguments saved so that a queued GetOrderHistory action fetches the same page again.
     */
    public static int orderHistoryPageNumber;
    public static int orderHistoryPageSize;
    /**
     * Read by postLoginIdentity to pick the start-up identity URL for a BasketCheckout page; any
     * parsed basket-count response clears it.
     */
    public static boolean checkoutFlag;
    /**
     * True while an identity call started by handleServiceError is outstanding; failures during
     * that time only queue their action. Each identity callback path, and failPendingCalls, sets
     * it back to false.
     */
    public static boolean loginInProgress = false;
    /**
     * Key of the order detail that a queued OrderDetail replay loads; the two failure messages
     * next to it are what failPendingCalls gives the order listeners.
     */
    public static String orderDetailKey = "";
    public static String orderHistoryFailureMessage = "";
    public static String orderDetailFailureMessage = "";
    /**
     * Timer started by getBasketItemCount and ended by its response paths; a new call replaces it.
     */
    public static Timer basketLoadTimer;
    /**
     * Gamification arguments saved so that a queued GetGamification action resends the same
     * member, token, bypass and fingerprint values. The listener is cast to
     * GamificationLandingActivity.OpportunityCallback wherever it is used.
     */
    public static TypedMarker gamificationCallback;
    public static String gamificationMemberId;
    public static String gamificationAuthToken;
    public static String gamificationBypassValue;
    public static String gamificationFingerprint;
    /**
     * Body of the last gamification failure; failPendingCalls passes it to the listener's
     * onRawResponse.
     */
    public static String gamificationFailureBody;

    /**
     * Parses a basket JSON body with Gson and returns its first message code as an Integer, or 0
     * when there are no messages. Any exception is logged and also gives 0. That includes a null
     * body, for which Gson returns null so getMessages throws, and a non-numeric code. For
     * example, a first message whose getMessageCode() is "2" returns 2.
     */
    public static Integer parseMessageCode(String response) {
        try {
            Type listType = (new TypeToken<BasketResponse>() {
            }).getType();

            Gson json = new Gson();
            BasketResponse responseData = json.fromJson(response, listType);
            if (responseData.getMessages() != null && !responseData.getMessages().isEmpty()) {
                return Integer.parseInt(responseData.getMessages().get(0).getMessageCode());
            }
        } catch (Exception exception) {
            com.android.volley.toolbox.LogAndTrack.logError(exception, "q");
        }
        return 0;
    }

    /**
     * With a count of 0 the stored badge value is parsed only when it is non-empty and all digits,
     * so parseInt cannot throw on that path.
     */
    public static void updateCartBadge(int count, Context ctx) {
        if (count == 0) {
            final String badgeCount = AppPreferences.getStringOrNull(ctx, "SHOP_CART_BADGE_COUNT");
            if (!TextUtils.isEmpty(badgeCount) && TextUtils.isDigitsOnly(badgeCount)) {
                Integer.parseInt(badgeCount);
            }
        }
        // When the last basket-count caller was DEFAULT, the current time in milliseconds is
        // written to a private preference file under BasketClickMonitorLegacy.lock. commit is
        // synchronous, so the value is stored before the lock is released.
        if (basketCallFrom == LiteWightCallFromEnum.DEFAULT) {
            long currentTimeMilliSeconds = System.currentTimeMillis();
            synchronized (BasketClickMonitorLegacy.lock) {
                SharedPreferences.Editor prefEditor = ctx.getSharedPreferences("BootsApp-Show-AbandonedBasket-LiveDataPreference", Context.MODE_PRIVATE).edit();
                prefEditor.putLong("Show.Abandoned.Basket.Screen.Broadcast.Receiver", currentTimeMilliSeconds);
                prefEditor.commit();
            }
        }
    }

    /**
     * Creates a guest session by POSTing the configured store id to the guest identity endpoint.
     * On a 200 response the new cookies are saved. With a non-empty fromPage the queued actions
     * are then replayed; with an empty one the result goes straight to callback. Every failure
     * path, including a non-200 status and exceptions while building, fails callback and runs
     * failPendingCalls.
     */
    public static void fetchGuestIdentity(final Context context, final ResponseCallback<GuestIdentityResponse> callback, final String fromPage, boolean sampleStr) {
        try {

            String urlBasket = RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Shop", "Guest_Identity"));
            Log.e("ShopServiceManagerApi==", AppConfig.value("Shop", "storeId"));

            GuestIdentityRequest guestIdentityRequest = new GuestIdentityRequest();
            guestIdentityRequest.setStoreId(AppConfig.value("Shop", "storeId"));

            // The two builder branches differ only in the HoldingBypass header, which is added
            // when the config value is "true", ignoring case.
            boolean isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass").equalsIgnoreCase("true");
            ServiceRequest.RequestBuilder requestBuilder = null;

            if (isHoldingBypass) {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.POST;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("channel", "Mobile");
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                requestBuilder.body = guestIdentityRequest.toJson();
            } else {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.POST;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("channel", "Mobile");
                requestBuilder.body = guestIdentityRequest.toJson();
            }

            final ServiceRequest volleyRequest = requestBuilder.build();
            // CapturedRequest times the call: it is started here, and onFinish marks its end and
            // passes it to the timer utility.
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(urlBasket);
            capturedRequest.markStart();

            // sampleStr clears the domain cookies before sending, so the request carries no stale
            // session cookies; handleServiceError always passes true.
            if (sampleStr) {
                NetworkHelper.clearDomainCookies();
            }

            NetworkManager.execute(context, volleyRequest, new ServiceCallback<GuestIdentityResponse>() {
                @Override
                public Class<GuestIdentityResponse> getResponseClass() {
                    return GuestIdentityResponse.class;
                }

                @Override
                public void onFailure(String failureMessage, Throwable throwable) {
                    // Guest identity has no retry of its own: the failure is recorded as a
                    // non-fatal report, callback is failed, and every queued action fails with it.
                    loginInProgress = false;
                    if (NetworkHelper.debug) {
                        android.support.v4.media.DebugLog.log("SEARCH Response: ", failureMessage, "search service");
                    }
                    String message = String.format("%s -%s - %s - %s", "q", "getGuestIdentity", "onFailure: ", failureMessage);
                    NetworkHelper.recordCrash(new GeneralSecurityException(message));
                    if (callback != null) {
                        callback.onFailure(1234, "Service Unavailable");
                    }
                    failPendingCalls();
                }

                @Override
                public void onFinish() {
                    loginInProgress = false;
                    capturedRequest.markEnd();
                    LorvoFenTimerUtils.INSTANCE.endTimer(capturedRequest);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onResponse(ServiceResponse<List<GuestIdentityResponse>> response) {
                    // The flag is cleared before replaying, so a replayed action that fails again
                    // can start a new identity call instead of only queueing.
                    loginInProgress = false;
                    if (response.getHttpStatusCode() == 200) {
                        // The first parsed result's user id is stored as a plain preference under
                        // USER_ID_FOR_GET_FEEDBACK.
                        String userId = response.getTargetType().get(0).getuserId();

                        AppPreferences.putPlainStringValue(context, "USER_ID_FOR_GET_FEEDBACK", userId);

                        volleyRequest.getURL();
                        NetworkHelper.saveNetworkCookies(context);
                        // A non-empty fromPage means handleServiceError started this call.
                        // BasketPage is answered first with the identity response, then the other
                        // queued actions are re-issued with callback as their identity listener.
                        if (!TextUtils.isEmpty(fromPage)) {
                            if (isBasketPageQueued()) {
                                pendingActions.remove("BasketPage");
                                basketPageCallback.onSuccess(response.getTargetType().get(0));
                            }
                            replayPendingActions(context, callback);
                        } else {
                            if (callback != null) {
                                callback.onSuccess(response.getTargetType().get(0));
                            }
                        }
                    } else {
                        // A non-200 status is handled like a failure: callback gets that status
                        // code and the queue is failed.
                        if (callback != null) {
                            callback.onFailure(response.getHttpStatusCode(), "fail");
                        }
                        failPendingCalls();
                    }
                    Log.d("ServiceManager", "onSuccessFail: " + response.getHttpStatusCode());
                }

                @Override
                public void onSuccess(String s) {
                    loginInProgress = false;
                    Log.d("TAG", "onSuccess: ".concat(s));
                }
            });
        } catch (Exception exception) {
            if (callback != null) {
                callback.onFailure(1234, "Service Unavailable");
            }
            failPendingCalls();
        }
    }

    /**
     * Swaps a login id token for a logged-in session by POSTing loginIdentityRequest. On failure
     * the same request is retried up to sessionRetryLimit more times. The result can arrive as a
     * parsed list in onResponse or as a raw string in onSuccess. Both paths save the new cookies,
     * copy them to the WebView, and then either replay the queue or answer callback, as
     * fetchGuestIdentity does.
     */
    public static void postLoginIdentity(final Context context, final LoginIdentityRequest loginIdentityRequest, final ResponseCallback<GuestIdentityResponse> callback, final String page, final boolean isSampleStr) {
        try {
            // A missing retry-count value keeps the previous limit; a non-numeric value throws
            // into the catch below, which fails callback and the queue.
            String stringPostRetryCount = AppConfig.value("Shop", "session_creation_re_try_count");
            if (stringPostRetryCount != null) {
                sessionRetryLimit = Integer.parseInt(stringPostRetryCount);
            }
            String urlBasket = null;

            String isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass");
            String disableLIOnStartup = AppConfig.value("Login", "disableLIOnStartup");
            ServiceRequest.RequestBuilder requestBuilder = null;

            // With disableLIOnStartup "false", the start-up URL is used for BasketCheckout when
            // checkoutFlag is set, and for any page other than BasketCheckout, UpdateItems,
            // DeleteItem, VariantChange and OfferCode. Every other case uses Login_Identity. For
            // example, AddToBasket takes the start-up URL while UpdateItems takes Login_Identity.
            // A null page throws here and is handled by the catch.
            if (page.equalsIgnoreCase("BasketCheckout") && checkoutFlag && disableLIOnStartup.equalsIgnoreCase("false"))
                urlBasket = String.format(RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Login", "disableLIUrl")), "app-start-up");
            else if (!page.equalsIgnoreCase("BasketCheckout") && !page.equalsIgnoreCase("UpdateItems") &&
                    !page.equalsIgnoreCase("DeleteItem") && !page.equalsIgnoreCase("VariantChange") &&
                    !page.equalsIgnoreCase("OfferCode") && disableLIOnStartup.equalsIgnoreCase("false")) {
                urlBasket = String.format(RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Login", "disableLIUrl")), "app-start-up");
            } else
                urlBasket = RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Shop", "Login_Identity"));

            if (NetworkHelper.debug) {
                Log.e("ShopServiceManagerApi==", urlBasket);
            }

            // As in the other request builders, the only difference between the branches is the
            // HoldingBypass header.
            if (isHoldingBypass.equalsIgnoreCase("true")) {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.POST;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("channel", "Mobile");
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                requestBuilder.body = loginIdentityRequest.toJson();
            } else {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.POST;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("channel", "Mobile");
                requestBuilder.body = loginIdentityRequest.toJson();
            }
            final ServiceRequest volleyRequest = requestBuilder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(urlBasket);
            capturedRequest.markStart();

            // fetchLoginIdentity always passes true, and retries pass the same value, so each
            // attempt starts with cleared domain cookies.
            if (isSampleStr) {
                NetworkHelper.clearDomainCookies();
            }

            NetworkManager.execute(context, volleyRequest, new ServiceCallback<GuestIdentityResponse>() {
                @Override
                public void onStart() {
                }

                @Override
                public Class<GuestIdentityResponse> getResponseClass() {
                    return GuestIdentityResponse.class;
                }

                @Override
                public void onSuccess(String response) {
                    loginInProgress = false;
                    Log.d("TAG", "Login identity String response: ".concat(response));
                    if (NetworkHelper.debug) {
                        Log.d("TAG", "onSuccess: ".concat(response));
                    }
                    NetworkHelper.logDebug("BasketManager", "Success String - onFailure: ", response);
                    try {
                        Gson gson = new Gson();
                        GuestIdentityResponse result = gson.fromJson(response, GuestIdentityResponse.class);
                        if (result == null) {
                            if (callback != null) {
                                callback.onFailure(1234, "Service Unavailable");
                            }
                            failPendingCalls();
                            return;
                        }
                        volleyRequest.getURL();
                        NetworkHelper.saveNetworkCookies(context);
                        // The new cookies are saved for native requests and also copied to the
                        // WebView for the configured cookie names and domain.
                        NetworkHelper.syncCookiesToWebView(context, volleyRequest.getURL(), AppConfig.value("Shop", "IdentityMXCookies"), AppConfig.value("Shop", "Cookie_domain_url"));
                        if (!TextUtils.isEmpty(page)) {
                            if (isBasketPageQueued()) {
                                pendingActions.remove("BasketPage");
                                basketPageCallback.onSuccess(result);
                            }
                            replayPendingActions(context, callback);

                        } else {
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        }
                    } catch (Exception exception) {
                        loginInProgress = false;
                        com.android.volley.toolbox.LogAndTrack.logError(exception, "q");
                        if (callback != null) {
                            callback.onFailure(1234, "Service Unavailable");
                        }
                        failPendingCalls();
                    }
                }

                @Override
                public void onFinish() {
                    loginInProgress = false;
                    capturedRequest.markEnd();
                    LorvoFenTimerUtils.INSTANCE.endTimer(capturedRequest);
                }

                @Override
                public void onFailure(String failureMessage, Throwable throwable) {
                    // Example with a limit of 2: the first and second failures each raise
                    // sessionRetryAttempt and resend the same request. The third failure finds the
                    // attempt equal to the limit, resets it to 0, and reports.
                    if (sessionRetryAttempt < sessionRetryLimit) {
                        sessionRetryAttempt++;

                        // The retry reuses the same arguments, so the URL choice and the cookie
                        // clearing are repeated on each attempt.
                        postLoginIdentity(context, loginIdentityRequest, callback, page, isSampleStr);
                    } else if (sessionRetryAttempt == sessionRetryLimit) {
                        loginInProgress = false;
                        sessionRetryAttempt = 0;
                        if (NetworkHelper.debug) {
                            android.support.v4.media.DebugLog.log("SEARCH Response: ", failureMessage, "search service");
                        }
                        NetworkHelper.logDebug("BasketManager", "onFailure: ", failureMessage);
                        if (callback != null) {
                            callback.onFailure(1234, "Service Unavailable");
                        }
                        // For a GetFavourite page only favouriteCallback is told, with code 2222.
                        // failPendingCalls is not run, so the queue and the other listeners are
                        // left untouched.
                        if (favouriteCallback != null && !TextUtils.isEmpty(page) && page.equalsIgnoreCase("GetFavourite")) {
                            favouriteCallback.onFailure(2222, "Service Unavailable");
                        } else {
                            failPendingCalls();
                        }
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<GuestIdentityResponse>> response) {
                    loginInProgress = false;
                    // A parsed 200 gets the same cookie handling and replay as the raw-string
                    // path; any other status fails callback with that status and fails the queue.
                    if (response.getHttpStatusCode() == 200) {

                        volleyRequest.getURL();
                        NetworkHelper.saveNetworkCookies(context);
                        NetworkHelper.syncCookiesToWebView(context, volleyRequest.getURL(), AppConfig.value("Shop", "IdentityMXCookies"), AppConfig.value("Shop", "Cookie_domain_url"));
                        if (!TextUtils.isEmpty(page)) {
                            if (isBasketPageQueued()) {
                                pendingActions.remove("BasketPage");
                                basketPageCallback.onSuccess(response.getTargetType().get(0));

                            }
                            replayPendingActions(context, callback);
                        } else {
                            if (callback != null) {
                                callback.onSuccess(response.getTargetType().get(0));
                            }
                        }
                        // Java precedence groups this as (a non-empty stored
                        // FavExtternalIdentifier) or (GETFAVOURITE_REQUIRED false). In either case
                        // the flag is set to true and the cached FavItem value is emptied.
                        if (AppPreferences.getStringOrNull(context, "FavExtternalIdentifier") != null && !TextUtils.isEmpty(AppPreferences.getStringOrNull(context, "FavExtternalIdentifier")) || !AppPreferences.getBooleanValueOr(context, "GETFAVOURITE_REQUIRED", Boolean.TRUE)) {
                            AppPreferences.putBooleanValue(context, "GETFAVOURITE_REQUIRED", true);
                            AppPreferences.putPlainStringValue(context, "FavItem", "");
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(response.getHttpStatusCode(), "fail");
                        }
                        failPendingCalls();
                    }
                    if (NetworkHelper.debug) {
                        Log.d("ServiceManager", "onSuccessFail: " + response.getHttpStatusCode());
                    }
                }
            });

        } catch (Exception exception) {
            // A failure while building the request, including a null page or config value, clears
            // the in-progress flag and fails callback and the whole queue.
            loginInProgress = false;
            if (callback != null) {
                callback.onFailure(1234, "Service Unavailable");
            }
            failPendingCalls();
        }
    }

    /**
     * Requests a JWT for the current user id from LoginManager. On success the token's id token
     * and the configured store id form a LoginIdentityRequest, which postLoginIdentity sends with
     * cookies cleared. If the login fails, callback and the whole queue are failed.
     */
    public static void fetchLoginIdentity(final Context context, final ResponseCallback<GuestIdentityResponse> callback, final String page) {
        LoginCallback callbackSettings = new LoginCallback<LoginJWT>() {
            @Override
            public void onLoginFailed() {
                loginInProgress = false;
                if (callback != null) {
                    callback.onFailure(1234, "Service Unavailable");
                }
                failPendingCalls();
            }

            @Override
            public void onLoginSuccess(LoginJWT jwtModal) {
                LoginIdentityRequest loginIdentityRequest = new LoginIdentityRequest();
                loginIdentityRequest.setIdToken(jwtModal.getIdToken());
                loginIdentityRequest.setStoreId(AppConfig.value("Shop", "storeId"));
                postLoginIdentity(context, loginIdentityRequest, callback, page, true);
            }
        };
        String uid = LoginManager.getUserUid(context);
        context.getString(R.string.site_id_explicit);
        LoginManager.requestJwt(context, uid, callbackSettings);
    }

    /**
     * Fails each saved listener whose action is in pendingActions, then empties the queue and
     * clears loginInProgress. Each check needs both a listener and a matching queued action. The
     * basket listener is told once even when several basket actions are queued. For example, a
     * queue of [AddToBasket, GetFavourite] fails basketCallback and favouriteCallback with 1234
     * and leaves the other listeners alone.
     */
    public static void failPendingCalls() {
        loginInProgress = false;
        if (basketPageCallback != null && isBasketPageQueued()) {
            basketPageCallback.onFailure(1234, "Service Unavailable");
        }

        if (basketCallback != null && (containsPendingAction("AddToBasket") || containsPendingAction("UpdateBasket") || containsPendingAction("RemoveFromBasket"))) {
            basketCallback.onFailure(1234, "Service Unavailable");
        }

        if (favouriteUpdateCallback != null && (containsPendingAction("AddToWishlist") || containsPendingAction("UpdateWishlist") || containsPendingAction("RemoveFromWishlist"))) {
            favouriteUpdateCallback.onFailure(1234, "Service Unavailable");
        }

        if ((favouriteCallback != null && containsPendingAction("GetFavourite"))) {
            favouriteCallback.onFailure(1234, "Service Unavailable");
        }
        if (nativeFavouriteCallback != null && containsPendingAction("GetNativeFavourite")) {
            nativeFavouriteCallback.onFailure(1234, "Service Unavailable");
        }
        // gamificationCallback must be a GamificationLandingActivity.OpportunityCallback; its
        // onRawResponse receives the body saved by the last gamification failure.
        if (gamificationCallback != null && containsPendingAction("GetGamification")) {
            ((GamificationLandingActivity.OpportunityCallback) gamificationCallback).onRawResponse(gamificationFailureBody);
        }

        if ((buyAgainCallback != null && containsPendingAction("GetBuyAgainList"))) {
            buyAgainCallback.onFailure(1234, "Service Unavailable");
        }
        if (orderHistoryCallback != null && containsPendingAction("GetOrderHistory")) {
            orderHistoryCallback.onFailure(1234, orderHistoryFailureMessage);
        }
        if (orderDetailCallback != null && containsPendingAction("OrderDetail")) {
            orderDetailCallback.onFailure(1234, orderDetailFailureMessage);
        }
        if (shareNativeFavouriteCallback != null) {
            shareNativeFavouriteCallback.onFailure(1234, shareFailureMessage);
        }

        // The queue is cleared last, so every check above sees all the actions that were waiting.
        if (pendingActions != null) {
            pendingActions.clear();
        }
    }

    /**
     * Re-issues each queued action from the fields its original call saved. The order is fixed and
     * does not depend on queue order: basket removes, adds and updates, then wishlist changes,
     * basket count, favourites, orders, native favourites, buy-again, gamification, share and deep
     * link. Each action is removed before it runs, so a re-issued call that fails again through
     * handleServiceError can queue itself afresh.
     */
    public static void replayPendingActions(Context context, ResponseCallback callback) {
        if (pendingActions.contains("RemoveFromBasket")) {
            pendingActions.remove("RemoveFromBasket");
            removeFromBasket(context, basketItemId, basketCallback, callback);
        }
        if (pendingActions.contains("AddToBasket")) {
            pendingActions.remove("AddToBasket");
            // The saved basketSource and updateBasketFlag become the from and selectFlag
            // arguments, and a replayed add never clears cookies.
            addToBasket(context, pendingBasketAdd, basketCallback, basketSource, updateBasketFlag, callback, false);
        }
        if (pendingActions.contains("UpdateBasket")) {
            pendingActions.remove("UpdateBasket");
            updateBasket(context, pendingBasketUpdate, basketCallback, basketSelectFlag, basketSource, updateBasketFlag, callback);
        }
        if (pendingActions.contains("AddToWishlist")) {
            pendingActions.remove("AddToWishlist");
            addToWishlist(context, pendingFavouriteRequest, favouriteUpdateCallback, callback);
        }
        if (pendingActions.contains("UpdateWishlist")) {
            pendingActions.remove("UpdateWishlist");
            updateWishlist(context, pendingFavouriteRequest, favouriteItemId, favouriteUpdateCallback, isLoggedIn, callback);
        }
        if (pendingActions.contains("RemoveFromWishlist")) {
            pendingActions.remove("RemoveFromWishlist");
            removeFromWishlist(context, favouriteRemoveId, favouriteItemId, favouriteUpdateCallback, callback);
        }
        if (pendingActions.contains("BasketCheckout")) {
            pendingActions.remove("BasketCheckout");
            // A queued BasketCheckout action re-requests the basket item count with the saved
            // listener and caller kind.
            getBasketItemCount(context, basketCountCallback, callback, basketCallFrom);
        }
        if (pendingActions.contains("GetFavourite")) {
            pendingActions.remove("GetFavourite");
            fetchFavourites(context, favouriteCallback);
        }
        if (pendingActions.contains("GetOrderHistory")) {
            pendingActions.remove("GetOrderHistory");
            // Order history is fetched again with the saved page number, page size and listener.
            fetchOrderHistoryList(context, orderHistoryPageNumber, orderHistoryPageSize, orderHistoryCallback, callback);
        }
        if (pendingActions.contains("OrderDetail")) {
            pendingActions.remove("OrderDetail");
            // Order detail, share and buy-again are driven by a JWT: a new loader is given to
            // requestJwt and does its work when the token result arrives.
            NativeOrderDetailLoader orderDetailLoader = new NativeOrderDetailLoader(context, callback, orderDetailKey);
            context.getString(R.string.site_id_explicit);
            LoginManager.requestJwt(context, LoginManager.getUserUid(context), orderDetailLoader);
        }
        if (pendingActions.contains("GetNativeFavourite")) {
            pendingActions.remove("GetNativeFavourite");
            fetchNativeFavourites(context, nativeFavouriteCallback);
        }
        if (pendingActions.contains("GetBuyAgainList")) {
            pendingActions.remove("GetBuyAgainList");
            fetchbuyAgainList(context, buyAgainCallback);
        }
        if (pendingActions.contains("GetGamification")) {
            pendingActions.remove("GetGamification");
            // Gamification is fetched again with the member, token, bypass and fingerprint values
            // saved by the original call.
            fetchGamificationOpportunity(context, gamificationMemberId, gamificationAuthToken, gamificationBypassValue, gamificationFingerprint, gamificationCallback, callback);
        }
        if (pendingActions.contains("ShareNativeFavourite")) {
            pendingActions.remove("ShareNativeFavourite");
            FavouriteShareCallback favouriteShareCallback = new FavouriteShareCallback(context, null, shareNativeFavouriteCallback, pendingShareRequest);
            String uid = LoginManager.getUserUid(context);
            context.getString(R.string.site_id_explicit);
            LoginManager.requestJwt(context, uid, favouriteShareCallback);
        }
        // Stops when a session exists or NetworkHelper reports the activity cookie expired,
        // provided the logged-in cookie check passes. Otherwise it restarts the identity flow
        // under the DeepLinkRetrieveCookies name. Any exception is logged.
        if (pendingActions.contains("DeepLinkRetrieveCookies")) {
            pendingActions.remove("DeepLinkRetrieveCookies");
            try {
                isLoggedIn = LoginManager.hasActiveSession();
                AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL");
                String cookieValue = CookieUtils.getUserActivityCookie(context);
                if ((LoginManager.hasActiveSession() || NetworkHelper.isCookieExpired(cookieValue)) && !isCookieExpired(context)) {
                    return;
                }
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback, "DeepLinkRetrieveCookies");
            } catch (Exception exception) {
                com.android.volley.toolbox.LogAndTrack.logError(exception, "q");
            }
        }
    }

    /**
     * Records a non-fatal crash report for a failed basket or wishlist call, picking the message
     * and the exception class from errorCode and page. Codes 1, 2 and 4 are checked only against
     * AddToBasket and UpdateBasket; any other code falls through to a per-page branch. For
     * example, updateWishlist passes 1234 with UpdateWishlist, which records an
     * ExceptionInInitializerError.
     */
    public static void trackServiceError(int errorCode, String page) {
        if (errorCode == 1) {
            if (page.equalsIgnoreCase("AddToBasket")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForMaximumQtyReachedError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new IllegalCharsetNameException(message));
            } else if (page.equalsIgnoreCase("UpdateBasket")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForMaximumQtyReachedError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new RSIllegalArgumentException(message));
            }
        } else if (errorCode == 2) {
            if (page.equalsIgnoreCase("AddToBasket")) {
                String.format("%s -%s - %s - %s", "q", "trackNonFatalForOutOfStockProductError", page,
                        "401 Error code for retry logic");
            } else if (page.equalsIgnoreCase("UpdateBasket")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForOutOfStockProductError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new MediaDrmResetException(message));
            }
        } else if (errorCode == 4) {
            if (page.equalsIgnoreCase("AddToBasket")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForLimitedQtyReachedError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new IllegalFormatFlagsException(message));
            } else if (page.equalsIgnoreCase("UpdateBasket")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForLimitedQtyReachedError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new IllegalBlockSizeException(message));
            }
        } else if (page.equalsIgnoreCase("RemoveFromBasket")) {
            String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForDefaultCommonError", page,
                    "401 Error code for retry logic");
            NetworkHelper.recordCrash(new InterruptedIOException(message));
        } else if (page.equalsIgnoreCase("AddToBasket")) {
            String.format("%s -%s - %s - %s", "q", "trackNonFatalForDefaultCommonError", page,
                    "401 Error code for retry logic");
        } else if (page.equalsIgnoreCase("UpdateBasket")) {
            String.format("%s -%s - %s - %s", "q", "trackNonFatalForDefaultCommonError", page,
                    "401 Error code for retry logic");
        } else if (page.equalsIgnoreCase("AddToWishlist")) {
            String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForDefaultCommonError", page,
                    "401 Error code for retry logic");
            NetworkHelper.recordCrash(new NotActiveException(message));
        } else if (page.equalsIgnoreCase("RemoveFromWishlist")) {
            String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForDefaultCommonError", page,
                    "401 Error code for retry logic");
            NetworkHelper.recordCrash(new ClassCircularityError(message));
        } else if (page.equalsIgnoreCase("UpdateWishlist")) {
            String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForDefaultCommonError", page,
                    "401 Error code for retry logic");
            NetworkHelper.recordCrash(new ExceptionInInitializerError(message));
        }
    }

    /**
     * Recovers from session and auth failures by queueing page as a pending action and starting an
     * identity call, or by failing the queue once retries run out. A null throwable means a local
     * cookie check failed. Otherwise only HTTP 401 leads to recovery; any other status, or a
     * throwable that is not an HTTP error, fails at once.
     */
    public static void handleServiceError(Throwable throwable, boolean loggedIn, Context context, ResponseCallback<GuestIdentityResponse> callback, String page) {
        // Another identity call is running: queue the action to replay once it finishes
        if (loginInProgress) {
            // Duplicate names are not added, so each action name is replayed once even if it
            // failed several times during one identity call.
            if (!TextUtils.isEmpty(page) && !pendingActions.contains(page)) {
                pendingActions.add(page);
            }
            return;
        }
        // A fresh cycle replaces the queue with just this page; only actions that fail while the
        // identity call is running are added next to it.
        loginInProgress = true;
        if (!TextUtils.isEmpty(page)) {
            if (pendingActions == null) {
                pendingActions = new ArrayList<>();
            }
            if (!pendingActions.isEmpty()) {
                pendingActions.clear();
            }
            pendingActions.add(page);
        }
        // Logged-in path: the first failure clears session cookies and fetches a login identity,
        // moving loginIdentityRetryCount from 0 to 1. The next failure resets that counter and
        // tries once more, moving basketAndFavouriteRetryCount from 0 to 1. The third resets it
        // and fails everything. Because parsed responses reset the counters, only consecutive
        // failures climb this ladder.
        if (throwable == null) {
            if (loggedIn) {
                if (loginIdentityRetryCount == 0) {
                    CookieUtils.clearSessionCookies2();
                    Log.d("handleErrorCode", "LOGINIDENTITY_CALLED :0Failure service : ".concat(page));
                    fetchLoginIdentity(context, callback, page);
                    loginIdentityRetryCount++;
                } else {
                    Log.d("handleErrorCode", "LOGINIDENTITY_CALLED :1Failure service : ".concat(page));
                    loginIdentityRetryCount = 0;
                    if (basketAndFavouriteRetryCount == 0) {
                        CookieUtils.clearSessionCookies2();
                        Log.d("handleErrorCode", "BASKET_AND_FAVOURITECALL_CALLED :0Failure service : ".concat(page));
                        fetchLoginIdentity(context, callback, page);
                        basketAndFavouriteRetryCount++;
                    } else {
                        basketAndFavouriteRetryCount = 0;
                        // callback is failed directly only when BasketPage is queued;
                        // failPendingCalls then informs the saved listeners and empties the queue.
                        if (isBasketPageQueued()) {
                            callback.onFailure(1234, "Service Unavailable");
                        }
                        failPendingCalls();
                    }
                }
            } else if (identityRetryCount == 0) {
                fetchGuestIdentity(context, callback, page, true);
                identityRetryCount++;
            } else {
                identityRetryCount = 0;
                if (isBasketPageQueued()) {
                    callback.onFailure(1234, "Service Unavailable");
                }
                failPendingCalls();
            }
            return;
        }
        int statusCode;
        // Only an HttpResponseException carries a status. Any other throwable fails the cast, is
        // logged, and is treated as status 0.
        try {
            statusCode = ((HttpResponseException) throwable).getStatusCode();
        } catch (Exception exception) {
            NetworkHelper.logError(BasketManager.class.getSimpleName(), throwable);
            statusCode = 0;
        }
        // For a 401, a non-fatal report tagged with the page is recorded first, then the same
        // guest and logged-in ladders run as for a null throwable.
        if (statusCode == 401) {
            if (page.equalsIgnoreCase("RemoveFromBasket")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForRetryLogicError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new IllegalArgumentException(message));
            } else if (page.equalsIgnoreCase("AddToBasket")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForRetryLogicError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new IllegalAccessError(message));
            } else if (page.equalsIgnoreCase("UpdateBasket")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForRetryLogicError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new IllegalAccessException(message));
            } else if (page.equalsIgnoreCase("AddToWishlist")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForRetryLogicError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new IllegalMonitorStateException(message));
            } else if (page.equalsIgnoreCase("RemoveFromWishlist")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForRetryLogicError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new IllegalStateException(message));
            } else if (page.equalsIgnoreCase("UpdateWishlist")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForRetryLogicError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new ResourceBusyException(message));
            } else if (page.equalsIgnoreCase("GetOrderHistory")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForRetryLogicError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new PackageManager.NameNotFoundException(message));
            } else if (page.equalsIgnoreCase("OrderDetail")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForRetryLogicError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new ParcelFormatException(message));
            } else if (page.equalsIgnoreCase("GetBuyAgainList")) {
                String message = String.format("%s -%s - %s - %s", "q", "trackNonFatalForRetryLogicError", page,
                        "401 Error code for retry logic");
                NetworkHelper.recordCrash(new IllegalStateException(message + " - buy_again_list_401"));
            }
            if (loggedIn) {
                if (loginIdentityRetryCount == 0) {
                    Log.d("handleErrorCode", "LOGINIDENTITY_CALLED_401 :0Failure service : ".concat(page));
                    CookieUtils.clearSessionCookies2();
                    fetchLoginIdentity(context, callback, page);
                    loginIdentityRetryCount++;
                } else {
                    Log.d("handleErrorCode", "LOGINIDENTITY_CALLED_401 :1Failure service : ".concat(page));
                    loginIdentityRetryCount = 0;
                    if (basketAndFavouriteRetryCount == 0) {
                        CookieUtils.clearSessionCookies2();
                        Log.d("handleErrorCode", "BASKET_AND_FAVOURITECALL_CALLED_401 :0Failure service : ".concat(page));
                        fetchLoginIdentity(context, callback, page);
                        basketAndFavouriteRetryCount++;
                    } else {
                        basketAndFavouriteRetryCount = 0;
                        if (isBasketPageQueued()) {
                            callback.onFailure(1234, "Service Unavailable");
                        }
                        failPendingCalls();
                    }
                }
            } else if (identityRetryCount == 0) {
                fetchGuestIdentity(context, callback, page, true);
                identityRetryCount++;
            } else {
                identityRetryCount = 0;
                if (isBasketPageQueued()) {
                    callback.onFailure(1234, "Service Unavailable");
                }
                failPendingCalls();
            }
        } else {
            // Any status other than 401, including 0 from a throwable that is not an HTTP error,
            // fails without retrying.
            if (isBasketPageQueued()) {
                callback.onFailure(1234, "Service Unavailable");
            }
            failPendingCalls();
        }
    }

    /**
     * True when the full basket page is waiting on an identity call, which decides whether
     * callback is failed directly.
     */
    public static boolean isBasketPageQueued() {
        return containsPendingAction("BasketPage");
    }

    /**
     * Queue lookups use String equality, so action names must match exactly, including case.
     */
    public static boolean containsPendingAction(final String type) {
        return pendingActions.contains(type);
    }

    /**
     * Decides from the user activity cookie whether a logged-in session must be renewed. Guests
     * always get false, and so does a cookie that fails URL-decoding. It returns true for an empty
     * cookie, for fewer than six comma-separated values, and for a sixth value that is empty,
     * "null" or earlier than the current time in milliseconds. For example, a decoded "a,b,c,d,e"
     * has five parts and returns true.
     */
    public static boolean isCookieExpired(Context context) {

        if (!LoginManager.hasActiveSession()) {
            return false;
        }
        AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL");
        String cookieValue = CookieUtils.getUserActivityCookie(context);
        String decodedCookieValue = "";
        if (!TextUtils.isEmpty(cookieValue)) {
            try {
                decodedCookieValue = URLDecoder.decode(cookieValue, "UTF-8");
                Log.d("isCookieExpired", "Incoming Cookies :");
            } catch (Exception exception) {
                return false;
            }
        }
        if (TextUtils.isEmpty(decodedCookieValue)) {
            Log.d("isCookieExpired", "Incoming Cookies :");
            return true;
        }
        String[] cookiesList = decodedCookieValue.split(",");

        if (cookiesList.length <= 5) {
            Log.d("isCookieExpired", "Incoming Cookies :");
            return true;
        }
        // The sixth value holds the expiry time in milliseconds
        String expireCookieValue = cookiesList[5];
        // A sixth value that is not a number makes Long.parseLong throw NumberFormatException to
        // the caller; every caller in this class calls this inside a try block.
        if (TextUtils.isEmpty(expireCookieValue) || expireCookieValue.equalsIgnoreCase("null") || Long.parseLong(expireCookieValue) < Calendar.getInstance().getTimeInMillis()) {
            android.support.v4.media.DebugLog.log("Expire Cookie Value : ", expireCookieValue, "isCookieExpired");
            return true;
        }
        return false;
    }

    public static void sendVisitBeacon(final Context mContext, final ResponseCallback callback, final String visitBeaconUrl, final String from) {

        try {
            String url = visitBeaconUrl;
            if (!url.startsWith("https:") && !url.startsWith("http:")) {
                url = "https:".concat(url);
            }
            // customer-id is added only for logged-in users, and retailer-visitor-id only when
            // absent. Both are joined with &, so the incoming URL needs to already contain a query
            // string.
            if (!url.contains("customer-id") && LoginManager.hasActiveSession()) {
                url += "&customer-id=" + AppPreferences.getStringOrDefault(mContext, "USER_UID", "");
            }
            if (!url.contains("retailer-visitor-id")) {
                url += "&retailer-visitor-id=" + visitorId;
            }
            ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(url);
            requestBuilder.verb = HttpVerb.GET;
            requestBuilder.cachePolicy = CachePolicy.NEVER;
            final ServiceRequest volleyRequest = requestBuilder.build();

            NetworkManager.execute(mContext, volleyRequest, new ServiceCallback<String>() {

                @Override
                public void onFailure(String errorCode, Throwable error) {
                    NetworkHelper.logCommon(NetworkHelper.class.getSimpleName(), "printCrashlyticsonFailure: ", from);
                    NetworkHelper.reportBeaconApiError(from, errorCode);
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onResponse(ServiceResponse<List<String>> response) {
                    // A parsed response forwards the whole ServiceResponse while a raw one
                    // forwards the string, so callback must accept either type.
                    if (!TextUtils.isEmpty(response.getTargetType().get(0))) {
                        callback.onSuccess(response);
                    } else {
                        // The VISIT_BEACON_EVENT_API_ERROR label goes through the PDP error
                        // reporter; every other label goes through the beacon reporter.
                        if (from.equalsIgnoreCase("VISIT_BEACON_EVENT_API_ERROR")) {
                            NetworkHelper.reportPdpError("q", from, "onFailure: ", "No response, API Failed");
                        } else {
                            NetworkHelper.reportBeaconApiError(from, "No response, API Failed");
                        }
                    }
                }

                @Override
                public void onSuccess(String response) {
                    if (!TextUtils.isEmpty(response)) {
                        callback.onSuccess(response);
                    } else {
                        if (from.equalsIgnoreCase("VISIT_BEACON_EVENT_API_ERROR")) {
                            NetworkHelper.reportPdpError("q", from, "onFailure: ", "No response, API Failed");
                        } else {
                            NetworkHelper.reportBeaconApiError(from, "No response, API Failed");
                        }
                    }
                }

                @Override
                public Class<String> getResponseClass() {
                    return String.class;
                }
            });
        } catch (Exception exception) {
        }
    }

    /**
     * Loads the favourites list for the configured site; the endpoint template is filled with the
     * site id string resource. The listener is saved first so that an identity cycle started by an
     * expired cookie can replay or fail it; that cycle gets a null identity listener. The response
     * is handled by GetFavouriteCallback along with the timing capture.
     */
    public static void fetchFavourites(final Context context, final ResponseCallback callback) {
        try {
            isLoggedIn = LoginManager.hasActiveSession();
            favouriteCallback = callback;
            String urlBasket = String.format(RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Favourite", "FavouriteItem_GetApi")), context.getResources().getString(R.string.site_id));
            Log.e("ShopServiceFavourite==G", urlBasket);
            String isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass");
            ServiceRequest.RequestBuilder requestBuilder = null;

            if (isCookieExpired(context)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, null, "GetFavourite");
                return;
            }
            if (isHoldingBypass.equalsIgnoreCase("true")) {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.GET;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                requestBuilder.body = "";
            } else {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.GET;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.body = "";
            }

            final ServiceRequest volleyRequest = requestBuilder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(urlBasket);
            capturedRequest.markStart();

            NetworkManager.execute(context, volleyRequest, new GetFavouriteCallback(callback, context, capturedRequest));

        } catch (Exception exception) {
            // Exceptions while building are reported to callback only; the queue is not touched.
            if (callback != null) {
                callback.onFailure(1234, "Service Unavailable");
            }
        }
    }

    /**
     * Same flow as fetchFavourites, against the orchestrator endpoint. It is queued as
     * GetNativeFavourite and answered through GetNativeFavouriteCallback.
     */
    public static void fetchNativeFavourites(final Context context, final ResponseCallback callback) {
        try {
            isLoggedIn = LoginManager.hasActiveSession();
            nativeFavouriteCallback = callback;
            String urlBasket = String.format(RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Favourite", "FavouriteItem_Orchestrastor_GetApi")), context.getResources().getString(R.string.site_id));
            Log.e("ShopServiceFavourite==G", urlBasket);
            String isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass");
            ServiceRequest.RequestBuilder requestBuilder = null;

            if (isCookieExpired(context)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, null, "GetNativeFavourite");
                return;
            }
            if (isHoldingBypass.equalsIgnoreCase("true")) {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.GET;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                requestBuilder.body = "";
            } else {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.GET;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.body = "";
            }

            final ServiceRequest volleyRequest = requestBuilder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(urlBasket);
            capturedRequest.markStart();

            NetworkManager.execute(context, volleyRequest, new GetNativeFavouriteCallback(callback, context, capturedRequest));
        } catch (Exception exception) {
            nativeFavouriteCallback.onFailure(1234, "Service Unavailable");
        }
    }

    /**
     * Fetches gamification opportunities for a member. All arguments are saved before the cookie
     * check so that a GetGamification replay can resend them. Parsed responses go to the
     * listener's onResponse and string bodies to onRawResponse. A failure stores its body and then
     * enters handleServiceError; an exception while building sends its message to onRawResponse.
     */
    public static void fetchGamificationOpportunity(final Context context, final String memberNlb, final String authToken, final String bypassValue, final String fingerPrint,
                                                    final TypedMarker gamificationLandingActivity, final ResponseCallback<GuestIdentityResponse> callback) {
        gamificationCallback = gamificationLandingActivity;
        gamificationMemberId = memberNlb;
        gamificationAuthToken = authToken;
        gamificationBypassValue = bypassValue;
        gamificationFingerprint = fingerPrint;

        try {
            if (isCookieExpired(context)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback, "GetGamification");
                return;
            }

            String url = RequestHelper.resolveDomainUrl(AppConfig.value("TelreZa", "opportunity_gamification"));
            // The configured URL template takes the member value as its only format argument.
            url = String.format(url, memberNlb);

            ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(url);
            requestBuilder.verb = HttpVerb.GET;
            requestBuilder.cachePolicy = CachePolicy.NEVER;
            requestBuilder.type = ContentType.JSON;
            // Unlike the basket calls, the bypass value, auth token and fingerprint headers come
            // from the caller, and the client id comes from the Login config section.
            requestBuilder.addHeader("HoldingBypass", bypassValue);
            requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            requestBuilder.addHeader("x-auth-token", authToken);
            requestBuilder.addHeader("X-AUTH-FINGERPRINT", fingerPrint);
            requestBuilder.addHeader("channel", "Mobile");
            requestBuilder.addHeader("x-client-id", AppConfig.value("Login", "x-client-id"));

            final ServiceRequest volleyRequest = requestBuilder.build();

            NetworkManager.execute(context, volleyRequest, new ServiceCallback<GamificationOpportunityResponse>() {
                @Override
                public Class<GamificationOpportunityResponse> getResponseClass() {
                    return null;
                }

                @Override
                public void onFailure(String identityError, Throwable throwable) {
                    // The body is saved before recovery so that failPendingCalls can hand it to
                    // the listener if the identity cycle fails.
                    gamificationFailureBody = identityError;
                    handleServiceError(throwable, LoginManager.hasActiveSession(), context, callback, "GetGamification");
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStart() {

                }

                // Parsed results are passed through unchanged to the listener, cast to its
                // gamification callback type.
                @Override
                public void onResponse(ServiceResponse<List<GamificationOpportunityResponse>> response) {
                    ((GamificationLandingActivity.OpportunityCallback) gamificationCallback).onResponse(response);
                }

                // A body that arrives only as a string goes to the listener's onRawResponse.
                @Override
                public void onSuccess(String s) {
                    ((GamificationLandingActivity.OpportunityCallback) gamificationCallback).onRawResponse(s);
                }
            });

        } catch (Exception exception) {
            if (gamificationCallback != null) {
                ((GamificationLandingActivity.OpportunityCallback) gamificationCallback).onRawResponse(exception.getMessage());
            }
        }
    }

    /**
     * Sends a PUT with the changed basket lines. The arguments are saved into the replay fields
     * before the cookie check. UpdateBasketCallback delivers the basket result to callback, while
     * callback2 is the identity listener given to handleServiceError.
     */
    public static void updateBasket(final Context context, final BasketUpdateRequest basketUpdateRequest, final ResponseCallback callback, final boolean selectFlag, final String from, final boolean showViewBag, final ResponseCallback callback2) {
        try {

            pendingBasketUpdate = basketUpdateRequest;
            // The flag is set on the caller's own request object, which is also the object saved
            // in pendingBasketUpdate, so a replay sends it flagged as well.
            basketUpdateRequest.setUseBasketNotification(true);
            basketSelectFlag = selectFlag;
            basketSource = from;
            basketCallback = callback;
            updateBasketFlag = showViewBag;
            isLoggedIn = LoginManager.hasActiveSession();

            // An expired logged-in cookie queues UpdateBasket and starts recovery; the request is
            // sent later by replayPendingActions.
            if (isCookieExpired(context)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback2, "UpdateBasket");
                return;
            }

            String urlBasket = RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Shop", "Update_to_Bag"));
            Log.e("ShopServiceManagerApi==", urlBasket);
            // The two builder branches differ only in the HoldingBypass header.
            boolean isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass").equalsIgnoreCase("true");
            ServiceRequest.RequestBuilder requestBuilder = null;

            if (isHoldingBypass) {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.PUT;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("Boots-API-Key", AppConfig.value("Shop", "Authorization"));
                requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
                requestBuilder.addHeader("channel", "Mobile");
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                requestBuilder.body = basketUpdateRequest.toJson();
            } else {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.PUT;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("Boots-API-Key", AppConfig.value("Shop", "Authorization"));
                requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
                requestBuilder.addHeader("channel", "Mobile");
                requestBuilder.body = basketUpdateRequest.toJson();
            }

            final ServiceRequest volleyRequest = requestBuilder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(urlBasket);
            capturedRequest.markStart();

            NetworkManager.execute(context, volleyRequest, new UpdateBasketCallback(basketUpdateRequest, callback, showViewBag, selectFlag, from, context, callback2, capturedRequest));
        } catch (Exception exception) {
            // Exceptions while building are reported to callback only; the queue is not touched.
            callback.onFailure(1234, "Service Unavailable");
        }
    }

    /**
     * POSTs a new basket line through AddToBasketCallback. The request object is saved as
     * pendingBasketAdd and flagged for basket notifications, so a replayed add sends the same
     * flagged request. isSamleStr is only passed on to AddToBasketCallback.
     */
    public static void addToBasket(final Context context, final BasketRequest basketRequest, final ResponseCallback callback, final String from, final boolean selectFlag, final ResponseCallback callback2, final boolean isSamleStr) {

        try {
            pendingBasketAdd = basketRequest;
            basketRequest.setUseBasketNotification(true);
            basketSource = from;
            basketCallback = callback;
            updateBasketFlag = selectFlag;
            isLoggedIn = LoginManager.hasActiveSession();

            AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL");
            String cookieValue = CookieUtils.getUserActivityCookie(context);

            // A guest whose activity cookie NetworkHelper does not report as expired goes through
            // handleServiceError first, so a guest identity call runs and the add is then replayed
            // from the saved fields.
            if (!LoginManager.hasActiveSession() && !NetworkHelper.isCookieExpired(cookieValue)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback2, "AddToBasket");
                return;
            }

            // Logged-in users with an expired activity cookie take the same route, but renew a
            // login identity instead.
            if (isCookieExpired(context)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback2, "AddToBasket");
                return;
            }

            String urlBasket = RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Shop", "Add_to_Bag"));
            Log.e("ShopServiceManagerApi==", urlBasket);

            boolean isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass").equalsIgnoreCase("true");
            ServiceRequest.RequestBuilder requestBuilder = null;

            if (isHoldingBypass) {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.POST;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("Boots-API-Key", AppConfig.value("Shop", "Authorization"));
                requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
                requestBuilder.addHeader("channel", "Mobile");
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                requestBuilder.body = basketRequest.toJson();
            } else {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.POST;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("Boots-API-Key", AppConfig.value("Shop", "Authorization"));
                requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
                requestBuilder.addHeader("channel", "Mobile");
                requestBuilder.body = basketRequest.toJson();
            }

            final ServiceRequest volleyRequest = requestBuilder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(urlBasket);
            capturedRequest.markStart();

            NetworkManager.execute(context, volleyRequest, new AddToBasketCallback(isSamleStr, selectFlag, from, context, basketRequest, callback, callback2, capturedRequest));

        } catch (Exception exception) {
            callback.onFailure(1234, "Service Unavailable");
        }
    }

    /**
     * Deletes one basket line by formatting id into the Delete_from_Bag URL template; no body is
     * sent. The id and listener are saved so that a RemoveFromBasket replay deletes the same line,
     * and RemoveFromBasketCallback handles the response.
     */
    public static void removeFromBasket(final Context context, final String id, final ResponseCallback callback, final ResponseCallback callback2) {
        try {
            basketCallback = callback;
            basketItemId = id;
            isLoggedIn = LoginManager.hasActiveSession();

            if (isCookieExpired(context)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback2, "RemoveFromBasket");
                return;
            }

            String urlBasket = String.format(RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Shop", "Delete_from_Bag")), id);
            Log.e("ShopServiceManagerApi==", urlBasket);
            boolean isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass").equalsIgnoreCase("true");
            ServiceRequest.RequestBuilder requestBuilder = null;

            if (isHoldingBypass) {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.DELETE;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("Boots-API-Key", AppConfig.value("Shop", "Authorization"));
                requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
                requestBuilder.addHeader("channel", "Mobile");
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            } else {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.DELETE;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("Boots-API-Key", AppConfig.value("Shop", "Authorization"));
                requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
                requestBuilder.addHeader("channel", "Mobile");
            }

            final ServiceRequest volleyRequest = requestBuilder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(urlBasket);
            capturedRequest.markStart();

            NetworkManager.execute(context, volleyRequest, new RemoveFromBasketCallback(callback, context, callback2, capturedRequest));

        } catch (Exception exception) {
            callback.onFailure(1234, "Service Unavailable");
        }
    }

    /**
     * PUTs a favourite change to the list named by externalIdentifier. loggedIn is stored as
     * given, while recovery uses LoginManager's current session state. A 200 response passes the
     * first parsed FavouriteResponse to callback. Any other status passes that status code, and a
     * raw-string response counts as a failure.
     */
    public static void updateWishlist(final Context context, final FavouriteRequest favouriteRequest, final String externalIdentifier, final ResponseCallback<FavouriteResponse> callback, boolean loggedIn, final ResponseCallback<GuestIdentityResponse> callback2) {
        try {
            favouriteItemId = externalIdentifier;
            pendingFavouriteRequest = favouriteRequest;
            favouriteUpdateCallback = callback;
            isLoggedIn = loggedIn;

            if (isCookieExpired(context)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback2, "UpdateWishlist");
                return;
            }

            // The PUT URL template takes the site id and then the list identifier.
            String urlBasket = String.format(RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Favourite", "FavouriteItem_PutApi")), context.getResources().getString(R.string.site_id), externalIdentifier);
            Log.e("ShopServiceFavourite==U", urlBasket);
            boolean isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass").equalsIgnoreCase("true");
            ServiceRequest.RequestBuilder requestBuilder = null;

            if (isHoldingBypass) {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.PUT;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                requestBuilder.body = favouriteRequest.toJson();
            } else {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.PUT;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.body = favouriteRequest.toJson();
            }

            final ServiceRequest volleyRequest = requestBuilder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(urlBasket);
            capturedRequest.markStart();

            NetworkManager.execute(context, volleyRequest, new ServiceCallback<FavouriteResponse>() {
                @Override
                public Class<FavouriteResponse> getResponseClass() {
                    return FavouriteResponse.class;
                }

                @Override
                public void onFailure(String update, Throwable throwable) {
                    if (NetworkHelper.debug) {
                        android.support.v4.media.DebugLog.log("SEARCH Response: ", update, "search service");
                    }
                    // 1234 matches none of trackServiceError's special codes, so the per-page
                    // UpdateWishlist report is recorded before recovery runs.
                    trackServiceError(1234, "UpdateWishlist");
                    handleServiceError(throwable, LoginManager.hasActiveSession(), context, callback2, "UpdateWishlist");

                }

                @Override
                public void onFinish() {
                    capturedRequest.markEnd();
                    LorvoFenTimerUtils.INSTANCE.endTimer(capturedRequest);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onResponse(ServiceResponse<List<FavouriteResponse>> response) {
                    // Any parsed response, even one that is not 200, resets all three identity
                    // retry counters.
                    identityRetryCount = loginIdentityRetryCount = basketAndFavouriteRetryCount = 0;
                    if (response.getHttpStatusCode() == 200) {
                        FavouriteResponse favouriteResponse = response.getTargetType().get(0);
                        callback.onSuccess(favouriteResponse);
                    } else {
                        callback.onFailure(response.getHttpStatusCode(), "fail");
                    }
                }

                @Override
                public void onSuccess(String s) {
                    callback.onFailure(1234, "Service Unavailable");
                }
            });
        } catch (Exception exception) {
            callback.onFailure(1234, "Service Unavailable");

        }
    }


    /**
     * Deletes one favourite. The URL template takes the site id, the list identifier and the item
     * id, in that order. Both ids and the listener are saved for a RemoveFromWishlist replay, and
     * FavouriteRemoveCallback handles the response.
     */
    public static void removeFromWishlist(final Context context, final String id, final String externalIdentifier, final ResponseCallback callback, final ResponseCallback callback2) {
        try {
            favouriteRemoveId = id;
            favouriteItemId = externalIdentifier;
            favouriteUpdateCallback = callback;
            isLoggedIn = LoginManager.hasActiveSession();

            if (isCookieExpired(context)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback2, "RemoveFromWishlist");
                return;
            }
            String urlBasket = String.format(RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Favourite", "FavouriteItem_DeleteApi")), context.getResources().getString(R.string.site_id), externalIdentifier, id);
            Log.e("ShopServiceFavourite==R", urlBasket);
            boolean isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass").equalsIgnoreCase("true");
            ServiceRequest.RequestBuilder requestBuilder = null;

            if (isHoldingBypass) {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.DELETE;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                requestBuilder.body = "";
            } else {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.DELETE;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.body = "";
            }

            final ServiceRequest volleyRequest = requestBuilder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(urlBasket);
            capturedRequest.markStart();

            NetworkManager.execute(context, volleyRequest, new FavouriteRemoveCallback(callback, context, callback2, capturedRequest));
        } catch (Exception exception) {
            callback.onFailure(1234, "Service Unavailable");

        }
    }


    /**
     * POSTs a new favourite for the configured site. The request and listener are saved so that an
     * AddToWishlist replay can resend them, and AddToWishlistCallback handles the response.
     */
    public static void addToWishlist(final Context context, final FavouriteRequest favouriteRequest, final ResponseCallback callback, final ResponseCallback callback2) {

        try {
            pendingFavouriteRequest = favouriteRequest;
            favouriteUpdateCallback = callback;
            isLoggedIn = LoginManager.hasActiveSession();

            if (isCookieExpired(context)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback2, "AddToWishlist");
                return;
            }
            String urlBasket = String.format(RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"), AppConfig.value("Favourite", "FavouriteItem_PostApi")), context.getResources().getString(R.string.site_id));
            Log.e("ShopServiceFavourite==A", AppConfig.value("Shop", "storeId"));
            boolean isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass").equalsIgnoreCase("true");
            ServiceRequest.RequestBuilder requestBuilder = null;

            if (isHoldingBypass) {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.POST;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                requestBuilder.body = favouriteRequest.toJson();
            } else {
                requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
                requestBuilder.verb = HttpVerb.POST;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.type = ContentType.JSON;
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.body = favouriteRequest.toJson();
            }

            final ServiceRequest volleyRequest = requestBuilder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(urlBasket);
            capturedRequest.markStart();

            NetworkManager.execute(context, volleyRequest, new AddToWishlistCallback(callback, context, callback2, capturedRequest));
        } catch (Exception exception) {
            callback.onFailure(1234, "Service Unavailable");
        }
    }

    /**
     * Requests a JWT for the current user and lets BuyAgainLoader act on the result; this method
     * makes no cookie check of its own.
     */
    public static void fetchbuyAgainList(final Context context, final ResponseCallback response) {

        BuyAgainLoader callbackSettings = new BuyAgainLoader(context, response);
        context.getString(R.string.site_id_explicit);
        LoginManager.requestJwt(context, LoginManager.getUserUid(context), callbackSettings);

    }

    /**
     * GETs one page of native order history. The page arguments and listener are saved for a
     * GetOrderHistory replay. The paging is added as query parameters, so page 2 of size 10
     * appends "?pageNumber=2&pageSize=10". This request always sends the HoldingBypass header and
     * uses the client id from the Login config section.
     */
    public static void fetchOrderHistoryList(final Context context, final int pageNumber, final int pageSize, final ResponseCallback<OrderHistoryResponseModel> response, final ResponseCallback<GuestIdentityResponse> callback2) {
        try {
            orderHistoryPageNumber = pageNumber;
            orderHistoryPageSize = pageSize;
            orderHistoryCallback = response;

            if (isCookieExpired(context)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback2, "GetOrderHistory");
                return;
            }

            String ordersurl = RequestHelper.resolveDomainUrl(AppConfig.value("Shop", "Shop_domain_url")) + AppConfig.value("OrderHistory", "nativeOrderHistory");
            ordersurl += "?pageNumber=" + orderHistoryPageNumber;
            ordersurl += "&pageSize=" + orderHistoryPageSize;
            String bypass_Adaptive_Value = AppConfig.value("Shop", "HoldingBypass_Adaptive_Value");
            ServiceRequest.RequestBuilder requestBuilder = null;
            requestBuilder = new ServiceRequest.RequestBuilder(ordersurl);
            requestBuilder.verb = HttpVerb.GET;
            requestBuilder.cachePolicy = CachePolicy.NEVER;
            requestBuilder.type = ContentType.JSON;
            requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            requestBuilder.addHeader("HoldingBypass", bypass_Adaptive_Value);
            requestBuilder.addHeader("x-client-id", AppConfig.value("Login", "x-client-id"));
            final ServiceRequest volleyRequest = requestBuilder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(ordersurl);
            capturedRequest.markStart();
            NetworkManager.execute(context, volleyRequest, new ServiceCallback<OrderHistoryResponseModel>() {
                @Override
                public Class<OrderHistoryResponseModel> getResponseClass() {
                    return OrderHistoryResponseModel.class;
                }

                @Override
                public void onSuccess(String succResult) {
                    // A raw-string response is reported to the listener as a failure.
                    response.onFailure(1234, "Service Unavailable");
                }

                @Override
                public void onFailure(String error, Throwable throwable) {
                    if (NetworkHelper.debug) {
                        android.support.v4.media.DebugLog.log("ORDER_RESPONSE", error, "ORDER_HISTORY");
                    }
                    // The failure text is saved so that failPendingCalls can pass it to
                    // orderHistoryCallback if the identity cycle fails.
                    orderHistoryFailureMessage = error;
                    handleServiceError(throwable, LoginManager.hasActiveSession(), context, callback2, "GetOrderHistory");
                    NetworkHelper.reportPdpError("q", "native_pdp_get_reviews", "onFailure: ", error);
                }

                @Override
                public void onResponse(ServiceResponse<List<OrderHistoryResponseModel>> responseResult) {
                    // Only the first parsed model is delivered to the listener.
                    OrderHistoryResponseModel historyResponse = responseResult.getTargetType().get(0);
                    response.onSuccess(historyResponse);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onFinish() {
                    capturedRequest.markEnd();
                    LorvoFenTimerUtils.INSTANCE.endTimer(capturedRequest);
                }
            });
        } catch (Exception exception) {
            // An exception while building fails the listener and is also reported through the PDP
            // error reporter.
            response.onFailure(1234, "Service Unavailable");
            NetworkHelper.reportPdpError("q", "native_pdp_get_reviews", "Exception: ", exception.getMessage());
        }

    }

    /**
     * Fetches the lightweight basket item count and updates the cart badge state. A guest whose
     * activity cookie NetworkHelper does not report as expired goes through handleServiceError
     * under the BasketCheckout name. So does a logged-in user with an expired cookie. A replay
     * then calls this method again with the saved listener and caller kind.
     */
    public static void getBasketItemCount(final Context context, final ResponseCallback<LiteWeightBasketResponse> callback, final ResponseCallback<GuestIdentityResponse> callback2, LiteWightCallFromEnum callFromEnum) {
        try {

            // A named timer is started and marked interactive here; the response paths end it
            // through the shared basketLoadTimer field.
            basketLoadTimer = LorvoFenTimerUtils.startTimer("Ntv ItemCount");
            LorvoFenTimerUtils.markInteractive(basketLoadTimer);

            basketCallFrom = callFromEnum;
            basketCountCallback = callback;
            isLoggedIn = LoginManager.hasActiveSession();
            String urlBasket = AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL");
            String cookieValue = CookieUtils.getUserActivityCookie(context);

            if (!LoginManager.hasActiveSession() && !NetworkHelper.isCookieExpired(cookieValue)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback2, "BasketCheckout");
                return;
            }

            if (isCookieExpired(context)) {
                handleServiceError(null, LoginManager.hasActiveSession(), context, callback2, "BasketCheckout");
                return;
            }

            urlBasket = RequestHelper.resolveDomainUrl(urlBasket, AppConfig.value("Shop", "Basket_Count"));
            String isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass");

            ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(urlBasket);
            requestBuilder.verb = HttpVerb.GET;
            requestBuilder.cachePolicy = CachePolicy.NEVER;
            requestBuilder.type = ContentType.JSON;
            requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
            requestBuilder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            requestBuilder.addHeader("channel", "Mobile");

            // The native-basket header is sent only when HoldingPageUtils reports the native
            // basket as enabled.
            if (HoldingPageUtils.isNativeBasketEnabled()) {
                requestBuilder.addHeader("isNativeBasket", String.valueOf(true));
            }

            if (isHoldingBypass.equalsIgnoreCase("true")) {
                requestBuilder.addHeader("HoldingBypass", AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            }

            ServiceRequest volleyRequest = requestBuilder.build();

            NetworkManager.execute(context, volleyRequest, new ServiceCallback<LiteWeightBasketResponse>() {
                @Override
                public Class<LiteWeightBasketResponse> getResponseClass() {
                    return LiteWeightBasketResponse.class;
                }

                @Override
                public void onFailure(String failureMessage, Throwable throwable) {
                    if (NetworkHelper.debug) {
                        android.support.v4.media.DebugLog.log("SEARCH Response: ", failureMessage, "search service");
                    }
                    // A failure ends the timer, updates the badge state with 0, and records two
                    // non-fatal reports before entering recovery.
                    LorvoFenTimerUtils.endTimer(basketLoadTimer);
                    updateCartBadge(0, context);
                    String itemCountMessage = String.format("%s -%s - %s - %s", "q", "BASKET_GET_ITEM_COUNT_API_ERROR", "onFailure: ", failureMessage);
                    NetworkHelper.recordCrash(new LambdaConversionException(itemCountMessage));
                    String checkoutMessage = String.format("%s -%s - %s - %s", "q", "basketAndCheckout", "onFailure: ", failureMessage);
                    NetworkHelper.recordCrash(new SocketTimeoutException(checkoutMessage));
                    handleServiceError(throwable, LoginManager.hasActiveSession(), context, callback2, "BasketCheckout");
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onResponse(ServiceResponse<List<LiteWeightBasketResponse>> response) {
                    // Any parsed response resets the identity counters and checkoutFlag. The next
                    // BasketCheckout login identity call therefore uses Login_Identity unless the
                    // flag is set again.
                    identityRetryCount = loginIdentityRetryCount = basketAndFavouriteRetryCount = 0;
                    checkoutFlag = false;
                    LorvoFenTimerUtils.endTimer(basketLoadTimer);

                    if (response.getHttpStatusCode() == 200) {
                        basketCountCallback.onSuccess(response.getTargetType().get(0));
                        // The badge routine receives the item count from the first parsed model.
                        updateCartBadge(response.getTargetType().get(0).getItemCount(), context);
                    } else {
                        updateCartBadge(0, context);
                        basketCountCallback.onFailure(response.getHttpStatusCode(), "fail");
                    }
                    Log.d("TAG", "onSuccessFail: " + response.getHttpStatusCode());
                }

                @Override
                public void onSuccess(String failure) {
                    // A raw-string response counts as a failure: the timer ends and the listener
                    // is told with 1234.
                    LorvoFenTimerUtils.endTimer(basketLoadTimer);
                    basketCountCallback.onFailure(1234, "Service Unavailable");
                    updateCartBadge(0, context);
                }
            });

        } catch (Exception exception) {
            updateCartBadge(0, context);
            basketCountCallback.onFailure(1234, "Service Unavailable");
        }
    }

    /**
     * Asks the Adobe Identity SDK to append visitor information to the URL and stores the returned
     * URL string in visitorId on the UI thread. context must be an Activity because of the cast. A
     * null or blank URL does nothing.
     */
    public static void loadSearchWebUrl(final Context activity, String visitorIdUrl) {
        if (visitorIdUrl == null || visitorIdUrl.trim().isEmpty()) {
            return;
        }

        com.adobe.marketing.mobile.Identity.appendVisitorInfoForURL(visitorIdUrl, new com.adobe.marketing.mobile.AdobeCallback<String>() {
            @Override
            public void call(String value) {
                final String urlVisitorIdSearch = value;
                Log.e(" test ===", "loadUrl: " + urlVisitorIdSearch);
                ((Activity) activity).runOnUiThread(() -> visitorId = urlVisitorIdSearch);
            }
        });
    }

    /**
     * Restores the search cookies and records a non-fatal report whose exception class depends on
     * the from label. It then either resends the same search with all original arguments or fails
     * callback with 1234.
     */
    public static void handleAlgoliaSearchError(Context context, String searchValue, ResponseCallback<ShopSearchResponseV2> callback, boolean barCode, boolean suggestions, boolean recentSearches, Map<String, ArrayList<String>> selectedFilter, String sortBy, int pageIndex, boolean searchMxPlpStatus, String plpName, boolean changeFlag, boolean barcodeFlag, String searchError, int retryAttempt, String from, boolean viewMore) {
        CookieUtils.restoreSearchPersistCookies(context);
        NetworkHelper.logCommon(BasketManager.class.getSimpleName(), "Algolia event: ", from);
        String msg = String.format("%s -%s - %s - %s", "q", from, "Exception: ", searchError);
        // Each known label records its own exception class; unknown labels, including the empty
        // label, record an ArrayStoreException.
        switch (from) {
            case "SEARCHMX_SLP_API_ERROR":
                NetworkHelper.recordCrash(new BindException(msg));
                break;
            case "SEARCHMX_PLP_API_ERROR":
                NetworkHelper.recordCrash(new ConnectException(msg));
                break;
            case "SEARCHMX_SORTBY_API_ERROR":
                NetworkHelper.recordCrash(new OperationCanceledException(msg));
                break;
            case "SEARCHMX_SSP_API_ERROR":
                NetworkHelper.recordCrash(new NoRouteToHostException(msg));
                break;
            case "SEARCHMX_FILTER_SORTBY_API_ERROR":
                NetworkHelper.recordCrash(new AuthenticatorException(msg));
                break;
            case "SEARCHMX_VIEWMORE_API_ERROR":
                NetworkHelper.recordCrash(new CursorIndexOutOfBoundsException(msg));
                break;
            case "SEARCHMX_FILTER_API_ERROR":
                NetworkHelper.recordCrash(new PortUnreachableException(msg));
                break;
            default:
                NetworkHelper.recordCrash(new ArrayStoreException(msg));
                break;
        }

        // This is the same as algoliaRetryCount < retryAttempt. With retryAttempt 2 the counter
        // goes 0, 1, 2 over two resends; the third failure reports and resets it, so at most three
        // requests are sent. With 0 the first failure is reported at once.
        if (algoliaRetryCount <= (retryAttempt - 1)) {
            algoliaRetryCount++;
            searchProducts(context, searchValue, callback, barCode, suggestions, recentSearches, selectedFilter, sortBy, pageIndex, searchMxPlpStatus, plpName, changeFlag, barcodeFlag, viewMore);
        } else {
            callback.onFailure(1234, "Service Unavailable");
            algoliaRetryCount = 0;
        }
    }

    /**
     * Builds and POSTs a product search for free text, barcode or category listing, and passes
     * failures to handleAlgoliaSearchError for a limited number of retries. Domain cookies are
     * saved and cleared before the request and restored in each response path, so the search call
     * goes out without them.
     */
    public static void searchProducts(final Context context, final String searchValue, final ResponseCallback<ShopSearchResponseV2> callback, final boolean barCode, final boolean suggestions, final boolean recentSearches, final Map<String, ArrayList<String>> selectedFilter, final String sortBy, final int pageIndex, final boolean searchMxPlpStatus, final String plpName, final boolean changeFlag, final boolean barcodeFlag, final boolean viewMore) {
        String isHoldingBypass = AppConfig.value("Shop", "isHoldingBypass");
        String algoliaRetryCountValue = AppConfig.value("Shop", "AlgoliaSearchFailedRetryCount");

        // The retry limit is parsed before the try, so a non-numeric config value throws out of
        // this method; a missing value means no retries.
        int retryAttempt = 0;
        if (algoliaRetryCountValue != null) {
            retryAttempt = Integer.parseInt(algoliaRetryCountValue);
        }

        String searchUrl = "";
        String from = "";

        try {
            searchUrl = RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Algolia_BaseURL"), AppConfig.value("Shop", "Shop_Search_products_V2"));
            // The visitor lookup runs asynchronously, so this request still sends the current,
            // possibly empty, visitorId.
            if (TextUtils.isEmpty(visitorId)) {
                loadSearchWebUrl(context, searchUrl);
            }
            new ArrayList<>();
            int suggestedKeywordCount = Integer.parseInt(AppConfig.value("Shop", "Shop_Search_Suggested_Keyword_list_count"));

            ShopRequestPaging paging = null;

            // Barcode lookups always ask for page 0, sized by the matching-products count; other
            // searches use the caller's pageIndex and the normal page size.
            if (barCode) {
                int pageResultSize = Integer.parseInt(AppConfig.value("Shop", "Shop_Search_Matching_Products_list_count"));
                paging = new ShopRequestPaging(0, pageResultSize);

            } else {
                int pageResultSize = Integer.parseInt(AppConfig.value("Shop", "Shop_Search_Page_Size"));
                paging = new ShopRequestPaging(pageIndex, pageResultSize);
            }
            String userId = "";
            if (LoginManager.hasActiveSession())
                userId = AppPreferences.getStringOrDefault(context, "USER_UID", "");

            Log.e("SHOPSERVICEMANAGER===", "VISITOR_ID:" + visitorId);
            ShopSearchRequestProducts searchRequestProducts = new ShopSearchRequestProducts(null, paging, suggestedKeywordCount, sortBy, selectedFilter);
            ShopSearchIndices indices = new ShopSearchIndices(searchRequestProducts, false);

            ShopSearchAdParams adSearchParams = null;
            // A listing name selects the viewCategory ad event, with the user id for logged-in
            // users or the guest constructor otherwise. Without a listing name the
            // viewSearchResult event is used, with or without the user id.
            if (!TextUtils.isEmpty(plpName)) {
                if (!TextUtils.isEmpty(userId)) {
                    adSearchParams = new ShopSearchAdParams("viewCategoryApiAndroid", "viewCategory", "android", userId, plpName);
                } else {
                    adSearchParams = new ShopSearchAdParams("viewCategoryApiAndroid", "viewCategory", "android", plpName, true);
                }

            } else if (!TextUtils.isEmpty(userId)) {
                adSearchParams = new ShopSearchAdParams("viewSearchResultApiAndroid", "viewSearchResult", "android", userId);
            } else {
                adSearchParams = new ShopSearchAdParams("viewSearchResultApiAndroid", "viewSearchResult", "android");
            }

            String searchValue2 = searchValue;
            // Category listing searches send empty query text.
            if (searchMxPlpStatus) {
                searchValue2 = "";
            }

            // Ad parameters are attached only when ads are enabled in config and the search is not
            // a barcode lookup.
            boolean isAdRequired = !barCode && Boolean.parseBoolean(AppConfig.value("Shop", "adRequired"));
            ShopSearchRequestBase base = null;
            if (isAdRequired)
                base = new ShopSearchRequestBase(searchValue2, indices, paging, barCode, suggestions, recentSearches, true, isAdRequired, adSearchParams);
            else
                base = new ShopSearchRequestBase(searchValue2, indices, paging, barCode, suggestions, recentSearches, true, isAdRequired);

            // The label picks the report class on failure, and the first match wins: viewMore,
            // then changeFlag with barcodeFlag, changeFlag, barcodeFlag, barCode,
            // searchMxPlpStatus, else SLP. For example, changeFlag true, barcodeFlag false and
            // barCode true gives SEARCHMX_SORTBY_API_ERROR.
            if (viewMore) {
                from = "SEARCHMX_VIEWMORE_API_ERROR";
            } else if (changeFlag & barcodeFlag) {
                from = "SEARCHMX_FILTER_SORTBY_API_ERROR";

            } else if (changeFlag) {
                from = "SEARCHMX_SORTBY_API_ERROR";
            } else if (barcodeFlag) {
                from = "SEARCHMX_FILTER_API_ERROR";
            } else if (barCode) {
                from = "SEARCHMX_SSP_API_ERROR";
            } else if (searchMxPlpStatus) {
                from = "SEARCHMX_PLP_API_ERROR";

            } else {
                from = "SEARCHMX_SLP_API_ERROR";

            }

            ServiceRequest.RequestBuilder requestBuilder = null;
            // Search reads HoldingBypass_Value, not the adaptive value the basket requests send.
            String holdingBypass = AppConfig.value("Shop", "HoldingBypass_Value");
            // Search cookies are saved before the domain cookies are cleared, so
            // restoreSearchPersistCookies can bring them back afterwards.
            NetworkHelper.saveSearchCookies(context);
            NetworkHelper.clearDomainCookies();

            if (isHoldingBypass.equalsIgnoreCase("true")) {
                requestBuilder = new ServiceRequest.RequestBuilder(searchUrl);
                requestBuilder.verb = HttpVerb.POST;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("x-search-usertoken", visitorId);
                requestBuilder.addHeader("HoldingBypass", holdingBypass);
                requestBuilder.utfEncodingRequired = true;
                requestBuilder.body = base.toJson();
            } else {
                requestBuilder = new ServiceRequest.RequestBuilder(searchUrl);
                requestBuilder.verb = HttpVerb.POST;
                requestBuilder.cachePolicy = CachePolicy.NEVER;
                requestBuilder.addHeader("Content-Type", "application/json");
                requestBuilder.addHeader("x-client-id", AppConfig.value("Shop", "x-client-id"));
                requestBuilder.addHeader("x-search-usertoken", visitorId);
                requestBuilder.utfEncodingRequired = true;
                requestBuilder.body = base.toJson();
            }
            final ServiceRequest volleyRequest = requestBuilder.build();
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(searchUrl);
            capturedRequest.markStart();

            // Final copies let the anonymous callback pass the retry limit and the label to the
            // error handler.
            final int finalRetryAttempt = retryAttempt;
            final String finalFrom = from;
            NetworkManager.execute(context, volleyRequest, new ServiceCallback<ShopSearchResponseV2>() {
                @Override
                public Class<ShopSearchResponseV2> getResponseClass() {
                    return ShopSearchResponseV2.class;
                }

                @Override
                public void onResponse(ServiceResponse<List<ShopSearchResponseV2>> response) {
                    CookieUtils.restoreSearchPersistCookies(context);
                    // A parsed response resets the search retry counter before the result is
                    // delivered.
                    algoliaRetryCount = 0;
                    ShopSearchResponseV2 searchResponse = response.getTargetType().get(0);
                    callback.onSuccess(searchResponse);
                }

                @Override
                public void onFailure(String searchError, Throwable throwable) {
                    handleAlgoliaSearchError(context, searchValue, callback, barCode, suggestions, recentSearches, selectedFilter, sortBy, pageIndex, searchMxPlpStatus, plpName, changeFlag, barcodeFlag, searchError, finalRetryAttempt, finalFrom, viewMore);
                }

                @Override
                public void onFinish() {
                    CookieUtils.restoreSearchPersistCookies(context);
                    capturedRequest.markEnd();
                    LorvoFenTimerUtils.INSTANCE.endTimer(capturedRequest);
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String responseDecoded) {
                    // Raw-string responses are rewritten before Gson parsing: in each
                    // products.hits entry's attributes, an array-valued ProductReviewFlag becomes
                    // JSON null, so {"ProductReviewFlag":["x"]} becomes
                    // {"ProductReviewFlag":null}. A body without products.hits leaves
                    // resultsObjStr null and reports failure. Failures on this path go straight to
                    // callback without a retry.
                    JSONObject mainObject = null;
                    CookieUtils.restoreSearchPersistCookies(context);
                    NetworkHelper.logDebug("search service", "SEARCH Response: ", responseDecoded);
                    String resultsObjStr = null;

                    // Replace array-valued ProductReviewFlag attributes with null before parsing
                    try {
                        mainObject = new JSONObject(responseDecoded);
                        if (mainObject.has("products")) {
                            JSONObject productsObj = mainObject.getJSONObject("products");
                            if (productsObj.has("hits")) {
                                JSONArray hitsObjArr = productsObj.getJSONArray("hits");
                                for (int i = 0; i < hitsObjArr.length(); i++) {
                                    JSONObject hitsObjSub = hitsObjArr.getJSONObject(i);
                                    if (hitsObjSub.has("attributes")) {
                                        JSONObject hitsObjSubAtrribute = hitsObjSub.getJSONObject("attributes");
                                        if (hitsObjSubAtrribute.has("ProductReviewFlag") && hitsObjSubAtrribute.get("ProductReviewFlag") instanceof JSONArray) {
                                            hitsObjSubAtrribute.put("ProductReviewFlag", JSONObject.NULL);
                                        }
                                    }
                                }
                                resultsObjStr = mainObject.toString();
                            }
                        }

                    } catch (JSONException exception) {
                        com.android.volley.toolbox.LogAndTrack.logError(exception, BasketManager.class.getSimpleName());
                        resultsObjStr = null;
                    }

                    try {
                        // Gson maps the rewritten JSON to ShopSearchResponseV2; a null result or a
                        // parse exception sends 1234 to callback.
                        if (!TextUtils.isEmpty(resultsObjStr)) {
                            Gson gson = new Gson();
                            ShopSearchResponseV2 searchResponse = gson.fromJson(resultsObjStr, ShopSearchResponseV2.class);
                            if (searchResponse != null) {
                                callback.onSuccess(searchResponse);
                            } else {
                                callback.onFailure(1234, "Service Unavailable");
                            }
                        } else {
                            callback.onFailure(1234, "Service Unavailable");
                        }
                    } catch (Exception exception) {
                        com.android.volley.toolbox.LogAndTrack.logError(exception, BasketManager.class.getSimpleName());
                        callback.onFailure(1234, "Service Unavailable");
                    }

                }
            });
        } catch (Exception exception) {
            // Build exceptions go through the same retry handler; from is still empty if the
            // failure came before the label was chosen, which selects the default report.
            handleAlgoliaSearchError(context, searchValue, callback, barCode, suggestions, recentSearches, selectedFilter, sortBy, pageIndex, searchMxPlpStatus, plpName, changeFlag, barcodeFlag, exception.getMessage(), retryAttempt, from, viewMore);
        }
    }

    /**
     * Builds an event for the first basket line only. The label is the part number up to its first
     * dot, so "12345.P" gives "12345", and the value is that line's quantity. Session and visitor
     * ids come from TaggstarHelper and the experience id from config. The request is always built
     * but is posted only when isTagStarEnabled parses as true.
     */
    public static void sendTaggstarEvent(Context context, BasketRequest request, String eventGroupId) {
        String partNumber = request.getOrderItem().get(0).getPartNumber();
        String[] partNumberParts = partNumber.split("\\.");
        TaggstarEventRequest eventRequest = new TaggstarEventRequest();
        TaggstarVisitor visitor = new TaggstarVisitor();
        visitor.setSessionId(TaggstarHelper.getSessionId(context));
        visitor.setId(TaggstarHelper.getVisitorId(context));
        eventRequest.setVisitor(visitor);
        TaggstarExperience experience = new TaggstarExperience();
        experience.setId(AppConfig.value("Shop", "Taggstar_Experience_Id"));
        eventRequest.setExperience(experience);
        TaggstarEvent event = new TaggstarEvent();
        TaggstarEventData data = new TaggstarEventData();
        // split drops trailing empty parts, so a part number made only of dots gives no parts and
        // is used whole.
        if (partNumberParts.length > 0) {
            data.setLabel(partNumberParts[0]);
        } else {
            data.setLabel(partNumber);
        }
        event.setEventGroupId(eventGroupId);
        data.setValue(String.valueOf(request.getOrderItem().get(0).getQuantity()));
        event.setData(data);
        eventRequest.setEvent(event);
        if (Boolean.parseBoolean(AppConfig.value("Shop", "isTagStarEnabled"))) {
            postTaggstarEvent(context, eventRequest);
        }
    }

    /**
     * Fire-and-forget POST of the event JSON. Results and failures are only logged when
     * NetworkHelper.debug is set, and exceptions are logged, so the caller never sees an outcome.
     */
    public static void postTaggstarEvent(Context context, TaggstarEventRequest request) {
        try {
            String eventUrl = RequestHelper.resolveDomainUrl(AppConfig.value("Boots", "Service_EndPoint_Taggstar_BaseURL"), AppConfig.value("Shop", "Taggstar_Event"));
            Log.e("SHOPSERVICEMANAGER===", "EVENT:" + eventUrl);
            ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(eventUrl);
            requestBuilder.verb = HttpVerb.POST;
            requestBuilder.cachePolicy = CachePolicy.NEVER;
            requestBuilder.type = ContentType.JSON;
            requestBuilder.body = request.toJson();
            NetworkManager.execute(context, requestBuilder.build(), new ServiceCallback<TaggstarResult>() {
                @Override
                public void onFailure(String failureMessage, Throwable throwable) {
                    if (NetworkHelper.debug) {
                        android.support.v4.media.DebugLog.log("SEARCH Response: ", failureMessage, "search service");
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<TaggstarResult>> response) {
                    // getSuccess is read from the first parsed result and used only to decide
                    // whether to log.
                    if (response.getTargetType().get(0).getSuccess() && NetworkHelper.debug) {
                        Log.d("Taggstar_SERVICE", "Taggstar_RESPONSE" + response);
                    }
                }

                @Override
                public Class<TaggstarResult> getResponseClass() {
                    return TaggstarResult.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String s) {
                }
            });
        } catch (Exception exception) {
            com.android.volley.toolbox.LogAndTrack.logError(exception, "q");
        }
    }

}
