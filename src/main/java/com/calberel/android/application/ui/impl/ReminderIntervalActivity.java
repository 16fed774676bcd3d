/*
 * Lets the user choose how many days apart a reminder repeats and the date it starts, then passes
 * the edited reminder on. onCreate reads the reminder from the launching intent and keeps a copy
 * for comparison. It then fills the day field and the date label, and hands this activity to the
 * listener helpers it attaches. Back, toolbar home and the bottom button each read the typed
 * interval into the reminder before they act. Leaving with changes that differ from the copy opens
 * a save-or-discard dialog, and saving takes the same path as the bottom button: open the next
 * step, or, in edit mode, return the reminder to the caller.
 */
package com.calberel.android.application.ui.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.appstate.TitleFormatter;
import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.custom.widget.RobotoLightTextView;
import com.veltatia.custom.widget.RobotoRegularTextView;
import com.veltatia.mobile.walgreen.AppFonts;
import com.veltatia.mobile.walgreen.DialogUtils;
import com.calberel.android.application.alpha.common.ui.PRNestedScrollView;
import com.calberel.android.application.utils.NumberRangeInputFilter;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.widget.WagEditText;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;

import app.appstate.NetworkHelper;
import app.date.DateUtils;
import app.flags.BuildFlags;
import app.toolbar.BaseToolbarActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class ReminderIntervalActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Interval value that onCreate treats as unset in edit mode; the field then shows the default
     * interval from resources instead of 0.
     */
    public static final int DEFAULT_VALUE = 0;
    public boolean hasPendingChanges;
    public WagEditText daysEditText;
    public Button bottomButton;
    public RobotoRegularTextView dateSelectionTextView;
    /**
     * Working reminder that this screen edits and puts into the outgoing intent.
     */
    public ReminderDTO reminder;
    /**
     * Snapshot that hasUnsavedChanges compares against; after onCreate it is a separate copy, so
     * edits to reminder do not reach it.
     */
    public ReminderDTO originalReminder;

    /**
     * Reports a change only when the interval or the start date differs from the snapshot; with
     * either reminder null it returns false. Callers run readDaysInput first so the typed value is
     * counted.
     */
    public final boolean hasUnsavedChanges() {
        if (reminder != null && originalReminder != null) {
            final boolean everyDaysChanged = reminder.getEveryXDaysOccursEveryXInterval() != originalReminder.getEveryXDaysOccursEveryXInterval();
            final boolean startDateChanged = !reminder.getStartDate().equals(originalReminder.getStartDate());
            return everyDaysChanged || startDateChanged;
        }
        return false;
    }

    public final void goNext() {
        // Copies the typed interval into the reminder so the value sent on is the one on screen;
        // an empty field keeps the previous interval.
        readDaysInput();
        if (AppHelpers.isEditMode(getIntent())) {
            // A reminder with no times yet still needs the every-selection step, so that screen
            // opens with the edit flag kept and this one finishes.
            if (reminder.getTimes().isEmpty()) {
                final Intent intent = new Intent(this, ReminderEverySelectionActivity.class);
                intent.putExtras(ReminderUtils.copyLaunchComponent(getIntent()));
                AppHelpers.setEditMode(intent);
                reminder.setType(4096);
                AppHelpers.putReminder(intent, reminder);
                this.startActivity(intent);
                this.finish();
            } else {
                // With times already set, the reminder goes back to the caller as result 1001
                // instead of opening another screen.
                final Intent intent = new Intent(this, ReminderConfirmationActivity.class);
                intent.putExtras(ReminderUtils.copyLaunchComponent(getIntent()));
                reminder.setType(4096);
                AppHelpers.putReminder(intent, reminder);
                setResult(1001, intent);
                this.finish();
            }
        } else {
            // Outside edit mode this screen is not finished, so going back from the next step
            // returns here.
            final Intent intent = new Intent(this, ReminderEverySelectionActivity.class);
            intent.putExtras(ReminderUtils.copyLaunchComponent(getIntent()));
            AppHelpers.putReminder(intent, reminder);
            startActivity(intent);
        }
    }

    public final void showSaveDialog() {
        DialogUtils.showDialog(this, "", getString(R.string.remainder_save_or_cancel_text),
                getString(R.string.remainder_save_changes)
                , new DialogInterface.OnClickListener() {
                    // Save takes the same path as the bottom button, so in edit mode it may open
                    // the next screen or return the result.
                    public void onClick(DialogInterface dialog, int which) {
                        goNext();
                        dialog.dismiss();
                    }
                }, getString(R.string.remainder_discard_changes)
                , new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        final Activity activity = ReminderIntervalActivity.this;
                        // Discarding in edit mode still reports result 1001, but with no intent,
                        // so no reminder goes back.
                        if (AppHelpers.isEditMode(activity.getIntent())) {
                            activity.setResult(1001, null);
                        }
                        activity.finish();
                    }

                });
    }

    public final void updateDayText() {
        final TextView textDayView = this.findViewById(R.id.text_day);
        if (BuildFlags.roiEnabled) {
            // Empty text counts as plural, and any value above 1 does too; a value of 1 gets the
            // singular label, and "3" gets the plural.
            if (TextUtils.isEmpty(daysEditText.getText())
                    || Integer.parseInt(daysEditText.getText().toString().trim()) > 1) {
                textDayView.setText(getString(R.string.pill_selection_days_txt));
            } else {
                textDayView.setText(getString(R.string.pill_selection_day_txt));
            }
        } else {
            // Without the flag the plural label is always used, whatever the number.
            textDayView.setText(getString(R.string.pill_selection_days_txt));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops before any view setup when the activity is already finishing.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }
        setContentView(R.layout.pill_remainder_interval_layout);

        reminder = AppHelpers.reminderFrom(getIntent());
        originalReminder = reminder;

        // An interval of -1 is replaced by 2 with a start of today's midnight. originalReminder is
        // still the same object as reminder here, so this also changes reminder.
        if (originalReminder.getEveryXDaysOccursEveryXInterval() == -1) {
            originalReminder.setEveryXDaysOccursEveryXInterval(2);
            originalReminder.setStartDate(DateUtils.getTodayMidnight());
        }
        // From here on a copy, so that an interval or start date changed on this screen counts as
        // an unsaved change.
        originalReminder = new ReminderDTO(reminder);

        // The flag picks between a titled toolbar and a flat toolbar with a back arrow, no divider
        // and an empty title.
        if (BuildFlags.roiEnabled) {
            setTitleFromResource(R.string.add_remainder);
        } else {
            setupToolbar(R.style.WagTheme_ActionBar_TitleTextStyle, android.R.color.white, R.drawable.back_blue_arrow);
            toolbar.setElevation(0);
            toolbar.setTranslationZ(0);
            hideDivider();
            setActionBarTitle("");
        }
        // Holds the generic page text; it is replaced below with a prescription-specific line when
        // the reminder has prescriptions.
        final RobotoLightTextView viewById = this.findViewById(R.id.pageInfo);

        daysEditText = this.findViewById(R.id.days_editText);
        dateSelectionTextView = this.findViewById(R.id.date_selection_txtview);
        final LinearLayout dayLayout = findViewById(R.id.day_linearLayout);
        bottomButton = findViewById(R.id.bottom_btn);
        dayLayout.setOnClickListener(this);
        viewById.setText(R.string.remainder_page_info_text);
        // Places the cursor after the first character of the day field.
        daysEditText.setSelection(1);
        daysEditText.setGravity(Gravity.CENTER_HORIZONTAL);
        daysEditText.setTypeface(AppFonts.loadRobotoRegular(this));
        bottomButton.setOnClickListener(this);
        // Limits typed values to the min_days to max_days range from resources.
        daysEditText.setFilters(new InputFilter[]{new NumberRangeInputFilter(
                this.getResources().getInteger(R.integer.min_days), this.getResources().getInteger(R.integer.max_days))});
        toolbar.setNavigationOnClickListener(new ReminderIntervalBackClickListener(this));
        daysEditText.setOnEditorActionListener(new EmptyEditorActionListener());

        // In edit mode the button reads Next while the reminder has no times, and Done once it has
        // some, matching the two branches in goNext.
        if (AppHelpers.isEditMode(getIntent())) {
            if (reminder.getTimes().isEmpty()) {
                bottomButton.setText(getString(R.string.pill_nxt_btn_txt));
            } else {
                bottomButton.setText(getString(R.string.remainder_done_text));
            }
            // Only reminders of type 4096 show their stored start date and interval; others fall
            // through to today's date.
            if (this.reminder != null && reminder.getType() == 4096) {
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(getString(R.string.remainder_date_format));
                if (BuildFlags.roiEnabled) {
                    final Date startDate = reminder.getStartDate();
                    // Under the flag the date is formatted in UTC, the zone the date picker in
                    // onClick uses to read the same date.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    dateSelectionTextView.setText(simpleDateFormat.format(startDate));
                } else {
                    dateSelectionTextView.setText(ReminderUtils.formatDateWith(simpleDateFormat, reminder.getStartDate()));
                }
                if (reminder.getEveryXDaysOccursEveryXInterval() == DEFAULT_VALUE) {
                    daysEditText.setText("" + this.getResources().getInteger(R.integer.default_interval));
                } else {
                    daysEditText.setText(String.valueOf(reminder.getEveryXDaysOccursEveryXInterval()));
                }
            } else {
                dateSelectionTextView.setText(new SimpleDateFormat(getString(R.string.remainder_date_format)).format(Calendar.getInstance().getTime()));
                final Date midnight = DateUtils.getTodayMidnight();
                if (reminder != null) {
                    // The snapshot was taken before this, so this start date counts as an unsaved
                    // change unless the reminder already held today's midnight.
                    reminder.setStartDate(midnight);
                }
            }
        } else {
            dateSelectionTextView.setText(new SimpleDateFormat(getString(R.string.remainder_date_format)).format(Calendar.getInstance().getTime()));
            final Date midnight = DateUtils.getTodayMidnight();
            if (reminder != null) {
                reminder.setStartDate(midnight);
            }
        }
        if (reminder != null && reminder.getPrescriptions() != null && !reminder.getPrescriptions().isEmpty()) {
            viewById.setText(String.format(this.getString(R.string.pill_interval_text),
                    TitleFormatter.format(((PrescriptionDTO) reminder.getPrescriptions().get(0)).getTitle())));
        }
        updateDayText();
        // Sets the button's starting state; the text listeners are added only after the field is
        // filled, so the setText calls above do not trigger them.
        if (!TextUtils.isEmpty(daysEditText.getText())) {
            bottomButton.setEnabled(true);
        } else {
            bottomButton.setEnabled(false);
        }
        daysEditText.addTextChangedListener(new ReminderIntervalTextWatcher(this));
        // Replaces the editor action listener set earlier, since a TextView holds only one.
        daysEditText.setOnEditorActionListener(new ReminderIntervalEditorActionListener(this));
        if (BuildFlags.roiEnabled) {
            ReminderIntervalFocusListener reminderIntervalFocusListener = new ReminderIntervalFocusListener(this);
            daysEditText.setKeyBoardHideListener(reminderIntervalFocusListener);
        }
        attachScrollListener();
    }

    public void onEveryDayClick(View view) {
        // Moves focus to the day field and opens the keyboard on it.
        this.daysEditText.requestFocus();
        NetworkHelper.showKeyboard(this, daysEditText);
    }

    /**
     * Reads the day field as a trimmed integer into the reminder; nothing changes when the field
     * is empty.
     */
    public final void readDaysInput() {
        if (!TextUtils.isEmpty(daysEditText.getText())) {
            final int everyDays = Integer.parseInt(daysEditText.getText().toString().trim());
            reminder.setEveryXDaysOccursEveryXInterval(everyDays);
        }
    }

    @Override
    public final void onBackPressed() {
        // Hides the keyboard through the field's window token before a dialog or the previous
        // screen appears.
        NetworkHelper.hideKeyboard(this, daysEditText.getWindowToken());
        readDaysInput();
        if (hasUnsavedChanges()) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar home acts like back, except that with no changes it calls finish() directly
        // instead of the default back handling.
        if (item.getItemId() == android.R.id.home) {
            readDaysInput();
            if (hasUnsavedChanges()) {
                showSaveDialog();
            } else {
                finish();
            }
            return false;
        }
        item.getItemId();
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.day_linearLayout) {
            final ReminderIntervalDateSetListener dateSetListener = new ReminderIntervalDateSetListener(this);
            final Date date = reminder.getStartDate();
            // Reads the start date in UTC so that year, month and day match the date shown under
            // the flag.
            final DateTime startDate = new DateTime(date, DateTimeZone.UTC);

            final int mDay;
            final int mMonth;
            final int mYear;
            mYear = startDate.getYear();
            // DatePicker months start at 0 while Joda-Time months start at 1, so a March start
            // date (3) opens the picker on month 2.
            mMonth = startDate.getMonthOfYear() - 1;
            mDay = startDate.getDayOfMonth();

            final DateFormat dateFormat = DateUtils.timeFormat;
            final long currentDay = new Date().getTime();
            final Calendar instance = Calendar.getInstance();
            // Upper bound is the current moment plus one calendar year, in the default time zone.
            instance.add(Calendar.YEAR, 1);
            final long nextyear = instance.getTimeInMillis();

            // Selectable range: from today up to one year ahead
            final ReminderDatePickerDialog pickerDialog = new ReminderDatePickerDialog(this, dateSetListener, mYear, mMonth, mDay);
            pickerDialog.getDatePicker().setCalendarViewShown(false);
            // The lower bound sits 1000 ms before the current time, so the current instant falls
            // inside the range.
            pickerDialog.getDatePicker().setMinDate(currentDay - 1000);
            pickerDialog.getDatePicker().setMaxDate(nextyear);
            pickerDialog.setTitle(getString(R.string.remainder_select_date));
            pickerDialog.show();


        } else if (v.getId() == R.id.bottom_btn) {
            goNext();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Starts the feedback controller for this activity, then reports a page change using the
        // page name set on the builder.
        GetFeedbackController.start2(this);
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        String pageName = "QuasaTraPage";
        builder.pageName = pageName;
        builder.build().handlePageChange(pageName);
    }

    @Override
    public final View getScrollableView() {
        // Looks up the root scroll view by id on every call and returns it as the screen's
        // scrollable view.
        return (PRNestedScrollView) findViewById(R.id.root_scroll_view);
    }

}
