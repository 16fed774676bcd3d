/*
 * Opens product 10001 and follows its offer link to the offer screen, and from there to the list
 * of products in the offer. It then goes back to the same product page, taps the delivery link and
 * checks the intent that is started and its text. Every screen comes from startNext, and each one
 * is waited on until its text appears.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.startNext;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in ShopSearchTest.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity")
public class ProductPageExtrasTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void anOfferAndTheDeliveryDetailsOpenFromTheProductPage() throws Exception {
        Application app = app();
        ShopUtils.openNativeProductDetails("10001");
        Activity product = startNext(app);
        // The offer text loads with the product, so the test waits for it before tapping.
        runUntil(() -> text(product, R.id.tv_offer_text_one).equals("200 extra points on skincare"));
        product.findViewById(R.id.tv_offer_text_one).performClick();
        Activity offers = startNext(app);
        runUntil(() -> text(offers, R.id.offer_comment).equals("200 extra points on skincare"));
        // Show-all opens the list of products covered by the offer.
        offers.findViewById(R.id.show_all_prod).performClick();
        Activity offerProducts = startNext(app);
        // The result count is expected to read "2 results" for this offer.
        runUntil(() -> text(offerProducts, R.id.prod_detail).equals("2 results"));

        // The product activity is still held from earlier, so its delivery link can be tapped
        // after the other screens have started.
        product.findViewById(R.id.tvDelivery).performClick();
        // Only the intent is read; DeliveryDetailsActivity is never built.
        Intent delivery = shadowOf(app).getNextStartedActivity();
        assertEquals(DeliveryDetailsActivity.class.getName(), delivery.getComponent().getClassName());
        // contains checks the standard delivery wording within the longer description extra.
        assertTrue(delivery.getStringExtra("DescriptionText").contains("Standard delivery £3.50, free on orders over £25.00"));
    }
}
