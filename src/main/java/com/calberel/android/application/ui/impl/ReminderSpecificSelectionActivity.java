/*
 * Lets the user choose the weekdays a weekly reminder repeats on, how many weeks apart it repeats,
 * and which upcoming week it starts from, then writes the days, start date and interval into the
 * ReminderDTO read from the launching intent. The chosen weekdays live in the weekday mask of
 * ReminderScheduleHelper.sharedInstance, which onCreate resets and each day tap toggles. Every
 * toggle flows through setDaySelected, which refreshes the schedule text, the week field and the
 * start-week label through updateWeekOptions. In edit mode, onCreate replays the saved days
 * through onDayClick, so the same path rebuilds the screen. proceedToNext packs the selection and
 * either opens the time picker or returns the edited reminder.
 */
package com.calberel.android.application.ui.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.foundation.layout.TextTrimmer;
import app.toolbar.BaseToolbarActivity;
import com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils;
import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.veltatia.mobile.walgreen.DialogUtils;
import com.calberel.android.application.alpha.common.ui.PRNestedScrollView;
import com.calberel.android.application.ui.model.ReminderDay;
import com.calberel.android.application.utils.BitFlags;
import com.calberel.android.application.utils.ReminderScheduleHelper;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import app.appstate.NetworkHelper;
import app.flags.BuildFlags;
import app.date.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

/**
 * Registered as the click listener of all seven day views, so any day tap reaches onClick.
 */
public class ReminderSpecificSelectionActivity extends BaseToolbarActivity implements View.OnClickListener {
   public static final int DEFAULT_VALUE = 0;
   public TextView dateTextView,startWeekTextView, pageInfoTextView;
   /**
    * Week labels from ReminderScheduleHelper.buildWeekLabels; updateWeekOptions indexes into it to
    * pick the start-week label.
    */
   public ArrayList weekDates;
   public LinearLayout weekLayout;
   public EditText weekEditText;
   /**
    * Set to true in onClick after a day tap; onBackPressed reads it to decide whether to ask about
    * saving.
    */
   public boolean changed;
   public Button nextButton;
   public ReminderDTO reminder;
   /**
    * One-based position of the helper's selected day, starting at 1; it is passed as the weekday
    * to buildWeekLabels and calendarForWeekday.
    */
   public int week;
   /**
    * Start-week text that proceedToNext parses into the start date. On the path without the flag
    * it keeps the leading space left by the substring.
    */
   public String selectedWeek;
   public  PRNestedScrollView scrollView;
   public final WeekInputFilter weekInputFilter = new WeekInputFilter();

   public ReminderSpecificSelectionActivity() {
      super();
      this.week = 1;
      this.reminder = null;
      this.changed = false;
   }

   /**
    * A view id that matches no day leaves the mask unchanged, but the schedule text and week
    * options are still refreshed.
    */
   public final void setDaySelected(View view, boolean status) {
      int id = view.getId();
      if (id == R.id.sundaySelection) {
         ReminderScheduleHelper.sharedInstance.setDay(ReminderDay.Day.SUNDAYS, status);
      } else if (id == R.id.mondaySelection) {
         ReminderScheduleHelper.sharedInstance.setDay(ReminderDay.Day.MONDAYS, status);
      } else if (id == R.id.tuedaySelection) {
         ReminderScheduleHelper.sharedInstance.setDay(ReminderDay.Day.TUESDAYS, status);
      } else if (id == R.id.weddaySelection) {
         ReminderScheduleHelper.sharedInstance.setDay(ReminderDay.Day.WEDNESDAYS, status);
      } else if (id == R.id.thursdaySelection) {
         ReminderScheduleHelper.sharedInstance.setDay(ReminderDay.Day.THURSDAYS, status);
      } else if (id == R.id.fridaySelection) {
         ReminderScheduleHelper.sharedInstance.setDay(ReminderDay.Day.FRIDAYS, status);
      } else if (id == R.id.satdaySelection) {
         ReminderScheduleHelper.sharedInstance.setDay(ReminderDay.Day.SATURDAYS, status);
      }
      // The description uses the interval currently typed, so it shows both the days and the
      // spacing in weeks.
      this.dateTextView.setText(ReminderScheduleHelper.sharedInstance.describeSchedule(this,
              this.weekEditText.getText().toString()));
      // For example, a selected day with ordinal 2 gives week 3, which then drives which weekday's
      // dates the labels use.
      this.week = ReminderScheduleHelper.sharedInstance.getSelectedDay().ordinal() + 1;
      this.updateWeekOptions(this.weekEditText.getText().toString());
   }

