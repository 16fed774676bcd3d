/*
 * Lets the shopper pick a named-day delivery date during checkout. onCreate reads the named-day
 * option's dates from the shared CheckoutLandingActivity.checkoutData, expands them into a row
 * list with a month header entry before each new month, and hands that list to
 * DeliveryDateAdapter2, which reports choices back through the DateListener interface. The server
 * reply arrives in responseCallback. On success it writes the new order details and delivery
 * options back into checkoutData, sets the landing screen's static delivery fields and returns to
 * CheckoutLandingActivity; on failure it shows an error row in the list. checkoutData must be
 * filled before this activity starts, since onCreate reads the order id from it.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AddDeliveryNote;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryDate;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.DeliveryOption;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.OrderItemAnalytics;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import adapters.DeliveryDateAdapter2;
import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.checkout2.CheckoutManager;
import app.click.ClickDispatcher2;
import app.ui.CookieActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class DeliveryDateSelectionActivity extends CookieActivity implements DeliveryDateAdapter2.DateListener {
    public static final int DEFAULT_INDEX;
    public Button confirmButton;
    public String deliveryDateText;
    public String deliveryCutOffText;
    /**
     * Refilled from checkoutData both in onCreate and again inside getNamedDayDates.
     */
    public List<DeliveryOption> deliveryOptions;
    public DeliveryDateAdapter2 dateAdapter;
    /**
     * Named-day dates in server order; they are the same objects returned from checkoutData, so
     * setting their header flag changes them there too.
     */
    public final ArrayList<DeliveryDate> sourceDates = new ArrayList<>();
    /**
     * Rows the adapter shows: every source date plus one header entry per month run, so three
     * dates spanning two months give five rows.
     */
    public final ArrayList<DeliveryDate> displayDates = new ArrayList<>();
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public int orderId;
    public Timer bttTimer;
    public final CheckoutTracker analytics = CheckoutTracker.getInstance();
    /**
     * Starts empty and is replaced only when the launching intent carries a deliveryNote extra.
     */
    public AddDeliveryNote deliveryNote = new AddDeliveryNote();
    /**
     * Set only from the launching intent; when non-null it is forwarded to the landing screen,
     * which is told to keep it.
     */
    public String selectedPaymentMethod;

    /**
     * Handles the server reply for this screen; onSuccess casts its argument to a
     * CheckoutInitialiseResponse holding the updated order details and delivery options.
     */
    public final ResponseCallback responseCallback = new ResponseCallback() {
        @Override
        public final void onFailure(int errorCode, String debugInfo) {
            // The loading dialog and the timer are closed first, whatever the failure code.
            LoadingDialogManager.instance.dismissDialog();
            LorvoFenTimerUtils.finishTimer(DeliveryDateSelectionActivity.this.bttTimer);
            if (errorCode == 401) {
                Intent intent = new Intent();
                intent.putExtra("checkout_flow_wcs_session_renewed", true);
                LaunchIntentManager.openShopBasketWithFlags(DeliveryDateSelectionActivity.this, intent);
                return;
            }
            // The adapter's placeholder row shows the error. Scrolling to the top lets the row at
            // position 0 take focus and be announced once the list is laid out.
            DeliveryDateSelectionActivity.this.dateAdapter.setPlaceholderShown(true);
            DeliveryDateSelectionActivity.this.recyclerView.scrollToPosition(0);
            DeliveryDateSelectionActivity.this.dateAdapter.notifyDataSetChanged();
            DeliveryDateSelectionActivity.this.recyclerView.post(() -> {
                View errorRow = DeliveryDateSelectionActivity.this.layoutManager.findViewByPosition(0);
                if (errorRow != null) {
                    errorRow.requestFocus();
                    // Screen readers move to the error row.
                    errorRow.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    errorRow.announceForAccessibility("Sorry, we're experiencing technical issues. Please try again later.");
                }
            });
            // Code 0 is also reported as a timeout error, on top of the error row shown above.
            if (errorCode == 0) {
                NetworkHelper.reportCheckoutError(DeliveryDateSelectionActivity.this, "DeliveryDateSelectionActivity", "NATIVE_CHECKOUT_ADD_DELIVERY_OPTION_TIMEOUT_ERROR", "Timeout: ", CheckoutManager.buildDebugInfo(DeliveryDateSelectionActivity.this, debugInfo).toString());
            }
        }

        @Override
        public final void onSuccess(Object obj) {
            CheckoutInitialiseResponse checkoutInitialiseResponse = (CheckoutInitialiseResponse) obj;
            HashMap hashMap = new HashMap();
            // The analytics event is sent before the null check, so it fires even when the
            // response is null.
            hashMap.put("checkout_step", "4");
            DeliveryDateSelectionActivity.this.analytics.getClass();
            CheckoutTracker.trackEvent(DeliveryDateSelectionActivity.this, null, "checkout_delivery_date_selected", hashMap);
            LoadingDialogManager.instance.dismissDialog();
            // A null response closes the dialog but leaves the activity open with nothing else
            // changed.
            if (checkoutInitialiseResponse != null) {
                // Old checkout messages are cleared so the landing screen does not show them
                // again.
                if (CheckoutLandingActivity.hasMessages(CheckoutLandingActivity.checkoutData)) {
                    CheckoutLandingActivity.checkoutData.getMessages().clear();
                    CheckoutLandingActivity.updateMessages(CheckoutLandingActivity.checkoutData);
                }
                LorvoFenTimerUtils.endTimer(DeliveryDateSelectionActivity.this.bttTimer);
                // The response replaces the shared order details and delivery options that the
                // landing screen reads.
                CheckoutLandingActivity.checkoutData.setOrderDetails(checkoutInitialiseResponse.getOrderDetails());
                CheckoutLandingActivity.checkoutData.setDeliveryOptions(checkoutInitialiseResponse.getDeliveryOptions());
                OrderItemAnalytics.populateTrackingMaps(CheckoutLandingActivity.checkoutData);
                // Only an option whose service name matches the named-day string, ignoring case,
                // updates the landing screen's fields and starts it.
                for (DeliveryOption deliveryOption : checkoutInitialiseResponse.getDeliveryOptions().getDeliveryOptions()) {
                    if (DeliveryDateSelectionActivity.this.getString(R.string.named_day_delivery).equalsIgnoreCase(deliveryOption.getServiceName())) {
                        String serviceText = CheckoutUtils.getDeliveryDateMessage(DeliveryDateSelectionActivity.this, deliveryOption.getServiceName(), true);
                        // Builds HTML text: the service message, then deliveryCutOffText inside a
                        // font tag whose color attribute is the integer returned by
                        // getColor(R.color.green).
                        String cutOffMessage = android.support.v4.media.TextJoin.appendAndBuild(android.support.v4.media.CaptureHelpers.builderOf(serviceText, " <font color=\"")
                                .append(DeliveryDateSelectionActivity.this.getColor(R.color.green)).append("\">"), DeliveryDateSelectionActivity.this.deliveryCutOffText, "</font>");
                        CheckoutLandingActivity.deliveryMessage = cutOffMessage;
                        // Plain concatenation of symbol and amount, so a charge of 3.5 with symbol
                        // £ gives £3.5, while amountText below gives £3.50.
                        CheckoutDeliveryOptionActivity.deliveryChargeText = deliveryOption.getDeliveryCharge().getCurrencySymbol() + deliveryOption.getDeliveryCharge().getAmount();
                        CheckoutDeliveryOptionActivity.lastServiceName = deliveryOption.getServiceName();
                        // Charges above zero are formatted to two decimals in the shop locale;
                        // zero or less shows the free string instead.
                        String amountText = deliveryOption.getDeliveryCharge().getAmount() > 0.0d ? deliveryOption.getDeliveryCharge().getCurrencySymbol() + String.format(ShopUtils.getShopLocale(), "%.2f", Double.valueOf(deliveryOption.getDeliveryCharge().getAmount())) : DeliveryDateSelectionActivity.this.getString(R.string.str_free);
                        // Tells the landing screen that the delivery choice changed.
                        CheckoutLandingActivity.deliveryUpdated = Boolean.TRUE;
                        Intent intent = new Intent();
                        intent.putExtra("deliveryStandardValue", deliveryOption.getServiceName());
                        intent.putExtra("deliveryCutOffMessageAndDate", cutOffMessage);
                        intent.putExtra("deliveryAmount", amountText);
                        String paymentMethod = DeliveryDateSelectionActivity.this.selectedPaymentMethod;
                        if (paymentMethod != null) {
                            intent.putExtra("SelectedPaymentMethod", paymentMethod);
                        }
                        Intent intent2 = new Intent(intent);
                        // An existing landing screen is brought forward instead of a new one being
                        // stacked.
                        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent2.setComponent(new ComponentName(DeliveryDateSelectionActivity.this, (Class<?>) CheckoutLandingActivity.class));
                        DeliveryDateSelectionActivity.this.startActivity(intent2);
                    }
                }
                // Lets the landing screen keep the payment method that was forwarded to it.
                if (DeliveryDateSelectionActivity.this.selectedPaymentMethod != null) {
                    CheckoutLandingActivity.keepPaymentMethod = true;
                }
                // Runs after the loop, so the screen closes whether or not a named-day option was
                // found.
                DeliveryDateSelectionActivity.this.finish();
            }
        }
    };

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Builds the normal row that follows a header entry: a new DeliveryDate with the header flag
     * off and the date fields of the given entry, so the header and the row can carry different
     * flags.
     */
    public final DeliveryDate copyDate(DeliveryDate deliveryDate) {
        DeliveryDate deliveryDate2 = new DeliveryDate();
        deliveryDate2.setHeader(false);
        deliveryDate2.setMonth(deliveryDate.getMonth());
        deliveryDate2.setDayOfWeek(deliveryDate.getDayOfWeek());
        deliveryDate2.setMonth(deliveryDate.getMonth());
        deliveryDate2.setDateOfTheMonth(deliveryDate.getDateOfTheMonth());
        deliveryDate2.setSelectedDate(deliveryDate.getSelectedDate());
        deliveryDate2.setValidDate(deliveryDate.getValidDate());
        deliveryDate2.setDeliveryDate(deliveryDate.getDeliveryDate());
        return deliveryDate2;
    }

    /**
     * Returns the dates of the last option whose service name matches the named-day string,
     * ignoring case, or an empty list when no option matches.
     */
    public final List<DeliveryDate> getNamedDayDates() {
        this.deliveryOptions = CheckoutLandingActivity.checkoutData.getDeliveryOptions().getDeliveryOptions();
        List<DeliveryDate> arrayList = new ArrayList<>();
        for (DeliveryOption deliveryOption : this.deliveryOptions) {
            if (getString(R.string.named_day_delivery).equalsIgnoreCase(deliveryOption.getServiceName())) {
                arrayList = deliveryOption.getDeliveryDates();
            }
        }
        return arrayList;
    }

    @Override
    public final void onBackPressed() {
        // Hides the error row, then closes with finish; super.onBackPressed is not called.
        this.dateAdapter.setPlaceholderShown(false);
        this.dateAdapter.notifyDataSetChanged();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_date_list);
        this.toolbar.setNavigationContentDescription(getString(R.string.back));
        setTitle(R.string.Choose_a_delivery_date);
        announceTitle(getString(R.string.Choose_a_delivery_date), getString(R.string.str_heading));
        BaseBundle extras = getIntent().getExtras();
        // Throws if the activity is started without any extras.
        Objects.requireNonNull(extras);
        int i = extras.getInt("deliveryPositionSelected", -1);
        // Reads the shared checkoutData, which must already hold order details or this line
        // throws.
        this.orderId = CheckoutLandingActivity.checkoutData.getOrderDetails().getOrderId();
        if (getIntent().hasExtra("BTT_TIMER")) {
            this.bttTimer = (Timer) getIntent().getParcelableExtra("BTT_TIMER");
        }
        if (getIntent().hasExtra("deliveryNote")) {
            this.deliveryNote = (AddDeliveryNote) getIntent().getSerializableExtra("deliveryNote");
        }
        if (getIntent().hasExtra("SelectedPaymentMethod")) {
            String stringExtra = getIntent().getStringExtra("SelectedPaymentMethod");
            // An extra that is present but holds null throws here.
            Objects.requireNonNull(stringExtra);
            this.selectedPaymentMethod = stringExtra;
        }
        // The outer catch covers a failure reading checkoutData, the inner one a failure while
        // building rows; either way the error is logged and the adapter is still built with the
        // rows added so far.
        try {
            this.deliveryOptions = CheckoutLandingActivity.checkoutData.getDeliveryOptions().getDeliveryOptions();
            List<DeliveryDate> namedDayDates = getNamedDayDates();
            try {
                this.sourceDates.addAll(namedDayDates);
                // A new month adds the date as a header entry followed by a copy of it as a normal row
                for (int i2 = 0; i2 < this.sourceDates.size(); i2++) {
                    DeliveryDate deliveryDate = this.sourceDates.get(i2);
                    // The first date always opens a header. Example: dates in March, March and
                    // April give header March, March, March, header April, April, which is five
                    // rows from three dates.
                    if (i2 == 0) {
                        this.displayDates.add(this.sourceDates.get(i2));
                        // The original object becomes the header entry and the copy becomes the
                        // row beneath it.
                        this.displayDates.get(this.displayDates.size() - 1).setHeader(true);
                        this.displayDates.add(copyDate(deliveryDate));
                    } else if (this.sourceDates.get(i2).getMonth().contains(this.displayDates.get(this.displayDates.size() - 1).getMonth())) {
                        this.displayDates.add(this.sourceDates.get(i2));
                        this.displayDates.get(this.displayDates.size() - 1).setHeader(false);
                    } else if (!this.sourceDates.get(i2).getMonth().contains(this.displayDates.get(this.displayDates.size() - 1).getMonth())) {
                        this.displayDates.add(this.sourceDates.get(i2));
                        this.displayDates.get(this.displayDates.size() - 1).setHeader(true);
                        this.displayDates.add(copyDate(deliveryDate));
                    }
                }
            } catch (Exception e2) {
                com.android.volley.toolbox.LogAndTrack.logError(e2, "Exception");
            }
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, "Exception");
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.list_recycler_view);
        this.confirmButton = (Button) findViewById(R.id.confirm_date);
        this.layoutManager = new LinearLayoutManager(this);
        // The adapter gets this activity as both its context and its DateListener, and shows
        // displayDates.
        DeliveryDateAdapter2 deliveryDateAdapter2 = new DeliveryDateAdapter2(this, this, this.displayDates);
        this.dateAdapter = deliveryDateAdapter2;
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.dateAdapter);
        this.confirmButton.setOnClickListener(new ClickDispatcher2(this, 6));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only this item id hides the error row and closes the screen; true is returned for every
        // item, so none falls through to default handling.
        if (menuItem.getItemId() == 16908332) {
            this.dateAdapter.setPlaceholderShown(false);
            this.dateAdapter.notifyDataSetChanged();
            finish();
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.analytics.getClass();
        // Records the screen view on each resume, including returns from other screens.
        CheckoutTracker.trackScreen(this, "Checkout: Home delivery date selection", "Home delivery", null);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // bttTimer is still null here when the launching intent had no BTT_TIMER extra.
        LorvoFenTimerUtils.markInteractive(this.bttTimer);
    }
}
