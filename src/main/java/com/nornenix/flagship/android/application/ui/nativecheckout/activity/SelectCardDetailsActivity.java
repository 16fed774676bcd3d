/*
 * Lets the user pick a saved payment card before returning to checkout. onCreate reads the saved
 * cards and an optional checkout id from the intent, lists them, and asks the payment provider for
 * images of each distinct card brand. Returned images go to a runnable on the UI thread. Continue
 * calls returnToCheckout, which writes the held order details back into the landing activity's
 * static response, posts events, marks card selection done and finishes. The constructor defines a
 * payment-setup response callback: success records the checkout id, returns to checkout and sends
 * analytics; a 401 reopens the shop basket; other failures show an error banner.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CardDetailsAdapter;
import app.ui.CookieActivity;
import com.calberel.android.framework.component.network.ResponseCallback;
import com.nornenix.analytics.data.BaseDataLayer;
import com.nornenix.analytics.data.EventDataLayer;
import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect.SavedCardItem;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.model.payment.setup.response.PaymentSetupResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.OrderItemAnalytics;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.OrderItemKeyJoiner;
import com.zentero.mobile.connect.exception.PaymentError;
import com.zentero.mobile.connect.payment.ImageDetail;
import com.zentero.mobile.connect.payment.ImagesRequest;
import com.zentero.mobile.connect.provider.Connect;
import com.zentero.mobile.connect.provider.Transaction;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import de.greenrobot.event.EventBus;
import app.shop.TaggstarHelper;
import tasks.SearchDebounceRunnable;
import data.model.SearchData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Activity responsible for configuring the details of the card to be used for payment
 */

