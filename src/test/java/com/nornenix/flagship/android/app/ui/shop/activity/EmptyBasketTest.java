/*
 * Covers the ways the app reaches the empty basket screen, and the offline alert of the basket's
 * routing screen. emptyBasketStarted polls the queue of started intents until one targets
 * EmptyBasketActivity. It then builds that activity from the intent and checks its title, its
 * guest sign-in link and its selected bottom tab. Three tests reach the screen in different ways:
 * opening a basket with nothing in it, building the screen directly, and removing the only line.
 * The last test cuts the network and checks the alert and where it is placed. It then restores the
 * network and taps retry to see the basket start.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.BasketChangesTest.basketWith;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.activityClass;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.nornenix.flagship.android.app.ui.emptybasket.EmptyBasketActivity;
import com.nornenix.flagship.android.application.ui.nativebasket.activity.ShopBasketActivity;
import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import run.Backend;
import run.RunApp;

// A sandbox of its own, as in ShopSearchTest: a new guest's basket.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.emptybasket.EmptyBasketActivity")
public class EmptyBasketTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** Lets the app run until it starts the empty basket, then starts it. */
    static Activity emptyBasketStarted(Application app) throws Exception {
        // A one-element array lets the lambda keep what it found, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        runUntil(() -> {
            // Each poll takes queued intents one at a time and stops at the first one for
            // EmptyBasketActivity. Intents for other screens are used up and dropped.
            for (Intent started; next[0] == null && (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                next[0] = activityClass(started) == EmptyBasketActivity.class ? started : null;
            }
            // While nothing has matched this returns false, so runUntil polls again and also sees
            // intents that are started later.
            return next[0] != null;
        });
        // The activity is built from the captured intent, so whatever extras the app put on it
        // reach the screen.
        Activity empty = Robolectric.buildActivity(EmptyBasketActivity.class, next[0]).setup().get();
        assertEquals("Basket", text(empty, R.id.basket_title));
        // The sign-in link is expected to be visible because each of these tests runs as a guest.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_guest_login).getVisibility());
        // The bottom bar marks the empty basket's own tab, Basket.
        assertEquals(com.calberel.mobile.android.bootscommon.R.id.action_basket,
                ((com.google.android.material.bottomnavigation.BottomNavigationView) empty.findViewById(
                        com.calberel.mobile.android.bootscommon.R.id.navigation)).getSelectedItemId());
        return empty;
    }

    @Test
    public void theBasketOpenedFirstWithNothingInItIsTheEmptyBasket() throws Exception {
        Application app = app();
        // The basket screen is set up only to trigger the hand-off; the test keeps no reference to
        // it.
        Robolectric.buildActivity(ShopBasketActivity.class).setup();
        emptyBasketStarted(app);
    }

    @Test
    public void theEmptyBasketOpensBeforeAnyBasketCountIsStored() throws Exception {
        app();
        // A bare Intent, with no extras and no basket count stored, must still produce the titled
        // screen.
        Activity empty = Robolectric.buildActivity(EmptyBasketActivity.class, new Intent()).setup().get();
        assertEquals("Basket", text(empty, R.id.basket_title));
    }

    @Test
    public void removingTheLastLineLeavesTheEmptyBasket() throws Exception {
        Application app = app();
        Activity basket = basketWith(app, "10001");
        // Removal takes two taps: the remove control, then delete_item_layout. The empty basket is
        // only awaited after both.
        basket.findViewById(R.id.tv_remove_item).performClick();
        basket.findViewById(R.id.delete_item_layout).performClick();
        emptyBasketStarted(app);
    }

    @Test
    public void offlineTheBasketsRetryAlertStaysOnTheScreenBelowAndOpensTheBasketOnceOnline() throws Exception {
        Application app = app();
        Activity shop = Robolectric.buildActivity(ShopLandingActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so that it can be put back before the retry.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network reads as offline to code that asks the ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The basket's routing screen, started offline, finishes at once.
        Activity routing = Robolectric.buildActivity(BottomNavigationHandlerActivity.class,
                new Intent().putExtra("IS_FROM_WHICH_FLOW", "SHOP_CART")).create().get();
        assertTrue(routing.isFinishing());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The alert is expected to show the app's no-connection string.
        assertEquals(shop.getString(R.string.common_ui_alert_InternetConnection), shadowOf(alert).getMessage().toString());
        // The alert lies on the shop's screen, which stays, not on the one that has finished.
        assertSame(shop, RunApp.owner(alert.getContext()));
        // The network is restored before the tap, so the retry finds it online.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The queue is cleared so that the start checked below can only come from the retry tap.
        shadowOf(app).clearNextStartedActivities();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper's queued tasks lets any work posted by the tap run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShopBasketActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
