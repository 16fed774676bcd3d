/*
 * Signs in a seeded user, opens Buy Again from the More menu and checks the product count and the
 * order of the first two titles. The titles helper walks the decor view depth first and collects
 * the text of every shown prod_title view. It serves both as the wait condition and as the value
 * that is asserted.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornenix.flagship.android.app.ui.home.activity.NewMoreMenuActivity;
import com.nornenix.flagship.android.app.ui.home.activity.SignOutTest;
import com.nornenix.flagshiproi.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.Backend;
import run.RunApp;

// A sandbox of its own (see AppStartTest): the sign-in SDK's session starts as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.manager.BuyAgainLoader")
public class BuyAgainTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** The product titles shown, top to bottom. */
    private static List<String> titles(View view, List<String> found) {
        // isShown is false when the view or any of its ancestors is not visible, so titles in
        // hidden parts of the tree are left out.
        if (view.isShown() && view.getId() == R.id.prod_title) {
            found.add(((TextView) view).getText().toString());
        }
        // The instanceof test sits in the loop condition, so a plain view runs no iterations.
        // Children are visited in index order, so titles come out in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            titles(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void buyAgainListsTheProductsOfTheUsersOrdersTheLatestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        SignOutTest.signIn(app, "ann.walker@example.com");
        Activity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        more.findViewById(R.id.uiTvBuyAgain).performClick();
        // Takes the screen that the Buy Again row asked to start.
        Activity buyAgain = ShopSearchTest.startNext(app);
        View root = buyAgain.getWindow().getDecorView();

        // The seed's orders: vitamin D and the sun lotion, then the moisturising cream and vitamin D again.
        runUntil(() -> titles(root, new ArrayList<>()).size() >= 2);
        // The seed's orders hold four lines but only three different products, because vitamin D
        // appears twice. The count shows each product once.
        assertEquals("3 Products", ShopSearchTest.text(buyAgain, R.id.tv_total_no_of_product));
        // The latest order comes first, in its own order: the cream, then vitamin D. Only the
        // first two titles are checked.
        assertEquals(List.of("Daily Moisturising Cream 50ml", "Vitamin D 1000IU 90 tablets"), titles(root, new ArrayList<>()).subList(0, 2));
    }
}
