/*
 * Starts a basket with product 10005, whose row shows pharmacy details, then adds 10002 from its
 * product page. It opens the basket, deletes the first line and waits until the first row shows
 * 10002. That row must then have its pharmacy container hidden.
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
import android.content.Intent;
import android.view.View;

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

// A sandbox of its own, as in PharmacyLineTest: a new guest's basket.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.basket.ui2.BasketItemHolder")
public class PharmacyLineRemovedTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void theLineInARemovedPharmacyLinesPlaceHasNoPharmacyRow() throws Exception {
        Application app = app();
        basketWith(app, "10005");
        ShopUtils.openNativeProductDetails("10002");
        Activity page = startNext(app);
        // Any price text shows that the page has loaded; the exact amount is not checked here.
        runUntil(() -> !text(page, R.id.tvCurrent).isEmpty());
        page.findViewById(R.id.add_to_basket_Button).performClick();
        // With 10005 already in the basket, adding 10002 brings the stored badge count to 2.
        runUntil(() -> "2".equals(AppPreferences.getStringOrNull(app, "SHOP_CART_BADGE_COUNT")));
        LaunchIntentManager.startShopBasket(page, new Intent());
        Activity basket = startNext(app);
        // Titles end with the product id. The test waits until the first row shows 10005 before
        // deleting it.
        runUntil(() -> text(basket, R.id.product_title).endsWith("10005"));
        // The first delete_item_layout in the tree belongs to the first row, which is the 10005
        // line.
        basket.findViewById(R.id.delete_item_layout).performClick();
        runUntil(() -> text(basket, R.id.product_title).endsWith("10002"));
        // The container must be GONE, not just INVISIBLE, once the row shows a product that is not
        // a pharmacy line.
        assertEquals(View.GONE, basket.findViewById(R.id.container_pmed).getVisibility());
    }
}
