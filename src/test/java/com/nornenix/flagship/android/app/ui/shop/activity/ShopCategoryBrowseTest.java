package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.startNext;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in ShopSearchTest: the category tier count is a static.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.adapter.ShopCategoryAdapter")
public class ShopCategoryBrowseTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** The category row showing the name; while there is none on the screen, the list is scrolled on and null returned. */
    static View row(Activity activity, String name) {
        ViewGroup list = activity.findViewById(R.id.shop_categories_RecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_category_name);
            if (title != null && name.contentEquals(title.getText())) {
                return title;
            }
        }
        list.scrollBy(0, list.getHeight() / 2);
        return null;
    }

    /** Taps the row as a finger does: the clickable view that holds it takes the click. */
    static void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void aCategoryLeadsThroughItsSubCategoriesToItsProducts() throws Exception {
        Application app = app();
        Activity shop = Robolectric.buildActivity(ShopLandingActivity.class).setup().get();
        runUntil(() -> row(shop, "Skincare") != null);
        tap(row(shop, "Skincare"));
        Activity skincare = startNext(app);
        runUntil(() -> row(skincare, "Hydrava") != null);
        tap(row(skincare, "Hydrava"));
        Activity products = startNext(app);
        assertEquals(ShopSearchListActivity.class, products.getClass());
        runUntil(() -> text(products, R.id.prod_title).contains("Moisturising Cream"));
    }
}
