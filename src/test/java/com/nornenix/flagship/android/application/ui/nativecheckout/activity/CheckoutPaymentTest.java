/*
 * Checks paying for a delivered order with points, from the checkout through the payment options
 * to the order confirmation. pay drives the options screen by hand: it takes the intent the
 * checkout started for a result, builds the options screen from it, and hands that screen's result
 * back to the checkout. row finds a payment option by its caption among the list's laid-out rows.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.deliverToAddressTyped;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.signedInCheckout;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
@Config(instrumentedPackages = "com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectPaymentActivity")
public class CheckoutPaymentTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Continue on the checkout opens the payment options; the way to pay with that caption is tapped, then Continue,
     * and the options screen's result goes back to the checkout, as Android hands it back.
     */
    static void pay(Activity checkout, String caption) throws Exception {
        checkout.findViewById(R.id.checkout_landing_place_order).performClick();
        // The options screen is started for a result, so its intent is read from the checkout's
        // own queue of such requests, not from the application's queue.
        ShadowActivity.IntentForResult request = shadowOf(checkout).getNextStartedActivityForResult();
        Activity options = Robolectric.buildActivity(SelectPaymentActivity.class, request.intent).setup().get();
        RecyclerView list = options.findViewById(R.id.rv_payment_options);
        // Waits until the option's row is laid out, since row only looks at children that are
        // attached to the list.
        runUntil(() -> row(list, caption) != null);
        row(list, caption).performClick();
        options.findViewById(R.id.btn_continue).performClick();
        // Continue finishes the screen, and the result code and intent are read only once it is
        // finishing, when they have been set.
        runUntil(options::isFinishing);
        // receiveResult matches the request by its intent and calls the checkout's
        // onActivityResult with the options screen's result.
        shadowOf(checkout).receiveResult(request.intent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
    }

    static View row(RecyclerView list, String caption) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) list.getChildAt(i);
            // Each child is taken to be an item layout holding a caption; the tappable part is its
            // top_layout, not the whole row.
            if (caption.equals(((TextView) item.findViewById(R.id.tv_payment_caption)).getText().toString())) {
                return item.findViewById(R.id.top_layout);
            }
        }
        // Answers null when no laid-out row has the caption, for example when the row is scrolled
        // out of view.
        return null;
    }

    @Test
    public void pointsPayForTheOrderAndTheConfirmationShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity checkout = signedInCheckout(app, "10001", "1", "points.payer@example.com");
        runUntil(() -> text(checkout, R.id.checkout_landing_order_total).equals("£8.99"));
        Activity delivered = deliverToAddressTyped(app, checkout, "Milton Street");
        // 8.99 plus the £3.50 delivery charge gives £12.49.
        runUntil(() -> text(delivered, R.id.checkout_landing_order_total).equals("£12.49"));

        pay(delivered, "Pay with points");
        Activity confirmation = startNext(app, ".OrderConfirmationActivity").get();
        runUntil(() -> text(confirmation, R.id.tv_order_number).length() > 0);
        // contains is used, so the check holds however the confirmation formats the currency
        // around the amount.
        assertTrue(text(confirmation, R.id.tv_total_amount).contains("12.49"));
    }
}
