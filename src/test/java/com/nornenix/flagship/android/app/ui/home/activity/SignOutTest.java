/*
 * Signs a user in through the login screen and checks two sign-out paths from the More menu. With
 * a network, confirming the dialog ends the session, clears both stored user ids and starts Home,
 * and a new More menu then shows sign-in instead of sign-out. With no active network, the same
 * steps show the connection alert and leave the session and user id in place. signIn is shared
 * with other tests, which call it before checking session behaviour.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.TextUtils;

import app.login.LoginFragment;
import app.login.identity.LoginManager;

import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest;
import com.nornenix.flagshiproi.android.R;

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
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.home.activity.NewMoreMenuActivity")
public class SignOutTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** Signs in through the login screen, as the More menu's sign-in row opens it. */
    public static void signIn(Application app, String email) throws Exception {
        Intent intent = new Intent(app, LoginActivity.class);
        intent.putExtra(LoginManager.loginFromHamburgerMenuKey, true);
        intent.putExtra(LoginManager.EXTRA_REDIRECT_BACK, true);
        // The activity is fully set up so that its login fragment exists before the fragment's
        // fields are filled and its button pressed.
        LoginFragment login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get().loginFragment;
        login.emailField.setText(email);
        login.passwordField.setText("secret-1");
        login.loginButton.performClick();
        // Sign-in finishes asynchronously; runUntil keeps running until a non-empty userId is
        // stored, so a null or empty value both count as not yet signed in.
        ShopSearchTest.runUntil(() -> !TextUtils.isEmpty(AppPreferences.getStringOrNull(app, "userId")));
        // Draining leaves the queue empty, so a caller's next getNextStartedActivity sees only
        // what its own steps start.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the sign-in opened are not looked at
        }
    }

    @Test
    public void signingOutFromTheMoreMenuEndsTheSessionAndForgetsTheUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        signIn(app, "sam.hale@example.com");
        assertTrue(LoginManager.hasActiveSession());

        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        // The button only asks for confirmation; clicking the positive button of the latest dialog
        // confirms it.
        more.signOutButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work that sign-out posted to the main looper finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(LoginManager.hasActiveSession());
        assertTrue(TextUtils.isEmpty(AppPreferences.getStringOrNull(app, "userId")));
        // userId and USER_UID are stored under separate keys, so each is checked on its own.
        assertTrue(TextUtils.isEmpty(AppPreferences.getStringOrNull(app, "USER_UID")));
        assertEquals(Home.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A new More menu is built so its views are set up from the state after sign-out, not from
        // what the first one showed.
        NewMoreMenuActivity again = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        assertTrue(again.findViewById(R.id.login_btn).isShown());
        assertFalse(again.signOutButton.isShown());
    }

    @Test
    public void signingOutOfflineLeavesTheUserSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        signIn(app, "kim.ford@example.com");
        // A null active network makes the device look offline; it is set only after sign-in, which
        // needs the network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        // As in the online test, the latest dialog's positive button confirms the sign-out.
        more.signOutButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The latest dialog is now the connection alert, not the confirmation, and its message
        // must be the app's connection string.
        assertEquals(more.getString(R.string.common_ui_alert_InternetConnection),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertTrue(LoginManager.hasActiveSession());
        assertFalse(TextUtils.isEmpty(AppPreferences.getStringOrNull(app, "userId")));
    }
}
