package app.basket.ui2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.activity.ShopWebActivity;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import com.nornenix.flagship.android.app.ui.shop.model.PayPalContentItem;
import com.nornenix.flagship.android.app.ui.shop.model.PayPalResponse;
import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.LoyaltyCard;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.app.utils.SpanUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsDetails;
import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;
import com.nornenix.flagship.android.application.ui.nativebasket.R;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;
import com.nornenix.flagship.android.application.ui.nativebasket.utils.CustomTypeFaceFontSpan;
import com.selviren.mobile.sdk.KlarnaMobileSDKError;
import com.selviren.mobile.sdk.api.osm.KlarnaOSMView;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.component.network.ResponseCallback;

import app.appstate.NetworkHelper;
import app.basket.favourite.BasketHelper;
import app.basket.listener.BasketActivityHandle;
import app.checkout2.BasketManager;
import app.click.ClickDispatcher2;
import app.login.identity.LoginManager;
import callback.ResultCallback2;
import listener.BasketHostListener;
import t0.AnalyticsTracker;

/**
 * Holds the basket summary row (basket_checkout_view): totals and savings, the points toggle,
 * loyalty points, the offer code field, the Klarna and PayPal messages and the checkout button.
 * BasketCheckoutAdapter binds it and must set activity before anything else runs.
 */
public final class BasketFragment extends RecyclerView.ViewHolder implements SpanUtils.LinkClickListener {

    public Activity activity;
    /** The basket screen's listener: shows a refreshed basket, hides its loader, opens checkout. */
    public final BasketHostListener actionListener;
    /** The basket activity itself. */
    public final BasketActivityHandle hostCallback;
    public final LoadingDialogManager loadingManager = LoadingDialogManager.getInstance();

    /** The Klarna render budget in whole seconds, from the "Shop" settings. */
    public String klarnaTimeoutSeconds;
    /** The amount to pay in minor units (Klarna) and as a plain amount (PayPal); null until bound. */
    public Double adjustedPriceCents;
    public Double adjustedPriceAmount;
    public boolean klarnaFailed = false;
    /** Set when the PayPal message could not be loaded; hides the PayPal row. */
    public boolean paypalHidden = false;
    /** True while an apply request runs, false while a remove request runs. */
    public boolean offerApplied = false;

    public final TextView savingsView;
    public final TextView priceView;
    public final TextView adjustedPriceView;
    public final TextView totalSummaryView;

    public final View klarnaContainer;
    public final KlarnaOSMView klarnaView;
    public final View paypalView;
    public final TextView paypalText;
    public final View dividerView;
    public final View savingsDivider;

    public final View totalRow;
    public final TextView totalLabel;
    public final TextView totalPriceView;
    public final View promoRow;
    public final TextView promoLabel;
    public final TextView promoPrice;
    public final View staffRow;
    public final TextView staffLabel;
    public final TextView staffPrice;
    public final View studentRow;
    public final TextView studentLabel;
    public final TextView studentPrice;
    public final LinearLayout appliedPromotionsContainer;

    public final View pointsSection;
    public final SwitchCompat pointsToggle;
    public final View pointsAppliedLayout;
    public final View pointsNotAppliedLayout;
    public final View pointsNotAppliedExtraLayout;
    public final TextView pointsBalanceText;
    public final View pointsOffView;
    public final View adCardRegisterView;

    public final View guestSectionView;
    public final View couldEarnGuestRow;
    public final TextView loyaltyGuestPoints;
    public final View loyaltyEarnRow;
    public final TextView loyaltyEarnLabel;
    public final TextView loyaltyPointsView;
    public final View loyaltyPointsEnabledRow;
    public final View couldEarnSectionView;
    public final View earnedSectionView;

    public final View offerCodeSection;
    public final EditText offerCodeInput;
    public final TextView offerCodeActionView;
    public final TextView offerCodeStatusView;

    public final View checkoutButton;

