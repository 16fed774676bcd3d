/*
 * Provides shared helpers and search-flow tests for the shop. app readies the application,
 * runUntil advances the main looper until a condition holds, startNext turns the next started
 * intent into a running activity, and text reads a TextView by id; the other test classes in this
 * package import these statically. The tests type into the landing page's search box and open the
 * full results. They also check that the search tab restarts the shop after the results screen was
 * ended, and that re-creating the results screen while an offers dialog is open still shows the
 * results.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.nornenix.flagship.android.app.ui.shop.fragment.ShopOfferDialogFragment;
import com.nornenix.flagshiproi.android.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import app.navigation.ActivityLifecycleTracker;
import app.navigation.BottomNavTask;

import java.util.concurrent.atomic.AtomicBoolean;

import run.Backend;
import run.RunApp;

// A sandbox of its own (see AppStartTest): the app's statics (an identity call in flight, for one) are a new process's.
// The back end's stand-in answers.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.shop.activity.ShopLandingActivity")
public class ShopSearchTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        Backend.start();
    }

    /**
     * Each test calls this first, so RunApp.phone has run on the application before any screen is
     * built.
     */
    static Application app() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        return app;
    }

    /** Lets the app and its requests run until the condition holds. */
    public static void runUntil(BooleanSupplier condition) throws Exception {
        // Polls for up to 20 seconds of wall time. Each round idles the main looper by 100 ms of
        // its clock, running posted work and timers that fall due, then sleeps 50 ms of real time
        // so work off the main thread can move on.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The condition is checked once more after the loop, so a timeout fails here with an
        // AssertionError instead of passing silently.
        assertTrue(condition.getAsBoolean());
    }

    static Activity startNext(Application app) {
        // getNextStartedActivity consumes the oldest pending start, so successive calls walk the
        // starts in order. With none pending it returns null, and activityClass then fails.
        Intent next = shadowOf(app).getNextStartedActivity();
        // setup takes the activity from create through resume and makes it visible. The intent is
        // passed so its extras reach the screen.
        return Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class is loaded by the intent's component name. A missing class becomes an
            // AssertionError, so callers need no checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Gives an empty string while the view is absent, so polling conditions can call string
        // methods before the screen has that view.
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void viewAllOfATypedSearchListsTheMatchingProducts() throws Exception {
        Application app = app();
        Activity landing = Robolectric.buildActivity(ShopLandingActivity.class).setup().get();
        TextView box = landing.findViewById(R.id.serarch_autocomplete_tv);
        // A finger on the search box opens the search page, then the user types.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        box.setText("cream");
        runUntil(() -> landing.findViewById(R.id.view_all_products).isShown());
        landing.findViewById(R.id.view_all_products).performClick();
        Activity results = startNext(app);
        // The view-all link must open the results list screen, not some other page.
        assertEquals(ShopSearchListActivity.class, results.getClass());
        runUntil(() -> text(results, R.id.prod_title).contains("Moisturising Cream"));
        assertEquals("£8.99", text(results, R.id.current_price));
    }

    @Test
    public void afterHomeEndedTheResultsTheShopTabOpensTheShopAfresh() throws Exception {
        Application app = app();
        // Tracking starts before the results screen is built, so that screen's whole lifecycle,
        // destroy included, happens while tracking is on.
        ActivityLifecycleTracker.startTracking(app);
        ActivityController<ShopSearchListActivity> results = Robolectric.buildActivity(ShopSearchListActivity.class,
                new Intent(app, ShopSearchListActivity.class).putExtra("Name", "sun")).setup();
        // Home's tab (CLEAR_TOP) ends the screens above Home, the results among them.
        results.get().finish();
        // finish only marks the activity; the controller then drives pause, stop and destroy so
        // the screen is really ended.
        results.pause().stop().destroy();
        // Drops the starts queued so far, so the next read returns only what the tab starts.
        shadowOf(app).clearNextStartedActivities();
        // A plain activity hosts the tab task.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // run is called directly on this thread, so its start is already queued when the next
        // lines read it.
        new BottomNavTask(new RoboMenuItem(R.id.action_search), 0, home, new AtomicBoolean()).run();
        // Not a new, empty results screen (no search term: "Sorry, we couldn't load the search results"), but the shop's start.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BottomNavigationHandlerActivity.class.getName(), next.getComponent().getClassName());
        // The extra tells the shop's start screen which flow it came from.
        assertEquals("SEARCH", next.getStringExtra("IS_FROM_WHICH_FLOW"));
    }

    @Test
    public void turningThePhoneWhileARowsOffersAreShownKeepsTheResults() throws Exception {
        Application app = app();
        ActivityController<ShopSearchListActivity> results = Robolectric.buildActivity(ShopSearchListActivity.class,
                new Intent(app, ShopSearchListActivity.class).putExtra("Name", "sun")).setup();
        // A row's offer opens the list of its offers.
        ShopSortFilterTest.tapRow(results.get().findViewById(R.id.fragment_container), "4x points on suncare");
        // top finds the offers dialog in the fragment manager once the tap has opened it.
        runUntil(() -> ShopSortFilterTest.top(results.get(), ShopOfferDialogFragment.class) != null);
        // The phone turned: Android re-creates the screen and its fragments.
        results.recreate();
        // After re-creation the list is filled again, and its first row's title begins with SPF
        // 50.
        runUntil(() -> text(results.get(), R.id.prod_title).startsWith("SPF 50"));
    }
}
