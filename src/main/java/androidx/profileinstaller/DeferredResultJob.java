/*
 * Holds a kind, a target, a passed-through integer and a payload, and run() copies them into
 * locals and branches once on the kind. The first constructor takes the generic tuple, and the
 * second fills it from a guest-checkout callback, its response body and its HTTP code. The default
 * branch does most of the work: it resets the checkout activity's progress and card fields, picks
 * one outcome from the response code and body text, then records the code with
 * trackPlaceOrderError. Each branch casts the target and payload to the types it needs.
 */
package androidx.profileinstaller;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.checkout2.CheckoutManager;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.DismissDialogListener;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.GuestOrderFailedDialogListener;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutLayoutUtils;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GiftCardUtils;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import app.login.LoginFragment;

import kotlin.Triple;

import app.login.identity.LoginManager;

import app.appstate.NetworkHelper;

/**
 * Runnable that defers one of three jobs chosen by `a`: 0 reports to the diagnostics callback, 1
 * swaps the login child fragment, and any other value handles a failed guest order.
 */
public final class DeferredResultJob implements Runnable {
    /**
     * Branch selector for run(): 0 and 1 have their own cases, and every other value, including
     * the 2 that the guest-checkout constructor sets, falls to the default.
     */
    public final int a;
    /**
     * Target the chosen branch acts on: the diagnostics callback, the login fragment or the
     * guest-checkout callback, cast in run() with a ClassCastException on a mismatch.
     */
    public final Object c;
    /**
     * Integer passed through unchanged: the diagnostic code for kind 0, the container view id that
     * kind 1 replaces into, and the HTTP response code for the default branch.
     */
    public final int b;
    /**
     * Payload matching the target: the diagnostic data, the fragment to show, or the response body
     * read back as a String.
     */
    public final Object d;

    /**
     * The kind is the third argument, and the integer stored in b is the first.
     */
    public DeferredResultJob(int i, Object obj, int i2, Object obj2) {
        // For example, new DeferredResultJob(5, loginFragment, 1, child) yields kind 1 and
        // replaces child into the container with id 5.
        this.a = i2;
        this.c = obj;
        this.b = i;
        this.d = obj2;
    }

    /**
     * Kind 2 sends run() to the default branch, and b carries the HTTP response code.
     */
    public DeferredResultJob(CheckoutLandingActivity.GuestCheckoutCallback guestCheckoutCallback, String responseBody, int responseCode) {
        this.a = 2;
        this.c = guestCheckoutCallback;
        // The body is stored as the payload and cast back to String in the default branch.
        this.d = responseBody;
        this.b = responseCode;
    }

