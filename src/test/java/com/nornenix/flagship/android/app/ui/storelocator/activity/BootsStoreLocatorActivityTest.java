/*
 * Runs the store finder end to end under Robolectric against the local back end: a test opens the
 * finder from the More menu row, types a place and waits for the store list or an alert, then
 * checks the list's order, each row's open status, the street view hand-off, the details panel's
 * drag and a tap on a row. idle advances the main looper and gives other threads a moment, and
 * every wait loop is built from it. The last two tests check StoreHoursWidget and
 * PermissionMessageView on their own, without the finder.
 */
package com.nornenix.flagship.android.app.ui.storelocator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.calberel.android.application.storelocator.ui.activity.impl.StreetViewActivity;
import com.calberel.android.application.storelocator.ui.activity.impl.view.StoreHoursWidget;
import com.calberel.android.cui.ui.PermissionMessageView;
import com.calberel.android.cui.widget.parallax.ParallaxLayout;
import com.nornenix.flagship.android.app.ui.home.activity.NewMoreMenuActivity;
import com.nornenix.flagshiproi.android.R;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowView;

import run.Backend;
import run.RunApp;
import storemodel.StoreModel2;

// The host has no Play services and no map renderer: RunApp's shims report the one present and hand over an inert map.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RunApp.PlayServicesHere.class, RunApp.InertMap.class, RunApp.InertPanorama.class},
        instrumentedPackages = {"com.google.android.gms.common", "com.google.android.gms.maps"})
public class BootsStoreLocatorActivityTest {

    @BeforeClass
    public static void backEnd() throws Exception {
        // Started once for the class, before any test opens a screen that searches for stores.
        Backend.start();
    }

    private static void idle(long millis) throws InterruptedException {
        // Runs the main looper's tasks due within millis of looper time; the clock only moves
        // here, so delayed posts fire only when a test idles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // A short real sleep so work on other threads can post its results to the main looper
        // before the next idle picks them up.
        Thread.sleep(50);
    }

    /** Opens the store finder from the More menu's row, as a user does. */
    private static BootsStoreLocatorActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        // View animations advance as views are drawn, as on a phone: a hidden loader's animation doesn't cycle on.
        ShadowView.setUseRealViewAnimations(true);
        // setup takes the More menu through create, start and resume; the 3000 ms idle lets it
        // finish loading before its row is clicked.
        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        idle(3000);
        more.findViewById(R.id.uiTvStoreLocator).performClick();
        // Robolectric records the started intent but starts nothing, so the finder is built at 139
        // from that very intent, with its extras.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the store finder row opens nothing", opened);
        assertEquals(BootsStoreLocatorActivity.class.getName(), opened.getComponent().getClassName());