    /** Receives the basket after an offer code was applied or removed. */
    public final ResponseCallback<BasketItemsResponse> resultCallback = new OfferCodeCallback();
    /** Receives the basket checked for checkout. */
    public final ResponseCallback<BasketItemsResponse> checkoutCallback = new CheckoutCallback();
    /** Repeats the checkout request once a guest identity is had. */
    public final ResponseCallback<GuestIdentityResponse> guestIdentityCallback = new GuestIdentityCallback();
    /** Receives the PayPal pay-later message for the basket amount. */
    public final ResultCallback2<PayPalResponse> paypalRequest = new PaypalMessageCallback();

    public BasketFragment(View itemView, BasketHostListener actionListener, BasketActivityHandle hostCallback) {
        super(itemView);
        this.actionListener = actionListener;
        this.hostCallback = hostCallback;

        savingsView = itemView.findViewById(R.id.tv_basket_total_savings);
        priceView = itemView.findViewById(R.id.tv_basket_total_price);
        adjustedPriceView = itemView.findViewById(R.id.tv_basket_adjusted_price);
        totalSummaryView = itemView.findViewById(R.id.tv_basket_summary_total);

        klarnaContainer = itemView.findViewById(R.id.container_basket_klarna);
        klarnaView = itemView.findViewById(R.id.basket_klarna_osm_view);
        paypalView = itemView.findViewById(R.id.container_basket_paypal);
        paypalText = itemView.findViewById(R.id.tv_basket_paypal_message);
        dividerView = itemView.findViewById(R.id.basket_payment_divider);
        savingsDivider = itemView.findViewById(R.id.basket_savings_divider);

        totalRow = itemView.findViewById(R.id.row_basket_total_saving);
        totalLabel = itemView.findViewById(R.id.tv_basket_total_saving_label);
        totalPriceView = itemView.findViewById(R.id.tv_basket_total_saving_price);
        promoRow = itemView.findViewById(R.id.row_basket_promo_saving);
        promoLabel = itemView.findViewById(R.id.tv_basket_promo_saving_label);
        promoPrice = itemView.findViewById(R.id.tv_basket_promo_saving_price);
        staffRow = itemView.findViewById(R.id.row_basket_staff_saving);
        staffLabel = itemView.findViewById(R.id.tv_basket_staff_saving_label);
        staffPrice = itemView.findViewById(R.id.tv_basket_staff_saving_price);
        studentRow = itemView.findViewById(R.id.row_basket_student_saving);
        studentLabel = itemView.findViewById(R.id.tv_basket_student_saving_label);
        studentPrice = itemView.findViewById(R.id.tv_basket_student_saving_price);
        appliedPromotionsContainer = itemView.findViewById(R.id.container_basket_applied_promotions);

        pointsSection = itemView.findViewById(R.id.container_basket_points);
        pointsToggle = itemView.findViewById(R.id.switch_basket_points);
        pointsAppliedLayout = itemView.findViewById(R.id.container_basket_points_applied);
        pointsNotAppliedLayout = itemView.findViewById(R.id.container_basket_points_not_applied);
        pointsNotAppliedExtraLayout = itemView.findViewById(R.id.container_basket_points_not_applied_extra);
        pointsBalanceText = itemView.findViewById(R.id.tv_basket_points_balance);
        pointsOffView = itemView.findViewById(R.id.tv_basket_points_off);
        adCardRegisterView = itemView.findViewById(R.id.tv_basket_ad_card_register);

        guestSectionView = itemView.findViewById(R.id.container_basket_loyalty);
        couldEarnGuestRow = itemView.findViewById(R.id.row_basket_guest_points);
        loyaltyGuestPoints = itemView.findViewById(R.id.tv_basket_guest_points);
        loyaltyEarnRow = itemView.findViewById(R.id.row_basket_earn_points);
        loyaltyEarnLabel = itemView.findViewById(R.id.tv_basket_earn_points_label);
        loyaltyPointsView = itemView.findViewById(R.id.tv_basket_earn_points);
        loyaltyPointsEnabledRow = itemView.findViewById(R.id.row_basket_points_enabled);
        couldEarnSectionView = itemView.findViewById(R.id.container_basket_could_earn);
        earnedSectionView = itemView.findViewById(R.id.container_basket_earned);

        offerCodeSection = itemView.findViewById(R.id.container_basket_offer_code);
        offerCodeInput = itemView.findViewById(R.id.et_basket_offer_code);
        offerCodeActionView = itemView.findViewById(R.id.tv_basket_offer_code_action);
        offerCodeStatusView = itemView.findViewById(R.id.tv_basket_offer_code_status);

        checkoutButton = itemView.findViewById(R.id.btn_basket_checkout);

        adCardRegisterView.setOnClickListener(new ClickDispatcher2(this, 3));
    }

