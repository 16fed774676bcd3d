/*
 * Places a signed-in order for one item with a promotion code and pays it with a single gift card.
 * It then checks, from the placed order's details, that the offers list holds both the saving and
 * the code's own description. It reuses the checkout steps of CheckoutLandingTest and
 * GiftCardCheckoutTest.addGiftCard, so it needs the same local back end and the same order of
 * screens.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.deliverToAddressTyped;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.signedInCheckout;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.startNext;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutPaymentTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsOffersListActivity;
import com.nornenix.flagshiproi.android.R;

import app.orders.ui.OffersAdapter;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in CheckoutLandingTest: the sign-in and the basket start as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.application.ui.nativecheckout.activity.OrderLineOffersTest")
public class OrderLineOffersTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void aLinesOfferCodeIsListedAmongTheLinesOffersInThePlacedOrder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One Daily Moisturising Cream (£8.99, was £10.99) with HYDRAVA2 (£2 off each Hydrava product): £10.49 delivered.
        Activity checkout = signedInCheckout(app, "10001", "1", "line.code@example.com", "HYDRAVA2");
        Activity delivered = deliverToAddressTyped(app, checkout, "Milton Street");
        // £8.99 less HYDRAVA2's £2 is £6.99, and the £3.50 delivery brings it to £10.49.
        runUntil(() -> text(delivered, R.id.checkout_landing_order_total).equals("£10.49"));
        // This card alone covers the whole £10.49, so nothing is left to pay and the order can be
        // placed.
        Activity paid = GiftCardCheckoutTest.addGiftCard(app, delivered, "0000000000002", "87654321");
        runUntil(() -> text(paid, R.id.checkout_landing_outstanding).equals("Left to pay: £0.00"));
        paid.findViewById(R.id.checkout_landing_place_order).performClick();
        Activity confirmation = startNext(app, ".OrderConfirmationActivity").get();
        runUntil(() -> text(confirmation, R.id.tv_order_number).length() > 0);

        Activity page = Robolectric.buildActivity(OrderDetailsActivity.class, new Intent(app, OrderDetailsActivity.class)
                .putExtra("Key-Order-Id", text(confirmation, R.id.tv_order_number))).setup().get();
        // The applied-offer link is in the details only once the order has loaded, so the test
        // keeps looking until it is found.
        runUntil(() -> page.findViewById(R.id.order_detail_view_applied_offer) != null);
        page.findViewById(R.id.order_detail_view_applied_offer).performClick();
        OrderDetailsOffersListActivity offers = (OrderDetailsOffersListActivity) startNext(app, ".OrderDetailsOffersListActivity").get();
        // The offers are compared in order, the saving first and then the code's description; any
        // other order fails the test.
        assertEquals(List.of("Save £2.00", "£2 off each Hydrava product"), ((OffersAdapter) offers.offersRecyclerView.getAdapter()).offers
                .stream().map(o -> o.description).collect(Collectors.toList()));
    }
}