    @Override
    public final void run() {
        // The fields are final, so these locals hold the same values for the whole run.
        int kind = this.a;
        Object o = this.d;
        int code = this.b;
        Object o2 = this.c;
        switch (kind) {
            case 0:
                ((ProfileInstaller.DiagnosticsCallback) o2).onDiagnosticReceived(code, o);
                return;
            case 1:
                // Kind 1 uses the login fragment's child manager, so the replaced fragment lives
                // inside that fragment, and code is the container id.
                LoginFragment loginFragment = (LoginFragment) o2;
                Fragment fragment = (Fragment) o;
                int container = LoginFragment.NO_ID;

                // commit() throws IllegalStateException once state is saved. The failed
                // transaction is already marked committed, so a fresh one is built and committed
                // allowing state loss.
                try {
                    // replace removes any fragment already in container code before adding this
                    // one under the tag common_fragment.
                    FragmentTransaction fragmentTransaction = loginFragment.getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(code, fragment, "common_fragment");
                    fragmentTransaction.commit();
                } catch (IllegalStateException e) {
                    FragmentTransaction fragmentTransaction = loginFragment.getChildFragmentManager().beginTransaction();
                    fragmentTransaction.replace(code, fragment, "common_fragment");
                    fragmentTransaction.commitAllowingStateLoss();
                }
                return;
            default:
                // The guest-checkout callback reaches its enclosing checkout activity through
                // outer, and every step below works on that activity.
                CheckoutLandingActivity.GuestCheckoutCallback guestCheckoutCallback = (CheckoutLandingActivity.GuestCheckoutCallback) o2;
                String response = (String) o;
                guestCheckoutCallback.getClass();
                Boolean checkoutFlag = CheckoutLandingActivity.checkoutFlag;
                CheckoutLandingActivity checkoutLandingActivity = guestCheckoutCallback.outer;
                // The progress dialog is hidden and the card fields are reset before any outcome
                // is chosen, so the same reset happens for every response code.
                checkoutLandingActivity.hideProgressDialog();
                CheckoutLayoutUtils.resetCardFields(checkoutLandingActivity.cardNumberInput, checkoutLandingActivity.cardExpiryInput, checkoutLandingActivity.cardCvvInput, checkoutLandingActivity.cardNameInput, checkoutLandingActivity.cardNumberLayout, checkoutLandingActivity.cardExpiryLayout, checkoutLandingActivity.cardCvvLayout, checkoutLandingActivity.cardNameLayout);
                GiftCardUtils giftCardUtils = new GiftCardUtils();
                // Computed for every response but read only in the gift card fallback below. It is
                // always classified as 400, whatever the real code.
                Triple giftCardAnalyticsData = giftCardUtils.classifyGiftCardError(400, response, checkoutLandingActivity.getString(R.string.str_gc_error_failed_type));

                // Order matters: the first three 403 tests run before the signed-in 403 branch
                // further down. For 400, 403 and 500, response must be non-null because contains()
                // is called on it.
                if (code == 403 && !LoginManager.hasActiveSession()) {
                    // A 403 with no active session shows an alert whose Ok action passes this
                    // callback to GuestOrderFailedDialogListener, with empty text for the other
                    // button.
                    String primaryCtaBtnText = "";
                    Alert.showDialog(checkoutLandingActivity, null, checkoutLandingActivity.getString(R.string.alert_IntercomPlusFailure_title), "Ok", new GuestOrderFailedDialogListener(guestCheckoutCallback), primaryCtaBtnText, new DismissDialogListener());
                }
                else if (code == 403 && response.contains("</html>")) {
                    // A 403 whose body is an HTML page is shown as the non-empty-basket error, and
                    // the processing state is cleared.
                    checkoutLandingActivity.showPlaceOrderError(null, true, checkoutLandingActivity.getString(R.string.str_native_checkout_non_empty_basket_error), "Place order");
                    checkoutLandingActivity.setProcessing(false);
                } else if (code == 403 && response.contains(checkoutLandingActivity.getString(R.string.str_403_payment_check_failed_type))) {
                    // A 403 whose body contains the payment-check-failed marker shows the generic
                    // place-order error.
                    checkoutLandingActivity.showPlaceOrderError(null, true, checkoutLandingActivity.getString(R.string.place_order_generic_error), "Place order");
                    checkoutLandingActivity.setProcessing(false);
                } else if (code == 400 && response.contains("POINTS_WRONG_DIGITS")) {
                    // A 400 naming POINTS_WRONG_DIGITS sets the card error text in red and shows
                    // it, and this branch leaves the processing state as it is.
                    checkoutLandingActivity.advCardErrorText.setText(R.string.str_adv_card_incorrect_error);
                    checkoutLandingActivity.advCardErrorText.setTextColor(checkoutLandingActivity.getColor(R.color.color_error_red));
                    checkoutLandingActivity.showAdvCardError();
                } else if (code == 400 && response.contains(checkoutLandingActivity.getString(R.string.mock_order_detail_message))) {
                    // The static order flags shared through CheckoutLandingActivity are cleared
                    // before the order confirmation screen opens.
                    CheckoutLandingActivity.isOrderInProgress = false;
                    CheckoutLandingActivity.pendingOrderRequest = null;
                    Intent intent = new Intent();
                    intent.putExtra("BTT_TIMER", checkoutLandingActivity.bttTimer);
                    intent.putExtra("400_Error", checkoutLandingActivity.getString(R.string.mock_order_detail_message));
                    // orderResponse must already hold order details with a non-null order id, or
                    // this line throws before the screen opens.
                    intent.putExtra("before place order orderId", CheckoutLandingActivity.orderResponse.getOrderDetails().getOrderId().toString());
                    intent.putExtra("selectedPaymentType", checkoutLandingActivity.selectedPaymentType);
                    intent.putExtra("digital_opt_in", checkoutLandingActivity.digitalOptInCheckBox.isChecked());
                    LaunchIntentManager.openOrderConfirmation(checkoutLandingActivity, intent);
                    CheckoutLandingActivity.trackPlaceOrderError(checkoutLandingActivity, code);
                    return;
                } else if (code == 400 && (response.contains("ACCEPT")
                        || response.contains("DECLINE-FRAUD")
                        || response.contains("DECLINE-FRAUDBULKBUY"))) {
                    // The ACCEPT and DECLINE-FRAUD markers also open order confirmation, but they
                    // pass the whole response body as the 400_Error extra and then go on to
                    // tracking.
                    CheckoutLandingActivity.isOrderInProgress = false;
                    CheckoutLandingActivity.pendingOrderRequest = null;
                    Intent intent = new Intent();
                    intent.putExtra("BTT_TIMER", checkoutLandingActivity.bttTimer);
                    intent.putExtra("400_Error", response);
                    intent.putExtra("before place order orderId", CheckoutLandingActivity.orderResponse.getOrderDetails().getOrderId().toString());
                    intent.putExtra("selectedPaymentType", checkoutLandingActivity.selectedPaymentType);
                    intent.putExtra("digital_opt_in", checkoutLandingActivity.digitalOptInCheckBox.isChecked());
                    LaunchIntentManager.openOrderConfirmation(checkoutLandingActivity, intent);
                } else if (code == 400 && response.contains("NO_deliveryOption")) {
                    // A missing delivery option is passed to the shared checkout error handler
                    // with its flag set to false.
                    CheckoutLandingActivity.handleCheckoutError(checkoutLandingActivity, "NATIVE_CHECKOUT_NO_DELIVERY_OPTION_ERROR", false);
                } else if (code == 500 && response.contains("should have required property")) {
                    // A 500 carrying a schema-validation message maps to the swagger validation
                    // error key.
                    CheckoutLandingActivity.handleCheckoutError(checkoutLandingActivity, "NATIVE_CHECKOUT_SWAGGER_VALIDATION_ERROR", false);
                } else if (code == 400) {
                    // Any other 400 shows the raw response body as the error message.
                    checkoutLandingActivity.showPlaceOrderError(null, true, response, "Place order");
                    checkoutLandingActivity.setProcessing(false);
                } else if (code == 401) {
                    // A 401 is the only outcome that passes true to handleCheckoutError.
                    CheckoutLandingActivity.handleCheckoutError(checkoutLandingActivity, "checkout_flow_wcs_session_renewed", true);
                } else if (code == 0) {
                    // time out
                    checkoutLandingActivity.showPlaceOrderError(null, true, checkoutLandingActivity.getString(R.string.place_order_generic_error), "Place order");
                    // TextUtils.isEmpty treats null as empty, so a missing token is reported as a
                    // card timeout.
                    if (!TextUtils.isEmpty(checkoutLandingActivity.payPalToken)) { //// Paypal
                        // Both timeout reports build the same debug info from the activity and the
                        // response, and only the error key differs.
                        NetworkHelper.reportBase64Error(checkoutLandingActivity, CheckoutManager.class.getSimpleName(), "NATIVE_CHECKOUT_PAYPAL_PLACEORDER_TIMEOUT_ERROR", CheckoutManager.buildDebugInfo(checkoutLandingActivity, response).toString());
                    } else { //// ad card
                        NetworkHelper.reportBase64Error(checkoutLandingActivity, CheckoutManager.class.getSimpleName(), "NATIVE_CHECKOUT_AD_CARD_PAYMENT_TIMEOUT_ERROR", CheckoutManager.buildDebugInfo(checkoutLandingActivity, response).toString());
                    }
                    checkoutLandingActivity.setProcessing(false);
                } else if (LoginManager.hasActiveSession() && code == 403) {
                    // A 403 with an active session that matched none of the earlier 403 tests
                    // returns to the basket with the session-renewed extra set.
                    Intent resumeIntent = new Intent();
                    resumeIntent.putExtra("checkout_flow_wcs_session_renewed", true);
                    LaunchIntentManager.startBasketActivity(checkoutLandingActivity, resumeIntent);
                } else if ((Boolean) giftCardAnalyticsData.getFirst()) {
                    checkoutLandingActivity.showPlaceOrderError(null, true, (String) giftCardAnalyticsData.getSecond(), "Place order");
                } else {
                    // Whatever is left ends here, for example code 502 with any body.
                    checkoutLandingActivity.showPlaceOrderError(null, true, checkoutLandingActivity.getString(R.string.place_order_generic_error), "Place order");
                    checkoutLandingActivity.setProcessing(false);
                }
                // Every path except the mock-order one reaches this call, so each response is
                // tracked exactly once.
                CheckoutLandingActivity.trackPlaceOrderError(checkoutLandingActivity, code);
        }
    }
}
