/*
 * Static entry points for the native checkout's HTTP calls. They cover starting and checking the
 * order, saving addresses and delivery notes, gift cards, offer codes, payment setup, placing the
 * order, polling Klarna, country lists and help content. Each call is built with
 * ServiceRequest.RequestBuilder, sent through NetworkManager.execute, and its result goes to the
 * caller's callback. Steps share public static fields rather than parameters: checkoutResponse is
 * the merged order snapshot that the check, place and setup steps read, and the flow starters save
 * their arguments and callbacks so a later step can resume them. When placing fails with 403,
 * requestIdentity renews the session, and requestLoginIdentity's success handler places the order
 * again from the saved fields. An offer code is resolved by fetchUniqodoOffer and UniqodoCallback
 * before submitOffer applies it, and 401 failures drop session cookies through
 * clearCookiesWhenInvalid.
 */
package app.checkout2;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityRequest;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LoginIdentityRequest;
import com.nornenix.flagship.android.app.ui.shop.model.Token;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketPriceDetails;
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.AllFAQResponse;
import com.nornenix.flagship.android.application.nativebasket.model.HelpAndFAQs.FAQSearchResponse;
import com.nornenix.flagship.android.application.nativebasket.model.OrderLevelAppliedPromotionsItem;
import com.nornenix.flagship.android.application.nativebasket.model.address.AddAddressRequest;
import com.nornenix.flagship.android.application.nativebasket.model.address.SavedAddressResponse;
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.CheckoutStoreLocatorRequestModel;
import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreLocatorResponse;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AddDeliveryNote;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Contact;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Email;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.LoyaltyCard;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Name;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Phone;
import com.nornenix.flagship.android.application.nativebasket.model.ordercheck.DisplayedAmounts;
import com.nornenix.flagship.android.application.nativebasket.model.ordercheck.OrderCheckRequest;
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.CountryResponse;
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.OrderPlaceRequest;
import com.nornenix.flagship.android.application.nativebasket.model.orderplace.PayPalDetails;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request.CustomerBillingDetails;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request.CustomerDeliveryDetails;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request.DiscountAmount;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request.GiftCardDetails;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request.Items;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request.OrderDetails;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request.PaymentSetupRequest;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.request.ShippingDetails;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.response.PaymentSetupResponse;
import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.OfferCodeErrorResponse;
import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.UniqodoApiResponse;
import com.nornenix.flagship.android.application.nativebasket.model.uniqodo.UniqodoErrorResponse;
import com.nornenix.flagship.android.application.nativebasket.utils.PlaceToOrderPaymentMode;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.ClickAndCollectStoreListActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.HelpAndFaqCategoryActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderSummaryActivity;
import com.nornenix.flagship.android.shop.ui.shop.R;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import app.appstate.NetworkHelper;
import app.checkout.CheckoutController;
import app.navigation.ActivityLifecycleTracker;
import app.cookie.CookieUtils;
import app.login.identity.LoginManager;
import app.storelocator.network.RequestHelper;
import app.tracking.CapturedRequest;
import app.ui.CookieActivity;
import app.database2.AppContextHolder;
import com.calberel.android.framework.component.network.ResponseCallback;
import callbacks.ResultCallback2;
import service.BaseApiService;

import cz.msebera.android.httpclient.client.HttpResponseException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.DataFormatException;

import org.json.JSONObject;

/**
 * All fields and methods are static, so one set of values holds the progress of a single checkout
 * for the whole process, and a second flow started before the first ends overwrites them. Methods
 * that start a flow store their arguments here first, because callbacks created later in other
 * methods (UniqodoCallback, SessionRenewalCallback, the requestLoginIdentity handler and
 * retryKlarnaCallback) read them back from these fields rather than from parameters.
 */
public final class CheckoutManager extends BaseApiService {
    /**
     * PayPal payer id from the last placeOrder call. It is kept so that, after a 403 and a session
     * renewal, requestLoginIdentity can pass the same value back to placeOrder.
     */
    public static String payerId;
    /**
     * Device data from the last placeOrder call, replayed alongside payerId when the order is
     * placed again after a renewal.
     */
    public static String deviceData;
    /**
     * Payment mode of the last placeOrder call, CARD until one is made. The 403 replay in
     * requestLoginIdentity passes it back, so the repeated order uses the same provider and type
     * as the first attempt.
     */
    private static PlaceToOrderPaymentMode placeOrderPaymentMode = PlaceToOrderPaymentMode.CARD;
    /**
     * Callback of the last placeOrder or placeTelreZaOrder call. A replayed order reports its
     * result here, so the screen that started the first attempt also hears the outcome of the
     * repeat.
     */
    public static ResponseCallback<CheckoutInitialiseResponse> placeOrderCallback;
    /**
     * Transaction id, the two displayed amounts and the order id of the last placeTelreZaOrder
     * call. They are saved so requestLoginIdentity can rebuild the same request with mode ACP
     * after a 403 and a session renewal.
     */
    public static String advantagePaymentTransactionId;
    public static BasketPriceDetails advantageTotalAmount;
    public static BasketPriceDetails advantageOutstandingAmount;
    public static Integer advantageOrderId;
    /**
     * Status and body of the 403 that sent a guest order into requestIdentity. placeOrder writes
     * them right after it starts the guest renewal, and the caller's callback is not called on
     * that path.
     */
    public static int lastFailureCode;
    public static String lastFailureBody;
    /**
     * Context saved by applyOfferCode, fetchUniqodoOffer and pollKlarnaStatus. submitOffer builds
     * its request, reads the site id and sets cookies with it, UniqodoCallback writes preferences
     * and cookies with it, and retryKlarnaCallback polls again with it.
     */
    public static Context appContext;
    /**
     * Basket id saved by applyOfferCode; submitOffer puts it into the offer URL between the
     * orderId config path and the mediacode config path.
     */
    public static String basketId;
    /**
     * Code as the user typed it. submitOffer falls back to it whenever UniqodoCallback resolves no
     * other code, and the invalid-code messages quote it.
     */
    public static String offerCode;
    /**
     * Names the running flow. The values set in this class are OfferCode, guestFlow,
     * paymentSetupApi, putOrderPlaceApi403 and putOrderAdvantageCardPlaceApi403. requestIdentity,
     * SessionRenewalCallback and requestLoginIdentity branch on it, so setting it before a renewal
     * decides what happens after the renewal.
     */
    public static String flowType;
    /**
     * True when applyOfferCode was asked to remove the offer. submitOffer then sends DELETE
     * instead of POST and reports failures under the remove-offer event instead of the apply-offer
     * event.
     */
    public static boolean isRemovingOffer;
    /**
     * Last callback passed to fetchStoreLocator. The same callback also goes to that call's
     * timeout timer and response listener.
     */
    public static ResponseCallback<StoreLocatorResponse> storeLocatorCallback;
    /**
     * Screen callback for the offer-code flow. submitOffer sets it to null after each result, so
     * requestIdentity, requestLoginIdentity and the error paths check it for null before reporting
     * through it.
     */
    public static ResponseCallback<CheckoutInitialiseResponse> offerCodeCallback;
    /**
     * Caller of setupPayment. When a session is renewed while flowType is paymentSetupApi,
     * SessionRenewalCallback sends it an onError with 401.
     */
    public static ResponseCallback<PaymentSetupResponse> paymentSetupCallback;
    /**
     * Caller of pollKlarnaStatus. It is kept so retryKlarnaCallback can poll again with the same
     * callback, or report the final 1234 failure to it.
     */
    public static ResponseCallback<CheckoutInitialiseResponse> klarnaCallback;
    /**
     * Merged order snapshot, starting as an empty instance. cacheCheckoutResponse copies the
     * non-null parts of each new response into it. checkOrder, placeOrder, buildOrderCheckJson,
     * logPlaceOrderError and both 403 replays read the order id, amounts and flags from it.
     */
    public static CheckoutInitialiseResponse checkoutResponse = new CheckoutInitialiseResponse();
    /**
     * Checkout id from the last successful payment setup. placeOrder sends it as the payment
     * transaction id when it is called with an empty transaction id and a mode other than
     * GIFTCARD.
     */
    public static String checkoutId = "";
    /**
     * Class simple name, used as the tag in every error report and in the messages built by the
     * report methods.
     */
    public static final String logTag = CheckoutManager.class.getSimpleName();
    /**
     * Retry counter for requestLoginIdentity failures. The request is repeated while this is below
     * sessionRetryLimit, which is reloaded from session_creation_re_try_count on each call and
     * stays 0 when that value is missing.
     */
    public static int sessionRetryAttempt = 0;
    public static int sessionRetryLimit = 0;
    /**
     * Guest identity requests go out only while this is 0. A request made in any flow except
     * guestFlow raises it to 1; the next requestIdentity call then only resets it to 0. A response
     * in submitOffer also resets it.
     */
    public static int guestIdentityAttempts = 0;
    /**
     * Counts the login JWT requests requestIdentity makes in a row. Values 0, 1 and 2 each allow a
     * request, so three go out; at 3 the next call sends nothing and resets the count to 0. A
     * response in submitOffer also resets it.
     */
    public static int loginRetryCount = 0;
    /**
     * Guards the single place-order retry after a 403 for a logged-in user. The error paths retry
     * only while it is 0 and then set it to 1. requestLoginIdentity replays the order only when it
     * is exactly 1.
     */
    public static int orderPlaceRetryCount = 0;
    /**
     * flowType value set by setupPayment and matched, ignoring case, by SessionRenewalCallback.
     */
    public static final String paymentSetupFlow = "paymentSetupApi";
    /**
     * User-facing messages that getDeclineMessage returns for the decline codes it finds in a 400
     * place-order body.
     */
    public static final String genericDeclineMessage = "Unable to process your order\nPlease try again. If that doesn't work, please try using a different bank card or payment method, including Paypal.";
    public static final String cardDeclineMessage = "Unable to process your order\nWe are unable to process that card at the moment. Please try a different payment method, including Paypal.";
    public static final String cardProblemMessage = "Unable to process your order\nWe encountered a problem processing that card. Please try using a different bank card or payment method, including Paypal.";
    /**
     * Codes that getDeclineMessage searches for as substrings of the error title or type. Each
     * test runs in a fixed order, and the first match decides the result.
     */
    public static final String declineError = "DECLINE-ERROR";
    public static final String declineAuthentication = "DECLINE-AUTHENTICATION";
    public static final String declineDefault = "DECLINE-DEFAULT";
    public static final String declineGatewayError = "DECLINE-GATEWAYERROR";
    public static final String declineCard = "DECLINE-CARD";
    public static final String declineFraud = "DECLINE-FRAUD";
    public static final String declineFraudBulkBuy = "DECLINE-FRAUDBULKBUY";
    public static final String acceptCode = "ACCEPT";
    /**
     * Transaction id from the last placeOrder call. logPlaceOrderError uses the PayPal event only
     * when it is non-empty, and the 403 replay passes it back to placeOrder.
     */
    public static String paypalTransactionId = "";
    /**
     * Number of re-polls made by retryKlarnaCallback, compared with the klarnaCallbackRetryCount
     * config value before each new poll.
     */
    public static int klarnaRetryAttempt = 0;
    /**
     * Status URL from the last pollKlarnaStatus call, reused unchanged by each re-poll.
     */
    public static String klarnaAciUrl = "";
    /**
     * Currency saved by applyOfferCode and appended to submitOffer's URL as the currencyCode query
     * value.
     */
    public static String currencyCode = "";
    /**
     * The application, part number and request name of the latest basket-item delete, set by its
     * click handler before the request goes out.
     */
    public static android.app.Application application;
    public static String partNumber;
    public static String requestName;
    /**
     * Single shared listener that applyOfferCode hands to fetchUniqodoOffer. It holds no state of
     * its own and reads offerCode, appContext and offerCodeCallback from the static fields.
     */
    public static final UniqodoCallback uniqodoCallback = new UniqodoCallback();
    /**
     * Single shared renewal listener. requestIdentity passes it to both LoginJwtCallback and
     * GuestIdentityCallback.
     */
    public static final SessionRenewalCallback sessionRenewalCallback = new SessionRenewalCallback();

    /**
     * Handles the Uniqodo validation result and then applies the resolved offer code to the order.
     */
    public static final class UniqodoCallback implements ResponseCallback<UniqodoApiResponse> {
        /**
         * Any failure of the validation lookup still applies the code exactly as typed, so a
         * lookup outage does not block the offer.
         */
        @Override
        public void onError(int code, String message) {
            submitOffer(offerCode);
        }

        @Override
        public void onSuccess(UniqodoApiResponse uniqodoApiResponse) {
            // errorCode ends as the code of the last entry in the error list. libDcVoucherNo stays
            // null unless a 204 entry carries a reference or the data payload gives a code.
            int errorCode = 0;
            String libDcVoucherNo = null;
            // Three cases: a non-empty error list, a data payload, or neither. Neither covers a
            // null response, or no errors and no data, and in that case the typed code is applied
            // unchanged.
            if (uniqodoApiResponse != null && uniqodoApiResponse.getErrors() != null && !uniqodoApiResponse.getErrors().isEmpty()) {
                String errorMsg = "";
                // Later entries overwrite earlier ones. For example, the errors [400 'Expired',
                // 204 with reference V1] leave errorMsg 'Expired' and libDcVoucherNo V1, so V1 is
                // applied. A lone 204 entry without a reference sets errorMsg from that entry and
                // that message is reported.
                for (UniqodoErrorResponse uniqodoErrorResponse : uniqodoApiResponse.getErrors()) {
                    errorCode = uniqodoErrorResponse.getCode();
                    if (uniqodoErrorResponse.getCode() != 204) {
                        errorMsg = uniqodoErrorResponse.getMessage();
                    } else if (uniqodoErrorResponse.getReference() != null && !uniqodoErrorResponse.getReference().isEmpty()) {
                        libDcVoucherNo = uniqodoErrorResponse.getReference();
                    } else {
                        errorMsg = uniqodoErrorResponse.getMessage();
                    }
                }
                // A reference from a 204 entry wins over any message, so the error is reported
                // only when no reference came back. The return skips submitOffer, so no offer
                // request is sent after a reported error.
                if (!errorMsg.isEmpty() && libDcVoucherNo == null) {
                    offerCodeCallback.onError(errorCode, errorMsg);
                    return;
                }
            } else if (uniqodoApiResponse != null && uniqodoApiResponse.getData() != null) {
                // The typed code, the resolved code and the valKey are stored in preferences under
                // the UNIQODO keys and mirrored into three cookies before the resolved code is
                // submitted.
                libDcVoucherNo = uniqodoApiResponse.getData().getCode();
                AppPreferences.putPlainStringValue(appContext, "UNIQODO_ACTUALLY_OFFER_CODE", offerCode);
                AppPreferences.putPlainStringValue(appContext, "UNIQODO_OFFER_CODE", libDcVoucherNo);
                AppPreferences.putPlainStringValue(appContext, "UNIQODO_OFFER_CODE_PN", uniqodoApiResponse.getData().getValKey());
                CookieUtils.setUqdCookie(appContext, "_uqd_trigger", libDcVoucherNo, true, false);
                CookieUtils.setUqdCookie(appContext, "_uqd_validated", offerCode, true, false);
                CookieUtils.setUqdCookie(appContext, "pn", uniqodoApiResponse.getData().getValKey(), false, true);
            }
            // Applies the resolved code when one was found; a null or empty one falls back to the
            // typed offerCode.
            if (!TextUtils.isEmpty(libDcVoucherNo)) {
                submitOffer(libDcVoucherNo);
            } else {
                submitOffer(offerCode);
            }
        }
    }

