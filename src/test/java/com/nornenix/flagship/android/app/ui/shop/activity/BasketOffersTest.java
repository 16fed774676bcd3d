/*
 * Checks that a basket holding one product sums up its offers, and that tapping that summary opens
 * YourOffersActivity with the product's offer marked as not applied. basketWith builds the basket,
 * and startNext returns the screen that the tap asked to start.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.BasketChangesTest.basketWith;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.startNext;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.nornenix.flagship.android.application.ui.nativebasket.activity.YourOffersActivity;
import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in ShopSearchTest: a new guest's basket.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.basket.ui.PromotionsAdapter")
public class BasketOffersTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void aLinesOffersOpenFromTheBasket() throws Exception {
        Application app = app();
        Activity basket = basketWith(app, "10001");
        // This line is read without a runUntil, unlike the offer title below, so it relies on
        // basketWith returning a basket that already shows its lines.
        assertEquals("Offers: 0 applied, 1 available", text(basket, R.id.tv_item_your_offers));
        basket.findViewById(R.id.container_your_offers).performClick();
        // The tap only queues a start; startNext turns that request into the activity checked
        // below.
        Activity offers = startNext(app);
        assertEquals(YourOffersActivity.class, offers.getClass());
        // The offers screen fills its title asynchronously, so the test waits for it before
        // reading the applied state.
        runUntil(() -> text(offers, R.id.tv_offer_title).equals("200 extra points on skincare"));
        assertEquals("Not applied yet", text(offers, R.id.tv_offer_applied));
    }
}
