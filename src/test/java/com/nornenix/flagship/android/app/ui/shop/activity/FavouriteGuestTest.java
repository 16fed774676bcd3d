/*
 * A signed-out user taps the heart on a product page. The app opens sign-in on top of the page.
 * The test fills in a new email address and password, signs in and taps Continue. It then waits
 * until the page that is still open marks the product as a favourite, with no second tap on the
 * heart.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.app;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.startNext;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.text;

import android.app.Application;

import app.login.LoginFragment;

import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import run.Backend;

// A sandbox of its own, as in FavouriteAddTest: the user starts signed out.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.activity.ProductDetailsPageActivity")
public class FavouriteGuestTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void aGuestsFavouriteIsAddedAfterSignInAndContinue() throws Exception {
        Application app = app();
        ShopUtils.openNativeProductDetails("10007");
        ProductDetailsPageActivity product = (ProductDetailsPageActivity) startNext(app);
        // The expected price shows that product 10007 has loaded before the heart is tapped.
        runUntil(() -> text(product, R.id.tvCurrent).equals("£7.00"));
        // As a guest, this tap starts LoginActivity, which the next step picks up.
        product.findViewById(R.id.img_favorite).performClick();

        // The sign-in that the page opens, with the page still started under its sheet.
        LoginFragment login = ((LoginActivity) startNext(app)).loginFragment;
        // The timestamp gives a different email address on each run.
        login.emailField.setText("guest" + System.currentTimeMillis() + "@example.com");
        login.passwordField.setText("secret-1");
        login.loginButton.performClick();
        // The logged-in layout becomes visible once sign-in has finished; Continue sits inside it.
        runUntil(() -> login.loggedInLayout.isShown());
        login.loggedInLayout.findViewById(R.id.login_continue).performClick();
        // Only the page's flag is checked; the favourites list itself is not opened here.
        runUntil(() -> product.isFavourite);
    }
}
