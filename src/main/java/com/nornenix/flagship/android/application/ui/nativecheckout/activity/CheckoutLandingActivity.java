package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.ResponseCallback;
import com.calberel.android.framework.component.network.beans.ContentType;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.font.FontEditText;
import com.nornenix.flagship.android.application.nativebasket.model.BasketMessage;
import com.nornenix.flagship.android.application.nativebasket.model.address.SavedAddressResponse;
import com.nornenix.flagship.android.application.nativebasket.model.consent.ConsentAnswersUpdateRequest;
import com.nornenix.flagship.android.application.nativebasket.model.consent.ConsentAnswersUpdateRequestWrapper;
import com.nornenix.flagship.android.application.nativebasket.model.consent.ConsentUpdateRequest;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryDate;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.BillingAddress;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.OrderDetails;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.ShippingContactDetails;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.ShippingDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapters.GiftCardAdapter;
import adapters.OrderSummaryAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GiftCardUtils;
import com.zentero.mobile.connect.provider.Connect;
import app.ui.CookieActivity;

/**
 * The native checkout screen: holds the checkout reply of the order being checked out, which the
 * other checkout screens read and update, and places the order.
 */
public class CheckoutLandingActivity extends CookieActivity {

    /** Screen name the checkout analytics report. */
    public static final String SCREEN_NAME = "Checkout";
    /** Number of the payment step in the checkout progress. */
    public static final int PAYMENT_STEP = 3;
    /** Request code of the payment options screen, whose result is the way to pay that the user chose. */
    public static final int PAYMENT_OPTIONS_REQUEST = 3;

    /*
     * The checkout reply of the current order. Callers read it under several names; every name
     * holds the same object, and all of them change together in updateCheckoutResponse().
     */
    public static CheckoutInitialiseResponse checkoutResponse;
    public static CheckoutInitialiseResponse initialiseResponse;
    public static CheckoutInitialiseResponse checkoutInitialiseResponse;
    public static CheckoutInitialiseResponse landingResponse;
    public static CheckoutInitialiseResponse K3;
    public static CheckoutInitialiseResponse checkoutData;
    public static CheckoutInitialiseResponse cachedResponse;
    public static CheckoutInitialiseResponse orderResponse;
    /** The order details of the current reply. */
    public static OrderDetails orderDetails;

    /** Addresses of the signed-in user, as the saved address list last returned them. */
    public static SavedAddressResponse savedAddressResponse;
    public static BillingAddress selectedBillingAddress;
    public static BillingAddress billingAddress;
    /** The chosen fulfilment, e.g. "CLICK&COLLECT"; null until the user picks one. */
    public static String selectedDeliveryOption;
    public static String countryCode;
    public static String savedCardType;
    public static String deliveryDateMessage;
    public static String deliveryMessage;
    /** Order item analytics, one map per order item (see OrderItemAnalytics). */
    public static ArrayList<HashMap<String, String>> variableMaps = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> eventMaps = new ArrayList<>();
    /** The order placement waiting for an answer, if any. */
    public static Object pendingOrderRequest;
    public static Object pendingState;
    public static Object pendingResponse;
    public static Object cachedDeliveryState;
    public static Object cachedAddressState;

    public static Boolean flag = false;
    public static Boolean checkoutFlag = false;
    public static Boolean landingFlag = false;
    public static boolean skipRefresh;
    public static boolean refreshOnReturn;
    public static boolean shouldRefreshOrder;
    public static boolean isClickAndCollect;
    public static boolean isCollectSelected;
    public static boolean isCollectionDateSelected;
    public static boolean collectionDateSelected;
    public static boolean isDeliveryOptionSelected;
    public static boolean isDeliveryOptionUpdated;
    public static boolean isChangedDeliveryOption;
    public static boolean isDeliveryDateSet;
    public static boolean isFromDeliveryOptions;
    public static boolean isBackFromDeliveryOptions;
    public static boolean deliveryUpdated;
    public static boolean isAddressUpdated;
    public static boolean addressUpdated;
    public static boolean activityDeliveryAddressChange;
    public static boolean isReturningFromBilling;
    public static boolean isOrderInProgress;
    public static boolean isCheckoutActive;
    public static boolean isPaypalSelected;
    public static boolean isPaymentOptionSelected;
    public static boolean paymentMethodPreselected;
    public static boolean keepPaymentMethod;
    public static boolean paymentFlowComplete;
    public static boolean isCardSelectionDone;
    public static boolean isGiftCardScreen;
    public static boolean isAddGiftCardPending;
    public static boolean guestCheckoutCancelled;
    public static boolean returnedFromSubScreen;
    public static boolean returnedFromHelp;
    public static boolean returnedFromHelpAndFaq;
    public static boolean returnedFromDateSelection;
    public static boolean returnedFromPayment;
    public static boolean returnFromPayment;
    public static boolean returnToCheckoutFlag;
    public static boolean backPressed;
    public static boolean backPressedFromCollect;
    public static boolean backPressedFromChild;
    public static boolean roiFlowActive;
    public static boolean roiBuild;

