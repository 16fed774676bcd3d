/*
 * Checks that the checkout shows the consent wording, and that ticking its box before the order is
 * placed subscribes the signed-in user on the back end. A gift card covers the whole order, so the
 * order is placed straight from the checkout. subscriptions then polls the back end's record of
 * subscriptions until the user appears in it.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.deliverToAddressTyped;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.signedInCheckout;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.startNext;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutPaymentTest.text;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.GiftCardCheckoutTest.addGiftCard;

import android.app.Activity;
import android.app.Application;

import com.nornenix.flagshiproi.android.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in CheckoutLandingTest: the sign-in and the basket start as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.application.ui.nativecheckout.activity.ConsentMessageCallback")
public class ConsentSubscriptionTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** The signed-in users' subscriptions that the back end kept. */
    private static String subscriptions() {
        // Reads the back end's whole record as UTF-8 on each call; an IOException becomes an
        // UncheckedIOException, so callers need no throws clause.
        try (InputStream in = new URL("http://127.0.0.1:8080/checkout/consentLoggedInSubscription").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void theConsentsWordingShowsBesideItsBoxAndTickedItSubscribesTheSignedInUserWhenTheOrderIsPlaced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity checkout = signedInCheckout(app, "10002", "1", "consent.giver@example.com");
        runUntil(() -> text(checkout, R.id.checkout_landing_consent_message).startsWith("Yes, e-mail me offers"));
        Activity delivered = deliverToAddressTyped(app, checkout, "Milton Street");
        // addGiftCard answers the checkout that shows the card, and the rest of the test works on
        // that screen.
        Activity paid = addGiftCard(app, delivered, "0000000000002", "87654321");
        // With nothing left to pay, no payment option has to be chosen before the order is placed.
        runUntil(() -> text(paid, R.id.checkout_landing_outstanding).equals("Left to pay: £0.00"));

        // The box is ticked before the order is placed, since placing the order is when the
        // subscription is expected to be sent.
        paid.findViewById(R.id.checkout_landing_digital_opt_in).performClick();
        paid.findViewById(R.id.checkout_landing_place_order).performClick();
        // The result is unused; the call only waits until the confirmation screen has been
        // started.
        startNext(app, ".OrderConfirmationActivity");
        runUntil(() -> subscriptions().contains("consent.giver@example.com"));
    }
}
