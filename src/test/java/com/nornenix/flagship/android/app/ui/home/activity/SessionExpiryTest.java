/*
 * Checks that a signed-in session ends after an hour of main-looper time. When it ends, the
 * expired flag must be stored and a login screen started with the extra that marks a login from
 * the home icon. The user signs in through SignOutTest.signIn, and Home is built and idled for
 * five seconds. The intents started so far are then drained, so that the next one read after the
 * wait is the one the expiry caused.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.login.identity.LoginManager;

import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;

import java.time.Duration;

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
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.home.activity.HomeActivity")
public class SessionExpiryTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void whenTheSessionExpiresHomeAsksForSignInAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        SignOutTest.signIn(app, "ann.walker@example.com");
        Robolectric.buildActivity(Home.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // getNextStartedActivity hands back the oldest intent first; without draining, the login
        // intent would sit behind those the start opened.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened is not looked at
        }
        assertTrue(LoginManager.hasActiveSession());

        // The session lasts the sign-in's sessionTimeOut (assets/appconfig.json, Login): an hour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(60));

        // Idling moves the looper's clock forward by the whole hour, running every task that falls
        // due within it, so the expiry has happened by this check.
        assertFalse(LoginManager.hasActiveSession());
        assertTrue(AppPreferences.getBooleanValue(app, "SESSION_EXPIRED"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(LoginManager.isFromHomeIconLoginFlowKey, false));
    }
}
