package com.nornenix.flagship.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import run.RunApp;

// A sandbox of its own, so that the app's static state is that of a new process, as at a launch.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.AppStart")
public class AppStartTest {

    /** Launches the app as the launcher does and returns the screens that it started, in order. */
    private List<String> startAndWait() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        Robolectric.buildActivity(AppStart.class, app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void aFirstLaunchGoesFromTheSplashToOnboarding() throws Exception {
        assertEquals(BootsApp.class, RuntimeEnvironment.getApplication().getClass());
        assertTrue(startAndWait().contains(BootsOnBoardingActivity.class.getName()));
    }
}