public class SelectCardDetailsActivity extends CookieActivity implements View.OnClickListener,
        com.zentero.mobile.connect.provider.PaymentProviderListener {


    public RecyclerView cardOptions;
    public CardView continueCard;
    public Button continueButton;
    public LinearLayout continueLayout;
    public TextView errorText;
    public ConstraintLayout errorLayout;
    public CardDetailsAdapter cardAdapter;
    /**
     * Replaced in onCreate by the list from the intent, which can include an 'Add a new card'
     * entry next to real cards.
     */
    public ArrayList<SavedCardItem> savedCards = new ArrayList<>();
    public final LoadingDialogManager loader = LoadingDialogManager.getInstance();
    /**
     * Empty until the intent or a setup response supplies one; posted with an event in
     * returnToCheckout.
     */
    public String checkoutId = "";
    public com.zentero.mobile.connect.provider.PaymentProvider paymentProvider;
    /**
     * Read in the setup success branch, where null is checked before its brand is used, and posted
     * in returnToCheckout.
     */
    public SavedCardItem selectedCard;
    public static final int defaultCode = 0;
    public final CheckoutTracker checkoutUtils = CheckoutTracker.getInstance();
    /**
     * Distinct brand names of the saved cards, excluding the add-new-card entry; filled once in
     * onCreate.
     */
    public final ArrayList<String> paymentBrands = new ArrayList<>();
    /**
     * Landing response captured in onCreate and cleared once its order details are written back,
     * so a second returnToCheckout skips the write.
     */
    public CheckoutInitialiseResponse pendingCheckout = null;

    public SelectCardDetailsActivity() {
        new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The data is cast to a setup response; any other type throws ClassCastException.
                PaymentSetupResponse resp = (PaymentSetupResponse) data;
                Log.e("checkoutId", resp.getCheckoutId());
                // Stored before returnToCheckout, which posts it.
                checkoutId = resp.getCheckoutId();

                resp.getAppBundleSignature();
                loader.dismissDialog();

                // returnToCheckout calls finish, but the analytics below still run in this call
                // because finish only schedules the close.
                returnToCheckout();

                if (CheckoutLandingActivity.initialiseResponse != null) {
                    OrderItemAnalytics.populateTrackingMaps(CheckoutLandingActivity.initialiseResponse);

                    // Firebase
                    EventDataLayer sEventDataLayerFirebase = new EventDataLayer();
                    sEventDataLayerFirebase.setEvent("add_payment_info");
                    sEventDataLayerFirebase.addTrackingOption(BaseDataLayer.Tracking.FIREBASE);

                    // The map is built twice, once per event, and each call returns a new map.
                    // Adding the products and events keys to the second map therefore leaves the
                    // first event's data unchanged.
                    HashMap<String, String> sCustomData = (HashMap<String, String>) buildAnalyticsMap(CheckoutLandingActivity.initialiseResponse);

                    SearchData[] sSearchArray = CheckoutTracker.buildItemsData();
                    CheckoutTracker.trackEvent(SelectCardDetailsActivity.this, sEventDataLayerFirebase, sCustomData, sSearchArray);

                    // Adobe
                    EventDataLayer sEventDataLayerAdobe = new EventDataLayer();
                    sEventDataLayerAdobe.setEvent("add_payment_info");
                    sEventDataLayerAdobe.addTrackingOption(BaseDataLayer.Tracking.ADOBE);
                    HashMap<String, String> mTrackingData = (HashMap<String, String>) buildAnalyticsMap(CheckoutLandingActivity.initialiseResponse);

                    String productString = OrderItemAnalytics.buildProductString(CheckoutLandingActivity.initialiseResponse);
                    mTrackingData.put("&&products", productString);
                    mTrackingData.put("&&events", OrderItemKeyJoiner.joinEmptyValueKeys(CheckoutLandingActivity.initialiseResponse));
                    CheckoutTracker.trackEvent(SelectCardDetailsActivity.this, sEventDataLayerAdobe, mTrackingData, null);
                }
                // Only a real saved card triggers this event; a null selection or the add-new-card
                // entry skips it.
                if (selectedCard != null && !selectedCard.getPaymentBrand().equals("Add a new card")) {
                    checkoutUtils.trackPageOrEvent(SelectCardDetailsActivity.this, null, "saved_payment_card_selected", null);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {

                // On 401 the shop basket is started with a session-renewed extra, and the loader
                // is left as it is on this path.
                if (statusCode == Integer.parseInt("401")) {
                    int code = SelectCardDetailsActivity.defaultCode;
                    Intent intent = new Intent();
                    intent.putExtra("checkout_flow_wcs_session_renewed", true);
                    LaunchIntentManager.startShopBasket(SelectCardDetailsActivity.this, intent);
                } else {
                    // Any other status dismisses the loader, tracks a banner error event, shows
                    // the error layout and hides the continue area.
                    loader.dismissDialog();
                    int error_message = R.string.str_error_payment_setup;
                    String event_string = getString(R.string.str_error_payment_setup);
                    HashMap<String, String> event_map = new HashMap<>();
                    event_map.put("message_type", "Banner");
                    // The error text goes into the event only when the resource string is
                    // non-empty.
                    if (!TextUtils.isEmpty(event_string)) {
                        event_map.put("error_message", event_string);
                    }
                    checkoutUtils.trackPageOrEvent(SelectCardDetailsActivity.this, null, "error_message", event_map);

                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText(error_message);
                    // Focus, an accessibility focus event and an announcement make screen readers
                    // read the error out.
                    errorText.requestFocus();
                    errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    errorText.announceForAccessibility(getString(error_message));
                    continueLayout.setVisibility(View.GONE);
                    // Resets the adapter's selected position and redraws every row.
                    cardAdapter.selectedPosition = -1;
                    cardAdapter.notifyDataSetChanged();
                }

            }
        };
    }

    /**
     * Builds the analytics parameters for the add-payment-info events. Order fields are added only
     * when the response and its order details are non-null. The checkout step, payment type and
     * page id are always added, so a null response yields a map of just those three. Every value
     * put is a String, which is why callers can cast the result to a string map.
     */
    public final Map buildAnalyticsMap(CheckoutInitialiseResponse response) {
        Map<String, Object> params = new HashMap<>();
        if ((null != response) && (null != response.getOrderDetails())) {
            // Currency follows the build flag, not the order's own currency code.
            params.put("currency", (getResources().getBoolean(R.bool.IS_ROI_BUILD)) ? "EUR" : "GBP");
            // A points order with a non-zero total is converted from points; a zero total, or any
            // other currency, is sent as the raw amount.
            if ("PTS".equalsIgnoreCase(response.getOrderDetails().getOutstandingOrderAmount().getCurrencyCode()) && response.getOrderDetails().getTotalAdjustedPrice().getAmount() != 0) {
                params.put("value", String.valueOf(CheckoutTracker.getInstance().convertPointsAmount(SelectCardDetailsActivity.this, response.getOrderDetails().getTotalAdjustedPrice().getAmount())));
            } else {
                params.put("value", String.valueOf(response.getOrderDetails().getTotalAdjustedPrice().getAmount()));
            }
            if (response.getOrderDetails().getOrderLevelAppliedPromotions() != null && !response.getOrderDetails().getOrderLevelAppliedPromotions().isEmpty()) {
                final String PIPE_OPERATOR = "|";
                StringBuilder sCouponBuilder = new StringBuilder();
                // Each code gets a trailing pipe, and the last pipe is cut off below. Example:
                // codes A and B build 'A|B|', which is stored as 'A|B'.
                for (int i = 0; i < response.getOrderDetails().getOrderLevelAppliedPromotions().size(); i++) {
                    sCouponBuilder.append(response.getOrderDetails().getOrderLevelAppliedPromotions().get(i).getCode());
                    sCouponBuilder.append(PIPE_OPERATOR);
                }
                String coupon = sCouponBuilder.toString();
                if (!TextUtils.isEmpty(coupon)) {
                    params.put("coupon", coupon.substring(0, coupon.length() - 1));
                }
            }

            // A null collect-in-store flag counts as home delivery; the shipping details
            // themselves must be non-null.
            if (response.getOrderDetails().getShippingDetails().getIsCFS() != null
                    && response.getOrderDetails().getShippingDetails().getIsCFS()) {
                params.put("fulfilment_type", "Collect in store");
            } else {
                params.put("fulfilment_type", "Home delivery");
            }
        }

        params.put("checkout_step", "4");
        // The response is passed even when null.
        params.put("payment_type", CheckoutTracker.getInstance().getPaymentTypeSummary(response, "Card"));
        params.put("checkout_page_id", "Checkout: Select saved card");
        return params;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_select_card_details);

        toolbar.setNavigationContentDescription(getString(R.string.back));
        setTitle(getString(R.string.str_pay_with_card));
        announceTitle(getString(R.string.str_pay_with_card), getString(R.string.str_heading));
        toolbar.setNavigationOnClickListener(view -> finish());
        errorText = findViewById(R.id.text_error_text);
        cardOptions = findViewById(R.id.rv_card_options);
        continueCard = findViewById(R.id.card_continue);
        continueButton = findViewById(R.id.btn_continue);
        continueLayout = findViewById(R.id.lyn_card_continue);
        errorLayout = findViewById(R.id.constraint_error_layout);
        continueLayout.setVisibility(View.GONE);
        continueButton.setOnClickListener(this);
        continueCard.setOnClickListener(this);

        // Non-production builds use the provider's test mode, production builds its live mode.
        paymentProvider = !getResources().getBoolean(com.calberel.mobile.android.cui.R.bool.is_production)
                ? new com.zentero.mobile.connect.provider.PaymentProvider(this, Connect.ProviderMode.TEST)
                : new com.zentero.mobile.connect.provider.PaymentProvider(this, Connect.ProviderMode.LIVE);

        // API 33 and later use the typed getParcelableExtra; older versions read the same
        // 'paymentCards' extra as a Serializable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedCards = getIntent().getParcelableExtra("paymentCards", ArrayList.class);
        } else {
            savedCards = (ArrayList<SavedCardItem>) getIntent().getExtras().getSerializable("paymentCards");
        }
        if (getIntent().hasExtra("checkoutId")) {
            checkoutId = getIntent().getStringExtra("checkoutId");
        }
        cardAdapter = new CardDetailsAdapter(this, savedCards);
        cardOptions.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cardOptions.setAdapter(cardAdapter);

        continueCard.setCardBackgroundColor(getResources().getColor(R.color.register_text_color));

        // Picking a card (see CardSelectListener) shows the continue button and stores the card
        // here. The landing response is held so that returnToCheckout writes its order details
        // back; no copy is made.
        cardAdapter.selectionCallback = new androidx.activity.result.CardBinListener(this);
        pendingCheckout = CheckoutLandingActivity.initialiseResponse;
        // collect the distinct brands of the saved cards to request their images
        if (!savedCards.isEmpty()) {
            for (SavedCardItem card : savedCards) {
                if (!"Add a new card".equalsIgnoreCase(card.getPaymentBrand())) {
                    paymentBrands.add(card.getPaymentBrand());
                }
            }
        }
        // Duplicates are removed through a set, and the original order is not kept. Example: VISA,
        // MASTER, VISA becomes two entries in set order.
        HashSet<String> hashSet = new HashSet<>(paymentBrands);
        paymentBrands.clear();
        paymentBrands.addAll(hashSet);
        // This activity is the listener, so results arrive in onBrandImages or
        // onBrandImagesFailed.
        paymentProvider.requestBrandImages(paymentBrands.toArray(new String[0]), this);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Writes the held order details back into the static landing response once. It then posts two
     * events under the same code, one with the checkout id and one with the selected card, sets
     * the landing activity's selection-done flag and finishes. It is called from both continue
     * views and from the setup success branch.
     */
    public final void returnToCheckout() {
        if (pendingCheckout != null) {
            CheckoutLandingActivity.initialiseResponse.setOrderDetails(pendingCheckout.getOrderDetails());
            pendingCheckout = null;
        }
        TaggstarHelper.postEvent("", 80057, checkoutId);
        TaggstarHelper.postEvent("", 80057, selectedCard);
        CheckoutLandingActivity.isCardSelectionDone = true;
        finish();
    }

    /**
     * Method to be executed when the view is being clicked.
     *
     * @param view the selected view
     */
    @Override
    public void onClick(View view) {
        // The continue card and the button inside it lead to the same exit.
        if (view.getId() == R.id.card_continue || view.getId() == R.id.btn_continue) {
            returnToCheckout();
        }
    }

    public void onEvent(IEvent event) {
        int eventID = event.getEventID();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The page view is tracked on every resume, not only on first display.
        checkoutUtils.trackPageOrEvent(SelectCardDetailsActivity.this, "Checkout: Select saved card", null, null);
    }

    @Override
    public final void onBrandImagesFailed() {
    }

    @Override
    public final void onTransactionCompleted(@NonNull Transaction transaction) {
    }

    @Override
    public final void onTransactionFailed(@NonNull Transaction transaction, @NonNull PaymentError error) {
    }

    @Override
    public final void onBrandImages(@NonNull ImagesRequest imagesRequest) {
        Map<String, ImageDetail> sImages = imagesRequest.a;
        // A null or empty image map schedules nothing.
        if (sImages != null && !sImages.isEmpty()) {
            // runOnUiThread runs the runnable at once when already on the UI thread, and otherwise
            // posts it to that thread.
            runOnUiThread(new SearchDebounceRunnable(4, this, sImages));
        }
    }

}