    public static boolean isGiftCardAdded;
    public boolean keepCheckoutState;
    public String checkoutId;
    public String selectedPaymentType;
    public String cardBrandImage;
    public String payPalToken;
    public com.lorvofen.analytics.Timer bttTimer;
    public TextView statusText;
    public TextView advCardErrorText;
    public CheckBox digitalOptInCheckBox;
    public ScrollView scrollView;
    public OrderSummaryAdapter orderSummaryAdapter;
    /* The card fields and their error texts, under the second set of names some callers use. */
    public FontEditText cardNumberInput;
    public EditText cardExpiryInput;
    public EditText cardCvvInput;
    public EditText cardNameInput;
    public TextView cardNumberLayout;
    public TextView cardExpiryLayout;
    public TextView cardCvvLayout;
    public TextView cardNameLayout;
    /* The card fields under the names the payment error handling (TaskRunnable) uses. */
    public FontEditText cardNumberText;
    public EditText cardNameText;
    /* The expiry box holds month and year together ("MM/YY"), so both names hold it. */
    public EditText expiryMonthText;
    public EditText expiryYearText;
    /** Name of the saved card chosen to pay with; null, empty or "Add New Card" while a new card is typed in. */
    public String selectedCardName;
    /** The checkout step the user is on (PAYMENT_STEP is the payment step). */
    public int currentStep;
    /** The card number as typed, without spaces. */
    public String cardNumber = "";
    public String previousCardNumber = "";
    public boolean singleCharEdit;
    public boolean cardNumberErrorShown;
    public boolean isAmexCard;
    public boolean technicalErrorShown;
    public boolean consentMessageLoaded;
    public boolean reloadRequired;
    public boolean billingSameAsShipping;
    public boolean sameAddressChecked;
    public boolean clickAndCollectSelected;
    public String fulfillmentType;
    public String fulfilmentType;
    public String deliveryType;
    public AvailablePaymentMethod selectedPaymentMethod;
    public DeliveryDate selectedDeliverySlot;
    public FontEditText cardNumberEditText;
    public EditText expiryEditText;
    public EditText cvvEditText;
    public EditText cardNameEditText;
    public EditText savedCardCvvEditText;
    public View cardNumberContainer;
    public View cardNumberErrorIcon;
    public TextView cardNumberErrorText;
    public TextView expiryErrorText;
    public TextView cvvErrorIcon;
    public ImageView cardBrandImageView;
    public com.zentero.mobile.connect.provider.PaymentProvider paymentProvider;
    public TextView cvvErrorText;
    public TextView cvvHintText;
    public TextView cardNameErrorText;
    public TextView consentMessageText;
    public TextView errorBanner;
    public View loadingView;
    public View deliveryOptionView;
    public View placeOrderButton;
    public View actionButton;
    public android.view.MenuItem optionsMenuItem;
    public View overlayContainer;
    /** True while home delivery is the chosen fulfilment (see the delivery tap). */
    public boolean isDeliverySelected;
    /** The home delivery section: the delivery address, or the prompt to add one. */
    public View deliveryDetailsContainer;
    /** The prompt to add a delivery address, shown when the order has none. */
    public View addAddressView;
    /** The note that home delivery is not offered for the order. */
    public View deliveryUnavailableView;
    /** The click and collect section and the collection store's details in it. */
    public View collectSectionView;
    public View storeDetailsView;
    public TextView storeNameText;
    public TextView storeAddressText;
    /** The button that moves the checkout on: the place-order button. */
    public View continueButton;
    /** Brand of the card being typed, as the card number lookup named it; null while unknown. */
    public String cardBrand;
    public TextView billingAddressText;
    /** The card's billing address section: the "same as delivery" box, the billing line and its change link. */
    public View billingSection;
    public CheckBox billingSameAsShippingBox;
    public View changeBillingAddressView;
    public TextView orderTotalText;
    public TextView deliveryAddressText;
    public RecyclerView orderItemsList;
    /** The click and collect section: the same view as collectSectionView. */
    public View collectContainer;
    /** The home delivery section: the same view as deliveryDetailsContainer. */
    public View deliverContainer;
    /** The note that click and collect is not offered for the order. */
    public View collectNote;
    /** The note that home delivery is not offered for the order: the same view as deliveryUnavailableView. */
    public View deliverNote;
    /** The email a guest checks out with, which the guest checkout button hands to the guest checkout screen. */
    public EditText guestEmailInput;
    /** The sections of the checkout, top to bottom; its first child is the error banner. */
    public android.view.ViewGroup checkoutContainer;
    /** The delivery option the user picked and its delivery id; null and "" while none is picked. */
    public DeliveryOption selectedItem;
    public String selectedItemId = "";
    private boolean processing;
    /** Device data sent with a PayPal order (CheckoutManager.placeOrder); none is collected, so it stays null. */
    public String paymentDetails;
    /** The chosen delivery option with its date, in the delivery option section. */
    public TextView deliveryOptionText;
    /** The gift cards paying part of the order, what is left to pay, and the link to add a gift card. */
    public GiftCardAdapter giftCardAdapter;
    public TextView outstandingText;
    public View addGiftCardView;
    /** The card fields, shown while a card is the way to pay. */
    public View cardFieldsView;

    /**
     * Answer of the order placement: the placed order opens the order confirmation; a failure ends
     * the loading state and shows the error in the banner.
     */
    public final ResponseCallback<CheckoutInitialiseResponse> placeOrderCallback = new ResponseCallback<CheckoutInitialiseResponse>() {
        @Override
        public void onSuccess(CheckoutInitialiseResponse response) {
            hideLoading();
            setProcessing(false);
            isOrderInProgress = false;
            if (digitalOptInCheckBox.isChecked() && Boolean.TRUE.equals(response.getMartechConsentSwitch())) {
                saveConsentSubscription();
            }
            android.content.Intent intent = new android.content.Intent();
            intent.setComponent(new android.content.ComponentName(CheckoutLandingActivity.this,
                    "com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderConfirmationActivity"));
            intent.putExtra("KEY_PlaceOrderResponse", response);
            intent.putExtra("checkoutId", checkoutId);
            intent.putExtra("selectedPaymentType", selectedPaymentType);
            startActivity(intent);
        }

        @Override
        public void onFailure(int statusCode, String message) {
            hideLoading();
            setProcessing(false);
            trackPlaceOrderError(CheckoutLandingActivity.this, statusCode);
            showPlaceOrderError(null, true, TextUtils.isEmpty(message) ? getString(R.string.place_order_generic_error) : message, "placeOrder");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_landing);
        scrollView = findViewById(R.id.checkout_landing_scroll);
        errorBanner = findViewById(R.id.checkout_landing_error_banner);
        statusText = findViewById(R.id.checkout_landing_status);
        deliveryAddressText = findViewById(R.id.checkout_landing_delivery_address);
        deliveryOptionView = findViewById(R.id.checkout_landing_delivery_options);
        orderItemsList = findViewById(R.id.checkout_landing_order_items);
        orderTotalText = findViewById(R.id.checkout_landing_order_total);
        advCardErrorText = findViewById(R.id.checkout_landing_adv_card_error);
        cardNumberContainer = findViewById(R.id.checkout_landing_card_number_container);
        cardNumberEditText = findViewById(R.id.checkout_landing_card_number);
        cardNumberErrorIcon = findViewById(R.id.checkout_landing_card_number_error_icon);
        cardNumberErrorText = findViewById(R.id.checkout_landing_card_number_error);
        expiryEditText = findViewById(R.id.checkout_landing_card_expiry);
        expiryErrorText = findViewById(R.id.checkout_landing_card_expiry_error);
        cvvEditText = findViewById(R.id.checkout_landing_card_cvv);
        cvvErrorIcon = findViewById(R.id.checkout_landing_card_cvv_error_icon);
        cardBrandImageView = findViewById(R.id.checkout_landing_card_brand);
        cvvHintText = findViewById(R.id.checkout_landing_card_cvv_hint);
        cvvErrorText = findViewById(R.id.checkout_landing_card_cvv_error);
        cardNameEditText = findViewById(R.id.checkout_landing_card_name);
        cardNameErrorText = findViewById(R.id.checkout_landing_card_name_error);
        savedCardCvvEditText = findViewById(R.id.checkout_landing_saved_card_cvv);
        billingAddressText = findViewById(R.id.checkout_landing_billing_address);
        billingSection = findViewById(R.id.checkout_landing_billing_section);
        changeBillingAddressView = findViewById(R.id.checkout_landing_change_billing_address);
        changeBillingAddressView.setOnClickListener(view -> openBillingAddresses());
        // Ticked (the delivery address) until a billing address of its own is chosen.
        billingSameAsShipping = sameAddressChecked = selectedBillingAddress == null;
        billingSameAsShippingBox = findViewById(R.id.checkout_landing_billing_same);
        billingSameAsShippingBox.setChecked(billingSameAsShipping);
        billingSameAsShippingBox.setOnCheckedChangeListener(new BillingSameAsShippingListener(this, 0));
        consentMessageText = findViewById(R.id.checkout_landing_consent_message);
        digitalOptInCheckBox = findViewById(R.id.checkout_landing_digital_opt_in);
        placeOrderButton = findViewById(R.id.checkout_landing_place_order);
        actionButton = placeOrderButton;
        loadingView = findViewById(R.id.checkout_landing_loading);
        continueButton = placeOrderButton;
        deliveryDetailsContainer = findViewById(R.id.layout_delivery);
        addAddressView = findViewById(R.id.layout_add_address);
        deliveryUnavailableView = findViewById(R.id.txt_unavailable);
        collectSectionView = findViewById(R.id.click_collect_layout);
        storeDetailsView = findViewById(R.id.store_detail_view);
        storeNameText = findViewById(R.id.tv_collect_from_store_name);
        storeAddressText = findViewById(R.id.tv_collect_from_store_address);
        collectContainer = collectSectionView;
        deliverContainer = deliveryDetailsContainer;
        deliverNote = deliveryUnavailableView;
        collectNote = findViewById(R.id.collect_error_layout);
        guestEmailInput = findViewById(R.id.ediText_guest_email_address);
        checkoutContainer = findViewById(R.id.content_container);
        if (addAddressView != null) {
            addAddressView.setOnClickListener(view -> openAddAddress());
        }
        deliveryOptionText = findViewById(R.id.checkout_landing_delivery_option_text);
        // A collection's date is chosen on the collection date screen, a delivery's option (and its date) on the options screen.
        deliveryOptionView.setOnClickListener(view -> {
            if (isHomeDelivery(checkoutResponse)) {
                openDeliveryOptions();
            } else {
                new ClickAndCollectClickListener3(this).onClick(view);
            }
        });
        findViewById(R.id.checkout_landing_change_address).setOnClickListener(
                new com.nornenix.flagship.android.app.ui.home.activity.HomeMenuClickListener(this, 4));
        storeDetailsView.setOnClickListener(new ClickAndCollectClickListener(this));
        outstandingText = findViewById(R.id.checkout_landing_outstanding);
        addGiftCardView = findViewById(R.id.checkout_landing_add_gift_card);
        addGiftCardView.setOnClickListener(new app.clicks.ActionClickListener(this, 4));
        giftCardAdapter = new GiftCardAdapter(this);
        giftCardAdapter.setListener(new CheckoutLandingCallback(this));
        RecyclerView giftCardList = findViewById(R.id.checkout_landing_gift_cards);
        giftCardList.setLayoutManager(new LinearLayoutManager(this));
        giftCardList.setAdapter(giftCardAdapter);
        cardFieldsView = findViewById(R.id.checkout_landing_card_fields);
        findViewById(R.id.checkout_landing_deliver).setOnClickListener(new app.zalrobex.MultiActionClickListener(this, 5));
        findViewById(R.id.checkout_landing_collect).setOnClickListener(new app.home3.SwitchClickListener(this, 3));
        placeOrderButton.setOnClickListener(new app.deeplink3.ViewClickListener(this, 5));
        cardNumberInput = cardNumberEditText;
        cardExpiryInput = expiryEditText;
        cardCvvInput = cvvEditText;
        cardNameInput = cardNameEditText;
        cardNumberLayout = cardNumberErrorText;
        cardExpiryLayout = expiryErrorText;
        cardCvvLayout = cvvErrorText;
        cardNameLayout = cardNameErrorText;
        cardNumberText = cardNumberEditText;
        cardNameText = cardNameEditText;
        paymentProvider = new com.zentero.mobile.connect.provider.PaymentProvider(this, getResources().getBoolean(
                com.calberel.mobile.android.cui.R.bool.is_production) ? Connect.ProviderMode.LIVE : Connect.ProviderMode.TEST);
        cardNumberEditText.addTextChangedListener(new CardNumberTextWatcher(this));
        cardNumberEditText.setOnFocusChangeListener(new CardFieldFocusListener(this, "cardNumber", cardNumberEditText));
        expiryEditText.setOnFocusChangeListener(new CardFieldFocusListener(this, "cardMMYY", expiryEditText));
        cvvEditText.setOnFocusChangeListener(new CardFieldFocusListener(this, "cardCVV", cvvEditText));
        cardNameEditText.setOnFocusChangeListener(new CardFieldFocusListener(this, "CardName", cardNameEditText));
        expiryMonthText = expiryEditText;
        expiryYearText = expiryEditText;
        isCheckoutActive = true;
        checkoutId = getIntent().getStringExtra("checkoutId");
        // A reply handed over by the previous screen is shown at once; otherwise it is loaded.
        if (isValidCheckoutResponse(checkoutResponse)) {
            setupOrderItems(checkoutResponse);
            updateOrderSummary(checkoutResponse);
            updateDeliveryDetails(checkoutResponse);
            refreshBillingAddress();
            updateLayout();
        } else {
            loadCheckout(true);
        }
    }

