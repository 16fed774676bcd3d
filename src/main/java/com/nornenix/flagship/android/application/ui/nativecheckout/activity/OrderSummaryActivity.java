package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.activity.ActivityClickListener;
import com.nornenix.flagship.android.app.utils.LoadingDialogManager;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;
import com.calberel.android.framework.component.network.ResponseCallback;

import adapters.OrderItemAdapter;
import app.checkout.adapter.BasketItemViewHolder;
import app.ui.CookieActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The order summary screen: the order's items, an offer-code field and a message line. Opened from
 * checkout, its items can be removed and offer codes applied or removed; opened from the order
 * confirmation (extra "isFrom"), it only shows the placed order from "KEY_PlaceOrderResponse".
 */
public class OrderSummaryActivity extends CookieActivity implements BasketItemViewHolder.BasketItemListener {
    /** Whether the rows show their remove controls: true while the order is still being checked out. */
    public static boolean M;
    /** True while an order summary screen is in the foreground. */
    public static boolean summaryFlag;
    /** The loading dialog shown while a remove or offer-code request runs. */
    public static LoadingDialogManager loadingDialog = LoadingDialogManager.getInstance();

    /** Set when the screen was opened from the order confirmation, so checkout keeps its state. */
    public boolean keepCheckoutState;
    /** True while the request in flight applies an offer code, false while it removes one. */
    public boolean isOfferApplied;
    public final CheckoutTracker checkoutTracker = CheckoutTracker.getInstance();
    public final RemoveSupplierItemCallback responseCallback = new RemoveSupplierItemCallback();
    public final OfferCodeCallback offerCallback = new OfferCodeCallback();