    /**
     * Reports a renewed session to the payment setup caller so it can retry.
     */
    public static final class SessionRenewalCallback implements ResponseCallback<GuestIdentityResponse> {
        /**
         * Renewal failures are not passed on, so the payment setup caller hears nothing if the
         * renewal fails.
         */
        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onSuccess(GuestIdentityResponse guestIdentityResponse) {
            // Only the payment setup flow is notified. It gets onError with 401, the same code
            // setupPayment's own failure handler passes when the body status is 401.
            if (flowType.equalsIgnoreCase(paymentSetupFlow)) {
                paymentSetupCallback.onError(Integer.parseInt("401"), "Wcs session renewed");
            }
        }
    }

    /**
     * Builds the order place request JSON with the displayed amounts, adding PayPal details for PayPal payments.
     */
    public static String buildPlaceOrderJson(CheckoutInitialiseResponse response, String transactionId, String payerId, String deviceData, PlaceToOrderPaymentMode paymentProvider) {
        // The total amount comes from grandTotal, while its currency code and symbol come from
        // totalPrice. Order details and grandTotal, totalPrice and outstandingOrderAmount must all
        // be non-null, or this method throws.
        BasketPriceDetails totalPrice = new BasketPriceDetails();
        totalPrice.setAmount(response.getOrderDetails().getGrandTotal().getAmount());
        totalPrice.setCurrencyCode(response.getOrderDetails().getTotalPrice().getCurrencyCode());
        totalPrice.setCurrencySymbol(response.getOrderDetails().getTotalPrice().getCurrencySymbol());
        // The outstanding amount copies all three of its fields from outstandingOrderAmount.
        BasketPriceDetails outstandingPrice = new BasketPriceDetails();
        outstandingPrice.setAmount(response.getOrderDetails().getOutstandingOrderAmount().getAmount());
        outstandingPrice.setCurrencyCode(response.getOrderDetails().getOutstandingOrderAmount().getCurrencyCode());
        outstandingPrice.setCurrencySymbol(response.getOrderDetails().getOutstandingOrderAmount().getCurrencySymbol());
        DisplayedAmounts displayedAmounts = new DisplayedAmounts();
        displayedAmounts.setTotalOrderAmount(totalPrice);
        displayedAmounts.setOutstandingOrderAmount(outstandingPrice);
        OrderPlaceRequest placeOrderRequest = new OrderPlaceRequest();
        // Provider and type are the strings the chosen PlaceToOrderPaymentMode holds, so the
        // server sees the same pair that payment setup used for that mode.
        placeOrderRequest.setPaymentProvider(paymentProvider.getPaymentProvider());
        placeOrderRequest.setPaymentType(paymentProvider.getPaymentType());
        placeOrderRequest.setPaymentTransactionId(transactionId);
        placeOrderRequest.setDisplayedAmounts(displayedAmounts);
        // PayPal is recognised by comparing payment type strings, so any mode whose type equals
        // PAYPAL's gets the wallet details with the given payer id and device data; other modes
        // send no PayPal details.
        if (paymentProvider.getPaymentType().equals(PlaceToOrderPaymentMode.PAYPAL.getPaymentType())) {
            PayPalDetails payPalDetails = new PayPalDetails();
            payPalDetails.setPayPalDirectOption("true");
            payPalDetails.setPaypalJourney("PayPal_wallet");
            payPalDetails.setPayerId(payerId);
            payPalDetails.setDeviceData(deviceData);
            placeOrderRequest.setPayPalDetails(payPalDetails);
        }
        // Serialised through the request model's own toJson.
        return placeOrderRequest.toJson();
    }

    /**
     * Loads one saved address with a GET in ORDER context. The URL is the shop domain plus the
     * orderAddress config path with addressId appended, and the first element of the parsed list
     * goes to onSuccess.
     */
    public static void getSavedAddress(final Context context, final ResponseCallback<SavedAddressResponse> callback, String addressId) {
        try {
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "orderAddress") + addressId;
            String url2 = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + url;
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url2);
            builder.verb = HttpVerb.GET;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            // Headers shared by most shop calls in this class: site id from resources, client id
            // and HoldingBypass from config, and channel Mobile.
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.addHeader("channel", "Mobile");
            builder.addHeader("context", "ORDER");
            // The timeout is the config value in seconds turned into milliseconds. A missing value
            // throws here and lands in the outer catch, which answers 400 with an empty message.
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new ServiceCallback<SavedAddressResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    try {
                        // Session cookies are dropped first when the body or the HTTP status shows
                        // 401.
                        clearCookiesWhenInvalid(str, th);
                        // A read timeout is recognised by its exception message and reported as
                        // code 0. A null throwable throws at this test and is reported as 1234 by
                        // the catch.
                        if (th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                            callback.onError(0, "Time out | Response list is empty or null");
                        } else if (str != null) {
                            OfferCodeErrorResponse errorResponse = new Gson().fromJson(str, OfferCodeErrorResponse.class);
                            if (errorResponse != null && errorResponse.getDetail() != null) {
                                callback.onError(errorResponse.getStatus(), errorResponse.getDetail());
                            }
                        } else {
                            callback.onError(1234, "Service Unavailable");
                        }
                    } catch (Exception e) {
                        com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
                        callback.onError(1234, "Service Unavailable");
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<SavedAddressResponse>> response) {
                    // The first parsed element is the address.
                    SavedAddressResponse data = response.getTargetType().get(0);
                    callback.onSuccess(data);
                }

