/*
 * A Runnable that applies a place-order reply to CheckoutLandingActivity, taking the activity from
 * the enclosing GuestCheckoutCallback. It tests four cases in order: a gift-card error found by
 * GiftCardUtils, order status "P" with server messages, status "P" without messages, and anything
 * else. The last case is treated as a placed order and opens the confirmation screen. The first
 * three keep the user on the landing screen, store the reply through updateCheckoutResponse and
 * refresh the order summary. The last clears the static delivery selection and finishes the
 * activity.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.content.Intent;
import android.os.Bundle;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.GiftCardUtils;
import com.google.gson.Gson;
import com.calberel.android.cui.navigation.LaunchIntentManager;

import adapters.OrderSummaryAdapter;
import kotlin.Triple;

final class CheckoutLandingActivity$13$1 implements Runnable {
    public final CheckoutLandingActivity.GuestCheckoutCallback outerListener;
    public final CheckoutInitialiseResponse response;

    public CheckoutLandingActivity$13$1(CheckoutLandingActivity.GuestCheckoutCallback outerListener, CheckoutInitialiseResponse response) {
        this.outerListener = outerListener;
        this.response = response;
    }

    @Override
    public final void run() {
        final CheckoutLandingActivity landingActivity = this.outerListener.landingActivity;
        // hideLoading runs first, so the loading indicator is gone in every branch.
        landingActivity.hideLoading();
        final CheckoutInitialiseResponse response = this.response;
        GiftCardUtils giftUtils = new GiftCardUtils();
        // The whole response is serialised to JSON with Gson and classified with error code 0. The
        // Triple's first value says whether it is a gift-card error, and its second value is the
        // message shown.
        Triple<Boolean, String, ?> triple = giftUtils.classifyGiftCardError(0, new Gson().toJson(response), landingActivity.getString(R.string.str_gc_error_failed_type));
        if (triple.getFirst()) {
            landingActivity.showBasketMessages(null, true, triple.getSecond(), "");
            // These checks read the shared response before updateCheckoutResponse stores the new
            // one, so the gift-card state comes from the previous reply. Comparing a Boolean with
            // == true unboxes it, which is why null is excluded first.
            if (CheckoutLandingActivity.checkoutResponse.getOrderDetails().getIsGCAdded() != null && CheckoutLandingActivity.checkoutResponse.getOrderDetails().getIsGCAdded() == true) {
                if (CheckoutLandingActivity.checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails() != null && !CheckoutLandingActivity.checkoutResponse.getOrderDetails().getMultiTenderPaymentDetails().isEmpty()) {
                    landingActivity.isGiftCardAdded = true;
                    landingActivity.refreshGiftCards();
                }
            }
            CheckoutLandingActivity.updateCheckoutResponse(response);
            landingActivity.updateOrderSummary(CheckoutLandingActivity.checkoutResponse);
        } else if ("P".equalsIgnoreCase(response.getOrderDetails().getOrderStatus())  && response.getMessages() != null && !response.getMessages().isEmpty()) {
            landingActivity.statusText.setText("");
            landingActivity.hideLoading();
            CheckoutLandingActivity.announceError(landingActivity, response.getMessages().get(0).getMessageText());
            landingActivity.showBasketMessages(response.getMessages(), true, "", "");
            CheckoutLandingActivity.updateCheckoutResponse(response);
            landingActivity.updateLayout();

            if (CheckoutLandingActivity.isHomeDelivery(response)) {
                // Delivery options are redrawn only when a delivery date or selection already
                // existed and the reply carries a non-empty option list.
                if ((CheckoutLandingActivity.deliveryDateMessage != null || CheckoutLandingActivity.isDeliveryOptionSelected) && response.getDeliveryOptions() != null && response.getDeliveryOptions().getDeliveryOptions() != null && !response.getDeliveryOptions().getDeliveryOptions().isEmpty()) {
                    landingActivity.showDeliveryOptions(response.getDeliveryOptions().getDeliveryOptions());
                }

                landingActivity.updateDeliveryDetails(response);
                landingActivity.updateLayout();

            } else {
                // Responses that are not home delivery get a scroll with a delay of 200 instead of
                // the delivery-detail update.
                CheckoutLandingActivity.scrollWithDelay(landingActivity, 200);
            }
            landingActivity.updateOrderSummary(CheckoutLandingActivity.checkoutResponse);
            final OrderSummaryAdapter adapter = landingActivity.orderSummaryAdapter;
            if (adapter != null) {
                // An existing adapter gets the new items and a full refresh; without one,
                // setupOrderItems builds the list from the reply.
                adapter.items = response.getOrderDetails().getOrderItems();
                adapter.notifyDataSetChanged();
            } else {
                landingActivity.setupOrderItems(response);
            }
        } else if ("P".equalsIgnoreCase(response.getOrderDetails().getOrderStatus())) {
            landingActivity.statusText.setText("");
            CheckoutLandingActivity.updateCheckoutResponse(response);
            // With no server message, the fixed address-block error string is announced and shown
            // in its place.
            CheckoutLandingActivity.announceError(landingActivity, landingActivity.getString(R.string.str_adv_card_address_block_error));
            landingActivity.showBasketMessages(null, true, landingActivity.getString(R.string.str_adv_card_address_block_error), "");
            if (!CheckoutLandingActivity.isHomeDelivery(response)) {
                CheckoutLandingActivity.scrollWithDelay(landingActivity, 200);
            }
            if (CheckoutLandingActivity.isHomeDelivery(response)) {
                if ((CheckoutLandingActivity.deliveryDateMessage != null || CheckoutLandingActivity.isDeliveryOptionSelected) && response.getDeliveryOptions() != null && response.getDeliveryOptions().getDeliveryOptions() != null && !response.getDeliveryOptions().getDeliveryOptions().isEmpty()) {
                    landingActivity.showDeliveryOptions(response.getDeliveryOptions().getDeliveryOptions());
                }

                landingActivity.updateBlockedAddressDetails(response);
                landingActivity.updateLayout();

            }
            landingActivity.updateOrderSummary(CheckoutLandingActivity.checkoutResponse);
            final OrderSummaryAdapter adapter = landingActivity.orderSummaryAdapter;
            if (adapter != null) {
                adapter.items = response.getOrderDetails().getOrderItems();
                adapter.notifyDataSetChanged();
            } else {
                landingActivity.setupOrderItems(response);
            }
        } else {
            // Resetting these statics means the next checkout does not start with this order's
            // delivery choice.
            CheckoutLandingActivity.isDeliveryOptionSelected = false;
            CheckoutLandingActivity.deliveryDateMessage = null;
            final Intent orderConfIntent = new Intent();
            final Bundle bundle = new Bundle();
            // Passed as Serializable, so CheckoutInitialiseResponse must implement Serializable.
            // The order id sent as "before place order orderId" is read from the shared response,
            // not from this reply.
            bundle.putSerializable("KEY_PlaceOrderResponse", response);
            orderConfIntent.putExtra("BTT_TIMER", landingActivity.bttTimer);
            orderConfIntent.putExtras(bundle);
            orderConfIntent.putExtra("cardBrandImage", landingActivity.cardBrandImage);
            orderConfIntent.putExtra("checkoutId", landingActivity.checkoutId);
            orderConfIntent.putExtra("selectedPaymentType", landingActivity.selectedPaymentType);
            orderConfIntent.putExtra("digital_opt_in", landingActivity.digitalOptInCheckBox.isChecked());
            orderConfIntent.putExtra("before place order orderId", CheckoutLandingActivity.checkoutResponse.getOrderDetails().getOrderId().toString());
            LaunchIntentManager.openOrderConfirmation(landingActivity, orderConfIntent);
            landingActivity.finish();
        }
    }
}
