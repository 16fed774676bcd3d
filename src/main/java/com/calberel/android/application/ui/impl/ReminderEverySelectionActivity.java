/*
 * Lets the user build or edit the daily times of one reminder, then hands the reminder on. The
 * state lives in three parallel lists: reminderItems (CacheKey rows shown by adapter),
 * reminderTimes (Dates) and dosages. New entries are appended to all three, removals take the same
 * position from all three, and reminderItems and reminderTimes are re-sorted after every change.
 * onCreate fills the lists from an edited reminder, prefills them from prescription info in the
 * intent, or opens the time picker. Each picker selection either appends a row or rewrites the row
 * at its index. TimePickerShowListener and its button listeners work directly on these fields, and
 * onNextBtnClick checks for duplicates before returning the reminder or starting the next screen.
 */
package com.calberel.android.application.ui.impl;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.google.protobuf.ScreenLauncher;
import com.calberel.android.application.alpha.common.ui.PRNestedScrollView;
import com.calberel.android.application.transferrx.model.PrescriptionInfo;
import com.calberel.android.application.ui.adapter.QuasaTraAdapter;
import com.calberel.android.application.ui.widget.PillWidget;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.DosageDTO;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.veltatia.mobile.walgreen.AlertDialogHelper;
import com.veltatia.mobile.walgreen.DialogUtils;
import app.images.AppUtils;
import data.cache.CacheKey;
import app.date.DateUtils;
import app.flags.BuildFlags;
import app.itemclick.ItemClickListener;
import logging.NavigationTarget;
import app.appstate.QuarterHourTimePickerDialog;
import app.toolbar.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

public class ReminderEverySelectionActivity extends BaseToolbarActivity {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Shows reminderItems; the picker listener compares its item count with 95, and
    * TimePickerShowListener checks that count against zero.
    */
   public QuasaTraAdapter adapter;
   public PillWidget pillWidget;
   public Button nextButton;
   public PRNestedScrollView scrollView;
   public ReminderDTO reminder;
   public QuarterHourTimePickerDialog timePickerDialog;
   /**
    * CacheKey rows displayed by adapter and kept sorted by timestamp; the list is a raw type, so
    * every read casts to CacheKey.
    */
   public ArrayList reminderItems;
   public boolean isFromScan;
   /**
    * Set by any accepted picker selection or removal; in edit mode it decides whether
    * onBackPressed asks before leaving.
    */
   public boolean hasChanges = false;
   public int reminderType;
   /**
    * Times parallel to reminderItems and sorted the same way, so a row position refers to the same
    * time in both; when non-empty it is set on reminder as its times.
    */
   public List<Date> reminderTimes;
   /**
    * One DosageDTO per time, appended whenever a time is added.
    */
   public List<DosageDTO> dosages;
   /**
    * Number of times to prefill, read from prescription info; it stays 0 with no info, and 0 or -1
    * makes onCreate open the picker instead.
    */
   public int timeCount;
   /**
    * Captured in onStop so that onStart can reopen the picker.
    */
   public boolean dialogWasShowing = false;
   /**
    * Last result of computeDosageCount, copied into each new DosageDTO.
    */
   public double dosageCount = 0.0D;
   /**
    * Opens the picker on the tapped row, starting from that row's time truncated to the minute;
    * isMultiple is true when more than one time exists, which lets the picker offer removal.
    */
   public final ItemClickListener itemClickListener = new ItemClickListener() {
      @Override
      public final void onItemClick(int position) {
         Calendar calendar = Calendar.getInstance();
         calendar.setTimeInMillis(ReminderUtils.truncateToMinute(((Date)ReminderEverySelectionActivity.this.reminderTimes.get(position)).getTime()));
         ReminderEverySelectionActivity.this.showTimePicker(ReminderEverySelectionActivity.this.reminderTimes.size() > 1, calendar, position, false);
      }
   };

   public ReminderEverySelectionActivity() {
      this.reminderTimes = new ArrayList<>();
      this.dosages = new ArrayList<>();
   }

