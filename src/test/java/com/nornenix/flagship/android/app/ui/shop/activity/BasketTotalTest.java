/*
 * Adds two units of one product from its page and checks the basket total. The page is opened
 * through ShopUtils and waited on until it shows its price. The test then sets the quantity, taps
 * add, and waits until the badge count stored in preferences reads "2". Only after that does it
 * launch the basket and wait for the total.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.startNext;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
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
public class BasketTotalTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void addingFromTheProductPageShowsTheNewBasketTotal() throws Exception {
        Application app = app();
        ShopUtils.openNativeProductDetails("10001");
        Activity product = startNext(app);
        // Waiting for the price makes sure the product has loaded before the quantity is set and
        // the add is tapped.
        runUntil(() -> text(product, R.id.tvCurrent).equals("£8.99"));
        ((TextView) product.findViewById(R.id.tv_qty)).setText("2");
        product.findViewById(R.id.add_to_basket_Button).performClick();
        // The stored badge count is the sign that the add has finished. If the basket were opened
        // earlier, it could still show the old total.
        runUntil(() -> "2".equals(AppPreferences.getStringOrNull(app, "SHOP_CART_BADGE_COUNT")));
        LaunchIntentManager.startShopBasket(product, new Intent());
        Activity basket = startNext(app);
        // The total is two units at £8.99, which is £17.98. contains allows extra text around the
        // amount.
        runUntil(() -> text(basket, R.id.total_amount_value).contains("£17.98"));
    }
}
