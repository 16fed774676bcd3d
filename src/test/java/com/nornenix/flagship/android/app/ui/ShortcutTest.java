/*
 * Drives the app through its launcher shortcuts under Robolectric. The shortcut XML named by
 * AppStart's meta-data is parsed into the intent a launcher would fire, and that intent starts
 * AppStart. DeepLinkTest.follow then starts each activity the app goes on to open and records it
 * by class name in the running map. The two tests differ only in whether onboarding was skipped
 * before the shortcut tap: a new user must pass through BootsOnBoardingActivity first, while a
 * returning one lands straight on the store locator.
 */
package com.nornenix.flagship.android.app.ui;

import static com.nornenix.flagship.android.app.navigation.DeepLinkTest.follow;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;

import com.nornenix.flagship.android.app.ui.home.activity.Home;
import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.nornenix.flagship.android.app.ui.storelocator.activity.BootsStoreLocatorActivity;
import com.nornenix.flagshiproi.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import run.Backend;
import run.RunApp;

// Each test in a sandbox of its own (see AppStartTest). The back end's stand-in serves home.
@RunWith(RobolectricTestRunner.class)
public class ShortcutTest {
    /**
     * The XML namespace of the shortcut resource's android: attributes; getAttributeValue finds
     * those attributes only under this namespace.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /**
     * The running map holds activity controllers by class name, filled by tap and by follow, so a
     * test can reach an activity the app itself started, such as onboarding for its Skip button.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Map<String, ActivityController<? extends Activity>> running = new HashMap<>();

    /** The shortcut's intent as the launcher builds it from the shortcuts that the launcher activity declares. */
    private Intent shortcut(String id) throws Exception {
        // GET_META_DATA is needed for metaData to be filled; the meta-data entry holds the
        // resource id of the shortcuts XML.
        int xml = app.getPackageManager().getActivityInfo(new ComponentName(app, AppStart.class), PackageManager.GET_META_DATA)
                .metaData.getInt("android.app.shortcuts");
        XmlResourceParser parser = app.getResources().getXml(xml);
        Intent intent = null;
        // A single pass over the XML: mine turns true at the shortcut whose id matches and false
        // at every other shortcut, so only the matching shortcut's intent and extras are taken. If
        // no shortcut has that id, null is returned.
        for (boolean mine = false; parser.next() != XmlPullParser.END_DOCUMENT; ) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("shortcut")) {
                mine = id.equals(parser.getAttributeValue(ANDROID, "shortcutId"));
            } else if (mine && parser.getName().equals("intent")) {
                intent = new Intent(parser.getAttributeValue(ANDROID, "action")).setClassName(
                        parser.getAttributeValue(ANDROID, "targetPackage"), parser.getAttributeValue(ANDROID, "targetClass"));
                // These are the flags a launcher adds when it starts a shortcut: the target starts
                // in a new task and clears any earlier one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (mine && parser.getName().equals("extra")) {
                intent.putExtra(parser.getAttributeValue(ANDROID, "name"), parser.getAttributeValue(ANDROID, "value"));
            }
        }
        return intent;
    }

    /**
     * Starts AppStart with the given intent and registers it in running, then returns what follow
     * reports the app started, with 6000 passed as follow's limit.
     */
    private List<String> tap(Intent shortcut) throws Exception {
        running.put(AppStart.class.getName(), Robolectric.buildActivity(AppStart.class, shortcut).setup());
        return follow(app, running, 6000);
    }

    @Test
    @Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.ShortcutTest.first")
    public void aNewUsersStoreFinderShortcutOpensTheStoreFinderAfterOnboarding() throws Exception {
        RunApp.phone(app);
        // A new user's first stop must be onboarding, even though the shortcut targets the store
        // finder.
        assertTrue(tap(shortcut("store_finder")).contains(BootsOnBoardingActivity.class.getName()));
        // Skip ends onboarding; the next follow must show both Home and the store locator, so the
        // shortcut's target survives the detour through onboarding.
        running.get(BootsOnBoardingActivity.class.getName()).get().findViewById(R.id.skip).performClick();
        List<String> started = follow(app, running, 8000);
        assertTrue(started.toString(), started.contains(Home.class.getName()) && started.contains(BootsStoreLocatorActivity.class.getName()));
    }

    @Test
    @Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.ShortcutTest.past")
    public void pastOnboardingTheShortcutGoesStraightToItsScreen() throws Exception {
        RunApp.phone(app);
        // A plain launch and a Skip first, so the shortcut tap that follows meets a user who is
        // already past onboarding.
        tap(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        running.get(BootsOnBoardingActivity.class.getName()).get().findViewById(R.id.skip).performClick();
        follow(app, running, 3000);
        List<String> started = tap(shortcut("store_finder"));
        assertTrue(started.toString(), !started.contains(BootsOnBoardingActivity.class.getName())
                && started.contains(BootsStoreLocatorActivity.class.getName()));
    }
}
