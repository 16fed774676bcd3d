/*
 * Checks that a card payment chosen on the payment options screen is not taken and that the screen
 * shows an error and stays open. A signed-in checkout with a typed delivery address is built with
 * CheckoutLandingTest's helpers, placing the order starts SelectPaymentActivity for a result, and
 * the test builds that screen from the recorded intent. runUntil keeps the app running until each
 * screen's data has arrived.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.deliverToAddressTyped;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.signedInCheckout;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutPaymentTest.row;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutPaymentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import run.Backend;

// A sandbox of its own, as in CheckoutLandingTest: the sign-in and the basket start as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutDeliveryOptionActivity")
public class CardPaymentTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        // Started once for the class, before any test signs in.
        Backend.start();
    }

    @Test
    public void aCardPaymentIsNotTakenAndTheOptionsScreenSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity checkout = signedInCheckout(app, "10002", "1", "card.payer@example.com");
        // The totals are waited on so the basket and then the delivery address are priced before
        // the order is placed.
        runUntil(() -> text(checkout, R.id.checkout_landing_order_total).equals("£6.50"));
        Activity delivered = deliverToAddressTyped(app, checkout, "Milton Street");
        runUntil(() -> text(delivered, R.id.checkout_landing_order_total).equals("£10.00"));

        delivered.findViewById(R.id.checkout_landing_place_order).performClick();
        // Placing the order only records a start for a result; the options screen is built from
        // that request's intent.
        ShadowActivity.IntentForResult request = shadowOf(delivered).getNextStartedActivityForResult();
        Activity options = Robolectric.buildActivity(SelectPaymentActivity.class, request.intent).setup().get();
        RecyclerView list = options.findViewById(R.id.rv_payment_options);
        // The options come from the back end, so the test waits for the card row to exist before
        // clicking it.
        runUntil(() -> row(list, "Pay with card") != null);
        row(list, "Pay with card").performClick();
        options.findViewById(R.id.btn_continue).performClick();
        // The error appears only after continuing, so the wait is for its layout to become
        // visible.
        runUntil(() -> options.findViewById(R.id.constraint_error_payment_layout).getVisibility() == View.VISIBLE);
        assertEquals(options.getString(R.string.error_paypal_payment_setup_error), text(options, R.id.text_error_message));
        // The options screen stays open after the error rather than finishing.
        assertTrue(!options.isFinishing());
    }
}
