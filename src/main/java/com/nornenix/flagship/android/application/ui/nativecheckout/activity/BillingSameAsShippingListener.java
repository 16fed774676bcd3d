/*
 * Routes a checkbox change to the screen picked by the type code given at construction: the
 * checkout landing activity or the card payment details fragment. The target object must match
 * that code's cast, or onCheckedChanged throws ClassCastException.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.widget.CompoundButton;

import ui.checkout.carddetails.CardPaymentDetailsFragment;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutTracker;

import java.util.HashMap;

/**
 * Type 0 updates the billing toggle on the landing screen. Any other type forwards the store-card
 * to the card details presenter.
 */
public final class BillingSameAsShippingListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public BillingSameAsShippingListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.type) {
            case 0:
                CheckoutLandingActivity checkoutLandingActivity = (CheckoutLandingActivity) this.target;
                // Both flags take the same value before refreshBillingAddress runs, so the refresh
                // sees the new state.
                checkoutLandingActivity.billingSameAsShipping = isChecked;
                checkoutLandingActivity.sameAddressChecked = isChecked;
                checkoutLandingActivity.refreshBillingAddress();
                HashMap data = new HashMap<>();
                // The tracking event records the new state as "Y" when checked and "N" when
                // unchecked.
                data.put("billing_address_same_as_shipping", isChecked ? "Y" : "N");
                CheckoutTracker.trackPageOrEvent(checkoutLandingActivity, null, "toggle_billing_address_same_as_shipping", data);
                return;
            default:
                CardPaymentDetailsFragment cardPaymentDetailsFragment = (CardPaymentDetailsFragment) this.target;
                // The checked state is passed straight on as the choice to store the payment
                // details.
                cardPaymentDetailsFragment.getPresenter().setStorePaymentDetails(isChecked);
                return;
        }
    }
}
