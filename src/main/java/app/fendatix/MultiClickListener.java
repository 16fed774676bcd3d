/*
 * Routes a tap to one of five unrelated screen actions, picked by kind and applied to target.
 * These are: the add-card flow, reordering a past order, starting checkout from the basket, saving
 * a delivery option, and reloading the checkout landing page. Each branch reads its screen's
 * public fields directly and leaves the follow-up to that screen's own callbacks, dialogs or
 * activities. Branch 2 also clears the static ShopBasketActivity.resumed flag, so its result
 * depends on when that flag was last set.
 */
package app.fendatix;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.adobe.marketing.mobile.util.AppConfig;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.home.activity.MfaCheckDialogListener;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.activity.DialogDismissClickListener;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.AddDeliveryNote;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutDeliveryOptionActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.framework.font.FontTextView;

import app.checkout2.CheckoutManager;
import app.checkout2.BasketManager;
import adapters.DeliveryOptionAdapter;
import t0.AnalyticsTracker;
import app.basket.ui2.BasketFragment;
import app.holding.HoldingPageUtils;
import app.appstate.NetworkHelper;

/**
 * Single click listener shared by several screens. kind picks the branch, and target is cast to
 * the type that branch expects, so a mismatched pair throws ClassCastException on click. Any kind
 * outside 0 to 4 does nothing.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. It is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * The screen the branch works on. It is held as Object and cast only when clicked, so a wrong
     * type fails at click time, not at construction.
     */
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                TelreZaFragment2 fragment = (TelreZaFragment2) target;
                // The add-card flow starts only when handleCta accepts the "OFFERS" key as an
                // internal link for this view.
                if (fragment.handleCta("OFFERS", v, "internal")) {
                    fragment.onAddCardClicked(v);
                }
                break;
            case 1:
                // Reorder from the order details screen: log analytics, then show a connection
                // error or a dialog chosen by whether any items are eligible.
                OrderDetailsActivity oda = ((OrderDetailsActivity) target);

                if (!TextUtils.isEmpty(oda.orderId)) {
                    AnalyticsTracker.trackAction(oda, "bootsapp.reorderClick", oda.orderId, "app_OrderDetails");
                    // The event name is the action name with dots turned into underscores, so
                    // "a.b" is logged as "a_b".
                    String subContext = "bootsapp.reorderClick"
                            .replace(".", "_");
                    AnalyticsTracker.trackEvent(oda, subContext, oda.orderId, "app_OrderDetails");

                }

                // When offline, no reorder dialog is shown. The loading indicator is hidden and an
                // alert offers try-again and close buttons, wired to the listeners given here.
                if (!NetworkHelper.isNetworkConnected(oda)) {
                    oda.hideLoading();
                    Alert.showDialog(oda, "", oda.getString(com.nornenix.flagship.android.login.R.string.common_ui_alert_InternetConnection), oda.getString(com.nornenix.flagship.android.login.R.string.alert_button_try_again),
                            new MfaCheckDialogListener(oda, 1), oda.getString(com.nornenix.flagship.android.login.R.string.alert_button_close), new DialogDismissClickListener(1));
                } else if (oda.eligibleItems != null && !oda.eligibleItems.isEmpty()) {

                    // Some items can be reordered. The shared layout shows Continue and Cancel, and
                    // Okay is hidden.
                    View dialogView = oda.getLayoutInflater().inflate(R.layout.dialog_add_all_basket_error, null);

                    FontTextView tvContinue = dialogView.findViewById(R.id.tvContinueDialog);
                    FontTextView tvCancel = dialogView.findViewById(R.id.tvCancelDialog);
                    FontTextView tvOkay = dialogView.findViewById(R.id.tvOkayDialog);

                    // Cancelable false stops the back button from dismissing the dialog, and the
                    // next line stops outside taps, so only the buttons close it.
                    AlertDialog mErrorDialog = new AlertDialog.Builder(oda)
                            .setView(dialogView)
                            .setCancelable(false)
                            .create();
                    mErrorDialog.setCanceledOnTouchOutside(false);

                    // Cancel and Continue use two different classes that share the simple name
                    // ActionClickListener. They come from separate packages, which is why fully
                    // qualified names are needed; both get action 1 and the dialog to dismiss.
                    tvCancel.setOnClickListener(new com.nornenix.flagship.android.app.ui.shop.activity.ActionClickListener(1, oda, mErrorDialog));

                    tvContinue.setOnClickListener(new app.checkout.ui.ActionClickListener(1, oda, mErrorDialog));
                    tvOkay.setVisibility(View.GONE);
                    mErrorDialog.show();
                } else {
                    // No item can be reordered. The same layout shows only the Okay button.
                    oda.hideLoading();
                    View dialogView = oda.getLayoutInflater().inflate(R.layout.dialog_add_all_basket_error, null);

                    FontTextView tvContinue = dialogView.findViewById(R.id.tvContinueDialog);
                    FontTextView tvCancel = dialogView.findViewById(R.id.tvCancelDialog);
                    FontTextView tvOkay = dialogView.findViewById(R.id.tvOkayDialog);

                    AlertDialog mErrorDialog = new AlertDialog.Builder(oda)
                            .setView(dialogView)
                            .setCancelable(false)
                            .create();

                    // Okay uses a third ActionClickListener class, this one with action 0.
                    tvOkay.setOnClickListener(new app.orders.ui.ActionClickListener(0, oda, mErrorDialog));

                    tvContinue.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    mErrorDialog.show();
                }
                break;
            case 2:
                // Basket checkout button: a matching holding page is shown instead of checkout
                // when one is configured.
                BasketFragment basketScreen = (BasketFragment) target;
                // The check runs only while the flag is set, and the flag is cleared afterwards
                // whichever branch ran. A second tap before it is set again (the basket's onResume)
                // does nothing.
                if (ShopBasketActivity.resumed) {
                    // All three lookups parse the same stored preference string. The preference
                    // may be absent, and -1 is the value the checks below treat as "no holding
                    // page".
                    int basketIndex = HoldingPageUtils.findHoldingPageIndex("BASKET",
                            AppPreferences.getStringOrNull(basketScreen.activity, "HOLDING_PAGE_RESPONCES"));
                    int shopIndex = HoldingPageUtils.findHoldingPageIndex("SHOP",
                            AppPreferences.getStringOrNull(basketScreen.activity, "HOLDING_PAGE_RESPONCES"));
                    int checkoutIndex = HoldingPageUtils.findHoldingPageIndex("CHECKOUT",
                            AppPreferences.getStringOrNull(basketScreen.activity, "HOLDING_PAGE_RESPONCES"));
                    // A holding page for basket, checkout or shop takes precedence over starting checkout
                    if (basketIndex != -1) {
                        basketScreen.showHoldingPage(basketIndex, basketScreen.activity.getString(R.string.basket));
                    } else if (!"false".equalsIgnoreCase(AppConfig.value("Checkout", "isNativeCheckoutEnabled")) && checkoutIndex != -1) {
                        basketScreen.showHoldingPage(checkoutIndex, basketScreen.activity.getString(com.nornenix.flagship.android.application.ui.nativebasket.R.string.checkout));
                    } else if ("false".equalsIgnoreCase(AppConfig.value("Checkout", "isNativeCheckoutEnabled")) && shopIndex != -1) {
                        basketScreen.showHoldingPage(shopIndex, basketScreen.activity.getString(R.string.basket));
                    } else {
                        // With no holding page, the basket is prepared, the loading dialog is
                        // shown and checkout is requested. The results arrive through the
                        // fragment's checkout and guest identity callbacks, and the current points
                        // toggle state is passed along.
                        Activity activity = basketScreen.activity;
                        basketScreen.prepareCheckout();
                        basketScreen.loadingManager.showDialog(activity);
                        BasketManager.checkoutBasket(basketScreen.activity, basketScreen.checkoutCallback, basketScreen.guestIdentityCallback,
                                basketScreen.pointsToggle.isChecked(), false, true);
                    }
                    ShopBasketActivity.resumed = false;
                }
                break;
            case 3:
                // Saving the chosen delivery option: build an AddDeliveryNote, then either move on
                // to date selection or send the note to the server.
                CheckoutDeliveryOptionActivity src = (CheckoutDeliveryOptionActivity) target;
                Intent sharedPin;
                // The adapter's placeholder is turned off and the list is redrawn before the note
                // is built.
                src.adapter.setPlaceholderShown(false);
                src.adapter.notifyDataSetChanged();
                String notes = DeliveryOptionAdapter.noteText;

                // A null or whitespace-only note becomes "", so setDeliveryNotes below is skipped.
                // A note such as "  leave at door " is kept as stored, untrimmed.
                notes = (notes != null) && !notes.trim().isEmpty() ? DeliveryOptionAdapter.noteText : "";
                CheckoutTracker.trackPageOrEvent(src, null, "checkout_home_delivery_option_selected", null);
                AddDeliveryNote mNote = new AddDeliveryNote();
                mNote.setIsCFS(src.isCfs);
                if (!TextUtils.isEmpty(notes))
                    mNote.setDeliveryNotes(notes);
                mNote.setDeliveryMethodId(src.selectedDeliveryId);
                mNote.setRequestedDeliveryDate(src.deliveryDate);
                // This intent only carries extras. The keys, spelled as they stand here, must
                // match what the receiving screen reads.
                sharedPin = new Intent();
                sharedPin.putExtra("deliveryNote", mNote);
                sharedPin.putExtra("oderId", src.orderId);
                // A timer is started and put into the extras on every path, including the offline
                // one where no screen is started.
                sharedPin.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Checkout Deliveryoptionsave"));
                if (null != src.selectedPaymentMethod)
                    sharedPin.putExtra("SelectedPaymentMethod", src.selectedPaymentMethod);
                // When the button reads the "next" string, the same extras go to the date
                // selection screen. That screen is named by class string through ComponentName,
                // and nothing is sent to the server on this path.
                if (src.addDeliveryNoteButton.getText().toString().equals(src.getString(com.nornenix.flagship.android.application.ui.nativecheckout.R.string.next))) {
                    Intent intent = new Intent(sharedPin);
                    intent.setComponent(new ComponentName(src, "com.nornenix.flagship.android.application.ui.nativecheckout.activity.DeliveryDateSelectionActivity"));
                    src.startActivity(intent);
                } else if (!NetworkHelper.isNetworkConnected(src)) {
                    Alert.showInternetConnectionError(src);
                } else {
                    // A separate timer is kept on the activity as checkoutTimer and marked
                    // interactive before the request goes out.
                    Timer ntvDeliveryStartTime = LorvoFenTimerUtils.startTimer("Ntv Checkout Deliveryoptionsave");
                    src.checkoutTimer = ntvDeliveryStartTime;
                    LorvoFenTimerUtils.markInteractive(ntvDeliveryStartTime);
                    // Any open loading dialog is dismissed before a new one is shown for this
                    // activity. The server result arrives at src.callback.
                    LoadingDialogManager.instance.dismissDialog();
                    LoadingDialogManager.instance.showDialog(src);
                    Integer orderId = src.orderId;
                    // The currency code comes from the static response held by
                    // CheckoutLandingActivity, so it reflects whatever landing response was last
                    // stored there.
                    String CURRENCY_CODE = CheckoutUtils.getGrandTotalCurrencyCode(CheckoutLandingActivity.checkoutResponse);
                    CheckoutManager.updateDeliveryNote(src, mNote, orderId, src.callback, CURRENCY_CODE);
                }
                break;
            case 4:
                CheckoutLandingActivity cla = (CheckoutLandingActivity) target;
                // The flag is cleared before loadCheckout(true) runs, so the reload is not treated
                // as still pending.
                cla.reloadRequired = false;
                cla.loadCheckout(true);
                break;
            // Kinds 5 to 8 and the default were the material text field's password toggle, the
            // PayPal SDK's own views and Airship's message item view, merged here; the served
            // libraries hold that code and nothing builds this listener with those kinds.
            default:
                break;
        }

    }


}
