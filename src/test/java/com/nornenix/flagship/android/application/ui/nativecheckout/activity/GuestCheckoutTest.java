/*
 * Follows an anonymous shopper from a product page to the checkout. The product is added to the
 * basket, and the basket's checkout leads to the sign-in screen, whose guest option opens the
 * guest checkout page. That page refuses to go on with no email and shows its empty-email error.
 * With an email typed, it starts the checkout landing screen, and the test waits for that screen's
 * total.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.startNext;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingTest.tapCheckout;
import static com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutPaymentTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.Backend;
import run.RunApp;

// A sandbox of its own, as in CheckoutLandingTest: the sign-in and the basket start as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.application.ui.nativecheckout.activity.GuestCheckoutLandingActivity")
public class GuestCheckoutTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void aGuestChecksOutWithAnEmailAndAnEmptyOneIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sets up the phone before any screen starts: network online, a location fix, granted
        // permissions and the manifest's content providers.
        RunApp.phone(app);
        ShopUtils.openNativeProductDetails("10002");
        Activity page = startNext(app, ".ProductDetailsPageActivity").get();
        runUntil(() -> ((TextView) page.findViewById(R.id.tvCurrent)).getText().length() > 0);
        page.findViewById(R.id.add_to_basket_Button).performClick();
        // The basket badge count in the app's preferences turning to 1 shows that the addition
        // reached the basket before the basket is opened.
        runUntil(() -> "1".equals(AppPreferences.getStringOrNull(app, "SHOP_CART_BADGE_COUNT")));
        LaunchIntentManager.startShopBasket(page, new Intent());
        tapCheckout(startNext(app, ".ShopBasketActivity").get());

        // The checkout's sign-in offers the guest checkout.
        LoginActivity login = (LoginActivity) startNext(app, ".LoginActivity").get();
        // loginFragment and checkoutAsGuestText are read as fields of the login activity, so the
        // guest link is checked and tapped without a view lookup.
        assertEquals(View.VISIBLE, login.loginFragment.checkoutAsGuestText.getVisibility());
        login.loginFragment.checkoutAsGuestText.performClick();
        Activity guest = startNext(app, ".GuestCheckoutLandingActivity").get();
        guest.findViewById(R.id.btn_checkout_as_guest).performClick();
        // The error is compared with the app's own string resource, so the check holds whatever
        // the wording.
        assertEquals(guest.getString(R.string.checkout_empty_email_error), text(guest, R.id.textview_checkout_info_error_message));

        ((TextView) guest.findViewById(R.id.ediText_guest_email_address)).setText("guest.buyer@example.com");
        guest.findViewById(R.id.btn_checkout_as_guest).performClick();
        Activity checkout = startNext(app, ".CheckoutLandingActivity").get();
        // £6.50 is the landing total for the one item 10002 added.
        runUntil(() -> text(checkout, R.id.checkout_landing_order_total).equals("£6.50"));
    }
}
