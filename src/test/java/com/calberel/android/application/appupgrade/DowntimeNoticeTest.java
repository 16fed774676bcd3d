/*
 * Feeds a maintenance notice marked not to repeat into the foreground check's response callback,
 * then checks that the home screen shows it only once. The test waits until the notice is stored
 * in preferences. It then builds home twice and expects a dialog with the notice's title only the
 * first time.
 */
package com.calberel.android.application.appupgrade;

import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;

import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.ui.home.activity.Home;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import run.Backend;
import run.RunApp;

// A sandbox of its own (see AppStartTest): the app's statics are a new process's.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.calberel.android.application.appupgrade.model.AppUpgradeNotification")
public class DowntimeNoticeTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    @Test
    public void aDowntimeNoticeThatDoesNotRepeatShowsOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        // The config JSON is handed straight to the callback, and its messageRepeat "false" is
        // what the second home screen's missing dialog rests on.
        new AppForegroundTester((BootsApp) app).responseCallback.onContent(new JSONObject(
                "{\"appConfigParams\":{\"appUpgrade\":{\"messageTitle\":\"Planned maintenance\",\"messageBody\":\"Orders"
                        + " are paused tonight.\",\"allowAppUsage\":\"true\",\"isUpgrade\":\"false\",\"messageRepeat\":\"false\","
                        + "\"cacheTime\":\"24\",\"newAppVersion\":\"1.00\",\"currentLiveVersions\":[\"1.00\"]}}}"));
        // The notice may be stored after onContent returns, so the test polls. A read that throws
        // before anything is saved counts as not stored yet.
        runUntil(() -> {
            try {
                return AppPreferences.getStoreUpgradeNotification(app) != null;
            } catch (Exception e) {
                return false;
            }
        });
        Robolectric.buildActivity(Home.class).setup();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Planned maintenance", UpgradeNoticeTest.title(notice));
        notice.dismiss();
        // After this reset, getLatestAlertDialog is null unless the second home screen opens a
        // dialog of its own, so the next check sees only that screen.
        ShadowDialog.reset();
        Robolectric.buildActivity(Home.class).setup();
        // title() gives null both for no dialog and for one that is not showing.
        assertNull(UpgradeNoticeTest.title(ShadowAlertDialog.getLatestAlertDialog()));
    }
}
