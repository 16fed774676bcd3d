package com.calberel.android.application.appupgrade;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calberel.android.application.appupgrade.model.AppUpgradeNotification;
import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.ForegroundBackgroundTester;
import com.nornenix.flagship.android.app.ui.AppStart;
import com.nornenix.flagship.android.app.ui.home.activity.Home;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppTask;

import run.Backend;
import run.RunApp;

// A sandbox of its own (see AppStartTest): the app's statics are a new process's. Target's stand-in serves the
// upgrade notice for the installed version.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.calberel.android.application.appupgrade.AppForegroundTester")
public class UpgradeNoticeTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    static String title(AlertDialog dialog) {
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getTitle());
    }

    @Test
    public void aServedNewerVersionShowsUpdateAvailableWhenTheAppComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        // As the launcher starts the app (the splash), and then home.
        Robolectric.buildActivity(AppStart.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ActivityController<Home> home = Robolectric.buildActivity(Home.class).setup();
        // The app's task, with home on top, as the phone's ActivityManager reports it.
        ActivityManager.RecentTaskInfo task = new ActivityManager.RecentTaskInfo();
        task.topActivity = home.get().getComponentName();
        ActivityManager.AppTask appTask = ShadowAppTask.newInstance();
        shadowOf(appTask).setTaskInfo(task);
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(new ArrayList<>(List.of(appTask)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens the start opened are not looked at
        }
        // Home pressed, and the app opened again.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        // The foreground check finds the served notice and starts the app over from the splash, to home.
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AppStart.class.getName(), started.getComponent().getClassName());
        assertEquals("true", started.getStringExtra("is_from_app_upgrade"));
        Robolectric.buildActivity(Home.class).setup();
        assertEquals("Update available", title(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void aServedVersionWithThreePartsAboveTheInstalledOneIsKeptAsAnUpdate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        new AppForegroundTester((BootsApp) app).responseCallback.onContent(new JSONObject(
                "{\"appConfigParams\":{\"appUpgrade\":{\"messageTitle\":\"Update available\",\"messageBody\":\"A new"
                        + " version is ready.\",\"allowAppUsage\":\"true\",\"isUpgrade\":\"true\",\"messageRepeat\":\"false\","
                        + "\"cacheTime\":\"24\",\"newAppVersion\":\"1.10.1\",\"currentLiveVersions\":[\"1.00\",\"1.10.1\"]}}}"));
        runUntil(() -> {
            try {
                AppUpgradeNotification kept = (AppUpgradeNotification) AppPreferences.getStoreUpgradeNotification(app);
                return kept != null && "1.10.1".equals(kept.getAppVersion());
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void aForcedUpgradeToAThreePartVersionShowsItsDialogWhenAScreenResumes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        // A forced upgrade (no app use) to 1.10.1, kept from the upgrade check; the installed 1.00 is still live.
        AppPreferences.putStoreUpgradeNotification(new AppUpgradeNotification("Update required", "Please update the app.",
                false, false, true, "24", "1.10.1", new String[]{"1.00"}), app);
        // The app's foreground tracker, as the app registers it at its start.
        app.registerActivityLifecycleCallbacks(new ForegroundBackgroundTester());
        Robolectric.buildActivity(Home.class).setup();
        assertEquals("Update required", title(ShadowAlertDialog.getLatestAlertDialog()));
    }
}
