/*
 * Handles the apply/remove button beside the order summary's offer-code field, where the button's
 * current label picks the action. With text in the field and the label reading apply, it applies
 * the typed code. With text and the label reading remove, it removes the coupon given at
 * construction. Any other case shows an invalid-code message. Both network paths show the loading
 * dialog, send analytics, start a timer and pass the request to the checkout manager with the
 * activity's offer callback. Whatever branch runs, the field then loses focus and the keyboard is
 * hidden.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.text.TextUtils;
import android.view.View;

import t0.AnalyticsTracker;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;

import app.appstate.NetworkHelper;
import app.checkout2.CheckoutManager;

import java.util.HashMap;

public final class OfferCodeClickListener implements View.OnClickListener {

    public final OrderSummaryActivity activity;
    /**
     * Code sent when removing; the apply path sends the field's trimmed text instead.
     */
    public final String couponCode;

    public OfferCodeClickListener(final OrderSummaryActivity activity, final String couponCode) {
        this.activity = activity;
        this.couponCode = couponCode;
    }

    @Override
    public final void onClick(View view) {
        // Enters when the field is blank or the label, trimmed and case-insensitive, is not apply.
        // Example: field 'SAVE10' with label 'Remove' enters and takes the removal branch; a blank
        // field with label 'Apply' enters and shows the invalid-code message.
        if (TextUtils.isEmpty(activity.offerCodeInput.getText().toString().trim())
                || (!activity.offerCodeAction.getText().toString().trim().equalsIgnoreCase(activity.getString(R.string.basket_offer_code_apply)))) {

            // The label is compared here without trimming, so only a label equal to remove,
            // ignoring case, starts a removal.
            if (!TextUtils.isEmpty(activity.offerCodeInput.getText().toString().trim()) && (activity.offerCodeAction.getText().toString().equalsIgnoreCase(activity.getString(R.string.basket_offer_code_remove)))) {
                // Offline, only the alert is shown; the flag, tracking and request are left
                // untouched.
                if (!NetworkHelper.isNetworkConnected(activity)) {
                    Alert.showInternetConnectionError(activity);
                } else {
                    activity.prepareOfferRequest();
                    OrderSummaryActivity.loadingDialog.showDialog(activity);
                    // Cleared before the request is sent, so it already reads false when the offer
                    // callback runs.
                    activity.isOfferApplied = false;
                    HashMap<String, String> sCustomData = new HashMap<>();
                    sCustomData.put("coupon", activity.offerCodeInput.getText().toString());
                    activity.checkoutTracker.trackPageOrEvent(activity, null, "remove_coupon", sCustomData);
                    AnalyticsTracker.trackListenerEvent(activity, "bootsapp_RemoveOfferCode", "NativeBasket");
                    AnalyticsTracker.trackScreenEvent(activity, "bootsapp_RemoveOfferCode", "NativeBasket");
                    String basket_removeoffercode = "Ntv Basket Removeoffercode";
                    // The timer is started and marked interactive at once, then handed to the
                    // request.
                    Timer timer = LorvoFenTimerUtils.startTimer(basket_removeoffercode);
                    LorvoFenTimerUtils.markInteractive(timer);
                    // true selects removal; the order id comes from the static landing response as
                    // text, with its grand-total currency code.
                    CheckoutManager.applyOfferCode(activity, activity.offerCallback, true, String.valueOf(CheckoutLandingActivity.initialiseResponse.getOrderDetails().getOrderId()), couponCode, timer, CheckoutUtils.getGrandTotalCurrencyCode(CheckoutLandingActivity.initialiseResponse));
                }
            } else {
                // Reached for a blank field, or for text whose label is neither apply nor remove.
                // It tracks a failure event carrying the typed text and the message, then styles
                // the field as an error.
                HashMap<String, String> sCustomData = new HashMap<>();
                sCustomData.put("coupon", activity.offerCodeInput.getText().toString());
                String msg = activity.getString(R.string.basket_enter_valid_offer_code_message);
                sCustomData.put("error_message", msg);
                final CheckoutTracker tracker = activity.checkoutTracker;
                tracker.trackPageOrEvent(activity, null, "media_code_fail", sCustomData);
                // Red border, visible message, inline drawables removed, and the field re-enabled
                // with its touch listener cleared.
                activity.offerCodeInput.setBackground(activity.getDrawable(R.drawable.bg_red_round_corner));
                activity.offerCodeMessage.setText(activity.getString(R.string.basket_enter_valid_offer_code_message));
                activity.offerCodeMessage.setTextColor(activity.getColor(R.color.auto_applied_promo_code_offer_color));
                activity.offerCodeInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                activity.offerCodeMessage.setVisibility(View.VISIBLE);
                activity.offerCodeInput.setEnabled(true);
                activity.offerCodeInput.setOnTouchListener(null);
                activity.offerCodeMessage.setVisibility(View.VISIBLE);
            }
        } else {
            if (!TextUtils.isEmpty(activity.offerCodeInput.getText().toString().trim())) {
                if (!NetworkHelper.isNetworkConnected(activity)) {
                    Alert.showInternetConnectionError(activity);
                } else {
                    // Same order as removal, except the flag is set before the request is
                    // prepared.
                    activity.isOfferApplied = true;
                    activity.prepareOfferRequest();
                    OrderSummaryActivity.loadingDialog.showDialog(activity);
                    HashMap<String, String> sCustomData = new HashMap<>();
                    sCustomData.put("coupon", activity.offerCodeInput.getText().toString());
                    activity.checkoutTracker.trackPageOrEvent(activity, null, "apply_coupon", sCustomData);
                    AnalyticsTracker.trackListenerEvent(activity, "bootsapp_ApplyOfferCode", "NativeBasket");
                    AnalyticsTracker.trackScreenEvent(activity, "bootsapp_ApplyOfferCode", "NativeBasket");
                    String basket_applyoffercode = "Ntv Basket Applyoffercode";
                    Timer timer = LorvoFenTimerUtils.startTimer(basket_applyoffercode);
                    LorvoFenTimerUtils.markInteractive(timer);
                    // Saved before the request, so the typed code is stored even if applying it
                    // fails.
                    AppPreferences.putPlainStringValue(activity, "USER_ENTERED_OFFER_CODE", activity.offerCodeInput.getText().toString().trim());
                    // false selects applying; the trimmed field text, not the constructor's
                    // coupon, is sent.
                    CheckoutManager.applyOfferCode(activity, activity.offerCallback, false, String.valueOf(CheckoutLandingActivity.initialiseResponse.getOrderDetails().getOrderId()), activity.offerCodeInput.getText().toString().trim(), timer, CheckoutUtils.getGrandTotalCurrencyCode(CheckoutLandingActivity.initialiseResponse));
                }
            }
        }
        // Runs for every branch, including offline and invalid input.
        activity.offerCodeInput.clearFocus();
        NetworkHelper.hideKeyboard(activity, activity.offerCodeInput.getWindowToken());
    }
}
