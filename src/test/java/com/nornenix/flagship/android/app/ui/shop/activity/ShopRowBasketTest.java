package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import app.ui.BottomNavActivity;
import com.calberel.android.application.model.AppPreferences;
import com.google.android.material.badge.BadgeDrawable;
import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in ShopSearchTest: a new basket (the app's cookies start empty).
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.activity.ShopLandingActivity")
public class ShopRowBasketTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    static int badge(Activity activity) {
        BadgeDrawable badge = ((BottomNavActivity) activity).bottomNavView.getBadge(R.id.action_basket);
        return badge == null ? 0 : badge.getNumber();
    }

    @Test
    public void anInStockRowsAddToBasketAddsItAndItsQuantityTakesItOutAgain() throws Exception {
        Application app = app();
        // The lists' first variant, which Home keeps (HomeActivity.loadPlpVariant: Target's plpLayout id 1).
        AppPreferences.putBooleanValue(app, "IS_PLP_VARIANT_ONE", true);
        Activity results = ShopSortFilterTest.results("sun");
        // The first row, SPF 50 Sun Lotion, is in stock: Add to basket, not View details.
        runUntil(() -> text(results, R.id.prod_title).startsWith("SPF 50") && results.findViewById(R.id.add_to_basket).isShown());
        assertEquals("Add to basket", text(results, R.id.add_to_basket));

        results.findViewById(R.id.add_to_basket).performClick();
        runUntil(() -> badge(results) == 1 && results.findViewById(R.id.llv_disp_quantity).isShown());
        assertEquals("1", text(results, R.id.tv_count_number));

        results.findViewById(R.id.rll_plus).performClick();
        runUntil(() -> badge(results) == 2);
        results.findViewById(R.id.rll_minus).performClick();
        runUntil(() -> badge(results) == 1);
        // Down to 0 the line leaves the basket: no badge, and the row offers Add to basket again.
        results.findViewById(R.id.rll_minus).performClick();
        runUntil(() -> badge(results) == 0 && results.findViewById(R.id.add_to_basket).isShown());
    }
}