   public final void updateNextButton() {
      // Enabled only when the interval is non-blank after trimming and at least one day is set, so
      // a field of spaces keeps Next disabled.
      if (!this.weekEditText.getText().toString().trim().equals("") && ReminderScheduleHelper.sharedInstance.hasAnyDay()) {
         this.nextButton.setEnabled(true);
      } else {
         this.nextButton.setEnabled(false);
      }

   }

   /**
    * Expects one of two label shapes. With the "week of" prefix, it drops the prefix and the
    * single character after it. Otherwise it needs a "(" and passes the text after the first one
    * to TextTrimmer.trimEnds; with no "(", split[1] throws ArrayIndexOutOfBoundsException. Spaces
    * in the result become '@'.
    */
   public final String extractDatePart(String day) {
      String datePart;
      if (day.contains(this.getString(R.string.pill_week_of))) {
         datePart = day.substring(this.getString(R.string.pill_week_of).length() + 1, day.length());
      } else {
         String[] split = day.split("\\(");
         datePart = TextTrimmer.trimEnds(split[1], 1, 0);
      }
      return datePart.replace(" ", "@");
   }

   /**
    * Under the flag, the label is kept as it is and only selectedWeek is set. Otherwise the label
    * is split at its last space into a prefix and a date. The date is reformatted as "prefix
    * (date" plus an English ordinal suffix and ")". Both date patterns come from string resources.
    */
   public final String formatWeekLabel(String weekDate) {
      String weekPrefix;
      String number;
      if (BuildFlags.roiEnabled) {
         this.selectedWeek = this.extractDatePart(weekDate);
         return weekDate;
      } else {
         weekPrefix = weekDate.substring(0, weekDate.lastIndexOf(" "));
         // The substring starts at the space itself, so the date is trimmed before parsing.
         this.selectedWeek = weekDate.substring(weekDate.lastIndexOf(" "), weekDate.length());

         SimpleDateFormat inputFormatter = new SimpleDateFormat(this.getString(R.string.pill_weekly_date_format));
         try {
            Date date = inputFormatter.parse(this.selectedWeek.trim());
            Calendar weekCalendar = Calendar.getInstance();
            weekCalendar.setTime(date);

            SimpleDateFormat dateFormat = new SimpleDateFormat(this.getString(R.string.pill_weekly_display_date_format));
            number = weekPrefix + " (" + dateFormat.format(date);
            int day = weekCalendar.get(Calendar.DAY_OF_MONTH);
            // Days 11, 12 and 13 take "th" even though their last digits are 1, 2 and 3.
            if (day >= 11 && day <= 13) {
               number = number + this.getString(R.string.th);
               return number + ")";
            } else {
               // Suffix from the last digit: 1 gives st, 22 gives nd (22 % 10 = 2), 23 gives rd,
               // and 30 or 27 fall through to th.
               switch (day % 10) {
                  case 1:
                     number = number + this.getString(R.string.st);
                     break;
                  case 2:
                     number = number + this.getString(R.string.nd);
                     break;
                  case 3:
                     number = number + this.getString(R.string.rd);
                     break;
                  case DEFAULT_VALUE:
                  default:
                     number = number + this.getString(R.string.th);
               }

               return number + ")";
            }
         } catch (ParseException e) {
            if (NetworkHelper.debug) {
               Log.e("", "error while parsing date");
            }
            // An unparsable date yields null, which callers pass straight to setText.
            return null;
         }
      }
   }

