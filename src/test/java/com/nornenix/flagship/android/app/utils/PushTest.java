/*
 * Drives push messages through the app under Robolectric: a test starts the app and goes through
 * onboarding with the notification permission granted, builds a RemoteMessage from key and value
 * pairs and hands it to MyFirebaseMessagingService, then reads the posted notifications from the
 * shadow NotificationManager and taps one by starting its content intent. The running map, filled
 * by DeepLinkTest's start and follow, holds the activity controllers by class name, and follow
 * returns the names of the activities it started.
 */
package com.nornenix.flagship.android.app.utils;

import static com.nornenix.flagship.android.app.navigation.DeepLinkTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.RemoteMessage;
import com.nornenix.flagship.android.app.navigation.DeepLinkTest;
import com.nornenix.flagship.android.app.ui.AppStart;
import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.nornenix.flagship.android.app.ui.storelocator.activity.BootsStoreLocatorActivity;
import com.nornenix.flagshiproi.android.R;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.text.NameHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import run.Backend;

// Each test in a sandbox of its own (see AppStartTest). The back end's stand-in serves home.
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        // Started once for the class, before any test starts the app.
        Backend.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Activity controllers keyed by class name; JUnit makes a new instance per test, so each test
     * starts with an empty map.
     */
    private final Map<String, ActivityController<? extends Activity>> running = new HashMap<>();

    /** From the start: onboarding, where the user turns notifications on and allows them when Android asks. */
    public static Activity onboardingWithNotificationsOn(Application app, Map<String, ActivityController<? extends Activity>> running) throws Exception {
        DeepLinkTest.start(app, running);
        // DeepLinkTest.start is relied on to have put the onboarding screen's controller in
        // running under its class name.
        Activity onboarding = running.get(BootsOnBoardingActivity.class.getName()).get();
        onboarding.findViewById(R.id.next).performClick();
        follow(app, running, 500);
        onboarding.findViewById(R.id.turnon_notification).performClick();
        // The request the button made; the test answers it itself, since Robolectric shows no
        // system dialog.
        String[] asked = shadowOf(onboarding).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        // Granting in the shadow application makes later permission checks pass; the grant is then
        // reported to the activity as the dialog's answer would be.
        shadowOf(app).grantPermissions(asked);
        onboarding.onRequestPermissionsResult(55, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        return onboarding;
    }

    /** A message as Firebase hands it to the app's messaging service. */
    private void push(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("app@fcm.googleapis.com");
        // Arguments alternate key and value; an odd count fails on the last key with
        // ArrayIndexOutOfBoundsException, and no arguments build a message with no data.
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        // setupService creates the service and runs its onCreate; the message is then handled on
        // the test thread before push returns.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message.build());
    }

    private List<Notification> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The user taps the notification: Android starts what its content intent holds. */
    private List<String> tap(Notification notification) throws Exception {
        // The intent saved inside the notification's PendingIntent; it is resolved to an activity
        // and started with that class set, as Android would on a tap.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        ResolveInfo target = app.getPackageManager().resolveActivity(open, 0);
        app.startActivity(new Intent(open).setClassName(app, target.activityInfo.name));
        // follow is relied on to run what was started for up to 8000 ms and return the started
        // activities' names.
        return follow(app, running, 8000);
    }

    @Test
    @Config(instrumentedPackages = "com.nornenix.flagship.android.app.utils.PushTest.link")
    public void aPushWithALinkPostsANotificationWhoseTapOpensTheLinkedScreen() throws Exception {
        onboardingWithNotificationsOn(app, running).findViewById(R.id.next).performClick();
        follow(app, running, 3000);
        // The alert text goes under the ALERT key and the link under "^u".
        push("com.urbanairship.push.ALERT", "Stores near you are open late", "^u", "app://go/storelocator");
        // The only notification posted so far in this test.
        Notification notification = posted().get(0);
        assertEquals("Stores near you are open late", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("com.urbanairship.default", notification.getChannelId());
        List<String> started = tap(notification);
        assertTrue(started.toString(), started.contains(BootsStoreLocatorActivity.class.getName()));
    }

    @Test
    @Config(instrumentedPackages = "com.nornenix.flagship.android.app.utils.PushTest.plain")
    public void aPushWithoutALinkOpensTheAppAndOneWithoutAnAlertPostsNothingButIsHeard() throws Exception {
        onboardingWithNotificationsOn(app, running);
        push("com.urbanairship.push.ALERT", "Your order is on its way", "com.urbanairship.notification_channel",
                app.getResources().getStringArray(R.array.notificationChannelIds)[0]);
        Notification plain = posted().get(0);
        assertEquals(app.getResources().getStringArray(R.array.notificationChannelIds)[0], plain.getChannelId());
        assertTrue(tap(plain).contains(AppStart.class.getName()));
        // A message with only a "_uamid" entry, and one with no data at all, post nothing: the
        // count stays at the one notification from before.
        push("_uamid", "msg-1");
        push();
        assertEquals(1, posted().size());
        // The sticky NameHolder event left on the default EventBus shows the service still handled
        // the messages that posted nothing.
        assertEquals("PushMessage Received", EventBus.getDefault().getStickyEvent(NameHolder.class).value);
    }
}