    /** Converts density-independent pixels to pixels for this screen. */
    public int toPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics()));
    }

    /** A saving as "-" and the amount: money as symbol and two decimals, points as a whole number. */
    public String formatPriceText(double amount, String currencySymbol) {
        if (BasketHelper.isPointsToggleOn()) {
            return "-" + activity.getString(R.string.basket_price_value_string, String.valueOf((int) amount),
                    " " + currencySymbol.toLowerCase());
        }
        return "-" + activity.getString(R.string.basket_value_string, currencySymbol, ShopUtils.formatTwoDecimals(amount));
    }

    /** Shows the line under the savings rows once any saving is listed. */
    public void showDivider() {
        savingsDivider.setVisibility(View.VISIBLE);
    }

    /** When the total label wraps, the prices line up with its last line. */
    public void fitTotalSummary() {
        if (totalSummaryView.getLineCount() > 1) {
            priceView.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
            adjustedPriceView.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        }
    }

    /** The earned points, the number in bold, e.g. "120 points". */
    public CharSequence loyaltyPointsText(BasketItemsDetails details, TextView target) {
        String number = String.valueOf(details.getLoyaltyPointsEarned());
        SpannableString text = new SpannableString(number + " " + activity.getString(R.string.points).toLowerCase());
        Typeface bold = Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font_boots_sharp_bold));
        text.setSpan(new CustomTypeFaceFontSpan(bold), 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        target.setTypeface(Typeface.createFromAsset(activity.getAssets(), activity.getString(R.string.font_boots_sharp_regular)));
        return text;
    }

    /**
     * Keeps the applied offer code for checkout: a code from the offer-code provider is stored
     * with true; any other state stores "" and false.
     */
    public void applyOfferCode(String code, boolean fromOfferProvider) {
        AppPreferences.putPlainStringValue(activity, "UNIQODO_OFFER_MEDIA_CODE", code);
        AppPreferences.putBooleanValue(activity, "IS_UNIQODO_LOCAL_STORAGE", fromOfferProvider);
    }

    /**
     * Binds the points toggle. It shows for a signed-in user with a loyalty card; its state is
     * the stored "IS_POINTS_TOGGLE_ON". An unlinked card offers the card sign-up instead.
     */
    public void bindBasketSummary(BasketItemsDetails details) {
        LoyaltyCard card = details.getLoyaltyCard();
        if (!LoginManager.hasActiveSession() || card == null) {
            pointsSection.setVisibility(View.GONE);
            adCardRegisterView.setVisibility(LoginManager.hasActiveSession() ? View.VISIBLE : View.GONE);
            return;
        }
        adCardRegisterView.setVisibility(card.linkedToRegisteredUser ? View.GONE : View.VISIBLE);
        pointsSection.setVisibility(card.linkedToRegisteredUser ? View.VISIBLE : View.GONE);
        // The listener is removed while the stored state is set, so binding sends no request.
        pointsToggle.setOnCheckedChangeListener(null);
        pointsToggle.setChecked(BasketHelper.isPointsToggleOn());
        if (pointsToggle.isChecked()) {
            pointsAppliedLayout.setVisibility(View.VISIBLE);
            pointsNotAppliedLayout.setVisibility(View.GONE);
            pointsNotAppliedExtraLayout.setVisibility(View.GONE);
            pointsOffView.setVisibility(View.GONE);
        } else {
            showPointsOffDetails(details);
            pointsOffView.setVisibility(View.VISIBLE);
        }
        pointsToggle.setOnCheckedChangeListener(new PointsToggleListener(this, details));
    }

    /** Shows the card's points balance and what it is worth while points are not used to pay. */
    public void showPointsOffDetails(BasketItemsDetails details) {
        pointsAppliedLayout.setVisibility(View.GONE);
        pointsNotAppliedLayout.setVisibility(View.VISIBLE);
        pointsNotAppliedExtraLayout.setVisibility(View.VISIBLE);
        LoyaltyCard card = details.getLoyaltyCard();
        if (card != null && card.pointsToCurrencyConversionRate > 0) {
            String worth = details.getTotalPrice() != null ? details.getTotalPrice().getCurrencySymbol() : "";
            worth += ShopUtils.formatTwoDecimals((double) card.elsaRoPoints / card.pointsToCurrencyConversionRate);
            pointsBalanceText.setText(activity.getString(R.string.my_point_value_txt, card.elsaRoPoints) + " (" + worth + ")");
            pointsBalanceText.setVisibility(View.VISIBLE);
        } else {
            pointsBalanceText.setVisibility(View.GONE);
        }
    }

    /** Dismisses any open loading dialog; callers show a fresh one after it. */
    public void resetLoader() {
        loadingManager.dismissDialog();
    }

    /** Opens the holding page at index of the stored holding pages, titled title. */
    public void showHoldingPage(int index, String title) {
        Intent intent = new Intent();
        intent.putExtra("HEADER_TEXT", title);
        LaunchIntentManager.startHoldingPage(index, activity, intent);
    }

    /** Readies the screen for the checkout request: clears the offer field's focus and tracks the tap. */
    public void prepareCheckout() {
        resetLoader();
        offerCodeInput.clearFocus();
        NetworkHelper.hideKeyboard(activity, offerCodeInput.getWindowToken());
        AnalyticsTracker.trackEventWithFeedback(activity, "bootsapp_CheckoutNow", "NativeBasket");
        AnalyticsTracker.trackEventWithFeedbackAlternate(activity, "bootsapp_CheckoutNow", "NativeBasket");
    }

    /** Opens the loyalty card sign-up page in the shop's web screen. */
    public void openAdCardRegister(String url) {
        Intent intent = new Intent(activity, ShopWebActivity.class);
        intent.putExtra("WEB_URL", url);
        activity.startActivity(intent);
    }

    /** The PayPal link was tapped: the basket reloads when the user comes back. */
    @Override
    public void onLinkClicked() {
        // hostCallback must be the ShopBasketActivity.
        ((ShopBasketActivity) hostCallback).returningFromWeb = true;
    }

    /** Klarna gave an error or no answer in time (timedOut): its message is hidden. */
    public void onKlarnaFailure(boolean timedOut, KlarnaMobileSDKError error) {
        klarnaFailed = true;
        if (NetworkHelper.debug && error != null) {
            error.getName();
        }
        updateKlarnaView(true);
    }

    /** Shows the Klarna message unless it failed, and the divider when any payment message shows. */
    public void updateKlarnaView(boolean failed) {
        klarnaContainer.setVisibility(failed ? View.GONE : View.VISIBLE);
        updateDivider();
    }

    private void updateDivider() {
        boolean anyShown = klarnaContainer.getVisibility() == View.VISIBLE || paypalView.getVisibility() == View.VISIBLE;
        dividerView.setVisibility(anyShown ? View.VISIBLE : View.GONE);
    }

    /** The result of applying or removing an offer code. */
    public final class OfferCodeCallback implements ResponseCallback<BasketItemsResponse> {
        @Override
        public void onSuccess(BasketItemsResponse response) {
            // The flags are read once by the next bind, which shows "applied" or "removed".
            AppPreferences.putBooleanValue(activity, "IS_NATIVE_BASKET_OFFER_CODE_APPLIED", offerApplied);
            AppPreferences.putBooleanValue(activity, "IS_NATIVE_BASKET_OFFER_CODE_REMOVED", !offerApplied);
            resetLoader();
            actionListener.showBasket(response);
        }

        @Override
        public void onError(int statusCode, String message) {
            resetLoader();
            actionListener.hideLoader();
            offerCodeInput.setBackground(activity.getDrawable(R.drawable.bg_red_round_corner));
            // The back end's own text (a refused code's detail, the code look-up's message) is shown when it
            // sent one; a bare status ("fail") or an unparsed body gets the generic text.
            boolean hasText = message != null && !message.trim().isEmpty() && !"fail".equals(message) && !message.trim().startsWith("{");
            offerCodeStatusView.setText(hasText ? message : activity.getString(R.string.basket_enter_valid_offer_code_message));
            offerCodeStatusView.setTextColor(activity.getColor(R.color.color_error_red));
            offerCodeStatusView.setVisibility(View.VISIBLE);
            offerCodeInput.setEnabled(true);
        }
    }

    /** The basket as checked for checkout; the screen goes on to checkout or shows its errors. */
    public final class CheckoutCallback implements ResponseCallback<BasketItemsResponse> {
        @Override
        public void onSuccess(BasketItemsResponse response) {
            resetLoader();
            actionListener.onBasketLoaded(response);
        }

        @Override
        public void onError(int statusCode, String message) {
            resetLoader();
            actionListener.hideLoader();
            actionListener.showErrorMessageAlert(activity.getString(R.string.basket_unavailable_info_inline_message), null);
        }
    }

    /** A fresh guest identity: the checkout request is sent again, once. */
    public final class GuestIdentityCallback implements ResponseCallback<GuestIdentityResponse> {
        @Override
        public void onSuccess(GuestIdentityResponse response) {
            BasketManager.checkoutBasket(activity, checkoutCallback, this, pointsToggle.isChecked(), true, true);
        }

        @Override
        public void onError(int statusCode, String message) {
            checkoutCallback.onError(statusCode, message);
        }
    }

    /** Shows the PayPal message when its text, disclaimer and link all came back. */
    public final class PaypalMessageCallback implements ResultCallback2<PayPalResponse> {
        @Override
        public void onSuccess(PayPalResponse response) {
            String mainContent = "";
            String disclaimer = "";
            String clickUrl = "";
            for (PayPalContentItem item : response.getContentItems()) {
                if (item == null || item.getContentItemValue() == null) {
                    continue;
                }
                switch (item.getContentItemName().trim()) {
                    case "click_url":
                        clickUrl = item.getContentItemValue();
                        break;
                    case "mainContent":
                        mainContent = item.getContentItemValue();
                        break;
                    case "disclaimer":
                        disclaimer = item.getContentItemValue();
                        break;
                    default:
                        break;
                }
            }
            if (!mainContent.isEmpty() && !disclaimer.isEmpty() && !clickUrl.isEmpty()) {
                paypalHidden = false;
                // Only the disclaimer part opens the link; the basket reloads on return.
                paypalText.setText(SpanUtils.createLinkSpan(mainContent + " " + disclaimer, disclaimer, clickUrl,
                        "Ntv Basket PaypalLearnMore", activity, BasketFragment.this));
                paypalText.setMovementMethod(LinkMovementMethod.getInstance());
                paypalView.setVisibility(View.VISIBLE);
            } else {
                paypalHidden = true;
                paypalView.setVisibility(View.GONE);
            }
            updateDivider();
        }

        @Override
        public void onFailure(int statusCode, String message) {
            paypalHidden = true;
            paypalView.setVisibility(View.GONE);
            updateDivider();
        }
    }
}
