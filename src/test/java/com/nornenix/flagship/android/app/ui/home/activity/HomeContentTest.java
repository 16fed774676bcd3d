/*
 * Checks home's served content after a launch as the launcher does it, and the ordering of stored
 * home tiles. shown is the view search that this class and others share: a depth-first walk that
 * returns the first shown TextView whose text equals the string. The first test starts the app
 * with DeepLinkTest.start, skips onboarding and follows to Home. The second test calls
 * HomeFragment2.sortMenuItems directly on three tiles.
 */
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

import com.nornenix.flagship.android.app.navigation.DeepLinkTest;
import com.nornenix.flagship.android.app.ui.onboarding.activity.BootsOnBoardingActivity;
import com.nornenix.flagshiproi.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.deeplink3.HomeFragment2;
import app.home.navigation.HomeLinkData;
import run.Backend;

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
        // contentEquals compares against any CharSequence, so styled text matches by its
        // characters. isShown is false if the view or any ancestor is hidden, so such views never
        // match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop condition also checks the type, so a view that is not a ViewGroup has no
        // children to search; the first match in child order wins.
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
        // As the launcher starts the app: the splash, then onboarding, and Skip opens home.
        Map<String, ActivityController<? extends Activity>> running = new HashMap<>();
        DeepLinkTest.start(app, running);
        running.get(BootsOnBoardingActivity.class.getName()).get().findViewById(R.id.skip).performClick();
        assertTrue(DeepLinkTest.follow(app, running, 4000).contains(Home.class.getName()));
        Activity home = running.get(Home.class.getName()).get();
        View root = home.getWindow().getDecorView();
        // The health and pharmacy banner, and the store finder banner with its first store.
        runUntil(() -> shown(root, "Health and pharmacy") != null);
        // The store banner may arrive after the health banner, so the test waits for it separately
        // before clicking it.
        runUntil(() -> shown(root, "Find a store") != null);
        shown(root, "Find a store").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String started = "";
        // Drains every intent the click queued, since the store finder need not be the first. The
        // check only needs StoreLocator somewhere in the joined class names.
        for (Intent store; (store = shadowOf(app).getNextStartedActivity()) != null; ) {
            started += store.getComponent().getClassName() + " ";
        }
        assertTrue(started, started.contains("StoreLocator"));
    }

    @Test
    public void aStoredTileRankedPastTheSlotsOrNotANumberFollowsTheRankedTiles() {
        ArrayList<HomeLinkData> tiles = new ArrayList<>();
        // The rank comes from pageName: 1 is a plain slot, 30 is past the slots, and x is not a
        // number. The expected order puts TILE1 first, then TILE30 and TILEx in their input order.
        for (String rank : new String[] {"30", "1", "x"}) {
            HomeLinkData tile = new HomeLinkData();
            tile.headerText = "TILE" + rank;
            tile.pageName = rank;
            tile.showSearchBar = true;
            tiles.add(tile);
        }
        List<String> order = new ArrayList<>();
        for (HomeLinkData tile : new HomeFragment2().sortMenuItems(tiles)) {
            order.add(tile.headerText);
        }
        assertEquals(List.of("TILE1", "TILE30", "TILEx"), order);
    }
}
