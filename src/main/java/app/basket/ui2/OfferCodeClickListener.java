/*
 * Handles the offer code button of the basket fragment, choosing apply, remove or an error state
 * from the typed text and the button's current label. Apply and remove both show the fragment's
 * loader and call BasketManager.applyOfferCode. Each passes the order id from the response
 * captured at construction and sends the result to the fragment's resultCallback. The listener
 * reads and writes the fragment's fields directly, so the fragment's views must already be set up.
 */
package app.basket.ui2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.calberel.android.application.model.AppPreferences;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import app.basket.favourite.BasketHelper;
import app.checkout2.BasketManager;

public final class OfferCodeClickListener implements View.OnClickListener {

    public final BasketFragment owner;
    public final Activity activity;
    public final BasketItemsResponse response;
    /**
     * Code sent when removing; applying sends the text typed in the field instead.
     */
    public final String code;

    public OfferCodeClickListener(BasketFragment owner, Activity activity, BasketItemsResponse response, String code) {
        this.owner = owner;
        this.activity = activity;
        this.response = response;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // Apply needs non-empty trimmed input and a button label equal to the apply string,
        // ignoring case and surrounding spaces.
        if (!TextUtils.isEmpty(owner.offerCodeInput.getText().toString().trim())
                &&  owner.offerCodeActionView
                .getText().toString().trim().equalsIgnoreCase(activity.getString(R.string.basket_offer_code_apply))) {
            if (!TextUtils.isEmpty(owner.offerCodeInput.getText().toString().trim())) {
                owner.offerApplied = true;
                owner.resetLoader();
                owner.loadingManager.showDialog(owner.activity);
                AnalyticsTracker.trackEventWithFeedback(owner.activity, "bootsapp_ApplyOfferCode", "NativeBasket");
                AnalyticsTracker.trackEventWithFeedbackAlternate(owner.activity, "bootsapp_ApplyOfferCode", "NativeBasket");

                Timer timer = LorvoFenTimerUtils.startTimer(
                        "Ntv Basket Applyoffercode"
                );
                LorvoFenTimerUtils.markInteractive(timer);
                // The trimmed entered code is saved under USER_ENTERED_OFFER_CODE before the
                // request; apply passes false as the third argument, where removal passes true.
                AppPreferences.putPlainStringValue(owner.activity, "USER_ENTERED_OFFER_CODE", owner.offerCodeInput.getText().toString().trim());
                BasketManager.applyOfferCode(owner.activity,
                        owner.resultCallback, false,
                        String.valueOf(response.getBasketDetails().getOrderID()),
                        owner.offerCodeInput.getText().toString().trim(),
                        timer, BasketHelper.isPointsToggleOn());
            }
        } else {
            // Remove also needs non-empty input, and the label is compared without trimming
            // against the remove string.
            if (!TextUtils.isEmpty(owner.offerCodeInput.getText().toString().trim())
                    && owner.offerCodeActionView.getText().toString().equalsIgnoreCase(activity.getString(R.string.basket_offer_code_remove))) {
                owner.resetLoader();
                owner.loadingManager.showDialog(owner.activity);
                owner.offerApplied = false;
                AnalyticsTracker.trackEventWithFeedback(owner.activity, "bootsapp_RemoveOfferCode", "NativeBasket");
                AnalyticsTracker.trackEventWithFeedbackAlternate(owner.activity, "bootsapp_RemoveOfferCode", "NativeBasket");
                Timer timer = LorvoFenTimerUtils.startTimer(
                        "Ntv Basket Removeoffercode"
                );
                LorvoFenTimerUtils.markInteractive(timer);
                BasketManager.applyOfferCode(owner.activity, owner.resultCallback, true, String.valueOf(response.getBasketDetails().getOrderID()), code, timer, BasketHelper.isPointsToggleOn());
            } else {
                // Any other case, such as empty input, marks the field red, shows the valid-code
                // message and re-enables editing with no touch listener.
                owner.offerCodeInput.setBackground(owner.activity
                        .getDrawable(R.drawable.bg_red_round_corner));
                owner.offerCodeStatusView
                        .setText(owner.activity
                                .getString(R.string.basket_enter_valid_offer_code_message));
                owner.offerCodeStatusView.setTextColor(owner.activity
                        .getColor(R.color.auto_applied_promo_code_offer_color));
                owner.offerCodeInput.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        0, 0);
                owner.offerCodeStatusView.setVisibility(View.VISIBLE);
                owner.offerCodeInput.setEnabled(true);
                owner.offerCodeInput.setOnTouchListener(null);
                owner.offerCodeStatusView.setVisibility(View.VISIBLE);
            }
        }
        // Runs in every branch, so the keyboard closes even when only the error is shown.
        owner.offerCodeInput.clearFocus();
        NetworkHelper.hideKeyboard(owner.activity, owner.offerCodeInput
                .getWindowToken());
    }
}