   /**
    * Builds the row label by hand. The 24-hour form does not pad the hour, so (9, 5) gives "9:05".
    * The 12-hour form turns 13:05 into "1:05 PM", 12:00 into "12:00 PM" and 0:30 into "12:30 AM".
    * Minutes always get two digits.
    */
   public static String formatTime(ReminderEverySelectionActivity activity, boolean is24Hour, int hourOfDay, int minute) {
      String timeStr = "";
      if(is24Hour) {
         timeStr = hourOfDay + ":" + String.format("%02d", new Object[]{Integer.valueOf(minute)});
      } else if(hourOfDay > 12) {
         timeStr = hourOfDay - 12 + ":" + String.format("%02d", new Object[]{Integer.valueOf(minute)}) + " PM";
      } else if(hourOfDay == 12) {
         timeStr = "12:" + String.format("%02d", new Object[]{Integer.valueOf(minute)}) + " PM";
      } else if(hourOfDay < 12) {
         if(hourOfDay == 0) {
            timeStr = "12:" + String.format("%02d", new Object[]{Integer.valueOf(minute)}) + " AM";
         } else {
            timeStr = hourOfDay + ":" + String.format("%02d", new Object[]{Integer.valueOf(minute)}) + " AM";
         }
      }

      return timeStr;
   }

   @Override
   public final boolean handleMenuItemId(int itemId) {
      // Only this one item id triggers back handling, so that path goes through the same
      // unsaved-changes checks as onBackPressed; every id is reported as handled.
      if(itemId == 16908332) {
         this.onBackPressed();
      }

      return true;
   }

   @Override
   public final View getScrollableView() {
      return (PRNestedScrollView)this.findViewById(R.id.root_pr_scrollview);
   }

   /**
    * Starts the prescription scanner by class name, but only when the screen was opened from a
    * scan; the extras mark the request as coming from the pill reminder.
    */
   public final void launchRxScan() {
      if(this.isFromScan) {
         Intent intent = new Intent();
         intent.putExtra("From", 2);
         intent.putExtra("Screen", this.getString(R.string.pill_by_scan));
         intent.putExtra("IS_FROM_PILL_REMINDER_RX_SCAN", true);
         Intent search = new Intent(intent);
         search.setComponent(new ComponentName(this, "com.calberel.android.application.offers.scanner.RxScanActivity"));
         this.startActivity(search);
      }

   }

   /**
    * Dismisses and forgets the picker only when it exists, is showing and the activity is not
    * finishing; in any other case the field keeps its reference.
    */
   public final void dismissTimePicker() {
      if(this.timePickerDialog != null && !this.isFinishing() && this.timePickerDialog.isShowing()) {
         this.timePickerDialog.dismiss();
         this.timePickerDialog = null;
      }

   }

   /**
    * Sets dosageCount for new times. If the reminder has no dosages, or isDefault is set, the
    * count is 0 under roiEnabled and 1 otherwise. Otherwise it scans the counts: zeros before the
    * first non-zero count are skipped, and any later mismatch gives -1, which leads to that same
    * fallback. For example, [1.5, 1.5] gives 1.5 and [1, 2] gives the fallback. A null dosage list
    * leaves dosageCount unchanged.
    */
   public final void computeDosageCount(boolean isDefault) {
      if(this.reminder != null && this.reminder.getDosage() != null) {
         if(this.reminder.getDosage().isEmpty() || isDefault) {
            this.dosageCount = BuildFlags.roiEnabled?0:1;
         }

         double globalDosage = 0.0D;
         if(this.reminder.getDosage() != null && !this.reminder.getDosage().isEmpty() && !isDefault) {
            Iterator iterator = this.reminder.getDosage().iterator();

            while(iterator.hasNext()) {
               DosageDTO dosage = (DosageDTO)iterator.next();
               if(Double.compare(globalDosage, 0.0D) == 0) {
                  globalDosage = dosage.getDOSAGE_COUNT();
               } else if(Double.compare(globalDosage, dosage.getDOSAGE_COUNT()) != 0) {
                  globalDosage = -1.0D;
                  break;
               }
            }

            if(globalDosage > 0.0D) {
               this.dosageCount = globalDosage;
            } else {
               this.dosageCount = BuildFlags.roiEnabled?0:1;
            }
         }

      }
   }