   public final void proceedToNext() {
      // Same conditions as updateNextButton, except the interval is not trimmed here before the
      // emptiness test.
      if (!TextUtils.isEmpty(this.weekEditText.getText().toString()) && ReminderScheduleHelper.sharedInstance.hasAnyDay()) {
         BitFlags selectedDaysFlag = ReminderScheduleHelper.sharedInstance.weekdayMask;

         ArrayList<Integer> days = new ArrayList<>();
         // Bit i has value 1 << i and maps to day number i + 1. For example, a mask of 2 | 8 gives
         // days [2, 4]: Monday and Wednesday in the 1 to 7 numbering that onCreate reads back.
         int[] aDays = new int[]{1, 2, 4, 8, 16, 32, 64};

         for (int i = 0; i < 7; ++i) {
            if (selectedDaysFlag.isFlagSet(aDays[i])) {
               days.add(i + 1);
            }
         }
         this.reminder.setDays(days);
         // The start date is set only when a week was chosen; selectedWeek is filled by
         // formatWeekLabel or updateWeekOptions.
         if (!TextUtils.isEmpty(this.selectedWeek)) {
            this.reminder.setStartDate(ReminderUtils.parseReminderDate(this.selectedWeek, this.getString(R.string.pill_weekly_date_format)));
         }
         this.reminder.setOccurEveryX(Integer.parseInt(this.weekEditText.getText().toString().trim()));

         // If times are already set, the edited reminder goes back to the caller with result 1001.
         // If not, the flow moves on to picking times and this screen closes. When AppHelpers.isEditMode is false,
         // this screen stays open under the next one.
         if (AppHelpers.isEditMode(this.getIntent())) {
            if (this.reminder.getTimes().isEmpty()) {
               Intent intent = new Intent(this, ReminderEverySelectionActivity.class);
               intent.putExtras(ReminderUtils.copyLaunchComponent(this.getIntent()));
               AppHelpers.setEditMode(intent);
               // Type 2048 is also the value onCreate checks before restoring saved days on a
               // later visit.
               this.reminder.setType(2048);
               AppHelpers.putReminder(intent, this.reminder);
               startActivity(intent);
               finish();
            } else {
               Intent intent = new Intent(this, ReminderConfirmationActivity.class);
               intent.putExtras(ReminderUtils.copyLaunchComponent(this.getIntent()));
               this.reminder.setType(2048);
               AppHelpers.putReminder(intent, this.reminder);
               this.setResult(1001, intent);
               this.finish();
            }
         } else {
            // Outside edit mode the reminder is forwarded without setting its type.
            Intent intent = new Intent(this, ReminderEverySelectionActivity.class);
            intent.putExtras(ReminderUtils.copyLaunchComponent(this.getIntent()));
            AppHelpers.putReminder(intent, this.reminder);
            this.startActivity(intent);
         }
      }
   }