    /**
     * Makes the reply the current one under every name the callers read it by.
     */
    public static void updateCheckoutResponse(CheckoutInitialiseResponse response) {
        checkoutResponse = response;
        initialiseResponse = response;
        checkoutInitialiseResponse = response;
        landingResponse = response;
        K3 = response;
        checkoutData = response;
        cachedResponse = response;
        orderResponse = response;
        orderDetails = response != null ? response.getOrderDetails() : null;
    }

    /** Stores the reply whose messages were just cleared as the current one. */
    public static void updateMessages(CheckoutInitialiseResponse response) {
        updateCheckoutResponse(response);
    }

    /** Stores the reply as the current one, as the screen shows it next. */
    public static void updateCheckoutState(CheckoutInitialiseResponse response) {
        updateCheckoutResponse(response);
    }

    /** Stores the reply as the current one after the user left a sub-screen. */
    public static void resetResponse(CheckoutInitialiseResponse response) {
        updateCheckoutResponse(response);
    }

    /** Stores the reply as the current one after its messages were shown. */
    public static void resetCheckoutResponse(CheckoutInitialiseResponse response) {
        updateCheckoutResponse(response);
    }

    /** True when the reply carries at least one message to show. */
    public static boolean hasMessages(CheckoutInitialiseResponse response) {
        return response != null && response.getMessages() != null && !response.getMessages().isEmpty();
    }

    /** True when the reply holds the order details that the checkout screens read. */
    public static boolean isValidCheckoutResponse(CheckoutInitialiseResponse response) {
        return response != null && response.getOrderDetails() != null;
    }

    /**
     * True when the order goes to an address: its shipping details are not a collection from a
     * store.
     */
    public static boolean isHomeDelivery(CheckoutInitialiseResponse response) {
        if (response == null || response.getOrderDetails() == null) {
            return false;
        }
        ShippingDetails shippingDetails = response.getOrderDetails().getShippingDetails();
        return shippingDetails == null || !Boolean.TRUE.equals(shippingDetails.getIsCFS());
    }

    /** True when the current order's default delivery mode is the one given, e.g. "STORE". */
    public static boolean isStoreFulfilment(String deliveryMode) {
        return orderDetails != null && deliveryMode != null && deliveryMode.equalsIgnoreCase(orderDetails.getDefaultDeliveryMode());
    }

    /** True when the shipping address of the current order has the given type, e.g. "DELIVERY". */
    public static boolean hasAddressOfType(String type) {
        if (checkoutResponse == null || checkoutResponse.getOrderDetails() == null
                || checkoutResponse.getOrderDetails().getShippingDetails() == null) {
            return false;
        }
        ShippingContactDetails contactDetails = checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails();
        return contactDetails != null && contactDetails.getAddress() != null && type.equalsIgnoreCase(contactDetails.getAddress().getType());
    }

    /** Reads the error out loud to accessibility users. */
    public static void announceError(Activity activity, String message) {
        if (activity != null && !TextUtils.isEmpty(message)) {
            activity.getWindow().getDecorView().announceForAccessibility(message);
        }
    }

