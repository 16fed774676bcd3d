package com.nornenix.flagship.android.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornenix.flagship.android.app.ui.AppStart;
import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.nornenix.flagshiproi.android.R;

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

// A sandbox of its own (see AppStartTest): the app's statics are a new process's. The back end's stand-in
// serves the homepage content.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.home.activity.Home")
public class HomeContentTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /** The shown view whose text is the given text, or null. */
    public static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void homeAfterOnboardingShowsTheServedBannersAndTheStoreBannerOpensTheStoreFinder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        // As the launcher starts the app: the splash, then onboarding.
        Robolectric.buildActivity(AppStart.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent first = shadowOf(app).getNextStartedActivity();
        while (!first.getComponent().getClassName().equals(BootsOnBoardingActivity.class.getName())) {
            first = shadowOf(app).getNextStartedActivity();
        }
        Activity onboarding = Robolectric.buildActivity(BootsOnBoardingActivity.class, first).setup().get();
        onboarding.findViewById(R.id.skip).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(Home.class, next).setup().get();
        View root = home.getWindow().getDecorView();
        // The health and pharmacy banner, and the store finder banner with its first store.
        runUntil(() -> shown(root, "Health and pharmacy") != null);
        runUntil(() -> shown(root, "Find a store") != null);
        shown(root, "Find a store").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String started = "";
        for (Intent store; (store = shadowOf(app).getNextStartedActivity()) != null; ) {
            started += store.getComponent().getClassName() + " ";
        }
        assertTrue(started, started.contains("StoreLocator"));
    }
}
