package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import app.ui.BottomNavActivity;
import com.calberel.android.application.model.AppPreferences;
import com.google.android.material.badge.BadgeDrawable;
import com.nornenix.flagshiproi.android.R;

import java.util.List;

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

    /** The shown views with that id, in the screen's order. */
    static List<View> shownAll(View root, int id) {
        List<View> found = new java.util.ArrayList<>();
        if (root.getId() == id && root.isShown()) {
            found.add(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                found.addAll(shownAll(((android.view.ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    @Test
    public void quantityTapsOnTwoRowsWithinTheWaitTimeBothReachTheBasket() throws Exception {
        Application app = app();
        AppPreferences.putBooleanValue(app, "IS_PLP_VARIANT_ONE", true);
        Activity results = ShopSortFilterTest.results("vitalo");
        View list = results.getWindow().getDecorView();
        runUntil(() -> shownAll(list, R.id.add_to_basket).size() == 2);
        shownAll(list, R.id.add_to_basket).get(0).performClick();
        runUntil(() -> badge(results) == 1 && shownAll(list, R.id.add_to_basket).size() == 1);
        shownAll(list, R.id.add_to_basket).get(0).performClick();
        runUntil(() -> badge(results) == 2 && shownAll(list, R.id.rll_plus).size() == 2);

        // One tap on each row's + before the first one's wait time is over: both lines go up.
        List<View> plus = shownAll(list, R.id.rll_plus);
        plus.get(0).performClick();
        plus.get(1).performClick();
        runUntil(() -> badge(results) == 4);

        // The tests of this class share one basket: both lines are taken out again.
        for (int left = 3; left >= 0; left--) {
            shownAll(list, R.id.rll_minus).get(0).performClick();
            int expected = left;
            runUntil(() -> badge(results) == expected);
        }
    }
}
