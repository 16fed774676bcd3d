package com.nornenix.flagship.android.app.ui.home.activity;

import static com.nornenix.flagship.android.app.ui.home.activity.HomeContentTest.shown;
import static com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nornenix.flagship.android.app.ui.advice.activity.AdviceLandingActivity;
import com.nornenix.flagship.android.app.ui.pharmacy.activity.PharmacyHealthLandingActivity;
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

// A sandbox of its own (see AppStartTest). The back end's stand-in serves the homepage: its health and
// pharmacy and advice banners, the seed's advice articles and vaccination services.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.pharmacy.activity.PharmacyHealthLandingActivity")
public class HealthPagesTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    private static Activity home(Application app) throws Exception {
        RunApp.phone(app);
        Activity home = Robolectric.buildActivity(Home.class).setup().get();
        runUntil(() -> shown(home.getWindow().getDecorView(), "Health and pharmacy") != null);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened is not looked at
        }
        return home;
    }

    /** Taps the shown view with that text (or the clickable view that holds it). */
    private static void tap(View root, String text) {
        View view = shown(root, text);
        assertNotNull(text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the tap on the view with that text opens, set up. */
    private static Activity open(Application app, View root, String text) {
        tap(root, text);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(text + " opens nothing", next);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theHealthAndPharmacyAndAdviceBannersOpenTheirPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = home(app);
        View root = home.getWindow().getDecorView();
        Activity pharmacy = open(app, root, "See services");
        assertEquals(PharmacyHealthLandingActivity.class, pharmacy.getClass());
        runUntil(() -> shown(pharmacy.getWindow().getDecorView(), "Repeat prescription") != null);

        // The user swipes the banners on to the advice banner.
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        Activity advice = open(app, root, "Read our advice");
        assertEquals(AdviceLandingActivity.class, advice.getClass());
    }

    @Test
    public void theShopTabShowsTheSeedsAdviceAndTheHealthcareTabItsPrescriptionTileAndVaccinations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View root = home(app).getWindow().getDecorView();
        runUntil(() -> shown(root, "Inspire me") != null && shown(root, "Caring for dry skin in winter") != null);

        tap(root, "Healthcare");
        runUntil(() -> shown(root, "Flu vaccination") != null && shown(root, "Order a prescription") != null);
    }
}
