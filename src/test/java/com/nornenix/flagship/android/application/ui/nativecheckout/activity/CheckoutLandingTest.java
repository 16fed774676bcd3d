package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.login.identity.LoginManager;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.BasketOfferCodeTest;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import run.Backend;
import run.RunApp;

// A sandbox of its own, as in ShopSearchTest: the sign-in and the basket start as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity")
public class CheckoutLandingTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** The next screen of that class that the app started (others it started, e.g. its start screen, pass by). */
    static ActivityController<? extends Activity> startNext(Application app, String name) throws Exception {
        runUntil(() -> {
            Intent i;
            while ((i = shadowOf(app).peekNextStartedActivity()) != null && !i.getComponent().getClassName().endsWith(name)) {
                shadowOf(app).getNextStartedActivity();
            }
            return i != null;
        });
        Intent next = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
    }

    /** The basket's checkout button, scrolled into view as a user would. */
    static void tapCheckout(Activity basket) throws Exception {
        RecyclerView list = basket.findViewById(R.id.rv_basket_items);
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        runUntil(() -> basket.findViewById(R.id.btn_basket_checkout) != null);
        basket.findViewById(R.id.btn_basket_checkout).performClick();
    }

    /** The product in the basket (quantity given), then the basket's Checkout, sign-in as the user and Checkout again: the checkout. */
    static Activity signedInCheckout(Application app, String product, String quantity, String user) throws Exception {
        return signedInCheckout(app, product, quantity, user, null);
    }

    /** As above, with that offer code (unless null) applied in the basket before its first Checkout. */
    static Activity signedInCheckout(Application app, String product, String quantity, String user, String code) throws Exception {
        RunApp.phone(app);
        ShopUtils.openNativeProductDetails(product);
        Activity page = startNext(app, ".ProductDetailsPageActivity").get();
        runUntil(() -> ((TextView) page.findViewById(R.id.tvCurrent)).getText().length() > 0);
        ((TextView) page.findViewById(R.id.tv_qty)).setText(quantity);
        page.findViewById(R.id.add_to_basket_Button).performClick();
        runUntil(() -> quantity.equals(AppPreferences.getStringOrNull(app, "SHOP_CART_BADGE_COUNT")));
        LaunchIntentManager.startShopBasket(page, new Intent());
        ActivityController<? extends Activity> basketScreen = startNext(app, ".ShopBasketActivity");
        Activity basket = basketScreen.get();
        if (code != null) {
            BasketOfferCodeTest.apply(basket, code);
            runUntil(() -> ((TextView) basket.findViewById(R.id.tv_basket_offer_code_status)).getText().toString().equals("Offer code applied"));
        }

        tapCheckout(basket);
        basketScreen.pause().stop();
        LoginActivity login = (LoginActivity) startNext(app, ".LoginActivity").get();
        login.loginFragment.emailField.setText(user);
        login.loginFragment.passwordField.setText("secret-1");
        login.loginFragment.loginButton.performClick();
        runUntil(LoginManager::hasActiveSession);
        login.finish();
        basketScreen.restart().resume();

        tapCheckout(basket);
        return startNext(app, ".CheckoutLandingActivity").get();
    }

    /** Home delivery to an address typed in by hand (12 on the street given, Nottingham NG1 3QS); answers the checkout that shows it. */
    static Activity deliverToAddressTyped(Application app, Activity checkout, String street) throws Exception {
        checkout.findViewById(R.id.checkout_landing_deliver).performClick();
        checkout.findViewById(R.id.layout_add_address).performClick();
        startNext(app, ".DeliveryToActivity").get().findViewById(R.id.constraint_delivery).performClick();
        startNext(app, ".DeliveryAddressActivity").get().findViewById(R.id.uiTvEnterAddressManually).performClick();
        Activity manual = startNext(app, ".ManualAddressActivity").get();
        ((TextView) manual.findViewById(R.id.et_house_no)).setText("12");
        ((TextView) manual.findViewById(R.id.et_street)).setText(street);
        ((TextView) manual.findViewById(R.id.et_city)).setText("Nottingham");
        ((TextView) manual.findViewById(R.id.et_postcode)).setText("NG1 3QS");
        manual.findViewById(R.id.tv_save).performClick();
        Activity deliverTo = startNext(app, ".DeliveryToActivity").get();
        ((TextView) deliverTo.findViewById(R.id.editText_first_name)).setText("Ann");
        ((TextView) deliverTo.findViewById(R.id.editText_last_name)).setText("Smith");
        ((TextView) deliverTo.findViewById(R.id.editText_mobile)).setText("07700900123");
        // The user takes a while to type (the save ignores taps within 1.2 s of the previous one, the first counted from boot).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        deliverTo.findViewById(R.id.btn_save).performClick();
        return startNext(app, ".CheckoutLandingActivity").get();
    }

    @Test
    public void aGuestSignsInFromTheBasketAndTheOrderGoesToTheAddressEntered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity checkout = signedInCheckout(app, "10002", "3", "checkout.user@example.com");
        runUntil(() -> ((TextView) checkout.findViewById(R.id.checkout_landing_order_total)).getText().toString().equals("£19.50"));
        assertEquals(1, ((RecyclerView) checkout.findViewById(R.id.checkout_landing_order_items)).getAdapter().getItemCount());
        assertTrue(checkout.findViewById(R.id.checkout_landing_error_banner).getVisibility() != View.VISIBLE);

        // Home delivery to an address typed in: the order goes there, with the delivery charge below the free threshold.
        Activity delivered = deliverToAddressTyped(app, checkout, "Milton Street");
        runUntil(() -> ((TextView) delivered.findViewById(R.id.checkout_landing_order_total)).getText().toString().equals("£23.00"));
        assertEquals("12, Milton Street, Nottingham, NG1 3QS",
                ((TextView) delivered.findViewById(R.id.checkout_landing_delivery_address)).getText().toString());
    }
}
