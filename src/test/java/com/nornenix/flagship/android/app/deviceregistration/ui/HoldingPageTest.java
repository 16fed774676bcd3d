/*
 * Runs the real home screen against the back end that Backend starts, and waits until the holding
 * pages it fetches are saved in preferences. It then taps the register button on the more menu and
 * checks that the holding page activity opens and shows the served tile text. The shared runUntil
 * helper does the waiting.
 */
package com.nornenix.flagship.android.app.deviceregistration.ui;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.home.activity.NewMoreMenuActivity;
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

// A sandbox of its own (see AppStartTest): the app's statics are a new process's. Target's stand-in serves the
// holding pages (stubs/.../target/activities.json: the online shop's, on).
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity")
public class HoldingPageTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        // Started once for the class, before any test, so every screen in it talks to the same
        // back end.
        Backend.start();
    }

    @Test
    public void registerFromMoreOpensTheServedShopHoldingPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        // Home asks Target for the holding pages.
        Robolectric.buildActivity(Home.class).setup();
        // Waiting for this preference makes the holding pages known before the more menu is
        // opened.
        runUntil(() -> AppPreferences.getStringOrNull(app, "HOLDING_PAGE_RESPONCES") != null);
        // Draining the started-activity queue makes the next read return the screen that the
        // register tap opens, not one that home queued.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens home opened are not looked at
        }

        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        more.findViewById(R.id.register_btn).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BootsHoldingPageActivity.class.getName(), opened.getComponent().getClassName());
        // Building the page from the captured intent runs it with the extras that the more menu
        // put there.
        Activity page = Robolectric.buildActivity(BootsHoldingPageActivity.class, opened).setup().get();
        assertEquals("Online shop update", ((TextView) page.findViewById(R.id.tile_text)).getText().toString());
    }
}
