package com.nornenix.flagship.android.app.ui;

import static org.junit.Assert.assertEquals;

import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.navigation.DeepLinkTest;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A sandbox of its own, so that the app's static state is that of a new process, as at a launch.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.AppStart")
public class AppStartTest {

    @Test
    public void aFirstLaunchGoesFromTheSplashToOnboarding() throws Exception {
        assertEquals(BootsApp.class, RuntimeEnvironment.getApplication().getClass());
        // As the launcher starts it: the splash goes on to onboarding's first page.
        DeepLinkTest.start(RuntimeEnvironment.getApplication(), new HashMap<>());
    }
}
