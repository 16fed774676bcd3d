/*
 * Lists the delivery options from the checkout response that CheckoutLandingActivity holds
 * statically, and lets the user pick one through DeliveryOptionAdapter callbacks. It passes the
 * outcome back through static fields of both activities. onCreate reads the shared response and
 * the intent extras. onDeliveryOptionSelected records the chosen id, service name and first date,
 * and relabels the bottom button. The callback applies a server reply: it copies the order details
 * and options into the shared response, builds the delivery-date and charge texts, and finishes
 * the screen. On failure it either reopens the basket or shows an error row in the list.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.OrderItemAnalytics;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.font.FontTextView;

import adapters.DeliveryOptionAdapter;
import app.appstate.NetworkHelper;
import app.checkout.CheckoutController;
import app.checkout2.CheckoutManager;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.ui.CookieActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CheckoutDeliveryOptionActivity extends CookieActivity implements DeliveryOptionAdapter.DeliveryOptionListener {

    /**
     * Shared tracker from CheckoutTracker.getInstance, used for the page event sent in onResume.
     */
    public final CheckoutTracker analytics = CheckoutTracker.getInstance();
    public RecyclerView optionList;
    public DeliveryOptionAdapter adapter;
    /**
     * These static strings outlive the activity. The callback writes the chosen date, charge and
     * service name into them, so other screens can still read them after this one finishes.
     */
    public static String deliveryDateText;
    public static String deliveryChargeText;
    public static String lastServiceName;
    public static String selectedServiceName;
    public Integer selectedDeliveryId;
    public String deliveryDate;
    public ConstraintLayout bottomButtonContainer;
    public FontTextView addDeliveryNoteButton;
    public Timer checkoutTimer;
    public Integer orderId;
    public Boolean isCfs;
    public boolean paymentOptionSelected =false;
    public  String selectedPaymentMethod;
    public Timer bttTimer;
    /**
     * Points at this instance so that anonymous classes and lambdas can pass the activity as a
     * Context.
     */
    public  CheckoutDeliveryOptionActivity hostActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_delivery_option);
        toolbar.setNavigationContentDescription(getString(R.string.back));
        announceTitle(getString(R.string.str_delivery_options), getString(R.string.str_heading));
        hostActivity = this;
        optionList = findViewById(R.id.recyclerview_delivery_option_list);
        bottomButtonContainer = findViewById(R.id.layout_bottomButtonContainer);
        addDeliveryNoteButton = findViewById(R.id.btn_addDeliveryNote);
        optionList.setLayoutManager(new LinearLayoutManager(this));

        // Without a shared response the adapter stays null and the list stays empty, which is why
        // onBackPressed checks for a null adapter.
        if(CheckoutLandingActivity.checkoutResponse != null){
            // When isEdit is true, the bottom button is shown straight away instead of after a
            // selection.
            Boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
            String editedService = getIntent().getStringExtra("selectedItem");

            if(getIntent().hasExtra("SelectedPaymentMethod")){
                selectedPaymentMethod = Objects.requireNonNull(getIntent().getStringExtra("SelectedPaymentMethod"));
            }

            ArrayList<DeliveryOption> deliveryOptionList = new ArrayList<>();
            // The adapter gets its own list object, but the option objects in it are the same ones
            // the response holds.
            deliveryOptionList.addAll(CheckoutLandingActivity.checkoutResponse.getDeliveryOptions().getDeliveryOptions());
            String comment = CheckoutLandingActivity.checkoutResponse.getOrderDetails().getShippingDetails().getShippingComment();

            orderId = CheckoutLandingActivity.checkoutResponse.getOrderDetails().getOrderId();
            isCfs = CheckoutLandingActivity.checkoutResponse.getOrderDetails().getShippingDetails().getIsCFS();

            if(isEdit){
                bottomButtonContainer.setVisibility(View.VISIBLE);
                // Compared case-insensitively with the localised named-day label: a match labels
                // the button Next, and anything else labels it Confirm.
                if(editedService.equalsIgnoreCase(getString(R.string.named_day_delivery))){
                    addDeliveryNoteButton.setText(R.string.next);
                    addDeliveryNoteButton.setContentDescription(getString(R.string.next_btn));
                }else{
                    addDeliveryNoteButton.setText(R.string.confirm);
                    addDeliveryNoteButton.setContentDescription(getString(R.string.confirm_btn));
                }
            }
            adapter = new DeliveryOptionAdapter(hostActivity,deliveryOptionList,this, comment, isEdit);
            optionList.setAdapter(adapter);
        }
        if(getIntent().hasExtra("BTT_TIMER")) {

           // If this extra is absent, bttTimer stays null and is still passed to the timer helpers
           // in onStart and onResume.
           bttTimer = getIntent().getParcelableExtra("BTT_TIMER");

        }
        if(getIntent()!=null && getIntent().getExtras()!=null && getIntent().hasExtra("isPaymentOptionSelected")){

            // The flag is only stored here. The callback copies it to
            // CheckoutLandingActivity.isPaymentOptionSelected after a successful update.
            paymentOptionSelected=getIntent().getExtras().getBoolean("isPaymentOptionSelected",false);

        }
        // Next (named day) opens the date list; Confirm saves the option with its first date.
        addDeliveryNoteButton.setOnClickListener(new app.fendatix.MultiClickListener(this, 3));

        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, any error row is cleared and the static flag records in
        // CheckoutLandingActivity that the user left this screen by going back; finish is then
        // called explicitly.
        super.onBackPressed();
        if (adapter != null) {
            adapter.setPlaceholderShown(false);
            adapter.notifyDataSetChanged();
        }
        CheckoutLandingActivity.isBackFromDeliveryOptions = true;
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item gets the same handling as back, and the method returns true for
        // every item.
        if (item.getItemId() == android.R.id.home) {
            adapter.setPlaceholderShown(false);
            adapter.notifyDataSetChanged();
            CheckoutLandingActivity.isBackFromDeliveryOptions = true;
            finish();
        }
        return true;
    }

    @Override
    public void onDeliveryOptionSelected(int deliveryId, String serviceName){

        this.selectedDeliveryId = deliveryId;
        // Stored in a static field because the callback later matches the reply's options against
        // this name.
        selectedServiceName = serviceName;

        List<DeliveryOption> deliveryOptionList = CheckoutLandingActivity.checkoutResponse.getDeliveryOptions().getDeliveryOptions();
        String deliveryDateTxt = "";
        // The loop checks every option and does not stop at the first match, so if ids repeat, the
        // last match's first date wins. If nothing matches, deliveryDate is the empty string.
        for(int i =0; i< deliveryOptionList.size();i++){
            DeliveryOption deliveryOption = deliveryOptionList.get(i);
            int deliveryOptionId =deliveryOption.getDeliveryId();
            if(deliveryOptionId == deliveryId) {
                deliveryDateTxt =deliveryOption.getDeliveryDates().get(0).getDeliveryDate();
            }
        }
        deliveryDate = deliveryDateTxt;

        // A null or empty service name leaves the button as it is. Otherwise the named-day option
        // gets Next and every other option gets Confirm.
        if(selectedServiceName != null && !selectedServiceName.isEmpty()){

            if(this.hostActivity.getString(R.string.named_day_delivery).equalsIgnoreCase(selectedServiceName)){
                bottomButtonContainer.setVisibility(View.VISIBLE);
                addDeliveryNoteButton.setText(R.string.next);
                addDeliveryNoteButton.setContentDescription(getString(R.string.next_btn));
            }else{
                bottomButtonContainer.setVisibility(View.VISIBLE);
                addDeliveryNoteButton.setText(R.string.confirm);
                addDeliveryNoteButton.setContentDescription(getString(R.string.confirm_btn));
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer started in onStart is ended here, so it spans the time from start to resume.
        LorvoFenTimerUtils.endTimer(bttTimer);
        analytics.trackWithFulfilmentType(this, "Checkout: Home delivery options",
                "Home delivery", "Home delivery");
    }

    @Override
    public void onStart() {
        super.onStart();
        LorvoFenTimerUtils.startTimer(bttTimer);
    }

    /**
     * Receives the reply to a delivery-option update. Both outcomes dismiss the loading dialog
     * first.
     */
    public final ResponseCallback<CheckoutInitialiseResponse> callback = new ResponseCallback<CheckoutInitialiseResponse>() {
        @Override
        public void onSuccess(CheckoutInitialiseResponse response) {
            LoadingDialogManager.instance.dismissDialog();
            // A null response only dismisses the dialog: the screen stays open and no shared state
            // changes.
            if (null != response) {
                // For home delivery, the old messages are cleared and the response is pushed back
                // through updateCheckoutResponse before its order details and options are replaced
                // below.
                if(CheckoutLandingActivity.isHomeDelivery(CheckoutLandingActivity.checkoutResponse)){
                    CheckoutLandingActivity.checkoutResponse.getMessages().clear();
                    CheckoutLandingActivity.updateCheckoutResponse(CheckoutLandingActivity.checkoutResponse);
                }
                CheckoutLandingActivity.checkoutResponse.setOrderDetails(response.getOrderDetails());
                CheckoutLandingActivity.checkoutResponse.setDeliveryOptions(response.getDeliveryOptions());
                OrderItemAnalytics.populateTrackingMaps(CheckoutLandingActivity.checkoutResponse);
                for (DeliveryOption option : response.getDeliveryOptions().getDeliveryOptions()) {
                    // Matching is by substring, so the selected name also matches any longer
                    // service name that contains it. Each matching option overwrites the shared
                    // texts, so the last match wins.
                    if (option.getServiceName().contains(selectedServiceName)) {
                        String prefixText = CheckoutUtils.getDeliveryDateMessage(hostActivity, option.getServiceName(), true);
                        String deliveryDateString = CheckoutUtils.stripLeadingZero(option.getDeliveryDates().get(0).getDateOfTheMonth());
                        // The ordinal date is wrapped in a font tag coloured with the green
                        // resource, after the day of the month has been passed through
                        // stripLeadingZero.
                        deliveryDateText = prefixText + " <font color=\"" + getColor(R.color.green) + "\">" + CheckoutUtils.formatWithOrdinal(option.getDeliveryDates().get(0).getDayOfWeek(), deliveryDateString, option.getDeliveryDates().get(0).getMonth()) + "</font>";
                        // A positive amount such as 3.5 is formatted with two decimals in the shop
                        // locale as "3.50" and prefixed with the currency symbol; an amount of
                        // zero or less shows the free label instead.
                        if (option.getDeliveryCharge().getAmount() > 0.0) {
                            Double deliveryCharge = option.getDeliveryCharge().getAmount();
                            String deliveryChargeString = String.format(ShopUtils.getShopLocale(), "%.2f", deliveryCharge);
                            deliveryChargeText = option.getDeliveryCharge().getCurrencySymbol() + deliveryChargeString;
                        } else {
                            deliveryChargeText = CheckoutDeliveryOptionActivity.this.getString(R.string.str_free);
                        }

                        CheckoutLandingActivity.deliveryDateMessage = deliveryDateText;
                        CheckoutLandingActivity.isDeliveryDateSet = true;
                        lastServiceName = option.getServiceName();
                    }
                }
                // Set for every non-null reply, even when no option matched the selected name,
                // just before the screen finishes.
                CheckoutLandingActivity.isDeliveryOptionUpdated = true;
                if(paymentOptionSelected){
                    CheckoutLandingActivity.isPaymentOptionSelected =true;
                }

                LorvoFenTimerUtils.endTimer(checkoutTimer);
                CheckoutDeliveryOptionActivity.this.finish();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorResponse) {
            LoadingDialogManager.instance.dismissDialog();
            LorvoFenTimerUtils.cancelTimer(checkoutTimer);

            // A 401 reopens the basket with the checkout_flow_wcs_session_renewed extra set to
            // true. No error row is shown in this case.
            if (errorCode == 401) {
                Intent intent = new Intent();
                intent.putExtra("checkout_flow_wcs_session_renewed", true);
                LaunchIntentManager.openShopBasketWithFlags(hostActivity, intent);
            } else {
                // Shows the error placeholder, then moves accessibility focus to its row (position
                // 0) once the list is laid out, and announces the error.
                adapter.setPlaceholderShown(true);
                optionList.scrollToPosition(0);
                adapter.notifyDataSetChanged();

                // post delays the lookup until after the pending layout, because
                // findViewByPosition returns null for a row that has not been laid out yet.
                optionList.post(() -> {
                    View errorRow = optionList.getLayoutManager().findViewByPosition(0);
                    if (errorRow != null) {
                        errorRow.requestFocus();
                        errorRow.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        errorRow.announceForAccessibility("Sorry, we're experiencing technical issues. Please try again later.");
                    }
                });
                // Error code 0 is also reported as a timeout, with debug info built from the error
                // response, in addition to the error row above.
                if (errorCode == 0) {
                    NetworkHelper.reportCheckoutError(
                            hostActivity,
                            CheckoutManager.class.getSimpleName(),
                            "NATIVE_CHECKOUT_ADD_DELIVERY_OPTION_TIMEOUT_ERROR",
                            "Timeout: ",
                            CheckoutManager.buildDebugInfo(hostActivity, errorResponse).toString());
                }

            }
        }
    };
}