                @Override
                public Class<SavedAddressResponse> getResponseClass() {
                    return SavedAddressResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                // A raw string reply is not an address, so its text is passed on as an error with
                // code 1234.
                @Override
                public void onSuccess(String str) {
                    callback.onError(1234, str);
                }
            });
        } catch (Exception error) {
            // Build errors, including a missing timeout config, are logged, search-persist cookies
            // are restored, and the caller gets 400 with an empty message.
            com.android.volley.toolbox.LogAndTrack.logError(error, CheckoutManager.class.getSimpleName());
            CookieUtils.restoreSearchPersistCookies(context);
            callback.onError(400, "");
        }
    }

    /**
     * Fetches stores near a point. The callback is stored in storeLocatorCallback and also handed
     * to the timeout timer and to StoreLocatorCallback, which receives the timer as well.
     */
    public static void fetchStoreLocator(Context context, CheckoutStoreLocatorRequestModel storeLocatorRequest, ResponseCallback callback) {
        try {
            storeLocatorCallback = callback;
            // The query comes straight from the request model. For example, radius 10, size 5,
            // latitude 51.5 and longitude -0.1 give
            // ?radius=10&size=5&latitude=51.5&longitude=-0.1.
            String queryParams = "?radius=" + storeLocatorRequest.getRadius() + "&size=" + storeLocatorRequest.getSize() + "&latitude=" + storeLocatorRequest.getLatitude() + "&longitude=" + storeLocatorRequest.getLongitude();
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "checkoutStoreLocator");
            String url1 = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + url + queryParams;
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url1);
            builder.verb = HttpVerb.GET;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.addHeader("channel", "Mobile");
            ServiceRequest request = builder.build();

            // Start timeout timer
            String timeoutStr = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "checkoutApiTimeOutInSeconds");
            CountDownTimer timeCount;
            // The countdown starts only when the timeout config is present; otherwise
            // StoreLocatorCallback receives null for the timer.
            if (timeoutStr != null) {
                // Seconds from config are turned into milliseconds, so "30" gives 30000. A
                // non-numeric value throws, and that error is only logged.
                long millis = TimeUnit.SECONDS.toMillis(Integer.parseInt(timeoutStr));
                timeCount = new StoreLocatorTimeoutTimer(millis, context, callback).start();
            } else {
                timeCount = null;
            }

            NetworkManager.execute(context, request, new StoreLocatorCallback(timeCount, callback, context));
        } catch (Exception e) {
            // Exceptions while building the request are logged, and no callback is made.
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
        }
    }

    /**
     * Reads checkoutApiTimeOutInSeconds and returns it in milliseconds, so "45" gives 45000. A
     * missing or non-numeric value throws NumberFormatException; every caller in this class calls
     * it inside a try block.
     */
    public static long getTimeoutMillis() {
        String timeoutStr = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "checkoutApiTimeOutInSeconds");
        return TimeUnit.SECONDS.toMillis(Integer.parseInt(timeoutStr));
    }

    /**
     * Starts a session renewal after a failed call. A logged-in user gets a new JWT through
     * LoginManager; anyone else gets a guest identity request. Both paths report to
     * sessionRenewalCallback, and the flowType at this moment decides what happens after the
     * renewal.
     */
    public static void requestIdentity(Context context) {
        boolean hasActiveSession = LoginManager.hasActiveSession();
        ResponseCallback renewalCallback = sessionRenewalCallback;
        if (hasActiveSession) {
            // Allows three JWT requests in a row (counts 0, 1 and 2). The fourth call sends
            // nothing and resets the count to 0, so a fifth call would send again.
            if (loginRetryCount <= 2) {
                // Login cookies are cleared before the new JWT is requested.
                CookieUtils.clearLoginCookies();
                if (NetworkHelper.debug) {
                    Log.d("handleErrorCode", "LOGINIDENTITY_CALLED :0Failure service : " + flowType);
                }
                // The flow name is passed by value to LoginJwtCallback, so later changes to the
                // static flowType do not reach that callback.
                String currentFlow = flowType;
                LoginJwtCallback jwtCallback = new LoginJwtCallback(context, renewalCallback, currentFlow);
                String userUid = LoginManager.getUserUid(context);
                context.getString(R.string.site_id_explicit);
                // The JWT request is keyed by the stored user uid; its result goes to
                // LoginJwtCallback.
                LoginManager.requestJwt(context, userUid, jwtCallback);
                // The count rises only after the request is handed off.
                loginRetryCount++;
            } else {
                if (NetworkHelper.debug) {
                    Log.d("handleErrorCode", "LOGINIDENTITY_CALLED :1Failure service : " + flowType);
                }
                // Limit reached: no request is made and the count starts over.
                loginRetryCount = 0;
            }
        } else if (guestIdentityAttempts == 0) {
            try {
                // The guest identity URL is the basket base URL joined with the Guest_Identity
                // path by RequestHelper.resolveDomainUrl.
                String guestIdentityUrl = RequestHelper.resolveDomainUrl(
                        com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"),
                        com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Guest_Identity"));

                GuestIdentityRequest guestIdentityRequest = new GuestIdentityRequest();
                // The request body carries only the configured store id.
                guestIdentityRequest.setStoreId(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "storeId"));
                ServiceRequest.RequestBuilder builder;
                // The two builders differ only in the HoldingBypass header, which is added when
                // isHoldingBypass is "true" in any case. A missing isHoldingBypass value throws
                // here and ends in the catch below.
                if (com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass").equalsIgnoreCase("true")) {
                    builder = new ServiceRequest.RequestBuilder(guestIdentityUrl);
                    builder.verb = HttpVerb.POST;
                    builder.cachePolicy = CachePolicy.NEVER;
                    builder.type = ContentType.JSON;
                    builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
                    builder.addHeader("channel", "Mobile");
                    builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                    builder.body = guestIdentityRequest.toJson();
                } else {
                    builder = new ServiceRequest.RequestBuilder(guestIdentityUrl);
                    builder.verb = HttpVerb.POST;
                    builder.cachePolicy = CachePolicy.NEVER;
                    builder.type = ContentType.JSON;
                    builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
                    builder.addHeader("channel", "Mobile");
                    builder.body = guestIdentityRequest.toJson();
                }
                ServiceRequest guestIdentityRequest2 = builder.build();

                // Domain cookies are cleared only after the request is built, just before it is
                // sent. GuestIdentityCallback receives the built request together with the renewal
                // callback.
                NetworkHelper.clearDomainCookies();
                NetworkManager.execute(context, guestIdentityRequest2, new GuestIdentityCallback(context, guestIdentityRequest2, renewalCallback));
            } catch (Exception e) {
                // A failure is reported as a guest identity login error. When an offer-code screen
                // is waiting, it gets 1234 Service Unavailable.
                String errorMsg = e.getMessage();
                NetworkHelper.reportLoginError(logTag, "guest identity", errorMsg);
                ResponseCallback<CheckoutInitialiseResponse> callback = offerCodeCallback;
                if (callback != null) {
                    callback.onError(1234, "Service Unavailable");
                }
            }
            // guestFlow does not raise the counter, so a guest 403 on place order can start
            // another guest request next time. Every other flow blocks the next guest request
            // until the counter is reset.
            if (!"guestFlow".equalsIgnoreCase(flowType)) {
                guestIdentityAttempts++;
            }
        } else {
            // Second call after a guest request: nothing is sent, and the next call may request
            // again.
            guestIdentityAttempts = 0;
        }
    }

    /**
     * Re-polls the Klarna status after a failure. Nothing happens when klarnaCallbackRetryCount is
     * empty or null. Otherwise polling repeats while klarnaRetryAttempt is at most the limit, so a
     * limit of 2 allows three re-polls (attempts 0, 1 and 2) before the next failure reports 1234.
     */
    public static void retryKlarnaCallback() {
        String retryCountStr = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "klarnaCallbackRetryCount");

        if (!TextUtils.isEmpty(retryCountStr)) {
            // A non-numeric limit throws NumberFormatException out of this method to its caller.
            int maxRetry = Integer.parseInt(retryCountStr);
            if (klarnaRetryAttempt <= maxRetry) {
                // Increment retry attempts
                klarnaRetryAttempt = klarnaRetryAttempt + 1;

                // Call again the pollKlarnaStatus
                pollKlarnaStatus(appContext, klarnaCallback, klarnaAciUrl);
            } else {
                // Send failure message
                klarnaCallback.onError(1234, "Service Unavailable");
            }
        }
    }

    /**
     * Starts the checkout with a GET on the checkoutInitialise path. On success the order id is
     * stored in preferences before the callback runs, so buildDebugInfo and getOrder can read it
     * back.
     */
    public static void initialiseCheckout(final Context context, final ResponseCallback<CheckoutInitialiseResponse> callback) {
        try {
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "checkoutInitialise");
            String url1 = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + url;
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url1);
            builder.verb = HttpVerb.GET;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            // Same shop headers as the other order calls; this one adds no context header.
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.addHeader("channel", "Mobile");
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new ServiceCallback<CheckoutInitialiseResponse>() {
                @Override
                public void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> response) {
                    // Search-persist cookies are restored on response, failure, raw string reply
                    // and finish alike.
                    CookieUtils.restoreSearchPersistCookies(context);
                    CheckoutInitialiseResponse initialiseResponse = response.getTargetType().get(0);
                    // The order being checked out, which the address, order and error calls read back.
                    AppPreferences.putPlainStringValue(context, "orderId", String.valueOf(initialiseResponse.getOrderDetails().getOrderId()));
                    // The caller gets the response as parsed; unlike checkOrder, this does not
                    // merge it into checkoutResponse.
                    callback.onSuccess(initialiseResponse);
                    response.getTargetType().get(0).getPaymentDetails().getPaypalClientToken();
                }

                // The status comes from the error body's status field, or 0 when the body cannot
                // be parsed. The message is always Service Unavailable, and the failure is
                // reported with the order and user ids.
                @Override
                public void onFailure(String str, Throwable th) {
                    CookieUtils.restoreSearchPersistCookies(context);
                    clearCookiesWhenInvalid(str, th);
                    int statusCode = 0;
                    try {
                        // If parsing throws, the catch reports the failure with statusCode still
                        // 0.
                        statusCode = getStatusCode2(str);
                        // The report carries the fixed NATIVE_CHECKOUT_INITIALISATION_ERROR event
                        // and the debug text from buildDebugInfo.
                        NetworkHelper.reportCheckoutError(context, logTag, "NATIVE_CHECKOUT_INITIALISATION_ERROR", "onFailure: ", buildDebugInfo(context, str).toString());
                        callback.onError(statusCode, "Service Unavailable");
                    } catch (Exception e) {
                        NetworkHelper.reportCheckoutError(context, logTag, "NATIVE_CHECKOUT_INITIALISATION_ERROR", "Exception: ", buildDebugInfo(context, str).toString());
                        callback.onError(statusCode, "Service Unavailable");
                    }
                }

                @Override
                public Class<CheckoutInitialiseResponse> getResponseClass() {
                    return CheckoutInitialiseResponse.class;
                }

                @Override
                public void onFinish() {
                    CookieUtils.restoreSearchPersistCookies(context);
                }

                @Override
                public void onStart() {
                }

                // A raw string reply restores cookies but calls no callback.
                @Override
                public void onSuccess(String str) {
                    CookieUtils.restoreSearchPersistCookies(context);
                }
            });
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
        }
    }

    /**
     * Validates the order before payment with a POST to the shop domain + orders path + order id +
     * check path, using the displayed amounts from the cached checkoutResponse. That snapshot must
     * already hold order details, or the order id lookup throws and the catch reports 1234.
     */
    public static void checkOrder(final Context context, final ResponseCallback<CheckoutInitialiseResponse> callback, boolean isKlarnaPayment) {
        try {
            String orderUrl = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "orders");
            // The order id is read from the cached snapshot, not from preferences.
            Integer orderId = checkoutResponse.getOrderDetails().getOrderId();
            String fullUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url")
                    + orderUrl + orderId + com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "check");

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(fullUrl);
            builder.verb = HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.addHeader("channel", "Mobile");
            builder.utfEncodingRequired = true;
            // The body is built from the snapshot's grand total and outstanding amount, with
            // payment type KLARNA or CARD.
            builder.body = buildOrderCheckJson(isKlarnaPayment);
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new ServiceCallback<CheckoutInitialiseResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    try {
                        clearCookiesWhenInvalid(str, th);
                        // Each failure is recorded as an order-check error before the caller hears
                        // of it.
                        reportOrderCheckError(context, str);
                        // Checks run in order: a parsed error body (its status and type), then a
                        // read timeout (0), then the HTTP status with the raw body, then 1234.
                        // Gson returns null for a null body, so such a failure falls through to
                        // the later checks.
                        OfferCodeErrorResponse errorResponse = new Gson().fromJson(str, OfferCodeErrorResponse.class);
                        if (errorResponse != null) {
                            callback.onError(errorResponse.getStatus(), errorResponse.getType());
                        } else if (th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                            callback.onError(0, "Time out | Response list is empty or null");
                        } else if (th instanceof HttpResponseException) {
                            callback.onError(((HttpResponseException) th).getStatusCode(), str);
                        } else {
                            callback.onError(1234, "Service Unavailable");
                        }
                    } catch (Exception e) {
                        com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
                        callback.onError(1234, "Service Unavailable");
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> response) {
                    // The result is merged into checkoutResponse before the caller runs, so later
                    // calls see the checked amounts.
                    cacheCheckoutResponse(response.getTargetType().get(0));
                    CheckoutInitialiseResponse result = response.getTargetType().get(0);
                    callback.onSuccess(result);
                }

                @Override
                public Class<CheckoutInitialiseResponse> getResponseClass() {
                    return CheckoutInitialiseResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                // A raw string reply counts as a failure.
                @Override
                public void onSuccess(String str) {
                    callback.onError(1234, "Service Unavailable");
                }
            });
        } catch (Exception e) {
            // Build errors reach the caller as 1234 and are also recorded as order-check errors.
            callback.onError(1234, "Service Unavailable");
            reportOrderCheckError(context, e.getLocalizedMessage());
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
        }
    }

    /**
     * Updates the order with a delivery note using a PUT to the shop domain + orders path + order
     * id, with the currency as a query. For example, order 987 and GBP give
     * ...987?currencyCode=GBP.
     */
    public static void updateDeliveryNote(CookieActivity context, AddDeliveryNote deliveryNote, Integer orderId, ResponseCallback callback, String currencyCode) {
        try {
            String orderUrl = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "orders");
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + orderUrl + orderId;
            String fullUrl = url + "?currencyCode=" + currencyCode;

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(fullUrl);
            builder.verb = HttpVerb.PUT;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            // The value of the WC_AUTHENTICATION cookie is sent as the WCTrustedToken header.
            builder.addHeader("WCTrustedToken", NetworkHelper.getCookieValue(context, "WC_AUTHENTICATION"));
            builder.addHeader("channel", "Mobile");
            builder.type = ContentType.JSON;
            builder.body = deliveryNote.toJson();
            builder.timeout = (int) getTimeoutMillis();
            // Results are handled by AddDeliveryNoteCallback, which also gets the note. Build
            // errors are only logged, and the callback is not called.
            NetworkManager.execute(context, builder.build(), new AddDeliveryNoteCallback(callback, context, deliveryNote));
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
        }
    }

    /**
     * Places the order with a PUT to the shop domain + orders path + order id + place path. Every
     * argument is first saved in static fields so that, after a 403 and a session renewal,
     * requestLoginIdentity can call this again with the same values.
     */
    public static void placeOrder(CheckoutInitialiseResponse orderResponse, final Context context, String transactionId, String payerId, String deviceData, final ResponseCallback<CheckoutInitialiseResponse> callback, final PlaceToOrderPaymentMode paymentProvider) {
        try {
            // The response is merged first, so the order id and amounts read below come from this
            // response where it has them and from earlier ones where it does not.
            cacheCheckoutResponse(orderResponse);
            paypalTransactionId = transactionId;
            CheckoutManager.payerId = payerId;
            CheckoutManager.deviceData = deviceData;
            placeOrderPaymentMode = paymentProvider;
            placeOrderCallback = callback;
            String orderUrl = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "orders");
            Integer orderId = checkoutResponse.getOrderDetails().getOrderId();
            String fullUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url")
                    + orderUrl + orderId + com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "place");

            String jsonBody;
            // With no transaction id and a mode other than GIFTCARD, the body holds only the
            // provider, the type and checkoutId from payment setup, with no amounts. Otherwise
            // buildPlaceOrderJson adds the displayed amounts and any PayPal details; GIFTCARD with
            // an empty id still takes that path.
            if (TextUtils.isEmpty(transactionId) && PlaceToOrderPaymentMode.GIFTCARD != paymentProvider) {
                OrderPlaceRequest orderPlaceRequest = new OrderPlaceRequest();
                orderPlaceRequest.setPaymentProvider(paymentProvider.getPaymentProvider());
                orderPlaceRequest.setPaymentType(paymentProvider.getPaymentType());
                orderPlaceRequest.setPaymentTransactionId(checkoutId);
                jsonBody = orderPlaceRequest.toJson();
            } else {
                jsonBody = buildPlaceOrderJson(checkoutResponse, transactionId, payerId, deviceData, paymentProvider);
            }

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(fullUrl);
            builder.verb = HttpVerb.PUT;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.addHeader("channel", "Mobile");
            builder.body = jsonBody;
            builder.timeout = (int) getTimeoutMillis();
            builder.utfEncodingRequired = true;
            NetworkManager.execute(context, builder.build(), new ServiceCallback<CheckoutInitialiseResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    // Session cookies are dropped first when the body or the status shows 401.
                    clearCookiesWhenInvalid(str, th);
                    int statusCode = 0;
                    try {
                        logPlaceOrderError(context, str, paymentProvider);
                        // Failures are sorted in order: a read timeout gives 0; a 403 with an HTML
                        // body passes the raw body; everything else is sorted by the status in the
                        // JSON body. A throwable that is not an HttpResponseException fails the
                        // cast and goes to the catch, which reports Service Unavailable.
                        if (th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                            callback.onError(0, "Time out | Response list is empty or null");
                        } else if (((HttpResponseException) th).getStatusCode() == 403 && str.contains("</html>")) {
                            callback.onError(((HttpResponseException) th).getStatusCode(), str);
                        } else {
                            // The status is the JSON body's status field, 0 when unparsed. An
                            // unparsed body therefore reaches the message branch below with 0.
                            statusCode = getStatusCode2(str);
                            if (statusCode == 401) {
                                callback.onError(statusCode, str);
                            } else if (statusCode == 403 && !LoginManager.hasActiveSession()) {
                                NetworkHelper.clearDomainCookies();
                                flowType = "guestFlow";
                                requestIdentity(context);
                                lastFailureCode = statusCode;
                                lastFailureBody = str;
                            } else if (statusCode == 403 && str.contains(context.getString(com.nornenix.flagship.android.application.nativecheckout.R.string.str_403_payment_check_failed_type))) {
                                callback.onError(statusCode, str);
                            } else {
                                // Logged-in 403, first time only: orderPlaceRetryCount becomes 1,
                                // the flow is marked, the session is renewed, and the method
                                // returns without calling back. requestLoginIdentity then places
                                // the order again, and a second 403 finds the count at 1 and
                                // reaches the caller.
                                if (LoginManager.hasActiveSession() && statusCode == 403 && orderPlaceRetryCount == 0) {
                                    orderPlaceRetryCount = orderPlaceRetryCount + 1;
                                    flowType = "putOrderPlaceApi403";
                                    requestIdentity(context);
                                    return;
                                }
                                String message;
                                // A 400 is mapped to a display message by getDeclineMessage. Any
                                // other status shows the body's detail, or an empty string when
                                // Gson gets a null body.
                                if (statusCode == 400) {
                                    message = getDeclineMessage(str);
                                } else {
                                    OfferCodeErrorResponse errorResponse = new Gson().fromJson(str, OfferCodeErrorResponse.class);
                                    message = errorResponse != null ? errorResponse.getDetail() : "";
                                }
                                callback.onError(statusCode, message);
                            }
                        }
                    } catch (Exception e) {
                        // The catch records the failure under the same payment event, then reports
                        // the status found so far (0 if parsing had not finished).
                        logPlaceOrderError(context, e.getMessage(), paymentProvider);
                        callback.onError(statusCode, "Service Unavailable");
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> response) {
                    // The first parsed element goes to the caller without being merged into the
                    // snapshot.
                    CheckoutInitialiseResponse result = response.getTargetType().get(0);
                    callback.onSuccess(result);
                }

                @Override
                public Class<CheckoutInitialiseResponse> getResponseClass() {
                    return CheckoutInitialiseResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                // A raw string reply is only logged; the caller gets no callback.
                @Override
                public void onSuccess(String str) {
                    Log.e("Place order string failure response:", str);
                }
            });
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
            // Build errors, such as a missing config value or no order details, reach the caller
            // as 1234.
            callback.onError(1234, "Service Unavailable");
        }
    }

    /**
     * Places the order in the payment mode the caller gives; the 403 replay passes ACP. Unlike
     * placeOrder, the displayed amounts and the order id are passed in rather than read from
     * checkoutResponse, and the arguments are saved in the advantage fields for a replay.
     */
    public static void placeTelreZaOrder(CheckoutInitialiseResponse orderResponse, final Context context, String transactionId, BasketPriceDetails totalPriceDetails, BasketPriceDetails outstandingPriceDetails, Integer orderId, final ResponseCallback<CheckoutInitialiseResponse> callback, PlaceToOrderPaymentMode paymentProvider) {
        try {
            cacheCheckoutResponse(orderResponse);
            placeOrderCallback = callback;
            advantagePaymentTransactionId = transactionId;
            advantageTotalAmount = totalPriceDetails;
            advantageOutstandingAmount = outstandingPriceDetails;
            advantageOrderId = orderId;
            String orderUrl = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "orders");
            String fullUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url")
                    + orderUrl + orderId + com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "place");

            // The body always carries the given transaction id and amounts; no PayPal details are
            // added here.
            OrderPlaceRequest orderPlaceRequest = new OrderPlaceRequest();
            orderPlaceRequest.setPaymentProvider(paymentProvider.getPaymentProvider());
            orderPlaceRequest.setPaymentType(paymentProvider.getPaymentType());
            orderPlaceRequest.setPaymentTransactionId(transactionId);
            DisplayedAmounts displayedAmounts = new DisplayedAmounts();
            displayedAmounts.setTotalOrderAmount(totalPriceDetails);
            displayedAmounts.setOutstandingOrderAmount(outstandingPriceDetails);
            orderPlaceRequest.setDisplayedAmounts(displayedAmounts);
            String jsonBody = orderPlaceRequest.toJson();

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(fullUrl);
            builder.verb = HttpVerb.PUT;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            // This call alone also sends an explicit Cookie header built by NetworkHelper.
            builder.addHeader("Cookie", NetworkHelper.buildCookieHeader(context));
            builder.addHeader("channel", "Mobile");
            builder.body = jsonBody;
            builder.timeout = (int) getTimeoutMillis();
            builder.utfEncodingRequired = true;
            NetworkManager.execute(context, builder.build(), new ServiceCallback<CheckoutInitialiseResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    clearCookiesWhenInvalid(str, th);
                    try {
                        // Here th is null-checked before the timeout test. A non-HTTP throwable
                        // raises ClassCastException, and the error goes to
                        // handleTelreZaError.
                        if (th != null && th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                            callback.onError(0, "Time out | Response list is empty or null");
                        } else if (((HttpResponseException) th).getStatusCode() == 401) {
                            callback.onError(((HttpResponseException) th).getStatusCode(), str);
                        } else {
                            handleTelreZaError(checkoutResponse, context, str, callback, th);
                        }
                    } catch (ClassCastException e) {
                        // Reached when th is not an HttpResponseException; handleTelreZaError then
                        // sorts the failure from the body alone.
                        handleTelreZaError(checkoutResponse, context, str, callback, th);
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> response) {
                    CheckoutInitialiseResponse result = response.getTargetType().get(0);
                    callback.onSuccess(result);
                }

                @Override
                public Class<CheckoutInitialiseResponse> getResponseClass() {
                    return CheckoutInitialiseResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String str) {
                    Log.e("Place order string failure response:", str);
                    // A raw string reply is treated as an error body and sorted by
                    // handleTelreZaError with no throwable.
                    handleTelreZaError(checkoutResponse, context, str, callback, null);
                }
            });
        } catch (Exception e) {
            // Build errors are only logged; the caller gets no callback.
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
        }
    }

    /**
     * Removes a gift card from the order with a DELETE. The URL is the removeGiftCardfForAll
     * template with its format placeholder filled by the card id as a string, for example 42
     * becomes "42", resolved against the shop domain.
     */
    public static void removeGiftCard(Context context, final ResponseCallback<CheckoutInitialiseResponse> callback, int giftCardId) {
        try {
            String fullUrl = RequestHelper.resolveDomainUrl(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"),
                    String.format(com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "removeGiftCardfForAll"), Integer.toString(giftCardId)));

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(fullUrl);
            builder.verb = HttpVerb.DELETE;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.utfEncodingRequired = true;
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.addHeader("channel", "Mobile");
            builder.type = ContentType.JSON;
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new ServiceCallback<CheckoutInitialiseResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    try {
                        clearCookiesWhenInvalid(str, th);
                        // A read timeout gives 0; other failures pass the HTTP status and the
                        // body. A throwable that is not an HttpResponseException fails the cast
                        // and is reported as 400 with the body.
                        if (th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                            callback.onError(0, "Time out | Response list is empty or null");
                        } else {
                            callback.onError(((HttpResponseException) th).getStatusCode(), str);
                        }
                    } catch (Exception e) {
                        callback.onError(400, str);
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> response) {
                    // An empty or missing result list is reported as a 400 rather than as success.
                    if (response.getTargetType() != null && !response.getTargetType().isEmpty()) {
                        callback.onSuccess(response.getTargetType().get(0));
                    } else {
                        callback.onError(400, "onSuccess | Response list is empty or null");
                    }
                }

                @Override
                public Class<CheckoutInitialiseResponse> getResponseClass() {
                    return CheckoutInitialiseResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String str) {
                    // A raw string reply is passed as a 400 with the string as message.
                    callback.onError(400, str);
                }
            });
        } catch (Exception e) {
            // Build errors reach the caller as 400 with the exception text, and are then logged
            // with a class and method label.
            callback.onError(400, e.toString());
            String logMessage = androidx.compose.ui.graphics.colorspace.q_2.appendSimpleName(CheckoutManager.class, new StringBuilder("class : "), "method: getOrderApi");
            com.android.volley.toolbox.LogAndTrack.logError(e, logMessage);
        }
    }

    /**
     * Passes a checkout failure to NetworkHelper.recordCrashWithKeys inside an
     * InvalidKeyException, together with the parameters from buildErrorParams. The message joins
     * tag, error type, onFailure and the debug text, for example "CheckoutManager -TYPE -
     * onFailure - orderId: 987&userId: 12&response: body".
     */
    public static void reportCheckoutFailure(CheckoutLandingActivity context, String errorType, String error) {
        String errorMsg = buildDebugInfo(context, error).toString();
        String message = String.format("%s -%s - %s - %s", logTag, errorType, "onFailure", errorMsg);
        HashMap hashMap = NetworkHelper.buildErrorParams(context);
        NetworkHelper.recordCrashWithKeys(new InvalidKeyException(message), hashMap);
    }

    /**
     * Same message shape, with the fixed NATIVE_CHECKOUT_ORDER_CHECK_API_ERROR type and a
     * KeyManagementException as the wrapper; each report method in this class uses its own
     * exception class.
     */
    public static void reportOrderCheckError(Context context, String error) {
        String errorMsg = buildDebugInfo(context, error).toString();
        String message = String.format("%s -%s - %s - %s", logTag, "NATIVE_CHECKOUT_ORDER_CHECK_API_ERROR", "onFailure", errorMsg);
        HashMap hashMap = NetworkHelper.buildErrorParams(context);
        NetworkHelper.recordCrashWithKeys(new KeyManagementException(message), hashMap);
    }

    /**
     * Merges a response into checkoutResponse field by field. Only non-null parts overwrite, and
     * messages only when the list is non-empty, so a part missing from a later response keeps its
     * earlier value. A null response changes nothing, and a null snapshot is first replaced by an
     * empty one.
     */
    public static void cacheCheckoutResponse(CheckoutInitialiseResponse response) {
        if (response != null) {
            if (checkoutResponse == null) {
                checkoutResponse = new CheckoutInitialiseResponse();
            }
            if (response.getAvailablePaymentMethods() != null) {
                checkoutResponse.setAvailablePaymentMethods(response.getAvailablePaymentMethods());
            }
            if (response.getDeliveryOptions() != null) {
                checkoutResponse.setDeliveryOptions(response.getDeliveryOptions());
            }
            if (response.getGlobalCheckoutMessage() != null) {
                checkoutResponse.setGlobalCheckoutMessage(response.getGlobalCheckoutMessage());
            }
            if (response.getKlarnaSwitches() != null) {
                checkoutResponse.setKlarnaSwitches(response.getKlarnaSwitches());
            }
            if (response.getMartechConsentSwitch() != null) {
                checkoutResponse.setMartechConsentSwitch(response.getMartechConsentSwitch());
            }
            if (response.getPrepareAndLockFeatureEnabled() != null) {
                checkoutResponse.setPrepareAndLockFeatureEnabled(response.getPrepareAndLockFeatureEnabled());
            }
            if (response.getSynthetixSwitch() != null) {
                checkoutResponse.setSynthetixSwitch(response.getSynthetixSwitch());
            }
            // Order details are replaced as a whole object when present; their inner fields are
            // not merged.
            if (response.getOrderDetails() != null) {
                checkoutResponse.setOrderDetails(response.getOrderDetails());
            }
            if (response.getMessages() != null && !response.getMessages().isEmpty()) {
                checkoutResponse.setMessages(response.getMessages());
            }
        }
    }

    /**
     * Drops the WCS session cookies when the response or the HTTP error reports a 401.
     */
    public static void clearCookiesWhenInvalid(String str, Throwable th) {
        try {
            // The status from the body's JSON status field, 0 when absent or unparsed.
            int statusCode = getStatusCode2(str);
            try {
                // When th is an HttpResponseException, a 401 from either source gives 401, and
                // anything else gives 0. Otherwise the cast or call throws and the body's status
                // stands, so a body status of 401 with an IOException still clears cookies.
                if (((HttpResponseException) th).getStatusCode() != 401 && statusCode != 401) {
                    statusCode = 0;
                } else {
                    statusCode = 401;
                }
            } catch (Exception ignored) {
                // Not an HTTP error: keep the status parsed from the body.
            }
            if (statusCode == 401) {
                com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url");
                // Only WC_USERACTIVITY and WC_PERSISTENT are removed, using the context held by
                // AppContextHolder rather than a caller's context.
                CookieUtils.removeCookiesByName(AppContextHolder.appContext, "WC_USERACTIVITY");
                CookieUtils.removeCookiesByName(AppContextHolder.appContext, "WC_PERSISTENT");
            }
        } catch (Exception e) {
            // Any error here is logged and does not reach the caller of the failing request.
            com.android.volley.toolbox.LogAndTrack.logError(e, "clearCookiesWhenCookiesInvalid Exception");
        }
    }

    /**
     * Turns a failed store-address save into a callback. A body with a detail reports its status
     * and detail and records an add-store-address error. A null body, or one without a detail,
     * reports 1234 with the raw body, and a parse error reports 1234 with the exception message.
     */
    public static void handleStoreAddressError(Context context, ResponseCallback callback, String str) {
        String tag = logTag;
        try {
            if (str != null) {
                OfferCodeErrorResponse errorResponse = new Gson().fromJson(str, OfferCodeErrorResponse.class);
                if (errorResponse != null && errorResponse.getDetail() != null) {
                    callback.onError(errorResponse.getStatus(), errorResponse.getDetail());
                    NetworkHelper.reportCheckoutStoreError(context, tag, "NATIVE_CHECKOUT_ADD_STORE_ADDRESS_ERROR", "onFailure: ", buildDebugInfo(context, str).toString());
                } else {
                    callback.onError(1234, str);
                }
            } else {
                callback.onError(1234, str);
            }
        } catch (Exception e) {
            callback.onError(1234, e.getMessage());
            NetworkHelper.reportCheckoutStoreError(context, tag, "NATIVE_CHECKOUT_ADD_STORE_ADDRESS_ERROR", "onFailure: ", buildDebugInfo(context, e.getMessage()).toString());
        }
    }

    /**
     * Sorts a failed placement from placeTelreZaOrder, first merging the given response into
     * checkoutResponse. The checks run in order: HTML 403 (raw body), 400 POINTS_WRONG_DIGITS
     * (title), payment-check-failed 403 (type), logged-in 403 (one retry through requestIdentity),
     * then status and detail.
     */
    public static void handleTelreZaError(CheckoutInitialiseResponse response, Context context, String str, ResponseCallback callback, Throwable th) {
        String tag = logTag;
        try {
            cacheCheckoutResponse(response);
            if (str != null) {
                // A 403 with an HTML body is passed on raw and is not parsed as JSON.
                if (th instanceof HttpResponseException && ((HttpResponseException) th).getStatusCode() == 403 && str.contains("</html>")) {
                    callback.onError(((HttpResponseException) th).getStatusCode(), str);
                } else {
                    OfferCodeErrorResponse errorResponse = new Gson().fromJson(str, OfferCodeErrorResponse.class);
                    if (errorResponse != null && errorResponse.getDetail() != null) {
                        // A 400 titled POINTS_WRONG_DIGITS, in any case, passes the title as the
                        // message instead of the detail.
                        if (errorResponse.getStatus() == 400 && errorResponse.getTitle() != null && errorResponse.getTitle().equalsIgnoreCase("POINTS_WRONG_DIGITS")) {
                            callback.onError(errorResponse.getStatus(), errorResponse.getTitle());
                        } else if (errorResponse.getStatus() == 403 && errorResponse.getType().equalsIgnoreCase(context.getString(com.nornenix.flagship.android.application.nativecheckout.R.string.str_403_payment_check_failed_type))) {
                            callback.onError(errorResponse.getStatus(), errorResponse.getType());
                        } else if (LoginManager.hasActiveSession() && errorResponse.getStatus() == 403) {
                            if (orderPlaceRetryCount == 0) {
                                orderPlaceRetryCount = orderPlaceRetryCount + 1;
                                flowType = "putOrderAdvantageCardPlaceApi403";
                                requestIdentity(context);
                            } else {
                                callback.onError(errorResponse.getStatus(), errorResponse.getDetail());
                            }
                        } else {
                            callback.onError(errorResponse.getStatus(), errorResponse.getDetail());
                        }
                        // Every parsed error with a detail is also reported, after the callback or
                        // the retry.
                        NetworkHelper.reportBase64Error(context, tag, "NATIVE_CHECKOUT_AD_CARD_PAYMENT_ERROR", buildDebugInfo(context, str).toString());
                    } else {
                        // No detail in the body: code 1234 with the raw body.
                        callback.onError(1234, str);
                    }
                }
            } else {
                callback.onError(1234, str);
            }
        } catch (Exception e) {
            // A parse or lookup error reports 1234 with the exception message and records it with
            // the debug text.
            callback.onError(1234, e.getMessage());
            NetworkHelper.reportBase64Error(context, tag, "NATIVE_CHECKOUT_AD_CARD_PAYMENT_ERROR", buildDebugInfo(context, e.getMessage()).toString());
        }
    }

    /**
     * Maps a 400 place-order response to the message shown for its decline code.
     */
    public static String getDeclineMessage(String str) {
        // Parsed through JsonHelper. A null result skips every test and returns the generic
        // message.
        OfferCodeErrorResponse errorResponse = (OfferCodeErrorResponse) androidx.appcompat.app.JsonHelper.fromJson(str, OfferCodeErrorResponse.class);
        String declineMessage;
        if (errorResponse != null) {
            // Tests run in this order, each on title or type as a substring. DECLINE-ERROR,
            // DECLINE-AUTHENTICATION and DECLINE-DEFAULT give genericDeclineMessage,
            // DECLINE-GATEWAYERROR gives cardDeclineMessage, and DECLINE-CARD gives
            // cardProblemMessage.
            if (!errorResponse.getTitle().contains(declineError) && !errorResponse.getType().contains(declineError)) {
                if (!errorResponse.getTitle().contains(declineAuthentication) && !errorResponse.getType().contains(declineAuthentication)) {
                    if (!errorResponse.getTitle().contains(declineDefault) && !errorResponse.getType().contains(declineDefault)) {
                        if (!errorResponse.getTitle().contains(declineGatewayError) && !errorResponse.getType().contains(declineGatewayError)) {
                            if (!errorResponse.getTitle().contains(declineCard) && !errorResponse.getType().contains(declineCard)) {
                                // DECLINE-FRAUD, DECLINE-FRAUDBULKBUY and ACCEPT return the
                                // matched code string itself rather than a sentence.
                                // declineMessage holds the code under test and is returned on a
                                // match.
                                declineMessage = declineFraud;
                                if (!errorResponse.getTitle().contains(declineMessage) && !errorResponse.getType().contains(declineMessage)) {
                                    declineMessage = declineFraudBulkBuy;
                                    if (!errorResponse.getTitle().contains(declineMessage) && !errorResponse.getType().contains(declineMessage)) {
                                        declineMessage = acceptCode;
                                        if (!errorResponse.getTitle().contains(declineMessage) && !errorResponse.getType().contains(declineMessage)) {
                                            // No known code: the body's detail is shown as it is.
                                            // For example, a title of DECLINE-GATEWAYERROR returns
                                            // cardDeclineMessage, while a title of OTHER with
                                            // detail "Held" returns "Held".
                                            return errorResponse.getDetail();
                                        }
                                    }
                                }
                                return declineMessage;
                            }
                            return cardProblemMessage;
                        }
                        return cardDeclineMessage;
                    }
                }
            }
        }
        // Reached for a null parse result and for the first three codes.
        declineMessage = genericDeclineMessage;
        return declineMessage;
    }

    /**
     * Picks the event name for a failed order placement from the payment mode, then reports it
     * through reportWriteAbortError with the debug text.
     */
    public static void logPlaceOrderError(Context context, String str, PlaceToOrderPaymentMode placeToOrderPaymentMode) {
        String eventType;
        // PayPal counts only when placeOrder saved a transaction id. A PayPal failure without one
        // falls through to the gift-card test below.
        if (!TextUtils.isEmpty(paypalTransactionId) && PlaceToOrderPaymentMode.PAYPAL == placeToOrderPaymentMode) {
            eventType = "NATIVE_CHECKOUT_PAYPAL_PLACEORDER_ERROR";
        } else if (PlaceToOrderPaymentMode.CARD == placeToOrderPaymentMode) {
            eventType = "NATIVE_CHECKOUT_PAY_WITH_CARD_PLACEORDER_ERROR";
        } else if (PlaceToOrderPaymentMode.KLARNA == placeToOrderPaymentMode) {
            eventType = "NATIVE_CHECKOUT_KLARNA_PLACEORDER_ERROR";
        } else {
            CheckoutInitialiseResponse checkoutInitialiseResponse = checkoutResponse;
            // The gift-card event is used only when the cached order says gift cards apply, a card
            // is added and the multi-tender list is non-empty; otherwise the event name is empty.
            eventType = checkoutInitialiseResponse != null && checkoutInitialiseResponse.getOrderDetails() != null && checkoutResponse.getOrderDetails().getIsGiftCardApplicable() != null && checkoutResponse.getOrderDetails().getIsGiftCardApplicable().booleanValue() && checkoutResponse.getOrderDetails().getIsGCAdded() != null && checkoutResponse.getOrderDetails().getIsGCAdded().booleanValue() && checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails() != null && !checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails().isEmpty()
                    ? "NATIVE_CHECKOUT_GIFTCARD_PLACEORDER_ERROR" : "";
        }
        String str2 = buildDebugInfo(context, str).toString();
        NetworkHelper.reportWriteAbortError(context, logTag, eventType, str2);
    }

    /**
     * The event name comes from paymentType, ignoring case. Values other than Paypal, Card and
     * Klarna, such as MultiTender, give an empty name.
     */
    public static void logPaymentMxError(Context context, String str, String paymentType) {
        String eventType = "Paypal".equalsIgnoreCase(paymentType) ? "NATIVE_CHECKOUT_PAYPAL_PAYMENT_MX_ERROR"
                : "Card".equalsIgnoreCase(paymentType) ? "NATIVE_CHECKOUT_PAY_WITH_CARD_PAYMENT_MX_ERROR"
                : "Klarna".equalsIgnoreCase(paymentType) ? "NATIVE_CHECKOUT_KLARNA_PAYMENT_MX_ERROR" : "";
        String details = buildDebugInfo(context, str).toString();
        NetworkHelper.reportWriteAbortError(context, logTag, eventType, details);
    }

    /**
     * Timeout event names follow the same mapping, but the report goes to recordCrashWithKeys
     * inside a DataFormatException instead of reportWriteAbortError.
     */
    public static void reportPaymentTimeout(Context context, String str, String paymentType) {
        String eventType = "Paypal".equalsIgnoreCase(paymentType) ? "NATIVE_CHECKOUT_PAYPAL_PAYMENT_MX_TIMEOUT_ERROR"
                : "Card".equalsIgnoreCase(paymentType) ? "NATIVE_CHECKOUT_PAY_WITH_CARD_PAYMENT_MX_TIMEOUT_ERROR"
                : "Klarna".equalsIgnoreCase(paymentType) ? "NATIVE_CHECKOUT_KLARNA_PAYMENT_MX_TIMEOUT_ERROR" : "";
        String details = buildDebugInfo(context, str).toString();
        String message = String.format("%s -%s - %s - %s", logTag, eventType, "onFailure: ", details);
        HashMap hashMap = NetworkHelper.buildErrorParams(context);
        NetworkHelper.recordCrashWithKeys(new DataFormatException(message), hashMap);
    }

    /**
     * Same message shape as reportCheckoutFailure with the caller's error type, wrapped in a
     * DigestException.
     */
    public static void reportOrderError(Context context, String error, String errorType) {
        String errorMsg = buildDebugInfo(context, error).toString();
        String message = String.format("%s -%s - %s - %s", logTag, errorType, "onFailure", errorMsg);
        HashMap hashMap = NetworkHelper.buildErrorParams(context);
        NetworkHelper.recordCrashWithKeys(new DigestException(message), hashMap);
    }

    /**
     * Saves an address on an order with a POST in ORDER context to the shop domain + orderAddress
     * path + order id. Results are handled by AddAddressCallback, which also gets the order id.
     */
    public static void addAddress(AddAddressRequest addressRequest, Context context, ResponseCallback callback, String orderId, String currencyCode) {
        try {
            String path = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "orderAddress") + orderId;
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + path;
            // The currency is joined with '&'. For example, order 987 and GBP give
            // "...987&currencyCode=GBP".
            String fullUrl = url + "&currencyCode=" + currencyCode;
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(fullUrl);
            builder.verb = HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.addHeader("channel", "Mobile");
            builder.addHeader("context", "ORDER");
            builder.body = addressRequest.toJson();
            builder.utfEncodingRequired = true;
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new AddAddressCallback(context, callback, orderId));
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
            // Build errors are logged, and the caller gets 400 with an empty message.
            callback.onError(400, "");
        }
    }

    /**
     * Saves a delivery or billing address on the order that the request names. An address
     * without a type is saved as addressType ("DELIVERY" or "BILLING").
     */
    public static void saveOrderAddress(AddAddressRequest addressRequest, Context context, ResponseCallback callback, String addressType, String currencyCode) {
        // Only a missing or empty type is replaced; a type already set is kept. A null address
        // skips this step and the request is still sent.
        if (addressRequest.getAddress() != null && TextUtils.isEmpty(addressRequest.getAddress().getType())) {
            addressRequest.getAddress().setType(addressType);
        }
        addAddress(addressRequest, context, callback, addressRequest.getOrderId(), currencyCode);
    }

    /**
     * A controller for the checkout screen in front, or null when the screen in front is not a
     * checkout screen.
     */
    public static CheckoutController getCheckoutController() {
        android.app.Activity activity = ActivityLifecycleTracker.getCurrentActivity();
        // A new controller wraps the activity on each call, and none is kept between calls.
        return activity instanceof CookieActivity ? new CheckoutController((CookieActivity) activity) : null;
    }

    /**
     * Builds the text attached to error reports from the stored order id and user id. For example,
     * order 987, no user id and body X give "orderId: 987&userId:  &response: X"; a missing order
     * id appears as null.
     */
    public static StringBuilder buildDebugInfo(Context context, String str) {
        String orderId = AppPreferences.getStringOrNull(context, "orderId");
        String userId = AppPreferences.getStringOrNull(context, "USER_ID_FOR_GET_FEEDBACK");
        StringBuilder builder = new StringBuilder();
        builder.append("orderId: ");
        builder.append(orderId);
        builder.append("&userId: ");
        builder.append(TextUtils.isEmpty(userId) ? " " : userId).append("&response: ").append(str);
        return builder;
    }

    /**
     * Entry point for adding or removing an offer code from the order summary. The arguments are
     * stored in static fields because submitOffer and UniqodoCallback read them from there.
     * Removal goes straight to submitOffer; adding first asks fetchUniqodoOffer to resolve the
     * code.
     */
    public static void applyOfferCode(OrderSummaryActivity context, OrderSummaryActivity.OfferCodeCallback callback, boolean removeOffer, String basketId, String offerCode, Timer timer, String currencyCode) {
        try {
            offerCodeCallback = callback;
            appContext = context;
            CheckoutManager.basketId = basketId;
            CheckoutManager.offerCode = offerCode;
            flowType = "OfferCode";
            CheckoutManager.currencyCode = currencyCode;
            isRemovingOffer = removeOffer;
            if (removeOffer) {
                submitOffer(offerCode);
            } else {
                fetchUniqodoOffer(context, uniqodoCallback, offerCode);
            }
            // The timer ends once the request is dispatched, not when a response arrives.
            LorvoFenTimerUtils.endTimer(timer);
        } catch (Exception e) {
            // Errors before dispatch show the invalid-code message with the typed code, then drop
            // the callback.
            ResponseCallback<CheckoutInitialiseResponse> pendingCallback = offerCodeCallback;
            if (pendingCallback != null) {
                pendingCallback.onError(400, String.format("The offer code \"%s\" is invalid, please check and try again. Offer codes will be case sensitive", CheckoutManager.offerCode));
            }
            offerCodeCallback = null;
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
        }
    }

    /**
     * Polls a Klarna status URL with a GET. The context, callback and URL are saved first so
     * retryKlarnaCallback can repeat the call unchanged.
     */
    public static void pollKlarnaStatus(Context context, ResponseCallback<CheckoutInitialiseResponse> callback, String klarnaAciUrl) {
        appContext = context;
        klarnaCallback = callback;
        CheckoutManager.klarnaAciUrl = klarnaAciUrl;
        try {
            String timeoutSeconds = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "checkoutKlarnaAciTimeOutInSeconds");
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(klarnaAciUrl);
            builder.verb = HttpVerb.GET;
            builder.utfEncodingRequired = true;
            // The timeout comes from its own config key. A missing value throws, and the catch
            // starts a retry.
            builder.timeout = (int) TimeUnit.SECONDS.toMillis(Integer.parseInt(timeoutSeconds));
            NetworkManager.execute(context, builder.build(), new ServiceCallback<CheckoutInitialiseResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    // A failure, a raw string reply and a build error all lead to
                    // retryKlarnaCallback; only a parsed response reaches onSuccess.
                    retryKlarnaCallback();
                }

                @Override
                public void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> response) {
                    // Reports through the static klarnaCallback, which a later poll may have
                    // replaced.
                    klarnaCallback.onSuccess(response.getTargetType().get(0));
                }

                @Override
                public Class<CheckoutInitialiseResponse> getResponseClass() {
                    return CheckoutInitialiseResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String str) {
                    retryKlarnaCallback();
                }
            });
        } catch (Exception e) {
            retryKlarnaCallback();
        }
    }

    /**
     * Applies or removes an offer code on the basket. It reads basketId, currencyCode, appContext,
     * isRemovingOffer and offerCodeCallback from the fields that applyOfferCode sets. The URL
     * joins the shop domain, the orderId config, basketId, the mediacode config, the encoded code
     * and ?currencyCode=.
     */
    public static void submitOffer(String code) {
        try {
            String orderUrl = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "orderId");
            String mediaCode = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "mediacode");
            String urlEncodedOfferCode;
            try {
                // Form encoding turns a space into +, so SAVE 10 becomes SAVE+10 in this URL.
                urlEncodedOfferCode = URLEncoder.encode(code, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
                urlEncodedOfferCode = "";
            }

            String offerApplyUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url")
                    + orderUrl + basketId + mediaCode + urlEncodedOfferCode
                    + "?currencyCode=" + currencyCode;

            if (NetworkHelper.debug) {
                Log.e(CheckoutManager.class.getSimpleName(), "URL:: " + offerApplyUrl);
            }

            // Offer cookies are set for this exact URL before the request is sent.
            CookieUtils.setOfferCookies(appContext, offerApplyUrl);

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(offerApplyUrl);
            // DELETE removes the code and POST applies it; the body is empty either way.
            builder.verb = isRemovingOffer ? HttpVerb.DELETE : HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            // An API key header carries the configured Authorization value.
            builder.addHeader("Boots-API-Key", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Authorization"));
            builder.addHeader("siteId", appContext.getResources().getString(R.string.site_id));
            builder.addHeader("channel", "Mobile");
            builder.addHeader("context", "ORDER");
            builder.body = "";
            // HoldingBypass is added only when isHoldingBypass is "true" in any case; a missing
            // value just skips the header.
            if ("true".equalsIgnoreCase(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass"))) {
                builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            }

            ServiceRequest request = builder.build();
            NetworkManager.execute(appContext, request, new ServiceCallback<CheckoutInitialiseResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    // Failures are reported under the remove or apply event, the _bdccookie_source
                    // cookie is dropped and session cookies are cleared on 401, then the HTTP
                    // status and body go to the screen. A throwable that is not an
                    // HttpResponseException goes to the catch, which reports 1234.
                    try {
                        if (isRemovingOffer) {
                            NetworkHelper.reportNoSuchMethodError(logTag, "NATIVE_CHECKOUT_ORDER_SUMMARY_REMOVE_OFFER_ERROR", str);
                        } else {
                            NetworkHelper.reportNoSuchMethodError(logTag, "NATIVE_CHECKOUT_ORDER_SUMMARY_APPLY_OFFER_ERROR", str);
                        }
                        CookieUtils.removeCookiesByName(appContext, "_bdccookie_source");
                        clearCookiesWhenInvalid(str, th);
                        offerCodeCallback.onError(((HttpResponseException) th).getStatusCode(), str);
                    } catch (Exception e) {
                        clearCookiesWhenInvalid(str, th);
                        ResponseCallback<CheckoutInitialiseResponse> pendingCallback = offerCodeCallback;
                        if (pendingCallback != null) {
                            pendingCallback.onError(1234, "Something unexpected happened");
                        }
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> serviceResponse) {
                    // A response resets both renewal counters, so a later requestIdentity call may
                    // request again.
                    loginRetryCount = 0;
                    guestIdentityAttempts = 0;
                    CookieUtils.removeCookiesByName(appContext, "_bdccookie_source");
                    // Only HTTP 200 counts as success; any other status is passed with the message
                    // fail. The callback is then set to null, so the screen gets one result per
                    // request.
                    if (serviceResponse.getHttpStatusCode() == 200) {
                        offerCodeCallback.onSuccess(serviceResponse.getTargetType().get(0));
                    } else {
                        offerCodeCallback.onError(serviceResponse.getHttpStatusCode(), "fail");
                    }
                    offerCodeCallback = null;
                }

                @Override
                public Class<CheckoutInitialiseResponse> getResponseClass() {
                    return CheckoutInitialiseResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String str) {
                    // A raw string reply is reported like a failure and ends the flow with 1234.
                    if (isRemovingOffer) {
                        NetworkHelper.reportNoSuchMethodError(logTag, "NATIVE_CHECKOUT_ORDER_SUMMARY_REMOVE_OFFER_ERROR", str);
                    } else {
                        NetworkHelper.reportNoSuchMethodError(logTag, "NATIVE_CHECKOUT_ORDER_SUMMARY_APPLY_OFFER_ERROR", str);
                    }
                    CookieUtils.removeCookiesByName(appContext, "_bdccookie_source");
                    ResponseCallback<CheckoutInitialiseResponse> pendingCallback = offerCodeCallback;
                    if (pendingCallback != null) {
                        pendingCallback.onError(1234, "Something unexpected happened");
                    }
                    offerCodeCallback = null;
                }
            });
        } catch (Exception e) {
            // A build error is reported only when a callback is pending, and the callback is
            // dropped and the error logged inside that same check.
            ResponseCallback<CheckoutInitialiseResponse> pendingCallback = offerCodeCallback;
            if (pendingCallback != null) {
                pendingCallback.onError(400, String.format("The offer code \"%s\" is invalid, please check and try again. Offer codes will be case sensitive", offerCode));
                offerCodeCallback = null;
                com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
            }
        }
    }

    /**
     * Resolves a typed offer code through the validation API before it is applied. The typed code
     * goes into the _uqd_code cookie, and the URL comes from the uniqodoApi template.
     */
    public static void fetchUniqodoOffer(OrderSummaryActivity context, UniqodoCallback callback, String offerCode) {
        try {
            CookieUtils.setUqdCookie(context, "_uqd_code", offerCode, false, false);
            appContext = context;
            String urlTemplate = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "uniqodoApi");
            String timeoutStr = com.adobe.marketing.mobile.util.AppConfig.value("Basket", "UniqodoOfferTimeout");
            // The timeout defaults to 60 seconds when UniqodoOfferTimeout is missing.
            int timeout = timeoutStr != null ? Integer.parseInt(timeoutStr) : 60;
            // offerCode fills the template's placeholder URL-encoded.
            String url = String.format(urlTemplate, URLEncoder.encode(offerCode, "UTF-8").replace("+", "%20"));

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
            builder.verb = HttpVerb.GET;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.body = "";
            builder.timeout = (int) TimeUnit.SECONDS.toMillis(timeout);
            // UniqodoListenerCallback wraps the given callback.
            NetworkManager.execute(context, builder.build(), new UniqodoListenerCallback(callback));
        } catch (Exception e) {
            // Build errors report 1224 with an empty message; for UniqodoCallback that applies the
            // typed code.
            callback.onError(1224, "");
            e.printStackTrace();
        }
    }

    /**
     * Loads help FAQs: the full list when categoryId is empty, otherwise the category listing
     * template filled with the URL-encoded id. The request carries the two configured key headers
     * and the bearer token.
     */
    public static void getHelpFaqs(final Context context, final ResultCallback2 callback, String synthetixToken, String categoryId, final boolean reportErrors) {
        try {
            String baseUrl = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixBaseUrl");
            String postUrl;
            if (TextUtils.isEmpty(categoryId)) {
                postUrl = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixFaqListUrl");
            } else {
                String listingUrl = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixCategoryListingUrl");
                // A missing listing template throws here and is reported as 1234 by the outer
                // catch.
                Objects.requireNonNull(listingUrl);
                postUrl = String.format(listingUrl, URLEncoder.encode(categoryId, "UTF-8"));
            }

            String fullUrl = RequestHelper.resolveDomainUrl(baseUrl, postUrl);
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(fullUrl);
            builder.verb = HttpVerb.GET;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.addHeader("APPLICATIONKEY", com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixApplicationKey"));
            builder.addHeader("CONSUMERKEY", com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixConsumerKey"));
            builder.addHeader("Authorization", "Bearer " + synthetixToken);
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new ServiceCallback<AllFAQResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    try {
                        // The help error event is recorded only when reportErrors is true; the
                        // callback runs either way.
                        if (reportErrors) {
                            NetworkHelper.reportServerDeniedError(context, logTag, "NATIVE_CHECKOUT_HELP_TERMSANDCONDITIONS_ERROR", buildDebugInfo(context, str).toString());
                        }
                        if (th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                            callback.onError(0, "Time out | Response list is empty or null");
                        } else {
                            // The body is read as JSON. Error 113 with Description TOKEN EXPIRED
                            // gives code 113, and any other body gives 1234. A body that is not
                            // JSON, or lacks either key, throws and also gives 1234.
                            JSONObject jsonObject = new JSONObject(str);
                            if (jsonObject.getInt("Error") == 113 && jsonObject.getString("Description").equals("TOKEN EXPIRED")) {
                                callback.onError(113, "Service Unavailable");
                            } else {
                                callback.onError(1234, "Service Unavailable");
                            }
                        }
                    } catch (Exception e) {
                        callback.onError(1234, "Service Unavailable");
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<AllFAQResponse>> response) {
                    if (response.getTargetType() != null && !response.getTargetType().isEmpty()) {
                        // The first parsed element goes to onSuccess; an empty or missing list
                        // gives 1234.
                        callback.onSuccess(response.getTargetType().get(0));
                    } else {
                        callback.onError(1234, "Service Unavailable");
                    }
                }

                @Override
                public Class<AllFAQResponse> getResponseClass() {
                    return AllFAQResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String str) {
                    ((ResultCallback2) callback).onSuccess(str);
                }
            });
        } catch (Exception e) {
            callback.onError(1234, "Service Unavailable");
        }
    }

    /**
     * Opens a help session with a POST and an empty body. Unlike the other help calls it sends no
     * bearer token. The parsed Token goes to onSuccess, and an empty list goes to onError with
     * 1234.
     */
    public static void getSynthetixSession(Context context, final ResultCallback2 callback) {
        try {
            String fullUrl = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixBaseUrl") + context.getString(R.string.session);

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(fullUrl);
            builder.verb = HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.body = "";
            builder.addHeader("APPLICATIONKEY", com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixApplicationKey"));
            builder.addHeader("CONSUMERKEY", com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixConsumerKey"));
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new ServiceCallback<Token>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    String message = th.getMessage();
                    // A read timeout gives 0; any other failure gives 1234.
                    if (message != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                        callback.onError(0, "Time out | Response list is empty or null");
                    } else {
                        callback.onError(1234, "Service Unavailable");
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<Token>> response) {
                    if (response.getTargetType() != null && !response.getTargetType().isEmpty()) {
                        callback.onSuccess(response.getTargetType().get(0));
                    } else {
                        callback.onError(1234, "Service Unavailable");
                    }
                }

                @Override
                public Class<Token> getResponseClass() {
                    return Token.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String str) {
                    ((ResultCallback2) callback).onSuccess(str);
                }
            });
        } catch (Exception e) {
            callback.onError(1234, "Service Unavailable");
        }
    }

    /**
     * Builds the order-check body from checkoutResponse: the total and outstanding amounts with
     * their amount, currency code and symbol, plus payment type KLARNA or CARD. If the snapshot
     * lacks any of these, the exception is caught and the JSON is made from whatever was set
     * before it.
     */
    public static String buildOrderCheckJson(boolean isKlarna) {
        OrderCheckRequest request = new OrderCheckRequest();
        try {
            BasketPriceDetails displayedAmount = new BasketPriceDetails();
            // Unlike buildPlaceOrderJson, the currency fields here also come from grandTotal.
            displayedAmount.setAmount(checkoutResponse.getOrderDetails().getGrandTotal().getAmount());
            displayedAmount.setCurrencyCode(checkoutResponse.getOrderDetails().getGrandTotal().getCurrencyCode());
            displayedAmount.setCurrencySymbol(checkoutResponse.getOrderDetails().getGrandTotal().getCurrencySymbol());

            BasketPriceDetails outstandingAmount = new BasketPriceDetails();
            outstandingAmount.setAmount(checkoutResponse.getOrderDetails().getOutstandingOrderAmount().getAmount());
            outstandingAmount.setCurrencyCode(checkoutResponse.getOrderDetails().getOutstandingOrderAmount().getCurrencyCode());
            outstandingAmount.setCurrencySymbol(checkoutResponse.getOrderDetails().getOutstandingOrderAmount().getCurrencySymbol());

            DisplayedAmounts displayedAmounts = new DisplayedAmounts();
            displayedAmounts.setTotalOrderAmount(displayedAmount);
            displayedAmounts.setOutstandingOrderAmount(outstandingAmount);
            request.setDisplayedAmounts(displayedAmounts);
            if (isKlarna) {
                request.setPaymentType("KLARNA");
            } else {
                request.setPaymentType("CARD");
            }
        } catch (Exception e) {
            e.toString();
        }
        return request.toJson();
    }

    /**
     * Loads the country list from the basket base URL rather than the shop domain, and without the
     * x-client-id header.
     */
    public static void getCountryList(Context context, final ResponseCallback<CountryResponse> callback) {
        try {
            String fullUrl = RequestHelper.resolveDomainUrl(
                    com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"),
                    com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "getCountryList"));

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(fullUrl);
            builder.verb = HttpVerb.GET;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.addHeader("channel", "Mobile");
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new ServiceCallback<CountryResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    try {
                        clearCookiesWhenInvalid(str, th);
                        if (str != null) {
                            // A read timeout gives 0; a parsed body with a detail passes its
                            // status and detail.
                            if (th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                                callback.onError(0, "Time out | Response list is empty or null");
                            } else {
                                OfferCodeErrorResponse errorResponse = new Gson().fromJson(str, OfferCodeErrorResponse.class);
                                if (errorResponse != null && errorResponse.getDetail() != null) {
                                    callback.onError(errorResponse.getStatus(), errorResponse.getDetail());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions, including those from a null throwable, report 1234 with the
                        // timeout message text.
                        com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
                        callback.onError(1234, "Time out | Response list is empty or null");
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<CountryResponse>> response) {
                    // The first parsed element is the country list response.
                    CountryResponse result = response.getTargetType().get(0);
                    callback.onSuccess(result);
                }

                @Override
                public Class<CountryResponse> getResponseClass() {
                    return CountryResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String str) {
                    callback.onError(1234, str);
                }
            });
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
            callback.onError(400, "");
        }
    }

    /**
     * Reads the status field of a JSON error body, so {"status":403,"detail":"x"} gives 403, and a
     * body that cannot be parsed gives 0. Callers compare the result with 400, 401 and 403.
     */
    public static int getStatusCode2(String str) {
        OfferCodeErrorResponse offerCodeErrorResponse = (OfferCodeErrorResponse) androidx.appcompat.app.JsonHelper.fromJson(str, OfferCodeErrorResponse.class);
        if (offerCodeErrorResponse != null) {
            return offerCodeErrorResponse.getStatus();
        }
        return 0;
    }

    /**
     * Posts the caller's body to the help path the caller gives. On success the whole result list
     * goes to onSuccess, not only its first element.
     */
    public static void fetchPrivacyPolicy(final Context context, final ResultCallback2 callback, String synthetixToken, String path, String body, final boolean reportErrors) {
        try {
            String baseUrl = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixBaseUrl") + path;

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(baseUrl);
            builder.verb = HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.body = body;
            builder.addHeader("APPLICATIONKEY", com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixApplicationKey"));
            builder.addHeader("CONSUMERKEY", com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixConsumerKey"));
            builder.addHeader("Authorization", "Bearer " + synthetixToken);
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new ServiceCallback<String>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    try {
                        if (reportErrors) {
                            // Privacy-policy errors are recorded only when reportErrors is true.
                            NetworkHelper.reportServerDeniedError(context, logTag, "NATIVE_CHECKOUT_HELP_PRIVACYPOLICY_ERROR", buildDebugInfo(context, str).toString());
                        }
                        if (th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                            callback.onError(0, "Time out | Response list is empty or null");
                        } else {
                            JSONObject jsonObject = new JSONObject(str);
                            if (jsonObject.getInt("Error") == 113 && "TOKEN EXPIRED".equals(jsonObject.getString("Description"))) {
                                callback.onError(113, "Service Unavailable");
                            } else {
                                callback.onError(1234, "Service Unavailable");
                            }
                        }
                    } catch (Exception e) {
                        callback.onError(1234, "Service Unavailable");
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<String>> response) {
                    if (response.getTargetType() != null && !response.getTargetType().isEmpty()) {
                        callback.onSuccess(response.getTargetType());
                    } else {
                        callback.onError(1234, "Service Unavailable");
                    }
                }

                @Override
                public Class<String> getResponseClass() {
                    return String.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String str) {
                    ((ResultCallback2) callback).onSuccess(str);
                }
            });
        } catch (Exception e) {
            callback.onError(1234, "Service Unavailable");
        }
    }

    /**
     * Loads FAQ categories with a GET; parsing and callbacks are handled by
     * HelpFaqCategoryHandler.
     */
    public static void fetchFaqCategories(Context context, ResultCallback2 callback, String synthetixToken) {
        try {
            String fullUrl = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixBaseUrl") + context.getString(R.string.categories);

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(fullUrl);
            builder.verb = HttpVerb.GET;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.addHeader("APPLICATIONKEY", com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixApplicationKey"));
            builder.addHeader("CONSUMERKEY", com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixConsumerKey"));
            builder.addHeader("Authorization", "Bearer " + synthetixToken);
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new HelpFaqCategoryHandler(callback));
        } catch (Exception e) {
            callback.onError(1234, "Service Unavailable");
        }
    }

    /**
     * Searches FAQs by posting the caller's body. Failures are sorted the same way as in
     * getHelpFaqs but are not recorded as error events.
     */
    public static void searchFaqs(Context context, final ResultCallback2 callback, String synthetixToken, String body) {
        try {
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixBaseUrl") + context.getString(R.string.faq_search);

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(url);
            builder.verb = HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.body = body;
            builder.addHeader("APPLICATIONKEY", com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixApplicationKey"));
            builder.addHeader("CONSUMERKEY", com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "synthetixConsumerKey"));
            builder.addHeader("Authorization", "Bearer " + synthetixToken);
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new ServiceCallback<FAQSearchResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    try {
                        if (th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                            callback.onError(0, "Time out | Response list is empty or null");
                        } else {
                            JSONObject jsonObject = new JSONObject(str);
                            if (jsonObject.getInt("Error") == 113 && "TOKEN EXPIRED".equals(jsonObject.getString("Description"))) {
                                callback.onError(113, "Service Unavailable");
                            } else {
                                callback.onError(1234, "Service Unavailable");
                            }
                        }
                    } catch (Exception e) {
                        callback.onError(1234, "Service Unavailable");
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<FAQSearchResponse>> response) {
                    if (response.getTargetType() != null && !response.getTargetType().isEmpty()) {
                        callback.onSuccess(response.getTargetType().get(0));
                    } else {
                        callback.onError(1234, "Service Unavailable");
                    }
                }

                @Override
                public Class<FAQSearchResponse> getResponseClass() {
                    return FAQSearchResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String str) {
                    ((ResultCallback2) callback).onSuccess(str);
                }
            });
        } catch (Exception e) {
            callback.onError(1234, "Service Unavailable");
        }
    }

    /**
     * Requests a login identity session. On HTTP 200 the network cookies are saved and synced to
     * the WebView, and when flowType names a 403 retry the order is placed again. Failures repeat
     * the same request up to the configured retry limit.
     */
    public static void requestLoginIdentity(final Context context, final LoginIdentityRequest request, final ResponseCallback<GuestIdentityResponse> callback, final String req, final boolean clear) {
        try {
            // The limit is reloaded on each call; a missing config keeps the previous value, which
            // is 0 at start.
            String retryCount = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "session_creation_re_try_count");
            if (retryCount != null) {
                sessionRetryLimit = Integer.parseInt(retryCount);
            }

            String isHoldingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
            String disableOnStartup = com.adobe.marketing.mobile.util.AppConfig.value("Login", "disableLIOnStartup");
            String fullUrl;

            // The start-up URL is used only when req names none of the five basket and offer flows
            // and disableLIOnStartup is "false"; req DeleteItem, for example, uses Login_Identity.
            // Because && stops at the first false test, disableLIOnStartup is read only for other
            // req values.
            if (!req.equalsIgnoreCase("BasketCheckout") && !req.equalsIgnoreCase("UpdateItems") &&
                    !req.equalsIgnoreCase("DeleteItem") && !req.equalsIgnoreCase("VariantChange") &&
                    !req.equalsIgnoreCase("OfferCode") && disableOnStartup.equalsIgnoreCase("false")) {
                fullUrl = String.format(RequestHelper.resolveDomainUrl(
                        com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"),
                        com.adobe.marketing.mobile.util.AppConfig.value("Login", "disableLIUrl")), "app-start-up");
            } else {
                fullUrl = RequestHelper.resolveDomainUrl(
                        com.adobe.marketing.mobile.util.AppConfig.value("Boots", "Service_EndPoint_Basket_Favourites_BaseURL"),
                        com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Login_Identity"));
            }

            if (NetworkHelper.debug) {
                Log.e("ShopServiceManagerApi==", fullUrl);
            }

            ServiceRequest.RequestBuilder builder;
            // The two builders differ only in the HoldingBypass header.
            if (isHoldingBypass.equalsIgnoreCase("true")) {
                builder = new ServiceRequest.RequestBuilder(fullUrl);
                builder.verb = HttpVerb.POST;
                builder.cachePolicy = CachePolicy.NEVER;
                builder.type = ContentType.JSON;
                builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
                builder.addHeader("channel", "Mobile");
                builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
                builder.body = request.toJson();
            } else {
                builder = new ServiceRequest.RequestBuilder(fullUrl);
                builder.verb = HttpVerb.POST;
                builder.cachePolicy = CachePolicy.NEVER;
                builder.type = ContentType.JSON;
                builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
                builder.addHeader("channel", "Mobile");
                builder.body = request.toJson();
            }
            final ServiceRequest serviceRequest = builder.build();

            // CapturedRequest times the call from here to onFinish, where it is handed to
            // LorvoFenTimerUtils.
            final CapturedRequest capturedRequest = new CapturedRequest();
            capturedRequest.setUrl(fullUrl);
            capturedRequest.markStart();
            // Domain cookies are cleared only when the caller asks for it.
            if (clear) {
                NetworkHelper.clearDomainCookies();
            }

            NetworkManager.execute(context, serviceRequest, new ServiceCallback<GuestIdentityResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    // Each failure repeats the request with the same arguments while the count is
                    // below the limit. With a limit of 2, failures at 0 and 1 retry, and the
                    // failure at 2 resets the count and reports 1234 to a pending offer-code
                    // screen; the request's own callback is not called.
                    if (sessionRetryAttempt < sessionRetryLimit) {
                        sessionRetryAttempt++;
                        requestLoginIdentity(context, request, callback, req, clear);
                    } else if (sessionRetryAttempt == sessionRetryLimit) {
                        sessionRetryAttempt = 0;
                        ResponseCallback<CheckoutInitialiseResponse> pendingCallback = offerCodeCallback;
                        if (pendingCallback != null) {
                            pendingCallback.onError(1234, "Service Unavailable");
                        }
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<GuestIdentityResponse>> serviceResponse) {
                    // Success needs HTTP 200. Cookies are then saved and copied to the WebView for
                    // the configured cookie names and domain before the caller hears.
                    if (serviceResponse.getHttpStatusCode() == 200) {
                        serviceRequest.getURL();
                        NetworkHelper.saveNetworkCookies(context);
                        NetworkHelper.syncCookiesToWebView(context, serviceRequest.getURL(),
                                com.adobe.marketing.mobile.util.AppConfig.value("Shop", "IdentityMXCookies"),
                                com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Cookie_domain_url"));
                        if (callback != null) {
                            // An empty or unparsed list is reported through onError with the
                            // HTTP status code.
                            List<GuestIdentityResponse> identityList = serviceResponse.getTargetType();
                            if (identityList == null || identityList.isEmpty()) {
                                callback.onError(serviceResponse.getHttpStatusCode(), "Service Unavailable");
                            } else {
                                callback.onSuccess(identityList.get(0));
                            }
                        }
                        // Favourites are marked for a refresh, and FavItem is cleared, when an
                        // external identifier is stored or the refresh flag is false. && binds
                        // tighter than ||, so this reads as (identifier non-null and non-empty) or
                        // flag false.
                        if (AppPreferences.getStringOrNull(context, "FavExtternalIdentifier") != null
                                && !TextUtils.isEmpty(AppPreferences.getStringOrNull(context, "FavExtternalIdentifier"))
                                || !AppPreferences.getBooleanValueOr(context, "GETFAVOURITE_REQUIRED", Boolean.TRUE)) {
                            AppPreferences.putBooleanValue(context, "GETFAVOURITE_REQUIRED", true);
                            AppPreferences.putPlainStringValue(context, "FavItem", "");
                        }
                        // After a renewal that follows a 403, the order is placed again from the
                        // fields saved by the last placeOrder call. The repeat passes the
                        // payment mode that the first call used. It runs
                        // only while orderPlaceRetryCount is exactly 1, so a second 403 on the
                        // repeated call reaches the normal error path.
                        if ("putOrderPlaceApi403".equalsIgnoreCase(flowType) && orderPlaceRetryCount == 1) {
                            placeOrder(checkoutResponse, context, paypalTransactionId, payerId, deviceData, placeOrderCallback, placeOrderPaymentMode);
                        }
                        if ("putOrderAdvantageCardPlaceApi403".equalsIgnoreCase(flowType) && orderPlaceRetryCount == 1) {
                            placeTelreZaOrder(checkoutResponse, context, advantagePaymentTransactionId, advantageTotalAmount, advantageOutstandingAmount, advantageOrderId, placeOrderCallback, PlaceToOrderPaymentMode.ACP);
                        }
                    } else if (callback != null) {
                        // Any non-200 parsed response reports its status with the message fail.
                        callback.onError(serviceResponse.getHttpStatusCode(), "fail");
                    }
                    if (NetworkHelper.debug) {
                        Log.d("ServiceManager", "onSuccessFail: " + serviceResponse.getHttpStatusCode());
                    }
                }

                @Override
                public Class<GuestIdentityResponse> getResponseClass() {
                    return GuestIdentityResponse.class;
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
                public void onSuccess(String str) {
                    if (NetworkHelper.debug) {
                        Log.d("TAG", "onSuccess: ".concat(str));
                    }
                    try {
                        // A raw string reply is parsed as a GuestIdentityResponse; null gives
                        // 1234, otherwise cookies are saved and synced as for a 200.
                        GuestIdentityResponse guestIdentityResponse = new Gson().fromJson(str, GuestIdentityResponse.class);
                        if (guestIdentityResponse == null) {
                            if (callback != null) {
                                callback.onError(1234, "Service Unavailable");
                            }
                            return;
                        }
                        serviceRequest.getURL();
                        NetworkHelper.saveNetworkCookies(context);
                        NetworkHelper.syncCookiesToWebView(context, serviceRequest.getURL(),
                                com.adobe.marketing.mobile.util.AppConfig.value("Shop", "IdentityMXCookies"),
                                com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Cookie_domain_url"));
                        // The callback gets the result only when req is empty.
                        if (TextUtils.isEmpty(req) && callback != null) {
                            callback.onSuccess(guestIdentityResponse);
                        }
                    } catch (Exception e) {
                        com.android.volley.toolbox.LogAndTrack.logError(e, logTag);
                        if (callback != null) {
                            callback.onError(1234, "Service Unavailable");
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Build errors, such as a missing config value, report 1234 to the caller and to any
            // pending offer-code screen.
            if (callback != null) {
                callback.onError(1234, "Service Unavailable");
            }
            ResponseCallback<CheckoutInitialiseResponse> pendingCallback = offerCodeCallback;
            if (pendingCallback != null) {
                pendingCallback.onError(1234, "Service Unavailable");
            }
        }
    }

    /**
     * Fetches the order with a GET. The getOrder config template is filled with the stored order
     * id and then addressId, in that order; the order id comes from the preference that
     * initialiseCheckout writes.
     */
    public static void getOrder(Context context, final ResponseCallback<CheckoutInitialiseResponse> callback, String addressId) {
        try {
            String orderId = AppPreferences.getStringOrNull(context, "orderId");
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "getOrder");
            String formattedUrl = String.format(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + url, orderId, addressId);

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(formattedUrl);
            builder.verb = HttpVerb.GET;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("channel", "Mobile");
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.utfEncodingRequired = true;
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new ServiceCallback<CheckoutInitialiseResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    try {
                        clearCookiesWhenInvalid(str, th);
                        if (th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                            callback.onError(0, "Time out | Response list is empty or null");
                        } else {
                            // Non-timeout failures pass the HTTP status and the raw body. A
                            // throwable that is not an HttpResponseException ends in the catch as
                            // 1234.
                            callback.onError(((HttpResponseException) th).getStatusCode(), str);
                        }
                    } catch (Exception e) {
                        callback.onError(1234, "Service Unavailable");
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<CheckoutInitialiseResponse>> response) {
                    CheckoutInitialiseResponse result = response.getTargetType().get(0);
                    callback.onSuccess(result);
                }

                @Override
                public Class<CheckoutInitialiseResponse> getResponseClass() {
                    return CheckoutInitialiseResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                // A raw string reply calls no callback.
                @Override
                public void onSuccess(String str) {
                }
            });
        } catch (Exception e) {
            // Build errors are only logged.
            String logMessage = androidx.compose.ui.graphics.colorspace.q_2.appendSimpleName(CheckoutManager.class, new StringBuilder("class : "), "method: getOrderApi");
            com.android.volley.toolbox.LogAndTrack.logError(e, logMessage);
        }
    }

    /**
     * Prepares payment with a POST to the setup path plus ?deviceType=android. flowType and
     * paymentSetupCallback are set first, so a session renewal during this call is reported back
     * through SessionRenewalCallback. On success the checkout id is kept for placeOrder.
     */
    public static void setupPayment(CheckoutInitialiseResponse checkoutInitialiseResponse, final Context context, final ResponseCallback<PaymentSetupResponse> callback, final String paymentType, boolean isPaymentMethod) {
        try {
            flowType = paymentSetupFlow;
            paymentSetupCallback = callback;
            String url = com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "setup");
            String fullUrl = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url") + url + "?deviceType=android";

            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(fullUrl);
            builder.verb = HttpVerb.POST;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("siteId", context.getResources().getString(R.string.site_id));
            builder.addHeader("x-client-id", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "x-client-id"));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.addHeader("channel", "Mobile");
            // The origin header carries the shop domain.
            builder.addHeader("origin", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url"));
            builder.addHeader("context", "ORDER");
            builder.utfEncodingRequired = true;
            // The body is built before sending. Missing order details throw here and reach the
            // caller as 1234 through the outer catch.
            builder.body = buildPaymentSetupJson(checkoutInitialiseResponse, paymentType, isPaymentMethod);
            builder.timeout = (int) getTimeoutMillis();
            NetworkManager.execute(context, builder.build(), new ServiceCallback<PaymentSetupResponse>() {
                @Override
                public void onFailure(String str, Throwable th) {
                    // Cases in order: a body status of 401 passes the raw body; a read timeout
                    // gives 0 and a timeout report; anything else gives the body status (0 when
                    // unparsed) with Service Unavailable.
                    int statusCode = 0;
                    try {
                        clearCookiesWhenInvalid(str, th);
                        statusCode = getStatusCode2(str);
                        if (statusCode == 401) {
                            logPaymentMxError(context, str, paymentType);
                            callback.onError(statusCode, str);
                        } else if (th.getMessage() != null && th.getMessage().equalsIgnoreCase("Read timed out")) {
                            reportPaymentTimeout(context, str, paymentType);
                            callback.onError(0, "Time out | Response list is empty or null");
                        } else {
                            logPaymentMxError(context, str, paymentType);
                            callback.onError(statusCode, "Service Unavailable");
                        }
                    } catch (Exception e) {
                        logPaymentMxError(context, e.getMessage(), paymentType);
                        callback.onError(statusCode, "Service Unavailable");
                    }
                }

                @Override
                public void onResponse(ServiceResponse<List<PaymentSetupResponse>> response) {
                    Log.e("checkoutId", response.getTargetType().get(0).getCheckoutId());
                    // The checkout id is saved so placeOrder can use it when it gets no
                    // transaction id.
                    checkoutId = response.getTargetType().get(0).getCheckoutId();
                    PaymentSetupResponse result = response.getTargetType().get(0);
                    callback.onSuccess(result);
                }

                @Override
                public Class<PaymentSetupResponse> getResponseClass() {
                    return PaymentSetupResponse.class;
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void onStart() {
                }

                // A raw string reply calls no callback.
                @Override
                public void onSuccess(String str) {
                }
            });
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, CheckoutManager.class.getSimpleName());
            callback.onError(1234, "Service Unavailable");
        }
    }

    /**
     * Builds the payment setup body from an order response. It carries the payment mode, billing
     * and delivery details taken from the shipping contact, the items, the amounts, and optional
     * gift-card and discount data.
     */
    public static String buildPaymentSetupJson(CheckoutInitialiseResponse checkoutResponse, String paymentType, boolean isMultiTender) {
        PaymentSetupRequest setupPaymentMxRequest = new PaymentSetupRequest();
        Date date = Calendar.getInstance().getTime();
        // The timestamp pattern includes short and full zone names, and the result is sent as the
        // timeZone field. The empty-string fallback formats the current time again with the same
        // pattern.
        DateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy (zzzz)");
        String formattedDate = simpleDateFormat.format(date);
        setupPaymentMxRequest.setTimeZone(TextUtils.isEmpty(formattedDate) ? simpleDateFormat.format(Calendar.getInstance().getTime()) : formattedDate);
        setupPaymentMxRequest.setNewRegistrant(true);
        // Paypal and Klarna, in any case, choose those modes; every other value, including
        // MultiTender, uses CARD.
        if ("Paypal".equalsIgnoreCase(paymentType)) {
            setupPaymentMxRequest.setPaymentProvider(PlaceToOrderPaymentMode.PAYPAL.getPaymentProvider());
            setupPaymentMxRequest.setPaymentType(PlaceToOrderPaymentMode.PAYPAL.getPaymentType());
        } else if ("Klarna".equalsIgnoreCase(paymentType)) {
            setupPaymentMxRequest.setPaymentProvider(PlaceToOrderPaymentMode.KLARNA.getPaymentProvider());
            setupPaymentMxRequest.setPaymentType(PlaceToOrderPaymentMode.KLARNA.getPaymentType());
        } else {
            setupPaymentMxRequest.setPaymentProvider(PlaceToOrderPaymentMode.CARD.getPaymentProvider());
            setupPaymentMxRequest.setPaymentType(PlaceToOrderPaymentMode.CARD.getPaymentType());
        }
        setupPaymentMxRequest.setSalesChannel("Mobile");
        Address address3 = new Address();
        // The billing address copies the shipping contact address with type BILLING. When order
        // details, shipping details or the address are missing, an empty Address is sent.
        if (checkoutResponse.getOrderDetails() != null && checkoutResponse.getOrderDetails().getShippingDetails() != null && checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress() != null) {
            address3.setTown(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().getTown());
            address3.setCountryCode(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().getCountryCode());
            address3.setStreet(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().getStreet());
            address3.setValid(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().isValid());
            address3.setCounty(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().getCounty());
            address3.setPostcode(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().getPostcode());
            address3.setType("BILLING");
        }
        CustomerBillingDetails customerBillingDetails = new CustomerBillingDetails();
        // Name and contact are copied into billing only when that address exists, and the first
        // phone, if any, is then typed Home.
        if (checkoutResponse.getOrderDetails() != null && checkoutResponse.getOrderDetails().getShippingDetails() != null && checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress() != null) {
            if (checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getName() != null) {
                Name name = new Name();
                name.setFirst(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getName().getFirst());
                name.setLast(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getName().getLast());
                customerBillingDetails.setName(name);
            }
            if (checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact() != null) {
                customerBillingDetails.setContact(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact());
            }
        }
        customerBillingDetails.setAddress(address3);
        if (customerBillingDetails.getContact() != null && customerBillingDetails.getContact().getPhones() != null && customerBillingDetails.getContact().getPhones().size() > 0) {
            customerBillingDetails.getContact().getPhones().get(0).setType("Home");
        }
        setupPaymentMxRequest.setCustomerBillingDetails(customerBillingDetails);
        // The delivery address and name copy the same fields with no null checks, so an order
        // without shipping contact details, an address or a name throws here.
        Address paymentAddress = new Address();
        paymentAddress.setTown(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().getTown());
        paymentAddress.setCountryCode(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().getCountryCode());
        paymentAddress.setStreet(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().getStreet());
        paymentAddress.setValid(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().isValid());
        paymentAddress.setCounty(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().getCounty());
        paymentAddress.setPostcode(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress().getPostcode());
        paymentAddress.setType("BILLING");
        CustomerDeliveryDetails customerDeliveryDetails = new CustomerDeliveryDetails();
        Name name2 = new Name();
        name2.setFirst(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getName().getFirst());
        name2.setLast(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getName().getLast());
        customerDeliveryDetails.setName(name2);
        customerDeliveryDetails.setAddress(paymentAddress);
        Contact contact2 = new Contact();
        // The delivery contact always has exactly one phone, typed Home. Its number and validity
        // are copied only when the order has at least one phone.
        ArrayList<Phone> phoneList = new ArrayList<>();
        Phone phone = new Phone();
        if (checkoutResponse.getOrderDetails() != null && checkoutResponse.getOrderDetails().getShippingDetails() != null && checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails() != null && checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact() != null && checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getPhones() != null && checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getPhones().size() > 0) {
            phone.setPhone(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getPhones().get(0).getPhone());
            phone.setIsValid(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getPhones().get(0).getIsValid());
        }
        phone.setType("Home");
        phoneList.add(phone);
        contact2.setPhones(phoneList);
        Email email = new Email();
        // The email and its validity are copied only when the email string is non-null.
        if (checkoutResponse.getOrderDetails() != null && checkoutResponse.getOrderDetails().getShippingDetails() != null && checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails() != null && checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact() != null && checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getEmail() != null) {
            if (checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getEmail().getEmail() != null) {
                email.setEmail(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getEmail().getEmail());
            }
            if (checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getEmail().getEmail() != null) {
                email.setIsValid(checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getContact().getEmail().getIsValid());
            }
        }
        contact2.setEmail(email);
        customerDeliveryDetails.setContact(contact2);
        setupPaymentMxRequest.setCustomerDeliveryDetails(customerDeliveryDetails);
        OrderDetails orderDetails = new OrderDetails();
        // A loyalty card is added only when it has a number. The base points come from the card,
        // and the bonus points from the order's loyaltyPointsEarned.
        if (checkoutResponse.getOrderDetails().getLoyaltyCard().getLoyaltyCardNumber() != null) {
            LoyaltyCard loyaltyCard = new LoyaltyCard();
            loyaltyCard.setLoyaltyCardNumber(checkoutResponse.getOrderDetails().getLoyaltyCard().getLoyaltyCardNumber());
            loyaltyCard.setPointsAwardedBase(checkoutResponse.getOrderDetails().getLoyaltyCard().getElsaRoPoints());
            loyaltyCard.setPointsAwardedBonus(checkoutResponse.getOrderDetails().getLoyaltyPointsEarned());
            orderDetails.setLoyaltyCard(loyaltyCard);
        }
        // Drop ship is true only when the shipping method is Dropship in any case.
        orderDetails.setDropShip("Dropship".equalsIgnoreCase(checkoutResponse.getOrderDetails().getShippingDetails().getShippingMethod()));
        // The store id is copied only when present.
        if (checkoutResponse.getOrderDetails().getShippingDetails().getBootsStoreId() != null) {
            orderDetails.setCfsStoreId(checkoutResponse.getOrderDetails().getShippingDetails().getBootsStoreId());
        }
        ArrayList<Items> itemsList = new ArrayList<>();
        // One entry per order item: product code and SKU are both the part number, the quantity is
        // cast to int, orderPrice is the unit discounted price and originalPrice is the unit
        // price.
        for (int i = 0; i < checkoutResponse.getOrderDetails().getOrderItems().size(); i++) {
            Items item = new Items();
            item.setProductCode(checkoutResponse.getOrderDetails().getOrderItems().get(i).getPartNumber());
            item.setSku(checkoutResponse.getOrderDetails().getOrderItems().get(i).getPartNumber());
            item.setQuantity((int) checkoutResponse.getOrderDetails().getOrderItems().get(i).getQuantity());
            BasketPriceDetails originalPriceDetails = new BasketPriceDetails();
            originalPriceDetails.setAmount(checkoutResponse.getOrderDetails().getOrderItems().get(i).getUnitDiscountedPrice().getAmount());
            originalPriceDetails.setCurrencyCode(checkoutResponse.getOrderDetails().getOrderItems().get(i).getUnitDiscountedPrice().getCurrencyCode());
            originalPriceDetails.setCurrencySymbol(checkoutResponse.getOrderDetails().getOrderItems().get(i).getUnitDiscountedPrice().getCurrencySymbol());
            item.setOrderPrice(originalPriceDetails);
            BasketPriceDetails originalPriceDetails1 = new BasketPriceDetails();
            originalPriceDetails1.setAmount(checkoutResponse.getOrderDetails().getOrderItems().get(i).getUnitPrice().getAmount());
            originalPriceDetails1.setCurrencyCode(checkoutResponse.getOrderDetails().getOrderItems().get(i).getUnitPrice().getCurrencyCode());
            originalPriceDetails1.setCurrencySymbol(checkoutResponse.getOrderDetails().getOrderItems().get(i).getUnitPrice().getCurrencySymbol());
            item.setOriginalPrice(originalPriceDetails1);
            itemsList.add(item);
        }
        orderDetails.setItems(itemsList);
        Date date2 = Calendar.getInstance().getTime();
        // The order date uses the pattern yyyy-MM-dd'T'HH:mm:ss.SSS with a literal Z.
        DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String formattedDate2 = simpleDateFormat2.format(date2);
        orderDetails.setOrderDate(TextUtils.isEmpty(formattedDate2) ? simpleDateFormat2.format(Calendar.getInstance().getTime()) : formattedDate2);
        // The order id is sent as a string.
        orderDetails.setOrderId(String.valueOf(checkoutResponse.getOrderDetails().getOrderId()));
        setupPaymentMxRequest.setOrderDetails(orderDetails);
        ShippingDetails shippingDetails2 = new ShippingDetails();
        shippingDetails2.setShippingMethod(checkoutResponse.getOrderDetails().getShippingDetails().getShippingMethod());
        BasketPriceDetails shippingAmount2 = new BasketPriceDetails();
        shippingAmount2.setAmount(checkoutResponse.getOrderDetails().getShippingDetails().getShippingAmount().getAmount());
        shippingAmount2.setCurrencyCode(checkoutResponse.getOrderDetails().getShippingDetails().getShippingAmount().getCurrencyCode());
        shippingAmount2.setCurrencySymbol(checkoutResponse.getOrderDetails().getShippingDetails().getShippingAmount().getCurrencySymbol());
        shippingDetails2.setShippingAmount(shippingAmount2);
        // The request carries the order's own shipping details object.
        setupPaymentMxRequest.setShippingDetails(checkoutResponse.getOrderDetails().getShippingDetails());
        // The payment amount is the order's outstanding amount, with its currency code and symbol.
        BasketPriceDetails priceDetails = new BasketPriceDetails();
        priceDetails.setAmount(checkoutResponse.getOrderDetails().getOutstandingOrderAmount().getAmount());
        priceDetails.setCurrencyCode(checkoutResponse.getOrderDetails().getOutstandingOrderAmount().getCurrencyCode());
        priceDetails.setCurrencySymbol(checkoutResponse.getOrderDetails().getOutstandingOrderAmount().getCurrencySymbol());
        setupPaymentMxRequest.setAmount(priceDetails);
        // Gift-card details are added only for MultiTender with at least one tender. They hold the
        // card count, isMultiTender as usedOnOrder, the currency of the first card and the summed
        // amounts, so 10.0 and 5.5 give 15.5.
        if ("MultiTender".equalsIgnoreCase(paymentType) && !checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails().isEmpty()) {
            GiftCardDetails giftCardDetails = new GiftCardDetails();
            giftCardDetails.setNumOfCards(checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails().size());
            giftCardDetails.setUsedOnOrder(isMultiTender);
            BasketPriceDetails giftCardAmount = new BasketPriceDetails();
            giftCardAmount.setCurrencyCode(checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails().get(0).getGiftCardDetails().getPaymentAmount().getCurrencyCode());
            giftCardAmount.setCurrencySymbol(checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails().get(0).getGiftCardDetails().getPaymentAmount().getCurrencySymbol());
            double totalGiftCardAmount = 0.0d;
            for (int i2 = 0; i2 < checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails().size(); i2++) {
                totalGiftCardAmount += checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails().get(i2).getGiftCardDetails().getPaymentAmount().getAmount();
            }
            giftCardAmount.setAmount(totalGiftCardAmount);
            giftCardDetails.setAmount(giftCardAmount);
            setupPaymentMxRequest.setGiftCardDetails(giftCardDetails);
        }
        // User id and distance between postcodes are copied straight from the order details.
        setupPaymentMxRequest.setUserId(checkoutResponse.getOrderDetails().getUserId());
        setupPaymentMxRequest.setDistanceBetweenPostCodes(checkoutResponse.getOrderDetails().getDistanceBetweenPostCodes());
        ArrayList<DiscountAmount> discountAmountList = new ArrayList<>();
        // Each order-level promotion becomes a discount with its amount and type, and the list is
        // set only when at least one exists.
        for (OrderLevelAppliedPromotionsItem orderItem : checkoutResponse.getOrderDetails().getOrderLevelAppliedPromotions()) {
            DiscountAmount discountAmount = new DiscountAmount();
            discountAmount.setDiscountAmount(orderItem.getAmount());
            discountAmount.setDiscountType(orderItem.getType());
            discountAmountList.add(discountAmount);
        }
        if (!discountAmountList.isEmpty()) {
            setupPaymentMxRequest.setDiscountAmountList(discountAmountList);
        }
        return setupPaymentMxRequest.toJson();
    }
}