   /**
    * The value "1" or an empty value means weekly: the start-week row is hidden and the first week
    * label is taken. A larger interval shows the row when a day is chosen, and the start week is
    * either the first label or, when editing a reminder that has a start date, the label matching
    * that date.
    */
   public final void updateWeekOptions(String weekValue) {
      TextView weeksOnTextview = findViewById(R.id.weeks_on_textview);
      if (!TextUtils.isEmpty(weekValue) && !"1".equalsIgnoreCase(weekValue)) {
         if (ReminderScheduleHelper.sharedInstance.hasAnyDay()) {
            this.weekLayout.setVisibility(View.VISIBLE);
            weeksOnTextview.setText(this.getString(R.string.pill_selection_every_weeks_txt));
            int selectedDay = this.week;
            String pill_weekly_date_format = this.getString(R.string.pill_weekly_date_format);
            // Builds labels for the selected weekday with a count argument of 3.
            this.weekDates = ReminderScheduleHelper.buildWeekLabels(this, selectedDay, 3, pill_weekly_date_format);
            if (AppHelpers.isEditMode(this.getIntent()) && this.reminder.getStartDate() != null) {
               selectedDay = this.week;
               String formatter = this.getString(R.string.pill_weekly_date_format);
               // Four dates seven days apart, beginning with the date calendarForWeekday returns
               // for the selected day.
               Calendar currentDate = ReminderScheduleHelper.calendarForWeekday(selectedDay);
               SimpleDateFormat dateFormat = new SimpleDateFormat(formatter);
               ArrayList weeks = new ArrayList();
               weeks.add(dateFormat.format(currentDate.getTime()));

               for (int i = 0; i < 3; ++i) {
                  currentDate.add(Calendar.DATE, 7);
                  weeks.add(dateFormat.format(currentDate.getTime()));
               }
               SimpleDateFormat startDateFormat = new SimpleDateFormat(this.getString(R.string.pill_weekly_date_format));
               String startDateText = ReminderUtils.formatDateWith(startDateFormat, this.reminder.getStartDate());
               int weekCount = weeks.size();
               String dateTime = "";
               int startIndex = DEFAULT_VALUE;
               // Find which of the offered weeks matches the saved start date
               for (int j = 0; j < weekCount; ++j) {
                  try {
                     String[] dateParts = ((String) weeks.get(j)).split("/");
                     // Each date is read as month/day/year, with the month lowered by one before
                     // DateUtils.midnightOf. It is then reformatted with the same pattern as the
                     // saved start date so the two strings can be compared.
                     dateTime = ReminderUtils.formatDateWith(startDateFormat, DateUtils.midnightOf(Integer.parseInt(dateParts[2]), -1 + Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1])));
                  } catch (Exception e) {
                     LogAndTrack.logError(e, "ReminderSpecificSelectionActivity");
                  }
                  // The last matching week wins; with no match, startIndex stays 0 and the first
                  // label is used.
                  if (dateTime.equals(startDateText)) {
                     startIndex = j;
                  }
               }

               // startIndex from the weeks list is used to index weekDates, so both lists are
               // taken to be in the same week order.
               this.startWeekTextView.setText(this.formatWeekLabel((String) this.weekDates.get(startIndex)));
            } else {
               this.startWeekTextView.setText(this.formatWeekLabel((String) this.weekDates.get(0)));
            }
         } else {
            // An interval above one with no day chosen hides the row. The plural text is then set
            // by the check at the end of the method.
            this.weekLayout.setVisibility(View.GONE);
         }
      } else {
         this.weekLayout.setVisibility(View.GONE);
         weeksOnTextview.setText(this.getString(R.string.pill_selection_every_week_txt));
         if (BuildFlags.roiEnabled) {
            int currentWeek = this.week;
            String dateFormatPattern = this.getString(R.string.pill_weekly_date_format);
            this.selectedWeek = this.extractDatePart((String) ReminderScheduleHelper.buildWeekLabels(this, currentWeek, 0, dateFormatPattern).get(0));
         } else {
            int currentWeek = this.week;
            String dateFormatPattern = this.getString(R.string.pill_weekly_date_format);
            String firstWeek = (String) ReminderScheduleHelper.buildWeekLabels(this, currentWeek, 0, dateFormatPattern).get(0);
            this.selectedWeek = firstWeek;
            // Keeps everything from the last space onward, including the space itself, matching
            // what formatWeekLabel stores.
            this.selectedWeek = firstWeek.substring(firstWeek.lastIndexOf(" "), this.selectedWeek.length());
         }
      }
      // Guarded by the empty check because parseInt("") throws. "01" parses to 1, so it is not
      // counted as plural here.
      if (!weekValue.equals("") && Integer.parseInt(weekValue) > 1) {
         weeksOnTextview.setText(this.getString(R.string.pill_selection_every_weeks_txt));
      }
   }

   @Override
   public final View getScrollableView() {
      // Hands the base activity the scroll container found in onCreate.
      return this.scrollView;
   }

   @Override
   public final void onBackPressed() {
      if (this.changed) {
         // Shows a save-or-discard dialog only after a day was tapped; otherwise back behaves
         // normally.
         DialogUtils.showDialog(this, "", getString(R.string.remainder_save_or_cancel_text), getString(R.string.remainder_save_changes), new SpecificSelectionRefreshListener(this), getString(R.string.remainder_discard_changes), new ReminderSpecificDoneClickListener(this));
      } else {
         super.onBackPressed();
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Skips all setup if the activity is already finishing.
      if (!DeviceUtils.isActivityFinishing(this)) {
         this.setContentView(R.layout.pill_remainder_specific_layout);
         // The helper is a shared instance, so the weekday mask is replaced here to keep days
         // chosen on an earlier screen out of this one.
         ReminderScheduleHelper.sharedInstance.weekdayMask = new BitFlags();
         if (BuildFlags.roiEnabled) {
            this.setTitleFromResource(R.string.add_remainder);
         } else {
            this.setupToolbar(R.style.WagTheme_ActionBar_TitleTextStyle, android.R.color.white, R.drawable.back_blue_arrow);
            toolbar.setElevation(0F);
            toolbar.setTranslationZ(0F);
            this.hideDivider();
         }
         this.toolbar.setNavigationOnClickListener(new ReminderSpecificBackClickListener(this));
         this.weekEditText = findViewById(R.id.week_editText);
         // Puts the cursor at the end of any preset text.
         this.weekEditText.setSelection(weekEditText.getText().length());
         this.dateTextView = findViewById(R.id.date_textview);
         this.startWeekTextView = findViewById(R.id.start_week_textview);
         this.pageInfoTextView = findViewById(R.id.pageInfo);
         this.weekLayout = findViewById(R.id.week_linearLayout);
         this.nextButton = findViewById(R.id.next_btn);
         this.scrollView = (PRNestedScrollView) findViewById(R.id.scollview_container);
         scrollView.setOnTouchListener(new ReminderSpecificTouchListener(this));
         this.weekLayout.setOnClickListener(new StartOnPickerClickListener(this));
         this.weekEditText.setFilters(new InputFilter[]{this.weekInputFilter});
         if (this.getIntent().getExtras() != null) {
            this.reminder = AppHelpers.reminderFrom(this.getIntent());
            // An interval of -1 is treated as every week.
            if (this.reminder.getOccurEveryX() == -1) {
               this.reminder.setOccurEveryX(1);
            }

            if (this.reminder != null && this.reminder.getPrescriptions() != null && !this.reminder.getPrescriptions().isEmpty()) {
               PrescriptionDTO firstPrescriptionDto = null;
               if (ReminderUtils.hasPrescriptions(this.reminder.getPrescriptions())) {
                  firstPrescriptionDto = (PrescriptionDTO) this.reminder.getPrescriptions().get(0);
               } else {
                  // Not reached: the check above already needs a prescription. An empty one gives
                  // an empty title.
                  firstPrescriptionDto = new PrescriptionDTO();
               }

               String title;
               String displayTitle = title = firstPrescriptionDto.getTitle();
               if (title == null) {
                  displayTitle = "";
               }

               // The first prescription's title, capitalized, or an empty string when the title is
               // null, is inserted into the page text.
               this.pageInfoTextView.setText(String.format(this.getString(R.string.pill_selection_text), new Object[]{CommonUtils.capitalizeWords(displayTitle)}));
            }

            if (AppHelpers.isEditMode(this.getIntent())) {
               // The button label matches the branch proceedToNext will take: Next when no times
               // are set yet, Done otherwise.
               if (this.reminder.getTimes().isEmpty()) {
                  this.nextButton.setText(this.getString(R.string.pill_nxt_btn_txt));
               } else {
                  this.nextButton.setText(this.getString(R.string.remainder_done_text));
               }

               // Saved days are restored only for reminders of type 2048, the type proceedToNext
               // assigns in edit mode.
               if (this.reminder.getDays() != null && this.reminder.getType() == 2048) {
                  EditText editText = this.weekEditText;
                  String occurrence;
                  // A stored interval of 0 is shown as 1.
                  if (this.reminder.getOccurEveryX() == 0) {
                     occurrence = "1";
                  } else {
                     occurrence = String.valueOf(this.reminder.getOccurEveryX());
                  }

                  // Set before the text watcher is attached at the end of onCreate, so this
                  // restore does not notify it. It is also set before the day replay, so
                  // updateWeekOptions sees the restored interval.
                  editText.setText(occurrence);
                  Iterator weekDaysList = this.reminder.getDays().iterator();
                  while (weekDaysList.hasNext()) {
                     int dayOfWeek = (int) weekDaysList.next();

                     // Calls onDayClick rather than onClick, so changed stays false while
                     // restoring. Each call toggles the view, so a day listed twice ends up
                     // unselected; numbers outside 1 to 7 are ignored.
                     switch (dayOfWeek) {
                        case 1:
                           this.onDayClick(this.findViewById(R.id.sundaySelection));
                           break;
                        case 2:
                           this.onDayClick(findViewById(R.id.mondaySelection));
                           break;
                        case 3:
                           this.onDayClick(findViewById(R.id.tuedaySelection));
                           break;
                        case 4:
                           this.onDayClick(findViewById(R.id.weddaySelection));
                           break;
                        case 5:
                           this.onDayClick(findViewById(R.id.thursdaySelection));
                           break;
                        case 6:
                           this.onDayClick(this.findViewById(R.id.fridaySelection));
                           break;
                        case 7:
                           this.onDayClick(this.findViewById(R.id.satdaySelection));
                     }

                  }
               }
            }
         }

         // Listeners are attached only after the restore above has finished.
         this.weekEditText.addTextChangedListener(new ReminderSpecificTextWatcher(this));
         this.weekEditText.setOnEditorActionListener(new SpecificEditorActionListener(this));
         this.findViewById(R.id.sundaySelection).setOnClickListener(this);
         this.findViewById(R.id.mondaySelection).setOnClickListener(this);
         this.findViewById(R.id.tuedaySelection).setOnClickListener(this);
         this.findViewById(R.id.weddaySelection).setOnClickListener(this);
         this.findViewById(R.id.thursdaySelection).setOnClickListener(this);
         this.findViewById(R.id.fridaySelection).setOnClickListener(this);
         this.findViewById(R.id.satdaySelection).setOnClickListener(this);
         attachScrollListener();
      }
   }

   @Override
   public void onClick(View view) {
      // Marks the screen as changed after the toggle, so onBackPressed will ask about saving.
      this.onDayClick(view);
      this.changed = true;
   }

   public void onDayClick(View viewClicked) {
      // Flips the view's selected state and mirrors it into the shared mask, then rechecks whether
      // Next may be enabled.
      if (viewClicked.isSelected()) {
         viewClicked.setSelected(false);
         this.setDaySelected(viewClicked, false);
      } else {
         viewClicked.setSelected(true);
         this.setDaySelected(viewClicked, true);
      }

      this.updateNextButton();
   }

   public void onNextClick(View nextClicked) {
      // Acts only for the Next button's id.
      if (nextClicked.getId() == R.id.next_btn) {
         this.proceedToNext();
      }

   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // Home (toolbar up) goes through onBackPressed, so unsaved day changes still prompt; the
      // method returns false in every case.
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
      }

      item.getItemId();
      return false;
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Reports this screen under the page name "QuasaTraPage" to GetFeedbackController each time
      // the activity resumes.
      GetFeedbackController.start2(this);
      GetFeedbackController.Builder controllerBuilder = GetFeedbackController.builderFor(this);
      controllerBuilder.pageName = "QuasaTraPage";
      GetFeedbackController getFeedbackController = controllerBuilder.build();
      getFeedbackController.handlePageChange("QuasaTraPage");
   }

   public void onWeekClick(View view) {
      // Focuses the interval field and shows the keyboard for it.
      this.weekEditText.requestFocus();
      NetworkHelper.showKeyboard(this, this.weekEditText);
   }

   public static class DialogClickListener implements DialogInterface.OnClickListener {
      /**
       * Only dismisses the dialog.
       */
      public void onClick(DialogInterface dialog, int which) {
         dialog.dismiss();
      }
   }

   // Keeps the typed week interval within the allowed range (up to 52)
   public static final class WeekInputFilter implements InputFilter {
      /**
       * Returning null accepts the edit and "" rejects it. The checks apply only when the field
       * already has text and the inserted text is all digits, so a first digit or a deletion
       * always passes.
       */
      @Override
      public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
         if (!dest.toString().isEmpty() && source.toString().matches("[0-9]+")) {
            // Appending to a value above 4 is allowed only when that value is 5 and every new
            // digit is 0 to 2, giving 50 to 52. "6" followed by "1", or "12" followed by any
            // digit, is refused.
            if (Integer.parseInt(dest.toString()) > 4 && dstart != 0 && dend != 0) {
               while (start < end) {
                  if (Integer.parseInt(dest.toString()) != 5) {
                     return "";
                  }
                  if (Integer.parseInt(source.charAt(start) + "") > 2) {
                     return "";
                  }
                  start++;
               }
            } else if (dstart == 0 && dend == 0) {
               if (dest.length() > 1) {
                  return "";
               }
               while (start < end) {
                  if (Integer.parseInt(source.charAt(start) + "") > 4 && (Integer.parseInt(source.charAt(start) + "") != 5 || Integer.parseInt(dest.toString()) > 2)) {
                     return "";
                  }
                  start++;
               }
            }
         }
         // Appending to a value of 4 or less, such as "1" becoming "19", falls through here and is
         // accepted.
         return null;
      }
   }
}
