/*
 * Checks that the More menu's rewards row opens GamificationLandingActivity, and that for a
 * signed-in user the screen shows tvPlayNow and hides tvNoGameLabel. Home is set up first, and the
 * test waits until IS_GAMIFICATION_ENABLED is true in AppPreferences. Only then does it sign in
 * and build the More menu.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagshiproi.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.Backend;
import run.RunApp;

// A sandbox of its own (see AppStartTest): the sign-in SDK's session starts as in a new process. Target's
// stand-in serves the home promo settings (the game among them); the back end, the user's opportunities.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.home.activity.GamificationLandingActivity")
public class GamificationLandingTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void rewardsFromMoreShowsTheServedGameToASignedInUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        // Home asks Target for its promo settings.
        Robolectric.buildActivity(Home.class).setup();
        // runUntil keeps the main looper running until the flag reads true, so the More menu is
        // built only after the game is enabled.
        runUntil(() -> AppPreferences.getBooleanValue(app, "IS_GAMIFICATION_ENABLED"));
        SignOutTest.signIn(app, "ann.walker@example.com");

        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        more.findViewById(R.id.uiTvGamification).performClick();
        // Under Robolectric the click only records the intent. The test then builds the activity
        // from that intent, so the extras the menu set reach the screen.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GamificationLandingActivity.class.getName(), opened.getComponent().getClassName());
        Activity rewards = Robolectric.buildActivity(GamificationLandingActivity.class, opened).setup().get();
        // tvPlayNow shows only after the screen's loading finishes, so the test waits for it
        // before checking the no-game label.
        runUntil(() -> rewards.findViewById(R.id.tvPlayNow).isShown());
        assertFalse(rewards.findViewById(R.id.tvNoGameLabel).isShown());
    }
}