   /**
    * The divider shows only when there is at least one row.
    */
   public final void updateDividerVisibility() {
      if(!this.reminderItems.isEmpty()) {
         this.pillWidget.getDefaultDividerView().setVisibility(View.VISIBLE);
      } else {
         this.pillWidget.getDefaultDividerView().setVisibility(View.GONE);
      }

   }

   /**
    * Save uses SaveChangesListener. Discard closes the dialog, finishes this screen and then
    * reopens the scanner when the screen was started from a scan.
    */
   public final void showUnsavedChangesDialog() {
       DialogUtils.showDialog(this, "", this.getString(R.string.remainder_save_or_cancel_text), this.getString(R.string.remainder_save_changes), new SaveChangesListener(), this.getString(R.string.remainder_discard_changes), new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            ReminderEverySelectionActivity.this.finish();
            ReminderEverySelectionActivity.this.launchRxScan();
         }
      });
   }

   /**
    * Opens a quarter-hour picker at calendar's time, or at the current time when calendar is null.
    * index is the row to rewrite, or -1 to add a time; isMultiple is true when more than one time
    * exists. The dialog is stored in timePickerDialog so its show listener and dismissTimePicker
    * can reach it.
    */
   public final void showTimePicker(boolean isMultiple, Calendar calendar, int index, boolean isDefault) {
      if(calendar == null) {
         calendar = Calendar.getInstance();
      }

      int hour = calendar.get(Calendar.HOUR_OF_DAY);
      int minute = calendar.get(Calendar.MINUTE);
      final QuarterHourTimePickerDialog.QuarterHourSelectionListener selectionListener = new QuarterHourTimePickerDialog.QuarterHourSelectionListener() {
         @Override
         public final void onTimeSelected(TimePicker view, int selectedHour, int selectedMinute) {
            // Callbacks are ignored when the picker view is not on screen.
            if(view.isShown()) {
               // Selections are ignored once the list holds 95 entries.
               if(ReminderEverySelectionActivity.this.adapter == null || ReminderEverySelectionActivity.this.adapter.getItemCount() != 95) {
                  // Packs the time as HHMM for DateUtils.getTimeFromHhmmOffset; for example, 8:30
                  // becomes 830.
                  int hhmm = selectedHour * 100 + selectedMinute;
                  Date newTime = DateUtils.getTimeFromHhmmOffset(hhmm);
                  boolean isDuplicate = false;

                  // Checks every row's timestamp except the row being edited, so picking a row's
                  // own time again is not a duplicate; with index -1 every row is checked.
                  for(int i = 0; i < ReminderEverySelectionActivity.this.reminderItems.size(); ++i) {
                     if((((CacheKey)ReminderEverySelectionActivity.this.reminderItems.get(i)).timestamp == newTime.getTime()) && (index != i) ) {
                        isDuplicate = true;
                        break;
                     }
                  }

                  if(isDuplicate) {
                     AlertDialogHelper.showMessageAlert(ReminderEverySelectionActivity.this, ReminderEverySelectionActivity.this.getString(R.string.pill_duplicate_time_alert_body), ReminderEverySelectionActivity.this.getString(R.string.pill_duplicate_time_alert_title));
                  } else {
                     ReminderTracking.trackAction(ReminderEverySelectionActivity.this, ReminderEverySelectionActivity.this.getResources().getString(R.string.omnitureReminderTime));
                     // Add path, reached from the shown callers with index -1: it appends a row to
                     // all three lists and runs computeDosageCount before the new dosage is filled
                     // in.
                     if(ReminderEverySelectionActivity.this.adapter != null && !isMultiple && index != 0) {
                        String formattedTime = ReminderEverySelectionActivity.formatTime(ReminderEverySelectionActivity.this, view.is24HourView(), selectedHour, selectedMinute);
                        CacheKey cacheKey = new CacheKey(0, 0, -1, formattedTime);
                        Date selectedTime = DateUtils.getTimeFromHhmmOffset(hhmm);
                        cacheKey.key = "ReminderEverySelection";
                        // timestamp drives sorting and the duplicate check, so it must equal the
                        // Date added to reminderTimes.
                        cacheKey.timestamp = selectedTime.getTime();
                        ReminderEverySelectionActivity.this.reminderItems.add(cacheKey);
                        ReminderEverySelectionActivity.this.reminderTimes.add(selectedTime);
                        DosageDTO dosage = new DosageDTO();
                        ReminderEverySelectionActivity.this.computeDosageCount(isDefault);
                        dosage.setDOSAGE_COUNT(ReminderEverySelectionActivity.this.dosageCount);
                        ReminderEverySelectionActivity.this.dosages.add(dosage);
                        // Sorting runs before notifyDataSetChanged so the adapter redraws rows in
                        // their final order.
                        ReminderEverySelectionActivity.this.sortAndUpdateButton();
                        ReminderEverySelectionActivity.this.adapter.notifyDataSetChanged();
                        ReminderEverySelectionActivity.this.updateDividerVisibility();
                        // Posted to the scroll view's queue so it runs after the current changes;
                        // it then animates for 500 ms down to the bottom view.
                        ReminderEverySelectionActivity.this.scrollView.post(new Runnable() {
                           @Override
                           public void run() {
                              ObjectAnimator.ofInt(ReminderEverySelectionActivity.this.scrollView, "scrollY", new int[]{ReminderEverySelectionActivity.this.pillWidget.getBottomView().getBottom()}).setDuration(500L).start();
                           }
                        });
                     } else if(isMultiple && index >= 0 || index == 0) {
                        String formattedTime = ReminderEverySelectionActivity.formatTime(ReminderEverySelectionActivity.this, view.is24HourView(), selectedHour, selectedMinute);
                        ((CacheKey)ReminderEverySelectionActivity.this.reminderItems.get(index)).url = formattedTime;
                        Date selectedTime = DateUtils.getTimeFromHhmmOffset(hhmm);
                        ReminderEverySelectionActivity.this.reminderTimes.set(index, selectedTime);
                        ((CacheKey)ReminderEverySelectionActivity.this.reminderItems.get(index)).timestamp = selectedTime.getTime();
                        ReminderEverySelectionActivity.this.sortAndUpdateButton();
                        ReminderEverySelectionActivity.this.adapter.notifyDataSetChanged();
                        ReminderEverySelectionActivity.this.updateDividerVisibility();
                     }

                     // The lists are pushed into reminder only when at least one time exists.
                     if(!ReminderEverySelectionActivity.this.reminderTimes.isEmpty()) {
                        ReminderEverySelectionActivity.this.reminder.setTimes(ReminderEverySelectionActivity.this.reminderTimes);
                        ReminderEverySelectionActivity.this.reminder.setDosage(ReminderEverySelectionActivity.this.dosages);
                     }

                     ReminderEverySelectionActivity.this.hasChanges = true;
                  }
               }
            }
         }
      };
      // Minutes off the quarter hour fall back to the next quarter hour.
      if(minute != 15 && minute != 30 && minute != 45 && minute != 0) {
         hour = (new DateTime(DateUtils.getNextQuarterHour())).getHourOfDay();
      }

      if(minute != 15 && minute != 30 && minute != 45 && minute != 0) {
         minute = (new DateTime(DateUtils.getNextQuarterHour())).getMinuteOfHour();
      }

      // Follows the device's 12/24-hour setting; the dialog reports that setting through
      // is24HourView, which formatTime uses to pick the label style.
      boolean is24Hour = DateFormat.is24HourFormat(this);
      this.timePickerDialog = new QuarterHourTimePickerDialog(this, selectionListener, hour, minute, is24Hour);
      // Set before show() so that onShow runs for this showing and can relabel the buttons.
      this.timePickerDialog.setOnShowListener(new TimePickerShowListener(this, isMultiple, index));
      this.timePickerDialog.setTitle(R.string.selectTime);
      this.timePickerDialog.show();
      // Cancelling the dialog clears the field through dismissTimePicker.
      this.timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
         @Override
         public void onCancel(DialogInterface dialog) {
            ReminderEverySelectionActivity.this.dismissTimePicker();
         }
      });
   }

   /**
    * Sorts items and times with comparators that use the same ordering, so a position refers to
    * the same time in both lists; Next is enabled only while at least one row exists.
    */
   public final void sortAndUpdateButton() {
      Collections.sort(this.reminderItems, new ReminderTimeComparator());
      Collections.sort(this.reminderTimes, new DateComparator());
      this.nextButton.setEnabled(true ^ this.reminderItems.isEmpty());
   }

   /**
    * With no times, the screen just closes. When AppHelpers.isEditMode(intent) is false, or when there are unsaved
    * changes, the user is asked first.
    */
   @Override
   public final void onBackPressed() {
      // Any open picker is closed before the exit decision is made.
      this.dismissTimePicker();
      if (this.reminderTimes.isEmpty()) {
         this.finish();
      } else if (!AppHelpers.isEditMode(this.getIntent())) {
         this.showUnsavedChangesDialog();
      } else if (this.hasChanges) {
         this.showUnsavedChangesDialog();
      } else {
         this.launchRxScan();
         super.onBackPressed();
      }

   }

   /**
    * Skips all setup when DeviceUtils reports the activity as finishing. Otherwise it builds the
    * views, gets the reminder from the intent or from prescription JSON, and fills the lists in
    * one of three ways: prefilled from timeCount, rebuilt from an edited reminder, or left empty
    * with the picker opened.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (!DeviceUtils.isActivityFinishing(this)) {
         this.setContentView(R.layout.pill_reminder_everyday_activity);
         if (BuildFlags.roiEnabled) {
            this.setTitleFromResource(R.string.add_remainder);
         } else {
            this.setupToolbar(R.style.WagTheme_ActionBar_TitleTextStyle, android.R.color.white, R.drawable.back_blue_arrow);
            this.toolbar.setElevation(0.0F);
            this.toolbar.setTranslationZ(0.0F);
            this.hideDivider();
         }

         this.reminder = AppHelpers.reminderFrom(this.getIntent());
         if (this.getIntent().getExtras() != null) {
            this.isFromScan = this.getIntent().getExtras().getBoolean("isFromScan", false);
            // Read before the prescription is built below, because that step copies reminderType
            // into it.
            this.reminderType = this.getIntent().getExtras().getInt("reminderType");
         }

         if (this.reminder == null) {
            this.reminder = new ReminderDTO();
            // With no reminder in the intent, a new one is built from the prescription JSON when
            // present; timeCount comes from that JSON and stays 0 without it.
            String prescriptionInfoResult = this.getIntent().getStringExtra("prescriptionInfoResult");
            if (!TextUtils.isEmpty(prescriptionInfoResult)) {
               PrescriptionInfo prescriptionInfo = (new PrescriptionInfo()).fromJson(prescriptionInfoResult);
               PrescriptionDTO prescriptionDTO = new PrescriptionDTO();
               prescriptionDTO.setTitle(prescriptionInfo.getDrugName());
               prescriptionDTO.setImageUrl(prescriptionInfo.getImageUrl());
               prescriptionDTO.setPrescriptionNumber(prescriptionInfo.getPrescriptionNumber());
               prescriptionDTO.setDrugId(prescriptionInfo.getDrugId());
               prescriptionDTO.setPrescriptionUnitCount(prescriptionInfo.getContainerQuantity());
               prescriptionDTO.setManualDrName(prescriptionInfo.getPrescriber());
               prescriptionDTO.setPrescriptionType(this.reminderType);
               this.timeCount = prescriptionInfo.getTimeCount();
               ArrayList<PrescriptionDTO> list = new ArrayList<>();
               list.add(prescriptionDTO);
               this.reminder.setTitle(prescriptionInfo.getDrugName());
               this.reminder.setPrescriptions(list);
               this.reminder.setType(prescriptionInfo.getReminderType());
            }
         }

         this.pillWidget = (PillWidget)this.findViewById(R.id.pillWidget);
         this.nextButton = (Button)this.findViewById(R.id.next_btn);
         this.scrollView = (PRNestedScrollView)this.findViewById(R.id.root_pr_scrollview);
         RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.pillWidget.getPageIcon().getLayoutParams();
         // The icon is 82×86 dp, which is 164×172 px at density
         // 2.0.
         layoutParams.width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 82.0F, this.getResources().getDisplayMetrics());
         layoutParams.height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86.0F, this.getResources().getDisplayMetrics());
         this.pillWidget.getPageIcon().setLayoutParams(layoutParams);
         // Rows start empty and are filled by one of the branches below.
         this.reminderItems = new ArrayList();
         this.adapter = new QuasaTraAdapter(this.reminderItems, this.itemClickListener);
         this.adapter.primaryTextColor = R.color.pill_widget_black_color;
         this.adapter.secondaryTextColor = R.color.pill_widget_light_black_color;
         this.pillWidget.getBottomView().setVisibility(View.VISIBLE);
         // The bottom view acts as the Next action; ReminderEveryNextClickListener is given this
         // activity.
         this.pillWidget.getBottomView().setOnClickListener(new ReminderEveryNextClickListener(this));
         // The page text uses the first prescription's title, and only when a prescription exists.
         if (this.reminder != null && this.reminder.getPrescriptions() != null && !this.reminder.getPrescriptions().isEmpty()) {
            this.pillWidget.setPageInfo(String.format(this.getString(R.string.pill_time_text), com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.capitalizeWords(((PrescriptionDTO)this.reminder.getPrescriptions().get(0)).getTitle())));
         }

         this.pillWidget.setPageIcon(R.drawable.ic_timer);
         this.pillWidget.getRecyclerView().setAdapter(this.adapter);
         this.updateDividerVisibility();
         this.toolbar.setNavigationOnClickListener(new ReminderEveryBackClickListener(this));
         // Create mode: rows are prefilled when timeCount is known; otherwise the picker opens to
         // add the first time.
         if (!AppHelpers.isEditMode(this.getIntent())) {
            if (this.timeCount != 0 && this.timeCount != -1) {
               Calendar now = Calendar.getInstance();
               now.setTime(DateUtils.getNextQuarterHour());
               // HHMM of the next quarter hour, so 9:45 gives 945; each of the timeCount entries
               // is built from this value.
               int startHhmm = now.get(Calendar.HOUR_OF_DAY) * 100 + now.get(Calendar.MINUTE);
               // Computed once before the loop so that every prefilled dosage gets the same count.
               this.computeDosageCount(false);

               for(int i = 0; i < this.timeCount; ++i) {
                  Date time = DateUtils.getTimeFromHhmmOffset(startHhmm);
                  CacheKey cacheKey = new CacheKey(0, 0, -1, time.getTime());
                  cacheKey.key = "ReminderEverySelection";
                  cacheKey.timestamp = time.getTime();
                  this.reminderItems.add(cacheKey);
                  this.reminderTimes.add(time);
                  DosageDTO dosage = new DosageDTO();
                  dosage.setDOSAGE_COUNT(this.dosageCount);
                  this.dosages.add(dosage);
               }

               if (!this.reminderTimes.isEmpty()) {
                  this.reminder.setTimes(this.reminderTimes);
                  this.reminder.setDosage(this.dosages);
               }

               this.sortAndUpdateButton();
               this.updateDividerVisibility();
               this.adapter.notifyDataSetChanged();
            } else {
               this.showTimePicker(false, null, -1, false);
            }
         } else {
            // Edit mode: the button reads as done. An empty time list opens the picker; otherwise
            // rows are rebuilt from the reminder's times and its dosage list is adopted.
            this.nextButton.setText(this.getString(R.string.pill_done_btn_txt));
            int defaultValue = ReminderUtils.DEFAULT_VALUE;
            if (this.reminder.getTimes().isEmpty()) {
               this.showTimePicker(false, null, -1, false);
            } else {
               // reminderTimes and dosages now hold what the reminder returns, in place of the
               // empty lists created in the constructor.
               this.reminderTimes = this.reminder.getTimes();
               this.dosages = this.reminder.getDosage();
               Iterator iterator = this.reminderTimes.iterator();

               while(iterator.hasNext()) {
                  Date date = (Date)iterator.next();
                  CacheKey cacheKey = new CacheKey(0, 0, -1, date.getTime());
                  cacheKey.key = "ReminderEverySelection";
                  this.reminderItems.add(cacheKey);
               }

               this.sortAndUpdateButton();
               this.updateDividerVisibility();
               this.adapter.notifyDataSetChanged();
               this.scrollView.post(new Runnable() {
                  @Override
                  public void run() {
                     ObjectAnimator.ofInt(ReminderEverySelectionActivity.this.scrollView, "scrollX", new int[]{ReminderEverySelectionActivity.this.scrollView.getTop()}).setDuration(500L).start();
                  }
               });
            }
         }

         this.attachScrollListener();
      }
   }

   /**
    * Acts only when the reminder has times. A duplicate is detected when a HashSet of
    * reminderItems is smaller than the list, which depends on how CacheKey defines equals and
    * hashCode; in that case an alert is shown instead.
    */
   public void onNextBtnClick(View view) {
      ReminderDTO tempReminder = this.reminder;
      if (tempReminder != null && tempReminder.getTimes() != null && !this.reminder.getTimes().isEmpty()) {
         boolean isDuplicateTimeEnabled = (new HashSet(this.reminderItems)).size() != this.reminderItems.size();

         if (!isDuplicateTimeEnabled) {
            // The reminder travels in the intent returned by ReminderUtils.copyLaunchComponent, so
            // the caller or the next screen receives both.
            Intent intent = ReminderUtils.copyLaunchComponent(this.getIntent());
            AppHelpers.putReminder(intent, this.reminder);
            Intent launchIntent = ReminderEverySelectionActivity.this.getIntent();
            // When AppHelpers.isEditMode(launchIntent) holds, the result is returned with RESULT_OK (-1) if no
            // launchComponent is given. Otherwise that component is started with CLEAR_TOP and
            // SINGLE_TOP. The screen finishes in both cases.
            if (AppHelpers.isEditMode(launchIntent)) {
               Bundle extras = intent.getExtras();
               NavigationTarget launchComponent = AppUtils.LOG;
               if (TextUtils.isEmpty(extras.getString("launchComponent"))) {
                  ReminderEverySelectionActivity.this.setResult(Activity.RESULT_OK, intent);
               } else {
                  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                  intent.setComponent(new ComponentName(ReminderEverySelectionActivity.this, intent.getExtras().getString("launchComponent")));
                  ReminderEverySelectionActivity.this.startActivity(intent);
               }

               ReminderEverySelectionActivity.this.finish();
            } else if (BuildFlags.roiEnabled) {
               ScreenLauncher.startActivityWithExtras(ReminderEverySelectionActivity.this, intent.getExtras(), "com.calberel.android.application.ui.impl.ReminderFormSelectionActivity");
            } else {
               ScreenLauncher.startActivityWithExtras(ReminderEverySelectionActivity.this, intent.getExtras(), "com.calberel.android.application.ui.impl.ReminderInstructionSetterActivity");
            }
         } else {
            AlertDialogHelper.showMessageAlert(this, this.getString(R.string.pill_duplicate_time_alert_body), this.getString(R.string.pill_duplicate_time_alert_title));
         }
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      // Reports this screen to the feedback controller under the page name QuasaTraPage on every
      // resume.
      GetFeedbackController.start2(this);
      GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
      builder.pageName = "QuasaTraPage";
      GetFeedbackController getFeedbackController = builder.build();
      getFeedbackController.handlePageChange("QuasaTraPage");
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Redraws the rows whenever the screen becomes visible again.
      if (this.adapter != null && this.reminderItems != null) {
         this.adapter.notifyDataSetChanged();
      }

      // A picker that was open at onStop is replaced by a fresh add-mode picker (index -1, not
      // multiple, current time), so an edit in progress reopens as an add.
      if (this.dialogWasShowing && this.timePickerDialog != null) {
         this.timePickerDialog.dismiss();
         this.showTimePicker(false, (Calendar) null, -1, false);
      }

   }

   @Override
   public final void onStop() {
      super.onStop();
      // Recorded here because onStart uses it to restore the picker.
      this.dialogWasShowing = this.timePickerDialog != null && this.timePickerDialog.isShowing();

   }
}
