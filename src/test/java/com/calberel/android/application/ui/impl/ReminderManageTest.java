/*
 * Drives a saved reminder through the app's screens and storage: details, edit and delete, the
 * days, times and instructions screens, the time card, history, interval and day selection, reboot
 * rescheduling, name search, the pill camera and thumbnails. The helpers share one order: app()
 * sets the application up and moves the local clock to 10:05, reminder() builds the add flow's
 * reminder, save() stores it through the success screen and waits for its alarms, and stored() or
 * landing() read it back. Each screen is built on its own from the intent the previous screen
 * started. A result is passed back by hand with receiveResult, because these separately built
 * activities are not linked. Saving on the edit screens happens on back, so the tests wait for the
 * screen to finish and for the stored value before asserting.
 */
package com.calberel.android.application.ui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.calberel.android.application.alpha.common.ui.PRNestedScrollView;
import com.calberel.android.application.model.ImageOrientationInfo;
import com.calberel.android.application.ui.model.TimeCardUtils;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.DosageDTO;
import com.calberel.provider.reminder.external.model.InstructionNotes;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.ReminderDTOList;
import com.google.protobuf.ScreenLauncher;
import com.calberel.android.application.pharmacy.platform.network.response.ReminderSearchResult;
import com.nornenix.flagship.android.app.ui.shop.activity.ShopSearchTest;
import com.veltatia.mobile.walgreen.photo.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.date.DateUtils;
import run.Backend;
import run.RunApp;

// A saved reminder managed from the landing: its details, edit and delete, the time card, the day
// schedules and a reboot. Each test that saves runs in a sandbox of its own (see ReminderLandingTest:
// the reminder database helper and the alarm manager's holder are static); the clock is set through
// the time zone so that the 10:15 dose is still to come (10:05).
@RunWith(RobolectricTestRunner.class)
public class ReminderManageTest {

