/*
 * Signs in through LoginActivity with the extras that, per the test's comment, the health and
 * pharmacy page's order-prescription row sends a signed-out user. It then checks that Continue
 * opens OrderPrescriptionActivity. Once that screen is set up, a cookie containing glt_exp_ must
 * appear for the local back end and no dialog may be left showing.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;

import app.login.LoginFragment;
import app.login.identity.LoginManager;

import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import run.Backend;
import run.RunApp;

// A sandbox of its own (see AppStartTest): the sign-in SDK's session starts as in a new process.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.home.activity.OrderPrescriptionActivity")
public class OrderPrescriptionTest {
    /**
     * The order page's address, passed in the COOKIE_DOMAIN extra of the sign-in intent.
     */
    private static final String ORDER_PAGE = "http://127.0.0.1:8080/healthandpharmacy/order-prescription";

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void afterSigningInToOrderAPrescriptionTheOrderPageOpensWithTheShopsSessionCookie() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        // The sign-in that the health and pharmacy page's order-prescription row asks a signed-out user for.
        Intent intent = new Intent(app, LoginActivity.class);
        // The window is not full size, and a header with its own text is shown.
        intent.putExtra(LoginManager.loginWindowFullSizeKey, false);
        intent.putExtra("HEADER", true);
        intent.putExtra("HEADER_TEXT", "Appointment booking");
        intent.putExtra("COOKIE_DOMAIN", ORDER_PAGE);
        LoginFragment login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get().loginFragment;
        login.emailField.setText("ann.walker@example.com");
        login.passwordField.setText("secret-1");
        login.loginButton.performClick();
        // Waits for both an active session and the signed-in layout, which come only after the
        // sign-in's round trip to the back end.
        ShopSearchTest.runUntil(() -> LoginManager.hasActiveSession() && login.loggedInLayout.isShown());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the sign-in opened are not looked at
        }
        // Continue sits in the login module's layout, so its id comes from that module's R.
        login.loginView.findViewById(com.nornenix.flagship.android.login.R.id.login_continue).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderPrescriptionActivity.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(OrderPrescriptionActivity.class, next).setup();
        // String.valueOf turns a null cookie into the text null, so the wait keeps polling until
        // the cookie with glt_exp_ is set for the back end's host.
        ShopSearchTest.runUntil(() -> String.valueOf(CookieManager.getInstance().getCookie("http://127.0.0.1:8080")).contains("glt_exp_"));
        // Two more seconds of looper time let any dialog the screen posts appear before the check
        // that none is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
