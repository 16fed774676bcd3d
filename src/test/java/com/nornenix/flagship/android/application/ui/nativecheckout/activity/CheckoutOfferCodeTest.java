/*
 * Checks that an offer code applied in the basket carries into the checkout total, both before and
 * after home delivery is added.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.deliverToAddressTyped;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.signedInCheckout;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in ShopSearchTest: the sign-in and the basket start as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutOfferCodeTest")
public class CheckoutOfferCodeTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /**
     * Reads the order total as shown, currency sign included, so tests compare whole strings such
     * as £8.09.
     */
    static String total(Activity checkout) {
        return ((TextView) checkout.findViewById(R.id.checkout_landing_order_total)).getText().toString();
    }

    @Test
    public void anOfferCodeAppliedInTheBasketLowersTheCheckoutsTotal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One Daily Moisturising Cream (£8.99) with SAVE10 (10% off): £8.09, and £11.59 with standard delivery.
        Activity checkout = signedInCheckout(app, "10001", "1", "offer.code@example.com", "SAVE10");
        // 8.99 less 10% is 8.091, which is shown rounded as £8.09.
        runUntil(() -> total(checkout).equals("£8.09"));
        // deliverToAddressTyped answers a new checkout screen, so the total is read from that
        // screen and not from the first one.
        Activity delivered = deliverToAddressTyped(app, checkout, "Milton Street");
        // The two totals differ by £3.50, the delivery charge, which is added after the discount
        // and is not discounted itself.
        runUntil(() -> total(delivered).equals("£11.59"));
    }
}
