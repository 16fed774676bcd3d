/*
 * Shows a config value served by the local back end reaching the loyalty card screen. At first the
 * screen shows the starting value. The app then goes to the background and comes back, which
 * starts a background fetch of the config, and a card screen created after the new value is cached
 * shows it.
 */
package config;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.calberel.android.application.offers.activity.TelreZaOnBoardingActivity;
import com.nornenix.flagshiproi.android.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppTask;

import run.Backend;
import run.RunApp;

// A sandbox of its own: the config cache and the time of the last fetch are a new process's.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "config.ConfigSource")
public class ServedConfigTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void aValueServedAfterTheAppComesBackShowsOnTheCardScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        ActivityController<TelreZaOnBoardingActivity> card = Robolectric.buildActivity(TelreZaOnBoardingActivity.class).setup();
        // One point per £1 is what the screen shows before any fetch.
        assertEquals("Collect 1 points for every £1 spent", ((TextView) card.get().findViewById(R.id.add_my_card_desc)).getText().toString());
        // The app goes to the background and comes back (RunApp's home), its task listed as a phone lists it.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.topActivity = new ComponentName(app, TelreZaOnBoardingActivity.class);
        shadowOf(task).setTaskInfo(info);
        // The ActivityManager lists one app task topped by the card screen, so code that looks for
        // the app's task when it comes back finds it.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
        card.pause().stop();
        // A second passes in the background before the app comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card.restart().resume();
        // The fetch that the return starts runs in the background.
        runUntil(() -> "4".equals(com.adobe.marketing.mobile.util.AppConfig.value("TelreZa", "baseRewardPoint")));
        // A new card screen is created after the value is cached; the first one is not checked
        // again.
        Activity shown = Robolectric.buildActivity(TelreZaOnBoardingActivity.class).setup().get();
        assertEquals("Collect 4 points for every £1 spent", ((TextView) shown.findViewById(R.id.add_my_card_desc)).getText().toString());
    }
}
