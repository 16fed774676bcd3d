/*
 * Shows a day-by-day history of reminders: a weekly CalendarWidget picks the day, and a three-page
 * RecyclerViewPager shows that day's reminders as time cards on its middle page, with each swipe
 * moving the selection by one day. Loading is asynchronous: queryRange, loadFromDate and
 * selectDate start AsyncQueryTask requests tagged with a result code, and onEvent receives the
 * results from the event bus and dispatches on that code. Results are cached in reminderData by
 * date, so selectDate and showDate can redraw from the cache, while showReminders turns one day's
 * list into time cards. The activity is registered on the bus only between onStart and onStop.
 */
package com.calberel.android.application.ui.impl;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;
import app.appstate.TimePickerDialogHelper;
import app.date.DateUtils;
import data.cache.ValueHolder;
import app.flags.BuildFlags;
import app.font2.FontSpan;
import app.itemclick.OnDataChangedListener;

import com.veltatia.mobile.walgreen.PortraitBaseActivity;
import com.calberel.android.application.ui.adapter.MonthlyReminderAdapter;
import com.calberel.android.application.ui.adapter.ReminderListAdapter;
import com.calberel.android.application.ui.impl.helper.AsyncQueryTask;
import com.calberel.android.application.ui.model.TimeCard;
import com.calberel.android.application.ui.model.TimeCardUtils;
import com.calberel.android.application.ui.recyclerviewpager.RecyclerViewPager;
import com.calberel.android.application.ui.widget.CalendarWidget;
import com.calberel.android.application.utils.ReminderDateComparator;
import com.calberel.android.application.utils.ReminderOffsetComparator;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.BaseDTO;
import com.calberel.provider.reminder.external.model.ReminderDTOList;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class MonthlyReminderHistoryActivity extends PortraitBaseActivity implements CalendarWidget.CalendarListener, RecyclerViewPager.OnPageChangeListener, MonthlyReminderAdapter.ReminderHistoryListener {
    /**
     * The day currently shown; updateTitle, refreshViews and showDate read it, and showDate is
     * what moves it.
     */
    public final Calendar selectedCalendar = Calendar.getInstance();
    public ReminderListAdapter reminderListAdapter;
    public Dialog progressDialog;
    public CalendarWidget calendarWidget;
    /**
     * Cache of loaded history: reminders grouped by formatted date string, plus per-day statuses
     * for the calendar. It stays null until the first query result arrives.
     */
    public com.adobe.marketing.mobile.ReminderHistoryMonth reminderData;
    /**
     * One-shot flag: while true, selectDate ignores the cache and refreshViews skips redrawing the
     * list. refreshViews clears it.
     */
    public boolean skipLoad;
    /**
     * One-shot flag that refreshViews reads and clears; when true, it pushes the day statuses to
     * the calendar.
     */
    public boolean refreshCounts;
    /** Month (Calendar.MONTH) of the last selected day; CalendarWidget compares it on a week page change. */
    public int selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
    public RecyclerViewPager reminderPager;
    public int selectedIndex = -1;
    /**
     * Three pages shared with ReminderListAdapter. Index 1 holds the selected day; 0 and 2 are
     * placeholders so the pager can be swiped either way.
     */
    public final ArrayList<List<TimeCard>> timeCardGroups = new ArrayList(3);
    /**
     * Hour, minute and card index of the last taken-time edit. A value of -1 means no edit, and
     * the 40026 handler applies the edit only when these are set.
     */
    public int mEditHour = -1;
    public int mEditMin = -1;
    public int mEditIndex = -1;
    /**
     * When true, the next 40007 result starts a second load from pendingCalendar, as arranged in
     * selectDate.
     */
    public boolean pendingNext = false;
    public Calendar pendingCalendar = null;
    public TodaysReminderDTO mReminder;
    /**
     * Reminder being deleted; the 40027 handler removes the cached entry with the same key.
     */
    public TodaysReminderDTO mDeleteReminder;
    /** Set by the history list when it starts deleting mDeleteReminder. */
    public boolean deleteInProgress;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_reminder_history);

        // Initialize Toolbar and set navigation icon
        Toolbar toolbar = findViewById(R.id.header_actionbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            // Set the navigation icon to the arrow back button
            toolbar.setNavigationIcon(R.drawable.black_back_arrow);

            // Handle back arrow click
            toolbar.setNavigationOnClickListener(new MonthlyHistoryBackListener(this));
            // Set accessibility for the back arrow
            toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_navigation));
            // Handle menu item clicks
            toolbar.setOnMenuItemClickListener(new MonthlyHistoryMenuItemListener(this));


            setSupportActionBar(toolbar);
        }
        // The title comes from selectedCalendar, which starts at the current time.
        updateTitle();

        LinearLayout rootWeekView = (LinearLayout) findViewById(R.id.root_week_view);
        this.calendarWidget = (CalendarWidget) findViewById(R.id.calendar_weekly);
        this.calendarWidget.setCalendarWidgetListener(0, this);
        this.reminderPager = (RecyclerViewPager) findViewById(R.id.reminder_list_view);
        rootWeekView.setVisibility(View.VISIBLE);

        this.reminderPager.setOnPageChangeListener(this);
        // All three slots must exist before showReminders calls set(1, ...), because set on an
        // empty list would throw.
        timeCardGroups.add(null);
        timeCardGroups.add(null);
        timeCardGroups.add(null);

    }

    /**
     * Returns false even after handling home, so the item is reported as not consumed;
     * onOptionsItemSelected does the same.
     */
    @Override
    public final boolean handleMenuItemId(int id) {
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return false;
    }

    /**
     * Paired with unregisterBus in onStop, so this activity is registered on the bus only while
     * started.
     */
    @Override
    public final void onStart() {
        super.onStart();
        NetworkHelper.ensureEventBus();
        NetworkHelper.eventBus.register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        NetworkHelper.unregisterBus(this);
    }

    // Swiping the pager moves the selection one day back or forward
    @Override
    public final void onPageSelected(int position) {
        // Rebuilds the selected day from the widget: it starts from the widget's current month,
        // then applies the selected date string.
        Calendar calendar = Calendar.getInstance();
        MonthlyReminderHistoryActivity instance = this;
        calendar.setTimeInMillis(instance.calendarWidget.getCurrentMonth());
        ReminderUtils.setCalendarFromDateString(calendar, instance.calendarWidget.getSelectedDate());

        // Position 0 means a swipe to the earlier page. A null page is added in front and the last
        // one dropped, so the adapter returns to three pages with the new day in the middle.
        if (position - 1 < 0) {
            instance.reminderListAdapter.timeCardGroups.add(0, null);
            instance.reminderListAdapter.notifyItemInserted(0);
            int lastIndex = instance.timeCardGroups.size() - 1;
            instance.reminderListAdapter.timeCardGroups.remove(lastIndex);
            instance.reminderListAdapter.notifyItemRemoved(lastIndex);
            // The day of month is taken from the first dash-separated field of the selected date
            // string.
            int date = Integer.parseInt(instance.calendarWidget.getSelectedDate().split("-")[0]);
            if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
                // 1 is Sunday
                instance.calendarWidget.setMonthPosition(position);
            }
            // Check if the date is the first date of the month
            if (date == calendar.getActualMinimum(Calendar.DATE)) {
                // Stepping back from the 1st goes to the last day of the previous month; for
                // example, 1 March gives 28 or 29 February. Calendar is lenient by default, so
                // month -1 from January rolls back to December of the previous year.
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
            } else {
                calendar.set(Calendar.DATE, date - 1);
            }

            // showDate moves selectedCalendar and shows the new day's reminders; the widget is
            // then told which day to highlight.
            showDate(ReminderUtils.formatDate(calendar));
            instance.calendarWidget.setSelectedDate(calendar.getTimeInMillis(), ReminderUtils.formatDate(calendar));
        } else {
            // Any other position is a swipe to the later page, so the first page is dropped and a
            // null page appended.
            instance.reminderListAdapter.timeCardGroups.remove(0);
            instance.reminderListAdapter.notifyItemRemoved(0);
            instance.reminderListAdapter.timeCardGroups.add(null);
            instance.reminderListAdapter.notifyItemInserted(instance.reminderListAdapter.timeCardGroups.size() - 1);
            int date = Integer.parseInt(instance.calendarWidget.getSelectedDate().split("-")[0]);
            if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
                // 7 is Saturday
                instance.calendarWidget.setMonthPosition(position);
            }
            // Check if the date is the last date of the month
            if (date == calendar.getActualMaximum(Calendar.DATE)) {
                // Past the last day, the selection moves to the 1st of the next month; for
                // example, 31 January gives 1 February, and December rolls over to January of the
                // next year.
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
                calendar.set(Calendar.DATE, 1);
            } else {
                calendar.set(Calendar.DATE, date + 1);
            }

            showDate(ReminderUtils.formatDate(calendar));
            instance.calendarWidget.setSelectedDate(calendar.getTimeInMillis(), ReminderUtils.formatDate(calendar));
        }
    }

    /**
     * Queries from the start of the given month's range up to the current time plus one day, not
     * up to the month's end. The result arrives as a 40007 event.
     */
    public final void loadFromDate(Calendar selectedMonth) {
        long[] range = ReminderUtils.getMonthRange(selectedMonth);
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DATE, 1);
        this.queryRange(range[0], today.getTimeInMillis());
    }

    /**
     * Shows a day's reminders from the cache when it can; otherwise it starts the query that fits
     * the day, and the list is drawn when the result reaches onEvent.
     */
    public final void selectDate(Calendar newValue) {
        // Cloned because the branches below move the date to another day or month.
        final Calendar newDate = (Calendar) newValue.clone();

        updateTitle();
        showProgress();

        com.adobe.marketing.mobile.ReminderHistoryMonth data = reminderData;
        // The cache is used only when it has an entry for that exact date string and skipLoad is
        // not set.
        if (data != null && ((Map) data.remindersByDate).containsKey(ReminderUtils.formatDate(newDate)) && !skipLoad) {
            // All data related to newDate is available - no need to query
            List<TodaysReminderDTO> reminders = (List) ((Map) reminderData.remindersByDate).get(ReminderUtils.formatDate(newDate));
            showReminders(reminders);
            dismissProgress();
        } else if (newDate.get(Calendar.DATE) >= 1 && newDate.get(Calendar.DATE) <= 6 && !ReminderUtils.isUpcomingDay(newDate)) {
            Calendar today = Calendar.getInstance();
            // Moves to the 1st of the month; for example, the 4th gets add(-3).
            newDate.add(Calendar.DATE, -(newDate.get(Calendar.DATE) - 1));
            int newMonthFirstDay = newDate.get(Calendar.DATE);
            // If the month does not start on a Sunday, query the previous month first and load this one once it arrives
            if (newDate.get(Calendar.DAY_OF_WEEK) != 1) {
                pendingNext = true;
                // newDate now holds the previous month, and pendingCalendar keeps it. When the
                // first result arrives, loadFromDate queries from that month's range start up to
                // tomorrow.
                newDate.add(Calendar.MONTH, -1);
                long[] range = ReminderUtils.getMonthRange(newDate);

                this.queryRange(range[0], range[1]);
                pendingCalendar = newDate;
            } else {
                loadFromDate(newDate);
            }
        } else if (ReminderUtils.isUpcomingDay(newDate)) {
            // Upcoming days are fetched by their local midnight time from the upcoming path, and
            // the result comes back as a 40019 event.
            long mSelectedTime = DateUtils.midnightOf(newDate.get(Calendar.YEAR),
                    newDate.get(Calendar.MONTH), newDate.get(Calendar.DAY_OF_MONTH)).getTime();
            AsyncQueryTask.TaskBuilder builder = new AsyncQueryTask.TaskBuilder<>(this);
            builder.resultCode = 40019;
            builder.operationType = AsyncQueryTask.Type.GET_WITH_DELETED;
            builder.uri = PRContract.baseUri.buildUpon().appendEncodedPath("upcoming").appendEncodedPath("" + mSelectedTime).build();
            new AsyncQueryTask<>(builder).execute();
        } else if (ReminderUtils.isSameMonth(newDate)) {
            // In the current month, the query runs from the month's range start up to tomorrow.
            loadFromDate(newDate);
        } else {
            // Any other month is queried for its full range.
            long[] range = ReminderUtils.getMonthRange(newDate);
            this.queryRange(range[0], range[1]);
        }

    }

    @Override
    public final void onBackPressed() {
        // Passes on takenChanged, which is set by taken-time edits of regular reminders and by the
        // list's data-changed listener.
        com.adobe.marketing.mobile.edge.consent.AppHelpers.finishReminderScreen(MonthlyReminderHistoryActivity.this, this.takenChanged);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            handleMenuItemId(item.getItemId());
        }
        return false;
    }

    /**
     * Every range query uses result code 40007, so onEvent handles it the same way whichever
     * caller started it; pendingNext decides whether a follow-up load runs.
     */
    public final void queryRange(long rangeStart, long rangeEnd) {
        AsyncQueryTask.TaskBuilder builder = new AsyncQueryTask.TaskBuilder<>(this);
        builder.resultCode = 40007;
        builder.operationType = AsyncQueryTask.Type.GET_WITH_DELETED;
        builder.uri = PRContract.historyUri(rangeStart, rangeEnd);
        builder.build().execute();
    }

    /**
     * Turns one day's reminders into time cards on page 1. Reminders due at the same time share a
     * card, keyed by their date plus offset time, and a null list gives an empty page.
     */
    public final void showReminders(List<TodaysReminderDTO> reminders) {
        if (reminders != null) {
            Collections.sort(reminders, new ReminderOffsetComparator());
            TreeMap<Long, TimeCard> timeCards = new TreeMap<>();
            for (TodaysReminderDTO item : reminders) {
                Date take_date = item.getDate();
                // The key uses the scheduled offset, so a snoozed reminder still groups with the
                // others of its original slot.
                long time = DateUtils.addHhmmOffset(item.getOffsetTime(), take_date).getTime();
                if (timeCards.containsKey(time)) {
                    TimeCard timeCard = timeCards.get(time);
                    timeCard.getTodayReminders().add(item);
                } else {
                    // The card itself shows the snoozed date and time when present, so its time
                    // can differ from its map key.
                    Date date = item.getSnoozeDate() != null ? item.getSnoozeDate() : item.getDate();
                    int offset = item.getSnoozeTime() > 0 ? item.getSnoozeTime() : item.getOffsetTime();
                    Date tcTime = TimeCardUtils.getDateWithOffset(offset, date);
                    TimeCard timeCard = new TimeCard(tcTime);
                    // type stays null if the offset maps to none of the four cases.
                    TimeCard.ReminderTypes type = null;
                    switch (ReminderUtils.getReminderType(item.getOffsetTime())) {
                        case MORNING:
                            type = TimeCard.ReminderTypes.MORNING;
                            break;
                        case AFTERNOON:
                            type = TimeCard.ReminderTypes.AFTERNOON;
                            break;
                        case EVENING:
                            type = TimeCard.ReminderTypes.EVENING;
                            break;
                        case NIGHT:
                            type = TimeCard.ReminderTypes.NIGHT;
                            break;
                    }
                    timeCard.setReminderTypes(type);
                    timeCard.getTodayReminders().add(item);
                    timeCards.put(time, timeCard);

                }
            }
            List<TimeCard> timelinesData = new ArrayList(timeCards.values());
            // Sorted again because TreeMap order follows the keys, not the possibly snoozed card
            // times.
            Collections.sort(timelinesData, new TimeCardUtils.TimeCardComparator());
            this.timeCardGroups.set(1, timelinesData);
        } else {
            this.timeCardGroups.set(1, new ArrayList<>());
        }

        // The adapter is created once and shares timeCardGroups; later calls only rebind page 1.
        if (this.reminderListAdapter == null) {
            this.reminderListAdapter = new ReminderListAdapter(MonthlyReminderHistoryActivity.this, this.timeCardGroups);
            // On a picked time, the edit is stored in mEditHour, mEditMin, mReminder and
            // mEditIndex for the 40026 handler, and an update is sent for today at that hour and
            // minute.
            TimePickerDialogHelper.TimeSelectedCallback timeSelectedCallback = new TimePickerDialogHelper.TimeSelectedCallback() {
                @Override
                public final void onTimeSet(int hour, int minute, final TodaysReminderDTO todaysReminderDTO, int index) {
                    com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(MonthlyReminderHistoryActivity.this, MonthlyReminderHistoryActivity.this.getString(R.string.omnitureEditTakenHistoryDetail));
                    Calendar todayAt = ReminderUtils.getTodayAt(hour, minute);
                    mEditHour = hour;
                    mEditMin = minute;
                    mReminder = todaysReminderDTO;
                    mEditIndex = index;

                    showProgress();

                    Uri build;
                    // Manual entries and regular reminders use different update URIs, and only
                    // regular ones set takenChanged.
                    if (todaysReminderDTO.isManualEntry()) {
                        build = PRContract.manualReminderInstanceUri(todayAt.getTime().getTime(), Integer.toString(todaysReminderDTO.getKey()));
                    } else {
                        takenChanged = true;
                        build = PRContract.editRegularReminderTakenTimeUri(todayAt.getTime().getTime(), Integer.toString(todaysReminderDTO.getKey()));
                    }

                    AsyncQueryTask.TaskBuilder builder = new AsyncQueryTask.TaskBuilder<>(MonthlyReminderHistoryActivity.this);
                    builder.resultCode = 40026;
                    builder.operationType = AsyncQueryTask.Type.UPDATE;
                    builder.uri = build;
                    new AsyncQueryTask<>(builder).execute();
                }
            };
            ReminderListAdapter reminderListAdapter = this.reminderListAdapter;
            reminderListAdapter.actionListener = new OnDataChangedListener() {
                @Override
                public final void onDataChanged() {
                    takenChanged = true;
                }
            };
            reminderListAdapter.timeSetListener = timeSelectedCallback;
            reminderListAdapter.historyListener = this;
            this.reminderPager.setAdapter(reminderListAdapter);
            // Starts on the middle page so the user can swipe to either neighbour.
            this.reminderPager.scrollToPosition(1);
        } else {
            this.reminderListAdapter.notifyItemChanged(1);
        }
    }

    /**
     * With roiEnabled, the title puts the day before the month, as in weekday, day month year, in
     * the header font. Otherwise setActionBarTitle gets weekday, month day, year. Names follow the
     * default locale.
     */
    public final void updateTitle() {
        int day = selectedCalendar.get(Calendar.DATE);
        String weekDayName = selectedCalendar.getDisplayName(Calendar.DAY_OF_WEEK, java.util.Calendar.LONG, Locale.getDefault());
        String month = selectedCalendar.getDisplayName(Calendar.MONTH, java.util.Calendar.LONG, Locale.getDefault());
        int year = selectedCalendar.get(Calendar.YEAR);
        if(BuildFlags.roiEnabled){
            String displayDate = weekDayName + ", " + day + " " + month + " " + year;
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
                actionBar.setHomeAsUpIndicator(R.drawable.ic_boots_arrow);
            }
            SpannableString spannable = new SpannableString(displayDate);
            spannable.setSpan(new FontSpan(this, getResources().getString(R.string.headerFontPath),
                    getResources().getColor(R.color.app_action_bar_title_color)), 0, spannable.length(), 33);
            actionBar.setTitle(spannable);
        }else {
            setActionBarTitle(weekDayName + ", " + month + " " + day + ", " + year);
        }
    }

    /**
     * Set when a regular reminder's taken time is edited or the list reports a data change;
     * onBackPressed passes it on.
     */
    public boolean takenChanged;

    /**
     * Receives query results and app events from the bus: vals.count is the result code the
     * request was built with, and vals.value is the payload. The progress dialog is dismissed
     * after every event.
     */
    public void onEvent(ValueHolder vals) {

        switch (vals.count) {
            // reminders for a date range
            case 40007:
                if (vals.value != null) {
                    // Merges the results into the cache by date and redraws the selected day from
                    // it.
                    updateReminders(ReminderUtils.collectTodayReminders(((ReminderDTOList) vals.value).getReminderList()));
                    refreshViews();

                    // reminderData is non-null here because updateReminders either creates it or
                    // keeps it.
                    calendarWidget.setDayCounts((Map) reminderData.dayStatuses);
                } else {
                    // A null payload clears the pager.
                    reminderPager.setAdapter(null);
                }
                // Second step of the split load started in selectDate.
                if (pendingNext) {
                    loadFromDate(pendingCalendar);
                    pendingNext = false;
                }
                break;
            // upcoming reminders
            case 40019:
                if (vals.value != null) {
                    updateReminders(ReminderUtils.collectTodayReminders(((ReminderDTOList) vals.value).getReminderList()));
                    refreshViews();
                } else {
                    reminderPager.setAdapter(null);
                }
                break;

            // select a specific day
            case 40014:
                // The payload is the Calendar to select.
                Object o = vals.value;

                if (o != null) {
                    Calendar c = (Calendar) o;
                    selectDate(c);
                    // Set after selectDate, so that call may still use the cache, while the next
                    // refreshViews skips redrawing the list and resets the flag.
                    skipLoad = true;
                }
                break;

            // reminder updated
            case 40004:
                com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(MonthlyReminderHistoryActivity.this, getResources().getString(R.string.omnitureUpdateReminder));

                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(selectedCalendar.getTimeInMillis());
                // Setting skipLoad first makes selectDate bypass the cache and query again, so the
                // updated reminder is fetched.
                skipLoad = true;
                selectDate(c);
                // Cleared again so the query result redraws the list.
                skipLoad = false;

                break;

            // taken time changed
            case 40026:
                if (mEditHour != -1 && mEditMin != -1 && mReminder != null) {
                    int index = mEditIndex;
                    TodaysReminderDTO rem = this.mReminder;
                    // The new taken time is today's date at the picked hour and minute. The card
                    // is refreshed in place through the adapter's inner adapter, without a new
                    // query.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, mEditHour);
                    calendar.set(Calendar.MINUTE, mEditMin);
                    if (-1 != index) {
                        rem.setTaken(calendar.getTime());

                        // tell time card to refresh
                        ReminderListAdapter adapter = reminderListAdapter;
                        RecyclerView.Adapter inner = adapter.innerAdapter;
                        if (inner != null) {
                            inner.notifyItemChanged(index);
                        }
                    }
                }
                break;

            // reminder deleted
            case 40027:
                if (this.mDeleteReminder != null) {
                    BaseDTO baseDTO = this.mDeleteReminder;
                    if (reminderData != null) {
                        // Flattens every cached day into one list, removes the first reminder with
                        // the deleted key, then rebuilds the grouped map and statuses from what is
                        // left.
                        List<TodaysReminderDTO> reminders = new ArrayList<>();
                        for (Object dayList : ((Map) reminderData.remindersByDate).values()) {
                            reminders.addAll((List<TodaysReminderDTO>) dayList);
                        }
                        for (TodaysReminderDTO reminder : reminders) {
                            if (reminder.getKey() == baseDTO.getKey()) {
                                reminders.remove(reminder);
                                // Stopping right after remove keeps the for-each from advancing
                                // over a list it just changed, which would throw
                                // ConcurrentModificationException.
                                break;
                            }
                        }
                        Collections.sort(reminders, new ReminderDateComparator());
                        LinkedHashMap remindersByDate = ReminderUtils.groupRemindersByDate(reminders);
                        LinkedHashMap dayStatuses = ReminderUtils.computeDayStatuses(remindersByDate);
                        this.reminderData = new com.adobe.marketing.mobile.ReminderHistoryMonth(remindersByDate, dayStatuses, reminders);
                        this.refreshViews();
                        this.calendarWidget.setDayCounts((Map) this.reminderData.dayStatuses);
                    }
                    this.dismissProgress();
                }
                break;
        }
        dismissProgress();

    }

    /**
     * Sorts by date and groups by date string. The first result creates the cache; later ones
     * merge, so a day in the new result replaces its cached entry and other days stay. On a merge
     * only the two maps change, not the list given to the constructor.
     */
    public final void updateReminders(ArrayList reminders) {
        Collections.sort(reminders, new ReminderDateComparator());
        LinkedHashMap remindersByDate = ReminderUtils.groupRemindersByDate(reminders);
        LinkedHashMap dayStatuses = ReminderUtils.computeDayStatuses(remindersByDate);

        if (this.reminderData == null) {
            this.reminderData = new com.adobe.marketing.mobile.ReminderHistoryMonth(remindersByDate, dayStatuses, reminders);
        } else {
            ((Map) this.reminderData.remindersByDate).putAll(remindersByDate);
            ((Map) this.reminderData.dayStatuses).putAll(dayStatuses);
        }
    }

    /**
     * Nulling the field lets the next showProgress create a fresh dialog; showProgress does
     * nothing while one exists, so nested calls show a single dialog.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public final void showProgress() {
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.fullpage_progreesbar);
            // Not cancelable, so the back key cannot close it. It is untitled, transparent and
            // undimmed, and stays until dismissProgress runs.
            progressDialog.setCancelable(false);
            progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
        }
    }

    /**
     * Redraws the selected day from the cache unless skipLoad is set, and pushes the day statuses
     * when refreshCounts is set. Both flags are cleared afterwards, so each one suppresses or
     * forces a single refresh.
     */
    public final void refreshViews() {
        if(reminderData == null)
            return;
        if (!skipLoad) {
            List<TodaysReminderDTO> reminders = (List) ((Map) reminderData.remindersByDate).get(ReminderUtils.formatDate(selectedCalendar));
            showReminders(reminders);
        }
        if (refreshCounts) {
            calendarWidget.setDayCounts((Map) reminderData.dayStatuses);
        }
        skipLoad = false;
        refreshCounts = false;
    }

    /**
     * Moves selectedCalendar to the given date string and highlights it. An upcoming day missing
     * from the cache goes through selectDate to be queried; any other day is drawn from the cache,
     * and an uncached one shows as an empty page.
     */
    public final void showDate(String date) {
        if (calendarWidget.getVisibility() == View.VISIBLE) {
            ReminderUtils.setCalendarFromDateString(selectedCalendar, date);
        } else {
            // When the widget is hidden, the week of selectedCalendar is set to start on Sunday
            // before the date is applied.
            selectedCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
            ReminderUtils.setCalendarFromDateString(selectedCalendar, date);
        }
        selectedCalendar.get(Calendar.MONTH);
        calendarWidget.setChangeSelected(selectedCalendar.getTimeInMillis());
        if (ReminderUtils.isUpcomingDay(selectedCalendar) && !((Map) reminderData.remindersByDate).containsKey(ReminderUtils.formatDate(selectedCalendar))) {
            selectDate(selectedCalendar);
        } else {
            showProgress();
            showReminders((List) ((Map) reminderData.remindersByDate).get(ReminderUtils.formatDate(selectedCalendar)));
            dismissProgress();
        }
        updateTitle();
    }

}