    /** Scrolls the checkout back to its top after the given delay in milliseconds. */
    public static void scrollWithDelay(CheckoutLandingActivity activity, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.scrollView != null) {
                activity.scrollView.smoothScrollTo(0, 0);
            }
        }, delayMillis);
    }

    /** Shows the loading state of the checkout. */
    public void showLoadingDialog(CheckoutLandingActivity activity) {
        activity.setLoadingVisible(true);
    }

    /** Shows the loading state of the checkout. */
    public void showProgress(CheckoutLandingActivity activity) {
        activity.setLoadingVisible(true);
    }

    /** Shows the loading state of the checkout. */
    public void showLoader() {
        setLoadingVisible(true);
    }

    /** Hides the soft keyboard if a view of the activity has the focus. */
    public void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Answer of a change to the order, such as a removed gift card: the updated order becomes the
     * current one and is shown; a failure shows the technical error in the banner.
     */
    public final ResponseCallback<CheckoutInitialiseResponse> orderResponseCallback = new ResponseCallback<CheckoutInitialiseResponse>() {
        @Override
        public void onSuccess(CheckoutInitialiseResponse response) {
            hideLoading();
            updateCheckoutResponse(response);
            bindCheckoutResponse(response);
        }

        @Override
        public void onFailure(int statusCode, String message) {
            hideLoading();
            showErrorBanner(null, true, getString(R.string.str_error_technical_issues), "");
        }
    };

    /** Hides the loading state of the checkout. */
    public void hideLoading() {
        setLoadingVisible(false);
    }

    /** Hides the loading state of the checkout. */
    public void dismissLoading() {
        setLoadingVisible(false);
    }

    /** Hides the loading state of the checkout. */
    public void hideProgressDialog() {
        setLoadingVisible(false);
    }

    /** Hides the loading state of the checkout. */
    public void hideLoadingIndicator() {
        setLoadingVisible(false);
    }

    private void setLoadingVisible(boolean visible) {
        if (loadingView != null) {
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the first of the messages, or else the message given, in the error banner and reads it
     * out loud; hides the banner when show is false.
     */
    public void showBasketMessages(List<BasketMessage> messages, boolean show, String message, String source) {
        if (errorBanner == null) {
            return;
        }
        String text = messages != null && !messages.isEmpty() ? messages.get(0).getMessageText() : message;
        if (show && !TextUtils.isEmpty(text)) {
            errorBanner.setText(text);
            errorBanner.setVisibility(View.VISIBLE);
            announceError(this, text);
        } else {
            errorBanner.setVisibility(View.GONE);
        }
    }

    /** Shows an error of the checkout in the error banner (see showBasketMessages). */
    public void showErrorBanner(List<BasketMessage> messages, boolean show, String message, String source) {
        showBasketMessages(messages, show, message, source);
    }

    /** Shows or hides the error banner (see showErrorBanner). */
    public void showError(List<BasketMessage> messages, boolean show, String message, String source) {
        showErrorBanner(messages, show, message, source);
    }

    /** Shows an error of the checkout in the error banner (see showBasketMessages). */
    public void showErrorMessage(List<BasketMessage> messages, boolean show, String message, String source) {
        showBasketMessages(messages, show, message, source);
    }

    /**
     * The CVV box of the card being paid with: the saved card's CVV box when a saved card is
     * chosen, else the new card's.
     */
    public EditText getCvvText() {
        boolean savedCard = !TextUtils.isEmpty(selectedCardName) && !"Add New Card".equalsIgnoreCase(selectedCardName);
        return savedCard && savedCardCvvEditText != null ? savedCardCvvEditText : cvvEditText;
    }

    /** True when gift cards pay part of the order, so that the card pays the rest (multi-tender). */
    public boolean isMultiTenderPayment() {
        return checkoutResponse != null && checkoutResponse.getOrderDetails() != null
                && checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails() != null
                && !checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails().isEmpty();
    }

    /**
     * Moves the checkout to the given step; complete tells whether the payment is done. Ends the
     * order placement's progress state so that the user can pay again.
     */
    public void updatePaymentStep(int step, boolean complete) {
        currentStep = step;
        paymentFlowComplete = complete;
        setProcessing(false);
        updateLayout();
    }

    /** Shows an error of the order placement in the error banner (see showBasketMessages). */
    public void showPlaceOrderError(List<BasketMessage> messages, boolean show, String message, String source) {
        showBasketMessages(messages, show, message, source);
    }

    /** Shows the card number error and marks the card number box invalid. */
    public void showCardNumberError() {
        cardNumberErrorShown = true;
        markCardNumberInvalid();
    }

    /** Marks the card number box invalid: its error icon and text become visible. */
    public void markCardNumberInvalid() {
        if (cardNumberErrorIcon != null) {
            cardNumberErrorIcon.setVisibility(View.VISIBLE);
        }
        if (cardNumberErrorText != null) {
            cardNumberErrorText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables the place-order button only when, for a card payment, the CVV is entered and, for
     * home delivery, the order can be delivered and has a delivery address.
     */
    public void refreshPlaceOrderButton() {
        if (placeOrderButton != null) {
            boolean cvvEntered = savedCardCvvEditText != null && savedCardCvvEditText.getText().length() > 0
                    || cvvEditText != null && cvvEditText.getText().length() > 0;
            boolean deliveryReady = !isDeliverySelected || isDeliveryEnabled()
                    && (hasAddressOfType("DELIVERY") || hasAddressOfType("DELIVERYANDBILLING"));
            placeOrderButton.setEnabled((cvvEntered || !isCardPayment()) && deliveryReady && !processing);
        }
    }

    /** True while a card is the way to pay that the user chose. */
    public boolean isCardPayment() {
        return "card".equalsIgnoreCase(selectedPaymentType);
    }

    /** Disables the place-order button. */
    public void disablePlaceOrderButton() {
        if (placeOrderButton != null) {
            placeOrderButton.setEnabled(false);
        }
    }

    /** Shows the error of the checkout named by the key and, when restart is true, closes the checkout. */
    public static void handleCheckoutError(CheckoutLandingActivity activity, String errorKey, boolean restart) {
        activity.hideLoading();
        activity.setProcessing(false);
        activity.showErrorBanner(null, true, activity.getString(R.string.place_order_generic_error), errorKey);
        if (restart) {
            isCheckoutActive = false;
            activity.finish();
        }
    }

    /** Notes the failed order placement with its HTTP code, so that the next attempt starts afresh. */
    public static void trackPlaceOrderError(CheckoutLandingActivity activity, int code) {
        isOrderInProgress = false;
        android.util.Log.w(SCREEN_NAME, "Place order failed with code " + code);
    }

    /** Shows the loyalty card error under the card field. */
    public void showAdvCardError() {
        if (advCardErrorText != null) {
            advCardErrorText.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the order total of the reply and refills the order item list. */
    public void updateOrderSummary(CheckoutInitialiseResponse response) {
        if (response == null || response.getOrderDetails() == null) {
            return;
        }
        if (orderTotalText != null && response.getOrderDetails().getGrandTotal() != null) {
            orderTotalText.setText(response.getOrderDetails().getGrandTotal().getCurrencySymbol()
                    + String.format(java.util.Locale.UK, "%.2f", response.getOrderDetails().getGrandTotal().getAmount()));
        }
        if (orderSummaryAdapter != null) {
            orderSummaryAdapter.items = response.getOrderDetails().getOrderItems();
            orderSummaryAdapter.notifyDataSetChanged();
        }
        // The gift cards that pay part of the order, and what is left to pay.
        OrderDetails details = response.getOrderDetails();
        GiftCardUtils giftCardUtils = new GiftCardUtils();
        giftCardAdapter.setGiftCards(giftCardUtils.filterGiftCardDetails(details.getMultiTenderPaymentDetails() != null
                ? new ArrayList<>(details.getMultiTenderPaymentDetails()) : new ArrayList<>()));
        giftCardAdapter.notifyDataSetChanged();
        boolean partPaid = !giftCardAdapter.getGiftCards().isEmpty() && details.getOutstandingOrderAmount() != null;
        outstandingText.setVisibility(partPaid ? View.VISIBLE : View.GONE);
        if (partPaid) {
            outstandingText.setText(getString(R.string.checkout_left_to_pay, details.getOutstandingOrderAmount().getCurrencySymbol()
                    + String.format(java.util.Locale.UK, "%.2f", details.getOutstandingOrderAmount().getAmount())));
        }
        addGiftCardView.setVisibility(giftCardUtils.hasEnabledGiftCardMethod() && !Boolean.TRUE.equals(details.getIsFullyPaidInGC())
                ? View.VISIBLE : View.GONE);
    }

    /** Shows the gift cards of the current reply by refreshing the order summary. */
    public void refreshGiftCards() {
        updateOrderSummary(checkoutResponse);
    }

    /** Builds the order item list of the reply. */
    public void setupOrderItems(CheckoutInitialiseResponse response) {
        if (orderItemsList == null || response == null || response.getOrderDetails() == null) {
            return;
        }
        orderSummaryAdapter = new OrderSummaryAdapter(this, response.getOrderDetails().getOrderItems());
        orderItemsList.setLayoutManager(new LinearLayoutManager(this));
        orderItemsList.setAdapter(orderSummaryAdapter);
    }

    /** Shows the delivery option section when there are options to choose from. */
    public void showDeliveryOptions(List<DeliveryOption> deliveryOptions) {
        if (deliveryOptionView != null) {
            deliveryOptionView.setVisibility(deliveryOptions != null && !deliveryOptions.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the delivery options of the current reply (the order has an address or a store): the
     * chosen option with its charge and date (the date chosen, else its first), or the prompt to
     * choose one.
     */
    public void refreshDeliveryOption() {
        List<DeliveryOption> options = checkoutResponse != null && checkoutResponse.getDeliveryOptions() != null
                ? checkoutResponse.getDeliveryOptions().getDeliveryOptions() : null;
        showDeliveryOptions(options);
        if (options == null || deliveryOptionText == null) {
            return;
        }
        deliveryOptionText.setText(R.string.checkout_choose_delivery_option);
        for (DeliveryOption option : options) {
            if (Boolean.TRUE.equals(option.getIsSelected()) && option.getDeliveryDates() != null && !option.getDeliveryDates().isEmpty()) {
                DeliveryDate date = option.getDeliveryDates().get(0);
                for (DeliveryDate each : option.getDeliveryDates()) {
                    date = Boolean.TRUE.equals(each.getSelectedDate()) ? each : date;
                }
                String charge = option.getDeliveryCharge().getAmount() > 0 ? option.getDeliveryCharge().getCurrencySymbol()
                        + String.format(java.util.Locale.UK, "%.2f", option.getDeliveryCharge().getAmount()) : getString(R.string.str_free);
                deliveryOptionText.setText(option.getServiceName() + ", " + charge + ": " + date.getDayOfWeek() + " "
                        + com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils.stripLeadingZero(date.getDateOfTheMonth())
                        + " " + date.getMonth());
            }
        }
    }

    /** Opens the delivery options of the current reply; the reply they answer with is shown on return. */
    public void openDeliveryOptions() {
        android.content.Intent intent = new android.content.Intent();
        intent.setComponent(new android.content.ComponentName(this, CheckoutDeliveryOptionActivity.class.getName()));
        if (selectedPaymentMethod != null) {
            intent.putExtra("SelectedPaymentMethod", selectedPaymentMethod.getName());
        }
        intent.putExtra("isPaymentOptionSelected", isPaymentOptionSelected);
        startActivity(intent);
    }

    /** Back from the billing address screens (BillingAddressActivity, SavedAddressActivity): the billing address they saved. */
    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getSerializableExtra("billing_address") instanceof BillingAddress) {
            selectedBillingAddress = (BillingAddress) intent.getSerializableExtra("billing_address");
        }
    }

    /** Back from a screen that changed the order (delivery option or date, gift cards): shows it again. */
    @Override
    public void onResume() {
        super.onResume();
        if (orderSummaryAdapter != null && isValidCheckoutResponse(checkoutResponse)) {
            bindCheckoutResponse(checkoutResponse);
        }
        if (!consentMessageLoaded) {
            loadConsentWording();
        }
    }

    /** Asks for the marketing consent's wording, which ConsentMessageCallback shows beside its tick box. */
    public void loadConsentWording() {
        try {
            ServiceRequest.RequestBuilder builder = new ServiceRequest.RequestBuilder(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_domain_url")
                    + com.adobe.marketing.mobile.util.AppConfig.value("Checkout", "consentWording"));
            builder.verb = HttpVerb.GET;
            builder.cachePolicy = CachePolicy.NEVER;
            builder.type = ContentType.JSON;
            builder.addHeader("siteId", getString(R.string.site_id));
            builder.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Adaptive_Value"));
            builder.addHeader("channel", "Mobile");
            builder.timeout = (int) app.checkout2.CheckoutManager.getTimeoutMillis();
            NetworkManager.sendRequest(this, builder.build(), new app.checkout2.ConsentWordingCallback(this, new ConsentMessageCallback(this)));
        } catch (Exception e) {
            new ConsentMessageCallback(this).onFailure(1234, "Service Unavailable");
        }
    }

    /**
     * The marketing consent ticked when the order is placed: a guest's e-mail is subscribed (a_2 case 7), a
     * signed-in user's answer is posted with the token of a sign-in (ConsentAnswersUpdater).
     */
    public void saveConsentSubscription() {
        if (!app.login.identity.LoginManager.hasActiveSession()) {
            new androidx.room.DeferredAction(this, 7).run();
            return;
        }
        ConsentUpdateRequest answer = new ConsentUpdateRequest();
        answer.setCurrentAnswer("Y");
        ConsentAnswersUpdateRequest answers = new ConsentAnswersUpdateRequest();
        answers.setConsentUpdateRequests(java.util.Collections.singletonList(answer));
        ConsentAnswersUpdateRequestWrapper request = new ConsentAnswersUpdateRequestWrapper();
        request.setConsentAnswersUpdateRequest(answers);
        app.login.identity.LoginManager.requestJwt(this, app.login.identity.LoginManager.getUserUid(this),
                new app.checkout2.ConsentAnswersUpdater(this, request));
    }

    /** Shows the delivery address of the reply in place of the prompt to add one; its delivery options can then be chosen. */
    public void updateDeliveryDetails(CheckoutInitialiseResponse response) {
        if (deliveryAddressText == null || response == null || response.getOrderDetails() == null
                || response.getOrderDetails().getShippingDetails() == null
                || response.getOrderDetails().getShippingDetails().getShippingContactDetails() == null
                || response.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress() == null) {
            return;
        }
        showShippingDetails(response.getOrderDetails().getShippingDetails());
        deliveryOptionView.setClickable(true);
    }

    /** Shows the delivery address of a reply whose address the card issuer blocked, marked as an error. */
    public void updateBlockedAddressDetails(CheckoutInitialiseResponse response) {
        updateDeliveryDetails(response);
        if (deliveryAddressText != null) {
            deliveryAddressText.setError(getString(R.string.str_adv_card_address_block_error));
        }
    }

    /** Brings the place-order button and the sections in line with the current state. */
    public void updateLayout() {
        refreshPlaceOrderButton();
        refreshDeliveryOption();
        if (cardFieldsView != null) {
            cardFieldsView.setVisibility(isCardPayment() ? View.VISIBLE : View.GONE);
        }
        if (billingSection != null) {
            // A card needs its billing address once the order goes to an address, before the card is paid with.
            billingSection.setVisibility(isCardPayment() || isHomeDelivery(checkoutResponse)
                    && (hasAddressOfType("DELIVERY") || hasAddressOfType("DELIVERYANDBILLING")) ? View.VISIBLE : View.GONE);
        }
        if (scrollView != null) {
            scrollView.requestLayout();
        }
    }

    /** Notes the brand of the card being typed; null when it is not known (yet). */
    public void setCardBrand(String brand) {
        cardBrand = brand;
    }

    /**
     * Shows the billing address: the delivery address while "same as delivery" is ticked, else the
     * billing address the user chose.
     */
    public void refreshBillingAddress() {
        if (billingAddressText == null) {
            return;
        }
        com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address address = null;
        if (billingSameAsShipping) {
            if (checkoutResponse != null && checkoutResponse.getOrderDetails() != null
                    && checkoutResponse.getOrderDetails().getShippingDetails() != null
                    && checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails() != null) {
                address = checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails().getAddress();
            }
        } else if (selectedBillingAddress != null) {
            address = selectedBillingAddress.getAddress();
        }
        if (changeBillingAddressView != null) {
            changeBillingAddressView.setVisibility(billingSameAsShipping ? View.GONE : View.VISIBLE);
        }
        StringBuilder text = new StringBuilder();
        if (address != null) {
            for (String part : new String[]{address.getBuilding(), address.getStreet(), address.getTown(), address.getPostcode()}) {
                if (!TextUtils.isEmpty(part)) {
                    text.append(text.length() > 0 ? ", " : "").append(part);
                }
            }
        }
        billingAddressText.setText(text.toString());
        billingAddressText.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The billing line's change: a signed-in user's saved addresses (to pick one, or add one), else
     * the address search; both choose a BILLING address, which BillingAddressActivity or
     * SavedAddressActivity saves on the order and hands back (onNewIntent).
     */
    public void openBillingAddresses() {
        if (!isValidCheckoutResponse(checkoutResponse)) {
            return;
        }
        if (!app.login.identity.LoginManager.hasActiveSession()) {
            searchBillingAddress();
            return;
        }
        withSavedAddresses(response -> {
            // The billing address in use is marked chosen when it is one of the saved ones.
            String chosen = "";
            for (com.nornenix.flagship.android.application.nativebasket.model.address.AddAddressRequest a : response.getOrderAddresses()) {
                if (selectedBillingAddress != null && a.getAddressId() != null && a.getAddressId().equals(selectedBillingAddress.getAddressId())) {
                    chosen = a.getAddressId();
                }
            }
            openSavedAddresses(response, "BILLING", chosen);
        }, this::searchBillingAddress);
    }

    /** Opens the address search for a new billing address in the build's country; the address found goes on to BillingAddressActivity. */
    public void searchBillingAddress() {
        boolean roi = getResources().getBoolean(R.bool.IS_ROI_BUILD);
        android.content.Intent intent = new android.content.Intent();
        intent.setComponent(new android.content.ComponentName(this, DeliveryAddressActivity.class.getName()));
        intent.putExtra("address_type", "BILLING");
        intent.putExtra("billing_address_country_code", roi ? "IE" : "GB");
        intent.putExtra("billing_address_country_name", getString(roi ? R.string.str_ireland : R.string.str_united_kingdom));
        intent.putExtra("add_address", true);
        startActivity(intent);
    }

    /**
     * Opens the help questions of the given category (e.g. the click and collect topic), with a
     * way back to the checkout.
     */
    public void openHelp(String category, String title) {
        returnedFromHelp = true;
        android.content.Intent intent = new android.content.Intent();
        intent.setComponent(new android.content.ComponentName(this, CheckoutHelpAndFAQCategoryDetailsActivity.class.getName()));
        intent.putExtra("faq_category", category);
        intent.putExtra("showReturnToCheckout", true);
        startActivity(intent);
    }

    /**
     * The delivery address's change button: a signed-in user's saved addresses, or else the
     * delivery details screen with the current checkout reply, whose shipping address it shows for
     * editing. The checkout is read again on return.
     */
    public void onChangeClicked() {
        if (!isValidCheckoutResponse(checkoutResponse)) {
            return;
        }
        activityDeliveryAddressChange = true;
        if (app.login.identity.LoginManager.hasActiveSession()) {
            // A signed-in user picks from the addresses they saved; without any, the address is edited.
            withSavedAddresses(response -> {
                ShippingDetails shipping = checkoutResponse.getOrderDetails().getShippingDetails();
                openSavedAddresses(response, null, shipping != null && shipping.getShippingContactDetails() != null
                        && shipping.getShippingContactDetails().getAddressId() != null ? shipping.getShippingContactDetails().getAddressId() : "");
            }, this::editDeliveryAddress);
            return;
        }
        editDeliveryAddress();
    }

    /** Asks for a signed-in user's saved addresses: a list that holds some goes to found, none (or a failure) to none. */
    private void withSavedAddresses(java.util.function.Consumer<SavedAddressResponse> found, Runnable none) {
        showLoader();
        app.checkout2.CheckoutManager.getSavedAddress(this, new ResponseCallback<SavedAddressResponse>() {
            @Override
            public void onSuccess(SavedAddressResponse response) {
                hideLoading();
                savedAddressResponse = response;
                if (response.getOrderAddresses() != null && !response.getOrderAddresses().isEmpty()) {
                    found.accept(response);
                } else {
                    none.run();
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                hideLoading();
                none.run();
            }
        }, String.valueOf(checkoutResponse.getOrderDetails().getOrderId()));
    }

    /** Opens the user's saved addresses (for addressType, BILLING, or else the delivery), the one with chosenId marked as chosen. */
    public void openSavedAddresses(SavedAddressResponse response, String addressType, String chosenId) {
        android.content.Intent intent = new android.content.Intent();
        intent.setComponent(new android.content.ComponentName(this, SavedAddressActivity.class.getName()));
        if (addressType != null) {
            intent.putExtra("address_type", addressType);
        }
        intent.putExtra("KEY_SavedAddressResponse", new ArrayList<>(response.getOrderAddresses()));
        intent.putExtra("KEY_CheckoutAddressId", chosenId);
        startActivity(intent);
    }

    /** Opens the delivery details screen on the order's shipping address, for editing. */
    public void editDeliveryAddress() {
        android.content.Intent intent = new android.content.Intent();
        intent.setComponent(new android.content.ComponentName(this, DeliveryToActivity.class.getName()));
        intent.putExtra("landingPage", checkoutResponse);
        // This screen serves guests and users without saved addresses, whose checkout address is not a saved one.
        intent.putExtra("isSavedAddress", false);
        startActivity(intent);
    }

    /** Asks the server for the checkout again and shows its reply. */
    public void loadCheckout(boolean showLoading) {
        if (showLoading) {
            setLoadingVisible(true);
        }
        app.checkout2.CheckoutManager.initialiseCheckout(this, new ResponseCallback<CheckoutInitialiseResponse>() {
            @Override
            public void onSuccess(CheckoutInitialiseResponse response) {
                hideLoading();
                updateCheckoutResponse(response);
                if (orderSummaryAdapter == null) {
                    setupOrderItems(response);
                }
                updateOrderSummary(response);
                if (isHomeDelivery(response)) {
                    updateDeliveryDetails(response);
                } else {
                    loadRoiContent();
                }
                showBasketMessages(response != null ? response.getMessages() : null, hasMessages(response), "", "");
                updateLayout();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                handleCheckoutError(CheckoutLandingActivity.this, "checkout_initialise_failed", false);
            }
        });
    }

    /** Shows the screen title and reads it out with the given subtitle. */
    public void setToolbarTitle(String title, String subTitle) {
        setTitle(title);
        if (toolbar != null) {
            announceTitle(title, subTitle);
        }
    }

    /** Hides the error banner and the status text left from an earlier reply. */
    public void clearState() {
        showBasketMessages(null, false, "", "");
        if (statusText != null) {
            statusText.setText("");
        }
    }

    /** Shows the reply: its messages, order summary, delivery and billing address and buttons. */
    public void bindCheckoutResponse(CheckoutInitialiseResponse response) {
        if (response == null) {
            return;
        }
        showBasketMessages(response.getMessages(), hasMessages(response), "", "");
        if (orderSummaryAdapter == null) {
            setupOrderItems(response);
        }
        updateOrderSummary(response);
        if (isHomeDelivery(response)) {
            updateDeliveryDetails(response);
        } else {
            loadRoiContent();
        }
        refreshBillingAddress();
        updateLayout();
    }

    /** Shows the reply (see bindCheckoutResponse). */
    public void showResponse(CheckoutInitialiseResponse response) {
        bindCheckoutResponse(response);
    }

    /** Loads the checkout again and shows the new reply. */
    public void refreshCheckout() {
        loadCheckout(true);
    }

    /**
     * The content of a collection (an ROI build's, or any order collected from a store): shows the
     * click and collect section with the collection store of the current reply (the name and
     * address of its shipping details) and hides the home delivery section and both notes.
     */
    public void loadRoiContent() {
        for (View view : new View[]{deliverContainer, collectNote, deliverNote}) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        if (collectContainer != null) {
            collectContainer.setVisibility(View.VISIBLE);
        }
        String storeName = "";
        String storeAddress = "";
        if (checkoutResponse != null && checkoutResponse.getOrderDetails() != null
                && checkoutResponse.getOrderDetails().getShippingDetails() != null
                && checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails() != null) {
            ShippingContactDetails contactDetails = checkoutResponse.getOrderDetails().getShippingDetails().getShippingContactDetails();
            storeName = contactDetails.getAddressNickname() != null ? contactDetails.getAddressNickname() : "";
            com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address address = contactDetails.getAddress();
            if (address != null) {
                StringBuilder text = new StringBuilder();
                for (String part : new String[]{address.getStreet(), address.getTown(), address.getPostcode()}) {
                    if (!TextUtils.isEmpty(part)) {
                        text.append(text.length() > 0 ? ", " : "").append(part);
                    }
                }
                storeAddress = text.toString();
            }
        }
        updateStoreDetails(null, !TextUtils.isEmpty(storeName) || !TextUtils.isEmpty(storeAddress), storeName, storeAddress);
    }

    /**
     * The continue button: moves the checkout on to the payment options of the current reply once
     * the chosen fulfilment can go ahead. Home delivery needs delivery to be offered and a delivery
     * address (else the unavailable note or the add-address prompt shows); click and collect needs
     * the order to be collected from a store (else the store selection opens).
     */
    public void onContinueClicked() {
        if (!isValidCheckoutResponse(checkoutResponse)) {
            loadCheckout(true);
            return;
        }
        if (isDeliverySelected) {
            if (!isDeliveryEnabled()) {
                showDeliveryUnavailable();
                return;
            }
            if (!hasAddressOfType("DELIVERY") && !hasAddressOfType("DELIVERYANDBILLING")) {
                showAddAddress();
                return;
            }
        } else if ((clickAndCollectSelected || isClickAndCollect) && isHomeDelivery(checkoutResponse)) {
            new CollectOrDeliveryClickListener(this, 0).onClick(continueButton);
            return;
        }
        if (Boolean.TRUE.equals(checkoutResponse.getOrderDetails().getIsFullyPaidInGC())) {
            // The gift cards pay the whole order: nothing is left to choose a way to pay for.
            placeOrder(com.nornenix.flagship.android.application.nativebasket.utils.PlaceToOrderPaymentMode.GIFTCARD);
            return;
        }
        android.content.Intent intent = new android.content.Intent();
        intent.setComponent(new android.content.ComponentName(this,
                "com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectPaymentActivity"));
        intent.putExtra("paymentAvailableOptions", checkoutResponse);
        intent.putExtra("paymentSelectedOption", selectedPaymentType != null ? selectedPaymentType : "");
        startActivityForResult(intent, PAYMENT_OPTIONS_REQUEST);
    }

    /**
     * The way to pay chosen on the payment options screen. A payment that completes there places
     * the order: points (adcard) are taken by the shop itself when the order is placed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PAYMENT_OPTIONS_REQUEST || resultCode != RESULT_OK || data == null) {
            return;
        }
        selectedPaymentMethod = (AvailablePaymentMethod) data.getSerializableExtra("result");
        selectedPaymentType = selectedPaymentMethod != null ? selectedPaymentMethod.getName() : null;
        isPaymentOptionSelected = selectedPaymentMethod != null;
        checkoutId = data.getStringExtra("checkoutId");
        if ("adcard".equalsIgnoreCase(selectedPaymentType)) {
            placeOrder(com.nornenix.flagship.android.application.nativebasket.utils.PlaceToOrderPaymentMode.ACP);
        } else {
            updateLayout();
        }
    }

    /** Checks the order with the server, then places it (PlaceOrderRunnable), paid the given way. */
    public void placeOrder(com.nornenix.flagship.android.application.nativebasket.utils.PlaceToOrderPaymentMode mode) {
        showLoader();
        setProcessing(true);
        isOrderInProgress = true;
        app.checkout2.CheckoutManager.cacheCheckoutResponse(checkoutResponse);
        app.checkout2.CheckoutManager.checkOrder(this, new ResponseCallback<CheckoutInitialiseResponse>() {
            @Override
            public void onSuccess(CheckoutInitialiseResponse response) {
                new Handler(Looper.getMainLooper()).post(new PlaceOrderRunnable(CheckoutLandingActivity.this, null, null, mode, 0));
            }

            @Override
            public void onFailure(int statusCode, String message) {
                placeOrderCallback.onFailure(statusCode, "");
            }
        }, false);
    }

    /** Forgets the chosen delivery option and date and hides the delivery options. */
    public void resetDeliveryState() {
        isDeliveryOptionSelected = false;
        deliveryDateMessage = null;
        selectedDeliveryOption = null;
        showDeliveryOptions(null);
    }

    /** Forgets the chosen collection date. */
    public void resetCollectionState() {
        isCollectionDateSelected = false;
        collectionDateSelected = false;
    }

    /** Shows or hides the fulfilment message (see showBasketMessages). */
    public void updateFulfilment(List<BasketMessage> messages, boolean show, String message, String source) {
        showBasketMessages(messages, show, message, source);
    }

    /** Shows the totals of the current reply again. */
    public void refreshPrices() {
        updateOrderSummary(checkoutResponse);
    }

    /** Hides the list of order items. */
    public void hideOrderSummary() {
        if (orderItemsList != null) {
            orderItemsList.setVisibility(View.GONE);
        }
    }

    /** Enables or disables the place-order button for the current state. */
    public void updateButtons() {
        refreshPlaceOrderButton();
    }

    /** Shows the address of the shipping details, e.g. the collection store's address. */
    public void applyShippingDetails(ShippingDetails shippingDetails) {
        if (deliveryAddressText == null || shippingDetails == null || shippingDetails.getShippingContactDetails() == null) {
            return;
        }
        com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Address address =
                shippingDetails.getShippingContactDetails().getAddress();
        if (address != null) {
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{address.getBuilding(), address.getStreet(), address.getTown(), address.getPostcode()}) {
                if (!TextUtils.isEmpty(part)) {
                    text.append(text.length() > 0 ? ", " : "").append(part);
                }
            }
            deliveryAddressText.setText(text.toString());
        }
    }

    /** Hides the messages of the reply shown in the error banner. */
    public void hideMessages() {
        showBasketMessages(null, false, "", "");
    }

    /** Forgets the click and collect choice and its collection date, and hides the collect section. */
    public void resetCollectSection() {
        clickAndCollectSelected = false;
        isClickAndCollect = false;
        resetCollectionState();
        if (collectSectionView != null) {
            collectSectionView.setVisibility(View.GONE);
        }
    }

    /**
     * Forgets the chosen delivery option and date and hides the delivery section, its add-address
     * prompt and the delivery-unavailable note, until the fulfilment shows them again.
     */
    public void resetDeliverySection() {
        resetDeliveryState();
        for (View view : new View[]{deliveryDetailsContainer, addAddressView, deliveryUnavailableView}) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        if (deliveryOptionView != null) {
            deliveryOptionView.setClickable(true);
        }
    }

    /**
     * Shows the collection store in the collect section: the store's name and address, or the name
     * and address given when there is no store. Hides the store details when show is false.
     */
    public void updateStoreDetails(com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel store,
                                   boolean show, String storeName, String storeAddress) {
        if (store != null && store.getLocation() != null) {
            storeName = store.getLocation().getDisplayName();
            com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreAddressModel address =
                    store.getLocation().getAddress();
            if (address != null) {
                StringBuilder text = new StringBuilder();
                for (String part : new String[]{address.getStreet(), address.getTown(), address.getPostcode()}) {
                    if (!TextUtils.isEmpty(part)) {
                        text.append(text.length() > 0 ? ", " : "").append(part);
                    }
                }
                storeAddress = text.toString();
            }
        }
        if (storeNameText != null) {
            storeNameText.setText(show ? storeName : "");
        }
        if (storeAddressText != null) {
            storeAddressText.setText(show ? storeAddress : "");
        }
        if (storeDetailsView != null) {
            storeDetailsView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show && collectSectionView != null) {
            collectSectionView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The payment options depend on the fulfilment: forgets the payment method chosen before (unless
     * the delivery date screen asked to keep it) and asks the server for the checkout again, whose
     * reply's payment methods become those of the current reply.
     */
    public void refreshPaymentOptions() {
        if (!keepPaymentMethod) {
            selectedPaymentMethod = null;
            selectedPaymentType = null;
            isPaymentOptionSelected = false;
            isPaypalSelected = false;
        }
        app.checkout2.CheckoutManager.initialiseCheckout(this, new ResponseCallback<CheckoutInitialiseResponse>() {
            @Override
            public void onSuccess(CheckoutInitialiseResponse response) {
                if (response != null && checkoutResponse != null && response.getAvailablePaymentMethods() != null) {
                    checkoutResponse.setAvailablePaymentMethods(response.getAvailablePaymentMethods());
                }
                updateLayout();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                // The payment methods of the current reply stay in use.
                android.util.Log.w(SCREEN_NAME, "Payment options refresh failed with code " + statusCode);
            }
        });
    }

    /**
     * True when the order can go to an address. A reply for an order with a delivery address that
     * lists no delivery option offers no home delivery; without an address the options are not
     * known yet.
     */
    public boolean isDeliveryEnabled() {
        if (!isValidCheckoutResponse(checkoutResponse)) {
            return false;
        }
        com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOptions options =
                checkoutResponse.getDeliveryOptions();
        boolean hasAddress = hasAddressOfType("DELIVERY") || hasAddressOfType("DELIVERYANDBILLING");
        return !hasAddress || options == null || options.getDeliveryOptions() == null
                || !options.getDeliveryOptions().isEmpty();
    }

    /** Shows the home delivery section with the delivery options of the current reply. */
    public void showDeliveryDetails() {
        if (deliveryUnavailableView != null) {
            deliveryUnavailableView.setVisibility(View.GONE);
        }
        if (deliveryDetailsContainer != null) {
            deliveryDetailsContainer.setVisibility(View.VISIBLE);
        }
        if (checkoutResponse != null && checkoutResponse.getDeliveryOptions() != null) {
            showDeliveryOptions(checkoutResponse.getDeliveryOptions().getDeliveryOptions());
        }
    }

    /** Shows the delivery address of the shipping details in place of the add-address prompt. */
    public void showShippingDetails(ShippingDetails shippingDetails) {
        applyShippingDetails(shippingDetails);
        if (addAddressView != null) {
            addAddressView.setVisibility(View.GONE);
        }
        if (deliveryAddressText != null) {
            deliveryAddressText.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the prompt to add a delivery address in place of the address, for an order without one. */
    public void showAddAddress() {
        if (deliveryAddressText != null) {
            deliveryAddressText.setVisibility(View.GONE);
        }
        if (addAddressView != null) {
            addAddressView.setVisibility(View.VISIBLE);
        }
    }

    /** Opens the delivery details screen to add a new delivery address; the checkout is read again on return. */
    public void openAddAddress() {
        activityDeliveryAddressChange = true;
        android.content.Intent intent = new android.content.Intent();
        intent.setComponent(new android.content.ComponentName(this, DeliveryToActivity.class.getName()));
        intent.putExtra("isSavedAddress", false);
        intent.putExtra("add_address", true);
        intent.putExtra("isAddNewAddress", true);
        startActivity(intent);
    }

    /** Shows that home delivery is not offered for the order, and hides the delivery section. */
    public void showDeliveryUnavailable() {
        if (deliveryDetailsContainer != null) {
            deliveryDetailsContainer.setVisibility(View.GONE);
        }
        showDeliveryOptions(null);
        if (deliveryUnavailableView != null) {
            deliveryUnavailableView.setVisibility(View.VISIBLE);
        }
        refreshPlaceOrderButton();
    }

    /** Stops the place-order spinner and shows or hides the progress state. */
    public void setProcessing(boolean processing) {
        this.processing = processing;
        if (statusText != null) {
            statusText.setVisibility(processing ? View.VISIBLE : View.GONE);
        }
    }

    /** True while an order placement is running. */
    public boolean isProcessing() {
        return processing;
    }

    /**
     * Answer of a guest order placement: a reply is handled by CheckoutLandingActivity$13$1 and a
     * failure by b_2, both on the main thread.
     */
    public final class GuestCheckoutCallback implements ResponseCallback<Object> {
        public final CheckoutLandingActivity outer = CheckoutLandingActivity.this;
        public final CheckoutLandingActivity activity = CheckoutLandingActivity.this;
        public final CheckoutLandingActivity landingActivity = CheckoutLandingActivity.this;

        @Override
        public void onSuccess(Object response) {
            runOnUiThread(new CheckoutLandingActivity$13$1(this, (CheckoutInitialiseResponse) response));
        }

        @Override
        public void onFailure(int statusCode, String message) {
            runOnUiThread(new androidx.profileinstaller.DeferredResultJob(this, message, statusCode));
        }
    }
}