    /**
     * The default zone when this test instance was made; JUnit makes one instance per test, so
     * each test restores the zone it started with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * Runs after each test and resets both the java.util and the Joda default, since localTime
     * changes both.
     */
    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone));
    }

    /**
     * Each test calls this before it builds a reminder, so the clock already reads 10:05 when
     * reminder() makes its 10:15 time.
     */
    private static Application app() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.phone(app);
        ReminderLandingTest.localTime(10 * 60 + 5);
        return app;
    }

    /** A manually named reminder with one pill at 10:15, of the given schedule type, as the add flow makes it. */
    private static ReminderDTO reminder(String title, int type) {
        PrescriptionDTO prescription = new PrescriptionDTO();
        prescription.setTitle(title);
        ReminderDTO reminder = new ReminderDTO();
        reminder.setTitle(title);
        // The lists are mutable copies rather than the singleton lists, because tests add a second
        // time to them or replace an entry.
        reminder.setPrescriptions(new ArrayList<>(Collections.singletonList(prescription)));
        reminder.setType(type);
        reminder.setTimes(new ArrayList<>(Collections.singletonList(DateUtils.getTimeFromHhmmOffset(1015))));
        DosageDTO dose = new DosageDTO();
        // A single dosage entry of one pill; the two-time test relies on this being the only
        // entry, the first time's.
        dose.setDOSAGE_COUNT(1.0);
        reminder.setDosage(new ArrayList<>(Collections.singletonList(dose)));
        return reminder;
    }

    /** Saves it as the add flow's last screen does, and waits for its alarms. */
    private static void save(Application app, ReminderDTO reminder) throws Exception {
        // Setting up the success screen with the reminder in its intent is what stores it here, as
        // the add flow's last screen does.
        Robolectric.buildActivity(ReminderSuccessFeedbackActivity.class,
                AppHelpers.putReminder(new Intent(app, ReminderSuccessFeedbackActivity.class), reminder)).setup();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Two scheduled alarms mark the save as done; ReminderLandingTest tells them apart by
        // receiver as the generator alarm and the handler alarm.
        ShopSearchTest.runUntil(() -> shadowOf(alarms).getScheduledAlarms().size() == 2);
    }

    /** The reminders that are not deleted, read as the app reads them (AsyncQueryTask). */
    private static List<ReminderDTO> stored(Application app) {
        // Only rows with R_DELETED = N are read, and only the first row: its Query_Response column
        // holds the whole list as JSON. The cursor closes when the try block ends, after the list
        // has been parsed.
        try (Cursor rows = app.getContentResolver().query(PRContract.baseUri, null, "R_DELETED = ?", new String[] {"N"}, null)) {
            // With no row the result is an empty list, so stored(app).isEmpty() is the check for a
            // completed delete.
            return rows.moveToFirst() ? ReminderDTOList.fromJson(rows.getString(rows.getColumnIndex("Query_Response"))).getReminderList()
                    : Collections.emptyList();
        }
    }

    /**
     * Opens the landing with the same intent the app builds for it, then waits, because the
     * adapter is set only after setup returns.
     */
    private static ReminderLandingActivity landing(Application app) throws Exception {
        ReminderLandingActivity landing = Robolectric.buildActivity(ReminderLandingActivity.class,
                ScreenLauncher.reminderLandingIntent(app, new Intent())).setup().get();
        ShopSearchTest.runUntil(() -> landing.adapter != null);
        return landing;
    }

    /**
     * Follows the reminder from its landing row to details, to edit, and back again, then deletes
     * it from a fresh edit screen.
     */
    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.impl.ReminderDetailsActivity")
    public void aReminderOpensFromItsRowIsEditedAndDeleted() throws Exception {
        Application app = app();
        save(app, reminder("Vitamin D3", 1024));
        ReminderLandingActivity landing = landing(app);
        // Scrolls to adapter position 2 so that the row holding medication_holder is laid out; the
        // wait that follows covers the layout pass.
        landing.recyclerView.scrollToPosition(2);
        ShopSearchTest.runUntil(() -> landing.findViewById(R.id.medication_holder) != null);
        landing.findViewById(R.id.medication_holder).performClick();
        // The click only records the started intent, and the details screen is built from that
        // intent next.
        Intent details = shadowOf(landing).getNextStartedActivity();
        assertEquals(ReminderDetailsActivity.class.getName(), details.getComponent().getClassName());

        // The edit screen, as the details screen opens it: the time screen hands back 11:30 for
        // 10:15, the name is changed, and leaving saves both.
        ReminderDetailsActivity detailsScreen = Robolectric.buildActivity(ReminderDetailsActivity.class, details).setup().get();
        detailsScreen.findViewById(R.id.drug_edit_txt).performClick();
        Intent edit = shadowOf(detailsScreen).getNextStartedActivity();
        ReminderEditActivity editScreen = Robolectric.buildActivity(ReminderEditActivity.class, edit).setup().get();
        // In these tests, row 0 of the pill widget leads to the days screen, row 1 to the times
        // screen and row 2 to the instructions screen.
        RecyclerView rows = editScreen.pillWidget.getRecyclerView();
        ShopSearchTest.runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemBand).performClick();
        Intent times = shadowOf(editScreen).getNextStartedActivity();
        // Round-tripping through JSON gives a separate copy, so moving its times leaves the
        // reminder inside the started intent unchanged.
        ReminderDTO moved = ReminderDTO.fromJson(AppHelpers.reminderFrom(times).toJson());
        long quarterPast = moved.getTimes().get(0).getTime();
        // 75 minutes after 10:15 is 11:30. The list is replaced whole, and quarterPast keeps the
        // old time for the check further down.
        moved.setTimes(new ArrayList<>(Collections.singletonList(new Date(quarterPast + 75 * 60_000))));
        // Stands in for the times screen returning RESULT_OK with the moved reminder.
        shadowOf(editScreen).receiveResult(times, Activity.RESULT_OK, AppHelpers.putReminder(new Intent(), moved));
        ((EditText) editScreen.findViewById(R.id.et_pill_name)).setText("Vitamin D3 Extra");
        // Leaving the edit screen is what saves the rename and the moved time, so storage is read
        // only once the screen is finishing.
        editScreen.onBackPressed();
        ShopSearchTest.runUntil(editScreen::isFinishing);
        assertEquals("Vitamin D3 Extra", stored(app).get(0).getTitle());

        // The landing reloads: the renamed reminder, and today's dose no longer at the old time.
        shadowOf(detailsScreen).receiveResult(edit, shadowOf(editScreen).getResultCode(), shadowOf(editScreen).getResultIntent());
        // The results are chained by hand: edit to details, then details back to the landing,
        // whose handling of that result makes it reload.
        detailsScreen.onBackPressed();
        shadowOf(landing).receiveResult(details, shadowOf(detailsScreen).getResultCode(), shadowOf(detailsScreen).getResultIntent());
        // Passes once no card still carries the old time, 10:15, kept in quarterPast.
        ShopSearchTest.runUntil(() -> landing.adapter.timeCards.stream()
                .noneMatch(card -> card.getReminders().get(0).getTime().getTime() == quarterPast));
        assertEquals("Vitamin D3 Extra", landing.adapter.reminders.get(0).getTitle());

        // A fresh edit screen on the stored, renamed reminder, used only for the delete.
        ReminderEditActivity again = Robolectric.buildActivity(ReminderEditActivity.class,
                AppHelpers.putReminder(new Intent(app, ReminderEditActivity.class), stored(app).get(0))).setup().get();
        again.findViewById(R.id.btn_delete_reminder).performClick();
        // The delete is confirmed through the dialog's negative button, and the wait passes once
        // stored() returns nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShopSearchTest.runUntil(() -> stored(app).isEmpty());
    }

    /**
     * Deleting keeps the row, flagged Y rather than removed, with today's midnight recorded as the
     * day of the delete.
     */
    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.impl.ReminderDeleteClickListener")
    public void aDeletedReminderKeepsTheDayItWasDeleted() throws Exception {
        Application app = app();
        save(app, reminder("Vitamin D3", 1024));
        ReminderEditActivity edit = Robolectric.buildActivity(ReminderEditActivity.class,
                AppHelpers.putReminder(new Intent(app, ReminderEditActivity.class), stored(app).get(0))).setup().get();
        edit.findViewById(R.id.btn_delete_reminder).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShopSearchTest.runUntil(() -> stored(app).isEmpty());
        // The same query as stored(), but with R_DELETED = Y, which finds the deleted reminder.
        try (Cursor rows = app.getContentResolver().query(PRContract.baseUri, null, "R_DELETED = ?", new String[] {"Y"}, null)) {
            assertTrue(rows.moveToFirst());
            ReminderDTO deleted = ReminderDTOList.fromJson(rows.getString(rows.getColumnIndex("Query_Response"))).getReminderList().get(0);
            assertEquals(DateUtils.getTodayMidnight(), deleted.getDeletedDtate());
        }
    }

    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.impl.ReminderEnableToggleListener")
    public void theDetailsDrugRowOpensTheEditScreen() throws Exception {
        Application app = app();
        save(app, reminder("Vitamin D3", 1024));
        ReminderDetailsActivity details = Robolectric.buildActivity(ReminderDetailsActivity.class,
                AppHelpers.putReminder(new Intent(app, ReminderDetailsActivity.class), stored(app).get(0))).setup().get();
        // drug_linear opens the edit screen too, not only the drug_edit_txt row that the first
        // test uses.
        details.findViewById(R.id.drug_linear).performClick();
        Intent edit = shadowOf(details).getNextStartedActivity();
        assertEquals(ReminderEditActivity.class.getName(), edit.getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.impl.ReminderTypeSelectionActivity")
    public void aWeekdayTakenOffOnTheEditScreenIsSaved() throws Exception {
        Application app = app();
        // Calendar days run from 1, Sunday, to 7, Saturday. today % 7 + 1 is the next day and
        // wraps Saturday (7) to Sunday (1), so other never equals today.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        int other = today % 7 + 1;
        ReminderDTO reminder = reminder("Iron", 2048);
        reminder.setDays(new ArrayList<>(Arrays.asList(today, other)));
        // Type 2048 is the type the specific-days screen is given in the Monday and Thursday test;
        // it also reports occurEveryX 1 there.
        reminder.setOccurEveryX(1);
        reminder.setStartDate(DateUtils.getTodayMidnight());
        save(app, reminder);
        ReminderEditActivity editScreen = Robolectric.buildActivity(ReminderEditActivity.class,
                AppHelpers.putReminder(new Intent(app, ReminderEditActivity.class), stored(app).get(0))).setup().get();
        RecyclerView rows = editScreen.pillWidget.getRecyclerView();
        ShopSearchTest.runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemBand).performClick();
        // Row 0 of a type 2048 reminder opens the days screen, whose intent carries the reminder
        // that is edited next.
        Intent days = shadowOf(editScreen).getNextStartedActivity();
        // The days screen hands the reminder back with the other day taken off.
        ReminderDTO onDaysScreen = AppHelpers.reminderFrom(days);
        onDaysScreen.setDays(new ArrayList<>(Collections.singletonList(today)));
        shadowOf(editScreen).receiveResult(days, Activity.RESULT_OK, AppHelpers.putReminder(new Intent(), onDaysScreen));
        editScreen.onBackPressed();
        // Both conditions are needed: saving follows back, so the stored days equal just [today]
        // only after the screen finishes.
        ShopSearchTest.runUntil(() -> editScreen.isFinishing() && stored(app).get(0).getDays().equals(Collections.singletonList(today)));
    }

    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.impl.ReminderInstructionSetterActivity")
    public void aDoseGivenToASecondTimeOnTheInstructionsScreenIsSaved() throws Exception {
        Application app = app();
        // Two times, with one dose entry kept for them (the first time's).
        ReminderDTO reminder = reminder("Vitamin D3", 1024);
        // 1800 adds an 18:00 time to the mutable list from reminder(), and the single dosage entry
        // stays as it is.
        reminder.getTimes().add(DateUtils.getTimeFromHhmmOffset(1800));
        save(app, reminder);
        ReminderEditActivity editScreen = Robolectric.buildActivity(ReminderEditActivity.class,
                RunApp.delivered(AppHelpers.putReminder(new Intent(app, ReminderEditActivity.class), stored(app).get(0)))).setup().get();
        RecyclerView rows = editScreen.pillWidget.getRecyclerView();
        // Row 2 is the instructions row, the one bound last of the three.
        ShopSearchTest.runUntil(() -> rows.findViewHolderForAdapterPosition(2) != null);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.itemBand).performClick();
        Intent instructions = shadowOf(editScreen).getNextStartedActivity();
        // The instructions screen hands the reminder back with a dose for each time: 1 and 2.
        ReminderDTO onInstructionsScreen = AppHelpers.reminderFrom(RunApp.delivered(instructions));
        DosageDTO two = new DosageDTO();
        two.setDOSAGE_COUNT(2.0);
        // The dosage list held only the first time's entry, 1, so adding gives [1, 2]: one entry
        // for each time.
        onInstructionsScreen.getDosage().add(two);
        shadowOf(editScreen).receiveResult(instructions, Activity.RESULT_OK, RunApp.delivered(AppHelpers.putReminder(new Intent(), onInstructionsScreen)));
        editScreen.onBackPressed();
        // Waits for the save on back to store both entries; index 1 is the 18:00 dose, compared
        // exactly with a delta of 0.0.
        ShopSearchTest.runUntil(() -> editScreen.isFinishing() && stored(app).get(0).getDosage().size() == 2);
        assertEquals(2.0, stored(app).get(0).getDosage().get(1).getDOSAGE_COUNT(), 0.0);
    }

    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.impl.ReminderEverySelectionActivity")
    public void aTimeMovedOnTheTimesScreenIsSavedWhenItsIntentComesAsAndroidDeliversIt() throws Exception {
        Application app = app();
        save(app, reminder("Vitamin D3", 1024));
        // Each intent in this test, the edit screen's, the times screen's and the result, passes
        // through RunApp.delivered before use.
        ReminderEditActivity editScreen = Robolectric.buildActivity(ReminderEditActivity.class,
                RunApp.delivered(AppHelpers.putReminder(new Intent(app, ReminderEditActivity.class), stored(app).get(0)))).setup().get();
        RecyclerView rows = editScreen.pillWidget.getRecyclerView();
        ShopSearchTest.runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemBand).performClick();
        Intent times = shadowOf(editScreen).getNextStartedActivity();
        // The times screen changes the time in its reminder's list and hands the reminder back.
        ReminderDTO onTimesScreen = AppHelpers.reminderFrom(RunApp.delivered(times));
        // 75 minutes in milliseconds, using a long literal, moves 10:15 to 11:30. The test changes
        // the entry in place, the way the times screen does, rather than replacing the list.
        long moved = onTimesScreen.getTimes().get(0).getTime() + 75 * 60_000L;
        onTimesScreen.getTimes().set(0, new Date(moved));
        shadowOf(editScreen).receiveResult(times, Activity.RESULT_OK, RunApp.delivered(AppHelpers.putReminder(new Intent(), onTimesScreen)));
        editScreen.onBackPressed();
        // Compares milliseconds exactly, so the stored time has to be the moved value unchanged.
        ShopSearchTest.runUntil(() -> editScreen.isFinishing() && stored(app).get(0).getTimes().get(0).getTime() == moved);
        // Besides saving, leaving the edit screen reports RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(editScreen).getResultCode());
    }

    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.impl.ReminderTimeCardDetailActivity")
    public void theTimeCardListsTheDosesAndOneIsTakenFromIt() throws Exception {
        Application app = app();
        save(app, reminder("Vitamin D3", 1024));
        ReminderLandingActivity landing = landing(app);
        // card_view is the first dose card findViewById finds, today's 10:15 card, and clicking it
        // starts the time card screen.
        landing.findViewById(R.id.card_view).performClick();
        ReminderTimeCardDetailActivity card = Robolectric.buildActivity(ReminderTimeCardDetailActivity.class,
                shadowOf(landing).getNextStartedActivity()).setup().get();
        RecyclerView doses = card.findViewById(R.id.time_card_detail_medications);
        assertEquals(1, doses.getAdapter().getItemCount());
        // A height above zero shows that the list was laid out with its row, not merely given an
        // adapter with one item.
        assertTrue(doses.getHeight() > 0);

        // Clicking the landing's header row takes the dose; a newly built landing must then show
        // its one card with a dose taken.
        landing.findViewById(R.id.reminderHeaderRootLayout).performClick();
        ReminderLandingActivity reloaded = landing(app);
        ShopSearchTest.runUntil(() -> reloaded.adapter.timeCards.size() == 1 && TimeCardUtils.anyTaken(reloaded.adapter.timeCards.get(0)));
    }

    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.impl.MonthlyReminderHistoryActivity")
    public void theFullHistoryShowsTheWeekWithTheDayTakenAndAnotherDaysOwnDoses() throws Exception {
        Application app = app();
        save(app, reminder("Vitamin D3", 1024));
        // Takes today's dose first, as in the time card test, so that the history has a taken day
        // to show.
        landing(app).findViewById(R.id.reminderHeaderRootLayout).performClick();
        ReminderLandingActivity reloaded = landing(app);
        ShopSearchTest.runUntil(() -> reloaded.adapter.timeCards.size() == 1 && TimeCardUtils.anyTaken(reloaded.adapter.timeCards.get(0)));

        // The history screen is built without an intent, so it opens on its own default, the
        // current week with today selected.
        MonthlyReminderHistoryActivity history = Robolectric.buildActivity(MonthlyReminderHistoryActivity.class).setup().get();
        ShopSearchTest.runUntil(() -> history.reminderListAdapter != null);
        Calendar today = Calendar.getInstance();
        // dayStatusMap is keyed by the day formatted with ReminderUtils.formatDate, and today's
        // entry is expected to be 1 once its only dose is taken.
        assertEquals(Integer.valueOf(1), history.calendarWidget.currentMonth.adapter.dayStatusMap.get(ReminderUtils.formatDate(today)));
        // Group 1 of the time cards holds today's 10:15 dose, which is expected to be marked
        // taken.
        assertTrue(history.timeCardGroups.get(1).get(0).getTodayReminders().get(0).isHasBeenTaken());

        // Another day of the week (Sunday, or Saturday when today is Sunday): its own doses, none taken.
        int other = today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 6 : 0;
        // The week list has one adapter position per day, 0 to 6, and position p is DAY_OF_WEEK p
        // + 1.
        RecyclerView week = history.calendarWidget.currentMonth.dateList;
        week.findViewHolderForAdapterPosition(other).itemView.findViewById(R.id.day_status).performClick();
        // Position 0 selects DAY_OF_WEEK 1 (Sunday) and position 6 selects 7 (Saturday), hence
        // other + 1.
        assertEquals(other + 1, history.selectedCalendar.get(Calendar.DAY_OF_WEEK));
        // Waits until no dose on any card of group 1 is taken, because the other day's cards
        // replace today's only after the click has been handled.
        ShopSearchTest.runUntil(() -> history.timeCardGroups.get(1).stream()
                .allMatch(card -> card.getTodayReminders().stream().noneMatch(dose -> dose.isHasBeenTaken())));
    }

    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.impl.ReminderIntervalActivity")
    public void anEveryThreeDaysReminderIsSetAndHasTodaysDose() throws Exception {
        Application app = app();
        // Type 4096 is the reminder that the interval screen receives, here without an interval or
        // a start date set.
        ReminderIntervalActivity interval = Robolectric.buildActivity(ReminderIntervalActivity.class,
                AppHelpers.putReminder(new Intent(app, ReminderIntervalActivity.class), reminder("Iron", 4096))).setup().get();
        ((EditText) interval.findViewById(R.id.days_editText)).setText("3");
        // The bottom button starts the next screen, and the reminder in that intent carries the
        // interval typed in.
        interval.findViewById(R.id.bottom_btn).performClick();
        ReminderDTO set = AppHelpers.reminderFrom(shadowOf(interval).getNextStartedActivity());
        assertEquals(3, set.getEveryXDaysOccursEveryXInterval());

        // It starts today, so today is one of its days.
        save(app, set);
        // The reminder starts today and repeats every 3 days, so the landing shows exactly one
        // card for today.
        ReminderLandingActivity landing = landing(app);
        assertEquals(1, landing.adapter.timeCards.size());
    }

    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.impl.ReminderIntervalActivity")
    public void anIntervalChangedOnTheEditScreenIsOfferedForSavingOnBack() throws Exception {
        Application app = app();
        ReminderDTO reminder = reminder("Iron", 4096);
        reminder.setEveryXDaysOccursEveryXInterval(3);
        // A start date and an interval of 3 are given, as a stored reminder would have them.
        reminder.setStartDate(DateUtils.getTodayMidnight());
        Intent open = AppHelpers.putReminder(new Intent(app, ReminderIntervalActivity.class), reminder);
        // Edit mode is what makes back ask about saving rather than just leaving.
        AppHelpers.setEditMode(open);
        ReminderIntervalActivity interval = Robolectric.buildActivity(ReminderIntervalActivity.class, open).setup().get();
        ((EditText) interval.findViewById(R.id.days_editText)).setText("5");
        interval.onBackPressed();
        // Back asks whether to save the change; saving hands the reminder back with the new interval.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The positive button saves. The looper is then idled so that the click's handling and the
        // finish run before the result is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The result code expected after saving is 1001 rather than RESULT_OK, with the reminder
        // in the result intent carrying the new interval.
        assertEquals(1001, shadowOf(interval).getResultCode());
        assertEquals(5, AppHelpers.reminderFrom(shadowOf(interval).getResultIntent()).getEveryXDaysOccursEveryXInterval());
    }

    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.alpha.common.ui.PRNestedScrollView")
    public void theIntervalScreensScrollFadesInItsActionBarAndAnyScrollListenerIsTold() throws Exception {
        Application app = app();
        ReminderIntervalActivity interval = Robolectric.buildActivity(ReminderIntervalActivity.class,
                AppHelpers.putReminder(new Intent(app, ReminderIntervalActivity.class), reminder("Iron", 4096))).setup().get();
        // A child 5000 px tall inside a view 300 px high makes the view scrollable, and idling the
        // looper lays it out before the scroll.
        PRNestedScrollView scroll = (PRNestedScrollView) interval.getScrollableView();
        View tall = new View(interval);
        tall.setMinimumHeight(5000);
        scroll.addView(tall);
        scroll.getLayoutParams().height = 300;
        scroll.requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Half of the 500 px over which the bar fades in.
        scroll.scrollTo(0, 250);
        // A scroll of 250 px is half of the 500 px fade. With full alpha at 255, half is 127.5,
        // stored as the integer 127.
        assertEquals(127, interval.savedAlpha);

        // A one-element array, because the lambda cannot assign a local variable; -1 shows that
        // the listener was never called.
        int[] told = {-1};
        // The listener is set after the first scroll, so it reports only the scroll to 400.
        scroll.setOnScrollChangedListener((scrollX, scrollY, oldScrollX, oldScrollY) -> told[0] = scrollY);
        scroll.scrollTo(0, 400);
        assertEquals(400, told[0]);
    }

    @Test
    public void aMondayAndThursdayReminderTakesThoseDays() throws Exception {
        Application app = app();
        ReminderSpecificSelectionActivity days = Robolectric.buildActivity(ReminderSpecificSelectionActivity.class,
                AppHelpers.putReminder(new Intent(app, ReminderSpecificSelectionActivity.class), reminder("Iron", 2048))).setup().get();
        // Each day's view is clicked once, which selects it; the next button then starts the
        // following screen with the reminder.
        days.findViewById(R.id.mondaySelection).performClick();
        days.findViewById(R.id.thursdaySelection).performClick();
        days.findViewById(R.id.next_btn).performClick();
        ReminderDTO set = AppHelpers.reminderFrom(shadowOf(days).getNextStartedActivity());
        // Monday and Thursday come back as Calendar's DAY_OF_WEEK numbers 2 and 5, with Sunday as
        // 1. occurEveryX is set to 1 without the test setting it.
        assertEquals(Arrays.asList(2, 5), set.getDays());
        assertEquals(1, set.getOccurEveryX());
    }

    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.impl.ReminderEditActivity")
    public void afterARebootTheRemindersAreScheduledAgain() throws Exception {
        Application app = app();
        save(app, reminder("Vitamin D3", 1024));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Cancels every alarm the save set, so that only rescheduling can bring the count back.
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            alarms.cancel(alarm.operation);
        }
        // The boot broadcast is limited to the app's own package. The wait passes once two alarms
        // exist again, the same count a save sets.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShopSearchTest.runUntil(() -> shadowOf(alarms).getScheduledAlarms().size() == 2);
    }

    @Test
    public void aMedicineIsFoundByNameAfterAtLeastThreeCharacters() throws Exception {
        // Backend.start is called before app() and before the search screen is built.
        Backend.start();
        Application app = app();
        PrescriptionSearchByNameActivity search = Robolectric.buildActivity(PrescriptionSearchByNameActivity.class,
                new Intent(app, PrescriptionSearchByNameActivity.class)).setup().get();
        EditText name = search.findViewById(R.id.et_addreminder_search);
        // Two characters only. The loop below gives about 2 s of main looper time and 1 s of real
        // time, and no result is expected after it.
        name.setText("Ib");
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(search.results.isEmpty());

        // Nine characters; the wait passes once the results adapter lists a drug with exactly this
        // name.
        name.setText("Vitamin D");
        ShopSearchTest.runUntil(() -> {
            for (ReminderSearchResult result : search.resultsAdapter.results) {
                if (result.getDrugName().equals("Vitamin D 1000IU 90 tablets")) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = RunApp.PlainCamera.class,
            instrumentedPackages = "com.calberel.android.application.ui.impl.LegacyCameraActivity")
    public void aPhotoTakenIsKeptWithTheReminder() throws Exception {
        Application app = app();
        save(app, reminder("Vitamin D3", 1024));
        ReminderEditActivity edit = Robolectric.buildActivity(ReminderEditActivity.class,
                AppHelpers.putReminder(new Intent(app, ReminderEditActivity.class), stored(app).get(0))).setup().get();
        // The camera icon starts the pill camera screen, and that intent is also the request its
        // result answers.
        edit.findViewById(R.id.pill_camera_icon).performClick();
        Intent open = shadowOf(edit).getNextStartedActivity();
        LegacyCameraActivity camera = Robolectric.buildActivity(LegacyCameraActivity.class, open).setup().get();
        camera.findViewById(R.id.take_photo_button).performClick();
        ShopSearchTest.runUntil(camera::isFinishing);
        // The camera's result is handed to the edit screen by hand, and leaving the edit screen
        // then stores the photo with the reminder.
        shadowOf(edit).receiveResult(open, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        edit.onBackPressed();
        ShopSearchTest.runUntil(edit::isFinishing);
        // A stored image id above zero shows that the photo was saved and linked to the reminder's
        // first prescription.
        assertTrue(stored(app).get(0).getPrescriptions().get(0).getPrescriptionImageID() > 0);
    }

    /** The phone's camera as a device's: the parameters it hands out are a copy, which it takes only through setParameters. */
    @Implements(Camera.class)
    public static class FocusingCamera extends RunApp.PlainCamera {
        /**
         * The real Camera behind this shadow; a Parameters object can only be made for a camera
         * instance.
         */
        @RealObject
        private Camera device;
        /** The focus areas that the camera held when it was asked to focus. */
        List<Camera.Area> focusAreasAtAutoFocus;

        /**
         * Builds a new Parameters for the real camera and fills it from the flattened string of
         * the parameters held, so changes made to the copy reach the camera only through
         * setParameters.
         */
        @Implementation
        @Override
        protected Camera.Parameters getParameters() {
            Camera.Parameters copy = ReflectionHelpers.callConstructor(Camera.Parameters.class, ClassParameter.from(Camera.class, device));
            copy.unflatten(super.getParameters().flatten());
            return copy;
        }

        /**
         * Records the focus areas the camera holds at the moment of focusing, then focuses as the
         * parent shadow does.
         */
        @Implementation
        @Override
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            // Reads through super rather than this class's getParameters, so it sees the
            // parameters held, not a fresh copy.
            focusAreasAtAutoFocus = super.getParameters().getFocusAreas();
            super.autoFocus(callback);
        }
    }

    @Test
    @Config(shadows = FocusingCamera.class,
            instrumentedPackages = "com.calberel.android.application.ui.impl.LegacyCameraActivity")
    public void aTapInTheFocusSquareFocusesThePillCameraWhereTapped() throws Exception {
        Application app = app();
        LegacyCameraActivity camera = Robolectric.buildActivity(LegacyCameraActivity.class,
                new Intent(app, LegacyCameraActivity.class)).setup().get();
        // 20 pixels right of the centre of the 320 by 341 preview, inside the focus circle.
        float x = camera.focusView.getWidth() / 2f + 20;
        float y = camera.focusView.getHeight() / 2f;
        // A single ACTION_DOWN at the point is the tap the focus view is expected to act on.
        camera.focusView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));

        // The square of 200 around the tap in the camera's -1000 to 1000 range: the preview shows
        // the sensor turned a quarter, so right of centre is 20 * 2000 / 320 = 125 towards its top.
        Rect tapped = new Rect(-100, -225, 100, -25);
        // With the tap 125 towards the sensor's top and on the horizontal centre line, the 200
        // square spans -225 to -25 on one axis and -100 to 100 on the other.
        FocusingCamera device = Shadow.extract(camera.camera);
        // Exactly one focus area with weight 750 is expected, read from what the camera held when
        // autoFocus was called.
        assertEquals(Collections.singletonList(new Camera.Area(tapped, 750)), device.focusAreasAtAutoFocus);
    }

    @Test
    @Config(instrumentedPackages = "com.calberel.android.application.ui.adapter.TimeCardAdapter2")
    public void theTimeCardShowsTheNotesApartFromTheInstructions() throws Exception {
        Application app = app();
        ReminderDTO reminder = reminder("Vitamin D3", 1024);
        InstructionNotes notes = new InstructionNotes();
        notes.setInstructions(new ArrayList<>(Collections.singletonList("With food")));
        notes.setAdditionalNotes("Avoid alcohol");
        // The note is stored as InstructionNotes JSON, holding one instruction and a separate
        // additional note.
        reminder.setNote(notes.toJson());
        save(app, reminder);
        ReminderLandingActivity landing = landing(app);
        landing.findViewById(R.id.card_view).performClick();
        ReminderTimeCardDetailActivity card = Robolectric.buildActivity(ReminderTimeCardDetailActivity.class,
                shadowOf(landing).getNextStartedActivity()).setup().get();
        RecyclerView doses = card.findViewById(R.id.time_card_detail_medications);
        // The first child of the dose list is the only dose, 10:15, and its
        // medication_instructions view holds the combined text.
        String text = ((TextView) doses.getChildAt(0).findViewById(R.id.medication_instructions)).getText().toString();
        // Instruction and note are joined with a comma and the note's first letter lowered; the
        // text itself is the failure message.
        assertTrue(text, text.contains("With food, avoid alcohol"));
    }

    @Test
    public void aPortraitPillPhotoLoadsAsAPreviewThumbnail() throws Exception {
        Application app = app();
        File photo = new File(app.getCacheDir(), "pill.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A portrait image, 60 wide by 120 high, written as a PNG.
            Bitmap.createBitmap(60, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = new ImageView(app);
        ImageOrientationInfo info = new ImageOrientationInfo();
        // The orientation starts at -1, and the loader sets it; for this portrait image the test
        // expects 2.
        info.orientation = -1;
        view.setTag(info);
        ImageLoader loader = new ImageLoader(app);
        loader.loadTrueThumbnail(photo.getPath(), view, "pill");
        // The cache key is the file path followed by the tag passed to loadTrueThumbnail, here
        // "pill".
        ShopSearchTest.runUntil(() -> loader.getBitmapFromCache(photo.getPath() + "pill") != null);
        // Cropped to the 48 by 48 preview's proportions and scaled to it.
        Bitmap thumbnail = loader.getBitmapFromCache(photo.getPath() + "pill");
        assertEquals(2, info.orientation);
        // Cropping 60 by 120 to a square keeps 60 by 60, and scaling by 0.8 gives 48 by 48.
        assertEquals(48, thumbnail.getWidth());
        assertEquals(48, thumbnail.getHeight());
    }
}