        BootsStoreLocatorActivity finder = Robolectric.buildActivity(BootsStoreLocatorActivity.class, opened).setup().get();
        idle(1000);
        return finder;
    }

    /** Opens the store finder and searches for the place typed in. */
    private static BootsStoreLocatorActivity search(String place) throws Exception {
        BootsStoreLocatorActivity finder = open();
        EditText field = finder.findViewById(R.id.searchStore);
        field.setText(place);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits up to 200 idles (20 s of looper time) and stops early on an alert or a non-empty
        // list; it returns either way, so each caller asserts what it expects.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null && (finder.finderFragment.getListAdapter() == null
                || finder.finderFragment.getListAdapter().getCount() == 0); i++) {
            idle(100);
        }
        return finder;
    }

    @Test
    public void theStoreFinderFromMoreListsTheStoresNearestAPlaceFirst() throws Exception {
        ListAdapter stores = search("Nottingham").finderFragment.getListAdapter();
        assertNotNull("no store list", stores);
        assertTrue("fewer than two stores: " + stores.getCount(), stores.getCount() >= 2);
        // Each item in the adapter is taken to be a StoreModel2.
        StoreModel2 first = (StoreModel2) stores.getItem(0);
        assertEquals("12 Long Row", first.getIStreet());
        // Distances are parsed as doubles and must not decrease from row to row; equal neighbours
        // pass, since the check is <=.
        for (int i = 1; i < stores.getCount(); i++) {
            assertTrue("store " + i + " is nearer than the one before it",
                    Double.parseDouble(((StoreModel2) stores.getItem(i - 1)).getIStoreDistance())
                            <= Double.parseDouble(((StoreModel2) stores.getItem(i)).getIStoreDistance()));
        }
    }

    @Test
    @Config(shadows = {RunApp.PlayServicesConnect.class, RunApp.FusedLocation.class}, instrumentedPackages = "com.google.android.gms.location")
    public void useMyLocationListsTheStoresNearestThePhone() throws Exception {
        BootsStoreLocatorActivity finder = open();
        // Waits for the first list from the finder's opening search; the button is pressed only
        // after that list exists.
        for (int i = 0; i < 100 && finder.finderFragment.getListAdapter() == null; i++) {
            idle(100);
        }
        ListAdapter first = finder.finderFragment.getListAdapter();
        View button = finder.findViewById(R.id.current_location_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // A new search sets a new adapter, so a change of the adapter's reference is the sign that
        // the stores were searched again.
        for (int i = 0; i < 100 && finder.finderFragment.getListAdapter() == first; i++) {
            idle(100);
        }
        assertTrue("the stores were not searched again once the map was at the phone", finder.finderFragment.getListAdapter() != first);
        assertEquals("12 Long Row", ((StoreModel2) finder.finderFragment.getListAdapter().getItem(0)).getIStreet());
    }

    @Test
    public void eachStoreShowsOpenOrClosedByItsHoursTodayInTheUsersTimeZone() throws Exception {
        BootsStoreLocatorActivity finder = search("Nottingham");
        ListAdapter stores = finder.finderFragment.getListAdapter();
        // The stub server's seed data, read from a path relative to the working directory, gives
        // each store's id and its hours per day.
        JSONArray seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getJSONArray("stores");
        // The expected status is worked out from the current time in Europe/London, not from the
        // host's default zone.
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Europe/London"));
        // Day keys are short day names in lower case, e.g. a Monday gives "mon".
        String day = now.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.UK).toLowerCase(Locale.UK);
        String time = now.format(DateTimeFormatter.ofPattern("HH:mm"));
        for (int i = 0; i < stores.getCount(); i++) {
            String number = ((StoreModel2) stores.getItem(i)).getIStoreNumber();
            for (int j = 0; j < seed.length(); j++) {
                // Every seed store must have an entry for today's key, or getString throws
                // JSONException even for stores not in the list.
                String[] hours = seed.getJSONObject(j).getJSONObject("hours").getString(day).split("-");
                // Only the store matching this row is checked, and only when the day's entry
                // splits on "-" into exactly two parts.
                if (seed.getJSONObject(j).getString("id").equals(number) && hours.length == 2) {
                    // Zero-padded "HH:mm" strings sort in time order, so "09:00" <= "15:00" <
                    // "21:00" means open; the start is included and the closing time is not.
                    boolean open = hours[0].compareTo(time) <= 0 && time.compareTo(hours[1]) < 0;
                    // With no view to convert, getView inflates a fresh row bound to item i, so
                    // the row need not be on screen.
                    View row = stores.getView(i, null, finder.finderFragment.storeListView);
                    assertEquals("store " + number + " at " + time, finder.getString(open ? R.string.str_widget_open : R.string.str_widget_close),
                            ((TextView) row.findViewById(R.id.str_widget_status1)).getText().toString());
                }
            }
        }
    }

    @Test
    public void aStoresStreetViewOpensAtTheStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BootsStoreLocatorActivity finder = search("Nottingham");
        StoreModel2 first = (StoreModel2) finder.finderFragment.getListAdapter().getItem(0);
        View row = finder.finderFragment.getListAdapter().getView(0, null, finder.finderFragment.storeListView);
        ((storefilter.PickUpLocationAdapter.PickUpViewHolder) row.getTag()).pickUpWidget.performClick();
        idle(2000);
        finder.findViewById(R.id.street_view_layout).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The street view screen is only recorded as started; it is built from the recorded intent
        // on the next line.
        assertEquals(StreetViewActivity.class.getName(), opened.getComponent().getClassName());

        StreetViewActivity streetView = Robolectric.buildActivity(StreetViewActivity.class, opened).setup().get();
        idle(500);
        assertFalse(streetView.loadingDialog.isShowing());
        assertEquals(View.GONE, streetView.placeholderView.getVisibility());
        // storeLocation is static on StreetViewActivity; its latitude must match the first store's
        // within 1e-6 degrees.
        assertEquals(Double.parseDouble(first.getIStoreLatitude()), StreetViewActivity.storeLocation.latitude, 1e-6);
    }

    @Test
    public void aPlaceWithNoStoresTellsTheUserToSearchAgain() throws Exception {
        BootsStoreLocatorActivity finder = search("Qwertyville");
        // search stopped waiting as soon as this alert appeared, since no list would fill for this
        // place.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no alert", alert);
        assertEquals(finder.getString(R.string.no_stores_found_try_different_search_msg),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDragUpOpensAStoresDetailsFullySoItsServicesShow() throws Exception {
        // The window draws its frames as time passes, as on a phone: the details panel slides to its anchor as it is drawn.
        ShadowView.setUseRealDrawTraversals(true);
        BootsStoreLocatorActivity finder = search("Nottingham");
        View row = finder.finderFragment.getListAdapter().getView(1, null, finder.finderFragment.storeListView);
        ((storefilter.PickUpLocationAdapter.PickUpViewHolder) row.getTag()).pickUpWidget.performClick();
        idle(2000);
        ParallaxLayout panel = finder.detailsFragment.slidingLayout;
        // The panel's second child is the sheet that slides; its bottom edge is what the last
        // checks measure.
        View sheet = panel.getChildAt(1);
        // The store's tap opens its details at their anchor, part way up, where the panel's list lies under the finger.
        assertTrue("the details did not open at their anchor", panel.isPanelAnchored());
        // A finger drawn up the panel's list as a finger moves: every 16 ms a little past the list's touch slop (not twice
        // it, where the layout's drag took it before the list could), lifted while moving.
        float x = panel.getWidth() / 2f, from = panel.getHeight() - 10, step = 1.5f * ViewConfiguration.get(finder).getScaledTouchSlop();
        int steps = (int) ((from - 10) / step);
        long down = SystemClock.uptimeMillis();
        // Every event of the gesture shares the down time; event times come from SystemClock,
        // which moves forward with each 16 ms idle of the paused looper.
        panel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            panel.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from - step * i, 0));
        }
        // No idle comes between the last move and the lift, so the velocity the layout measures is
        // still that of a finger moving up.
        panel.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, from - step * steps, 0));
        idle(1000);
        assertTrue("the panel did not open fully", panel.isPanelExpanded());
        // Fully open, the sheet's bottom edge sits exactly on the panel's bottom.
        assertEquals("the panel's foot lies below the screen's end", panel.getHeight(), sheet.getBottom());
        // The details fragment is cast to reach servicesContainer2; findViewById returns the first
        // day_label within it.
        TextView service = ((storelocator.ui.StoreDetailFragment) finder.detailsFragment).servicesContainer2.findViewById(R.id.day_label);
        assertEquals("Click and collect", service.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTapOnTheFirstRowOfTheListDrawnUpOpensItsDetails() throws Exception {
        ShadowView.setUseRealDrawTraversals(true);
        BootsStoreLocatorActivity finder = search("Nottingham");
        finder.finderFragment.slidingLayout.expandPanel();
        // The idle lets the panel finish sliding and the list lay out before the row's position is
        // read.
        idle(1000);
        assertTrue("the list was not drawn up", finder.finderFragment.slidingLayout.isPanelExpanded());
        // A finger on the first row's address, through the window: the top-most view there takes it (no map control lies there).
        Rect at = new Rect();
        // getGlobalVisibleRect gives window coordinates, the space that events handed to the
        // activity's dispatchTouchEvent are read in.
        finder.finderFragment.storeListView.getChildAt(0).findViewById(R.id.addressText).getGlobalVisibleRect(at);
        long down = SystemClock.uptimeMillis();
        finder.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        // Down and up at the same point 50 ms apart, well under the long-press timeout, so the
        // gesture is read as a tap.
        finder.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        idle(2000);
        assertTrue("the tap on the first row opened no details", finder.detailsShown);
    }

    @Test
    public void aStoreOpenFromNineAmToNinePmShowsOpenAtThreeInTheAfternoon() {
        Application app = RuntimeEnvironment.getApplication();
        // The default zone is saved so the finally block can put it back even when the assertion
        // fails.
        TimeZone zone = TimeZone.getDefault();
        // The phone's zone is set so that its clock reads 15:00.
        int offset = Math.floorMod(15 * 60 - (int) (System.currentTimeMillis() / 60_000 % 1440) + 720, 1440) - 720;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
        try {
            StoreHoursWidget hours = new StoreHoursWidget(app);
            // The hours are given in the zone just set, so 15:00 falls between 9am and 9pm.
            hours.setHours1("9am", "9pm", TimeZone.getDefault().getID(), null, null);
            assertEquals(app.getString(R.string.str_widget_open), hours.status1.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aPermissionMessageMadeInCodeHandsItsButtonsTapToTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionMessageView message = new PermissionMessageView(app);
        // A one-element array, because a lambda can only capture effectively final locals but may
        // still change an array's element.
        boolean[] tapped = {false};
        message.setOnClickListener(v -> tapped[0] = true);
        message.actionButton.performClick();
        assertTrue(tapped[0]);
    }
}