    public View messageView;
    public TextView messageText;
    public EditText offerCodeInput;
    public TextView offerCodeAction;
    public TextView offerCodeMessage;
    public OrderItemAdapter itemAdapter;
    public CheckoutInitialiseResponse orderResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        String isFrom = getIntent().getStringExtra("isFrom");
        keepCheckoutState = isFrom != null && isFrom.equals(getString(R.string.str_order_confirmation_name));
        M = !keepCheckoutState;
        Object placed = getIntent().getSerializableExtra("KEY_PlaceOrderResponse");
        orderResponse = placed instanceof CheckoutInitialiseResponse
                ? (CheckoutInitialiseResponse) placed : CheckoutLandingActivity.initialiseResponse;
        setContentView(buildContent());
        showOrder(orderResponse);
    }

    @Override
    public void onResume() {
        super.onResume();
        summaryFlag = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        summaryFlag = false;
    }

    /** Builds the screen: a back arrow, the message line, the item list and the offer-code row. */
    public View buildContent() {
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        ImageView back = new ImageView(this);
        back.setImageResource(R.drawable.ic_arrow_back_blue_new);
        back.setContentDescription(getString(R.string.str_leave));
        back.setOnClickListener(new ActivityClickListener(this, 5));
        content.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageText = new TextView(this);
        messageText.setTextColor(getColor(R.color.color_error_red));
        messageView = messageText;
        messageView.setVisibility(View.GONE);
        content.addView(messageView);

        RecyclerView items = new RecyclerView(this);
        items.setLayoutManager(new LinearLayoutManager(this));
        items.setNestedScrollingEnabled(false);
        itemAdapter = new OrderItemAdapter(this, getLayoutInflater(), this);
        items.setAdapter(itemAdapter);
        content.addView(items);

        LinearLayout offerRow = new LinearLayout(this);
        offerRow.setOrientation(LinearLayout.HORIZONTAL);
        offerCodeInput = new EditText(this);
        offerCodeInput.setSingleLine(true);
        offerCodeInput.setBackgroundResource(R.drawable.bg_grey_rectangle);
        offerCodeInput.setOnFocusChangeListener(new CouponFocusListener(this));
        offerRow.addView(offerCodeInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        offerCodeAction = new TextView(this);
        offerCodeAction.setPadding(padding, 0, 0, 0);
        offerCodeAction.setText(getString(R.string.basket_offer_code_apply));
        offerCodeAction.setOnClickListener(new OfferCodeClickListener(this, ""));
        offerRow.addView(offerCodeAction);
        offerCodeMessage = new TextView(this);
        offerCodeMessage.setVisibility(View.GONE);
        LinearLayout offerSection = new LinearLayout(this);
        offerSection.setOrientation(LinearLayout.VERTICAL);
        offerSection.addView(offerRow);
        offerSection.addView(offerCodeMessage);
        // Offer codes can only change while the order is still being checked out.
        offerSection.setVisibility(M ? View.VISIBLE : View.GONE);
        content.addView(offerSection);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        return scroll;
    }

    /** Shows the items of the response's order; a response without an order shows none. */
    public void showOrder(CheckoutInitialiseResponse response) {
        List<BasketOrderItem> orderItems = new ArrayList<>();
        if (response != null && response.getOrderDetails() != null && response.getOrderDetails().getOrderItems() != null) {
            orderItems = response.getOrderDetails().getOrderItems();
        }
        itemAdapter.setItems(orderItems);
    }

    /** Stores an updated order for this screen and for the checkout landing screen, and shows it. */
    public void updateOrder(CheckoutInitialiseResponse response) {
        orderResponse = response;
        CheckoutLandingActivity.initialiseResponse = response;
        CheckoutLandingActivity.checkoutResponse = response;
        if (response.getOrderDetails() != null) {
            CheckoutLandingActivity.orderDetails = response.getOrderDetails();
        }
        showOrder(response);
    }

    /**
     * Readies the offer-code row for a request: the old message is hidden and the field and its
     * action are locked until the reply arrives.
     */
    public void prepareOfferRequest() {
        messageView.setVisibility(View.GONE);
        offerCodeMessage.setVisibility(View.GONE);
        offerCodeInput.setBackgroundResource(R.drawable.bg_grey_rectangle);
        offerCodeInput.setEnabled(false);
        offerCodeAction.setEnabled(false);
    }

    /** The reply to removing one item: the updated order, or an error shown on the message line. */
    public final class RemoveSupplierItemCallback implements ResponseCallback<CheckoutInitialiseResponse> {
        @Override
        public void onSuccess(CheckoutInitialiseResponse response) {
            loadingDialog.dismissDialog();
            if (response != null) {
                updateOrder(response);
            }
        }

        @Override
        public void onError(int statusCode, String message) {
            loadingDialog.dismissDialog();
            messageText.setText(getString(R.string.gpg_technical_error));
            messageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The reply to applying or removing an offer code. An applied code stays in the locked field
     * with the remove action; a removed code empties the field. An error marks the field red.
     */
    public final class OfferCodeCallback implements ResponseCallback<CheckoutInitialiseResponse> {
        @Override
        public void onSuccess(CheckoutInitialiseResponse response) {
            loadingDialog.dismissDialog();
            if (response != null) {
                updateOrder(response);
            }
            offerCodeAction.setEnabled(true);
            offerCodeInput.setBackgroundResource(R.drawable.bg_grey_rectangle);
            offerCodeMessage.setTextColor(getColor(R.color.auto_applied_promo_code_offer_color));
            if (isOfferApplied) {
                String code = offerCodeInput.getText().toString().trim();
                offerCodeInput.setEnabled(false);
                offerCodeAction.setText(getString(R.string.basket_offer_code_remove));
                offerCodeAction.setOnClickListener(new OfferCodeClickListener(OrderSummaryActivity.this, code));
                offerCodeMessage.setText(getString(R.string.basket_offer_code_applied));
            } else {
                offerCodeInput.setEnabled(true);
                offerCodeInput.setText("");
                offerCodeAction.setText(getString(R.string.basket_offer_code_apply));
                offerCodeAction.setOnClickListener(new OfferCodeClickListener(OrderSummaryActivity.this, ""));
                offerCodeMessage.setText(getString(R.string.basket_offer_code_removed));
            }
            offerCodeMessage.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(int statusCode, String message) {
            loadingDialog.dismissDialog();
            offerCodeAction.setEnabled(true);
            offerCodeInput.setEnabled(true);
            offerCodeInput.setBackgroundResource(R.drawable.bg_red_round_corner);
            // The server's own text is shown when it sent one; a bare status gets the generic text.
            boolean hasText = !TextUtils.isEmpty(message) && !"fail".equals(message) && !message.trim().startsWith("{");
            offerCodeMessage.setText(hasText ? message : getString(R.string.basket_enter_valid_offer_code_message));
            offerCodeMessage.setTextColor(getColor(R.color.color_error_red));
            offerCodeMessage.setVisibility(View.VISIBLE);
        }
    }
}
