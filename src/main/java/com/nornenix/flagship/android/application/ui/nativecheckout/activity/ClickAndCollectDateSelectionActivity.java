/*
 * Shows the collection dates of a click-and-collect order as a list grouped under month headers,
 * and passes the outcome back to the checkout landing screen. onCreate reads the order id, the
 * preselected date, an optional timer and the payment method from the launch intent. It then takes
 * the first delivery option from the shared CheckoutLandingActivity.checkoutResponse and builds
 * displayDates for the adapter, which also gets this activity as its DateSelectionHost. On
 * success, checkoutCallback writes the returned order details and delivery options into that
 * shared response, saves it, and reopens CheckoutLandingActivity with extras describing the charge
 * and cut-off. On failure it either sends the user to the basket or resets the list.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryDate;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutResponseStore;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.ui.ClickHandler;
import app.ui.CookieActivity;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.checkout2.CheckoutManager;
import app.deeplink3.ActivityClickListener;
import state.DateSelectionHost;
import app.appstate.NetworkHelper;

public class ClickAndCollectDateSelectionActivity extends CookieActivity implements DateSelectionHost {
    /**
     * Static, so it is shared by every instance; it is filled from the "selectedDate" extra and
     * given to the adapter as the starting selection, and is null when the extra is absent.
     */
    public static String selectedDate;
    public static String selectedSlot;
    /**
     * Read by checkoutCallback and placed inside the green font tag of the cut-off message.
     */
    public static String deliveryDateLabel;

    /**
     * Holds the rows the adapter draws: each date from dates, plus a header entry wherever the
     * month changes.
     */
    public final ArrayList<DeliveryDate> displayDates = new ArrayList<>();
    /**
     * Holds the raw dates of the first delivery option in server order; its header entries are the
     * same objects that sit in displayDates.
     */
    public final ArrayList<DeliveryDate> dates = new ArrayList<>();

    public Button confirmButton;
    public RecyclerView recyclerView;
    public String paymentMethod;
    public adapters.DeliveryDateAdapter adapter;
    public LinearLayoutManager layoutManager;
    public View divider;
    public int deliveryId;
    public int orderId;
    public List<DeliveryOption> deliveryOptions;
    public Timer timer;
    public Timer progressTimer;
    public final CheckoutTracker tracker = CheckoutTracker.getInstance();

    /**
     * Gives a non-header copy so one date can appear twice: the original object becomes the month
     * header and this copy becomes the selectable row beneath it.
     */
    public final DeliveryDate copyDate(DeliveryDate toCopy) {
        DeliveryDate deliveryDate = new DeliveryDate();
        deliveryDate.setHeader(false);
        deliveryDate.setMonth(toCopy.getMonth());
        deliveryDate.setDayOfWeek(toCopy.getDayOfWeek());
        deliveryDate.setMonth(toCopy.getMonth());
        deliveryDate.setDateOfTheMonth(toCopy.getDateOfTheMonth());
        deliveryDate.setSelectedDate(toCopy.getSelectedDate());
        deliveryDate.setValidDate(toCopy.getValidDate());
        deliveryDate.setDeliveryDate(toCopy.getDeliveryDate());
        return deliveryDate;
    }

    @Override
    public void onBackPressed() {
        // Marks on the landing screen that the user returned by going back rather than through
        // checkoutCallback.
        CheckoutLandingActivity.returnedFromDateSelection = true;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_collection_date_list);
        toolbar.setNavigationContentDescription(getString(R.string.back));
        setTitle(R.string.Choose_a_collection_date);
        announceTitle(getString(R.string.Choose_a_collection_date),
                getString(R.string.str_heading));

        Bundle bundle = getIntent().getExtras();
        // Throws NullPointerException when the activity is started without extras, so callers must
        // always pass a bundle.
        Objects.requireNonNull(bundle);
        // Falls back to -1 when the caller passes no order id.
        orderId = bundle.getInt("orderId", -1);

        selectedDate = getIntent().getExtras().getString("selectedDate");
        if (getIntent().hasExtra("BTT_TIMER")) {
            timer = getIntent().getParcelableExtra("BTT_TIMER");
        }
        if (getIntent().hasExtra("SelectedPaymentMethod")) {
            String stringExtra = getIntent().getStringExtra("SelectedPaymentMethod");
            // A present key with a null value throws here, so the extra must be non-null when
            // supplied.
            Objects.requireNonNull(stringExtra);
            paymentMethod = stringExtra;
        }

        // Any exception, such as a null shared checkout response, is logged and leaves both lists
        // empty, but the screen still opens.
        try {
            deliveryOptions = CheckoutLandingActivity.checkoutResponse.getDeliveryOptions().getDeliveryOptions();
            if (!deliveryOptions.isEmpty()) {
                // Only the first delivery option is used, for both its id and its dates.
                deliveryId = deliveryOptions.get(0).getDeliveryId();

                this.dates.addAll(deliveryOptions.get(0).getDeliveryDates());
                for (int i = 0; i < this.dates.size(); i++) {
                    // for add header view
                    DeliveryDate formatDate = this.dates.get(i);
                    // Example: dates Jan 5, Jan 6 and Feb 1 become [Jan 5 as header, Jan 5 copy,
                    // Jan 6, Feb 1 as header, Feb 1 copy]. The first date always opens a header.
                    if (i == 0) {
                        this.displayDates.add(this.dates.get(i));
                        this.displayDates.get(this.displayDates.size() - 1).setHeader(true);
                        this.displayDates.add(copyDate(formatDate));
                    } else if (this.dates.get(i)
                            .getMonth()
                            .contains(this.displayDates.get(this.displayDates.size() - 1).getMonth())) {
                        this.displayDates.add(this.dates.get(i));
                        this.displayDates.get(this.displayDates.size() - 1).setHeader(false);
                    } else if (!this.dates.get(i)
                            .getMonth()
                            .contains(this.displayDates.get(this.displayDates.size() - 1).getMonth())) {
                        this.displayDates.add(this.dates.get(i));
                        this.displayDates.get(this.displayDates.size() - 1).setHeader(true);
                        this.displayDates.add(copyDate(formatDate));
                    }
                }
            }
        } catch (Exception ex) {
            com.android.volley.toolbox.LogAndTrack.logError(ex, "Exception");
        }

        recyclerView = findViewById(R.id.list_recycler_view);
        confirmButton = findViewById(R.id.confirm_date);
        divider = findViewById(R.id.view2);
        // The confirm button and divider start hidden.
        confirmButton.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(this);

        // The activity is passed both as the context and as the host the adapter reports to.
        this.adapter = new adapters.DeliveryDateAdapter(this, this.displayDates, selectedDate, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this.adapter);
        if (this.adapter != null) {
            // The list starts with toggleHeader(false); onFailure switches it to true.
            this.adapter.toggleHeader(false);
        }

        confirmButton.setOnClickListener(new ActivityClickListener(this, 5));
        toolbar.setNavigationOnClickListener(new ClickHandler(this, 5));
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackScreen(this, "Checkout: CFS delivery date selection", "Collect in store", null);
        // onStart runs before onResume, so the timer from "BTT_TIMER" is marked interactive before
        // it is ended here.
        LorvoFenTimerUtils.endTimer(timer);
    }

    @Override
    public void onStart() {
        super.onStart();
        LorvoFenTimerUtils.markInteractive(timer);
    }

    public final ResponseCallback checkoutCallback = new ResponseCallback() {

        @Override
        public void onSuccess(Object object) {
            // The callback expects a CheckoutInitialiseResponse and would throw ClassCastException
            // on any other type.
            CheckoutInitialiseResponse checkoutInitialiseResponse = (CheckoutInitialiseResponse) object;
            LorvoFenTimerUtils.endTimer(progressTimer);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("checkout_step", "4");
            tracker.trackEvent(ClickAndCollectDateSelectionActivity.this, null, "checkout_delivery_date_selected", hashMap);
            LoadingDialogManager.instance.dismissDialog();
            // The shared response is updated and then saved through CheckoutResponseStore, so the
            // landing screen reads the new delivery data.
            CheckoutLandingActivity.checkoutResponse.setOrderDetails(checkoutInitialiseResponse.getOrderDetails());
            CheckoutLandingActivity.checkoutResponse.setDeliveryOptions(checkoutInitialiseResponse.getDeliveryOptions());
            CheckoutResponseStore.save(CheckoutLandingActivity.checkoutResponse);
            Intent intent = new Intent();
            // Concatenating a null message or label yields the text "null". The check below
            // therefore drops the extra in that case, for example when getCutOffMessage returns
            // null.
            String format = checkoutInitialiseResponse.getDeliveryOptions().getDeliveryOptions().get(0).getCutOffMessage() + " <font color=\"" + getColor(R.color.green) + "\">" + ClickAndCollectDateSelectionActivity.deliveryDateLabel + "</font>";
            if (!format.contains("null")) {
                intent.putExtra("deliveryCutOffMessageAndDate", format);
            }
            // For example, symbol "$" and amount "1.50" give "$1.50"; the same string is also sent
            // as the "deliveryAmount" extra.
            CheckoutDeliveryOptionActivity.deliveryChargeText = checkoutInitialiseResponse.getDeliveryOptions().getDeliveryOptions().get(0).getDeliveryCharge().getCurrencySymbol() + checkoutInitialiseResponse.getDeliveryOptions().getDeliveryOptions().get(0).getDeliveryCharge().getAmount();
            CheckoutDeliveryOptionActivity.lastServiceName = checkoutInitialiseResponse.getDeliveryOptions().getDeliveryOptions().get(0).getServiceName();
            CheckoutLandingActivity.collectionDateSelected = Boolean.TRUE;
            intent.putExtra("isCollectionDateSelected", true);
            intent.putExtra("deliveryStandardValue", checkoutInitialiseResponse.getDeliveryOptions().getDeliveryOptions().get(0).getServiceName());
            intent.putExtra("deliveryAmount", checkoutInitialiseResponse.getDeliveryOptions().getDeliveryOptions().get(0).getDeliveryCharge().getCurrencySymbol() + checkoutInitialiseResponse.getDeliveryOptions().getDeliveryOptions().get(0).getDeliveryCharge().getAmount());
            // The payment method is only forwarded, and marked as preselected, when it came in
            // with the launch intent.
            if (paymentMethod != null) {
                intent.putExtra("SelectedPaymentMethod", paymentMethod);
                CheckoutLandingActivity.paymentMethodPreselected = true;
            }
            Intent checkoutIntent = new Intent(intent);
            // An existing CheckoutLandingActivity is reused, and the screens above it are cleared.
            checkoutIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The target is named by its class-name string, not by a class reference.
            checkoutIntent.setComponent(new ComponentName(ClickAndCollectDateSelectionActivity.this, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity"));
            startActivity(checkoutIntent);
            // Finishing removes this screen, so going back from the landing screen does not return
            // here.
            finish();
        }

        @Override
        public void onFailure(int errorCode, String errorDescription) {
            // On failure the progress timer is finished rather than ended as in onSuccess.
            LorvoFenTimerUtils.finishTimer(progressTimer);
            LoadingDialogManager.instance.dismissDialog();
            // A 401 opens the basket with a session-renewed flag and returns before the list is
            // touched.
            if (errorCode == 401) {
                Intent intent = new Intent();
                intent.putExtra("checkout_flow_wcs_session_renewed", true);
                LaunchIntentManager.openShopBasketWithFlags(ClickAndCollectDateSelectionActivity.this, intent);
                return;
            }
            // For other errors the list scrolls to the top, switches to toggleHeader(true) and
            // redraws.
            recyclerView.scrollToPosition(0);
            adapter.toggleHeader(true);
            adapter.notifyDataSetChanged();
            // An error code of 0 is reported as a collection-date timeout, with debug info built
            // from the error description.
            if (errorCode == 0) {
                NetworkHelper.reportCheckoutStoreError(ClickAndCollectDateSelectionActivity.this, CheckoutManager.class.getSimpleName(), "NATIVE_CHECKOUT_PREFERRED_COLLECTION_DATE_TIMEOUT_ERROR", "onFailure: ", CheckoutManager.buildDebugInfo(ClickAndCollectDateSelectionActivity.this, errorDescription).toString());
            }
        }
    };
}
