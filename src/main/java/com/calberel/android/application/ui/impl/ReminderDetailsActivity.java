/*
 * Shows one medication reminder: its title, an image or letter placeholder, dosage and doctor
 * text, a schedule line, a remaining-count badge and a list of recent dose history. Data arrives
 * asynchronously: each AsyncQueryTask request is tagged with a result code, and the answer comes
 * back as a ValueHolder event to onEvent, whose count field carries that code. onCreate reads the
 * reminder from the launching intent and calls bindReminderDetails, which fills the views and also
 * requests history. onEvent rebuilds the history list, rebinds after a reload, and reloads after
 * insert or update results. The flags needsRefresh, hasPendingChanges and editPending carry state
 * between history edits, reloads, the edit screen and back navigation.
 */
package com.calberel.android.application.ui.impl;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.android.application.ui.adapter.ReminderHistoryAdapter;
import com.calberel.android.application.ui.impl.helper.AsyncQueryTask;
import com.calberel.android.application.utils.BitmapCacheLoader;
import com.calberel.android.application.utils.ReminderDateComparator;
import com.calberel.android.application.utils.ReminderScheduleHelper;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.PRContract$History$Direction;
import com.calberel.provider.reminder.external.model.DosageDTO;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.ReminderDTOList;
import com.calberel.provider.reminder.external.model.TodaysReminderDTO;

import app.appstate.NetworkHelper;
import app.appstate.TimePickerDialogHelper;
import app.appstate.TitleFormatter;
import app.date.DateUtils;
import dialog.RxProgressDialog;
import app.flags.BuildFlags;
import app.images.AppUtils;
import app.images.callback.BitmapCallback;
import app.itemclick.OnDataChangedListener;
import app.itemclick.PositionListener;
import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.android.volley.toolbox.LogAndTrack;
import com.veltatia.mobile.walgreen.ToolbarActivity;
import data.cache.ValueHolder;

import de.greenrobot.event.EventBus;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * One click listener serves the three edit targets, the full-history link and the product
 * information row, told apart by view id in onClick.
 */
public class ReminderDetailsActivity extends ToolbarActivity implements View.OnClickListener {
    /**
     * editPending is set when an edit was asked for while the reminder had to be reloaded first;
     * the 40024 reload result then opens the editor. needsRefresh is handed to
     * finishReminderScreen on back and is set whenever the reminder or its history changed here.
     */
    public boolean editPending, needsRefresh;
    /**
     * Set by the history adapter callbacks; together with needsRefresh it makes the next edit
     * click reload the reminder before opening the editor.
     */
    public boolean hasPendingChanges;
    public TextView reminderDayTimeText, drugReminderQuantity, drugAdditionalInfo, drugImageText, drugTitle;
    public ImageView drugImage;
    public ReminderDTO reminder;
    public RxProgressDialog progressDialog;
    public LinearLayout drugLinear, productInformationLayout;

    /**
     * Taken from the first prescription in bindReminderDetails and opened by a click on the
     * product information row.
     */
    public String detailUrl;
    public static final int DEFAULT_CODE = 0;

    /**
     * Home triggers the same exit path as the back key; the method returns false for every id,
     * home included.
     */
    @Override
    public final boolean handleMenuItemId(int itemId) {
        switch (itemId) {
            case android.R.id.home:
                onBackPressed();
                // Handle back button click
                break;
        }
        return false;
    }

    /**
     * Asks for this reminder by key with result code 40024. onEvent then replaces the reminder
     * field with the answer and rebinds, so the reminder must be non-null before this is called.
     */
    public final void loadReminder() {

        AsyncQueryTask.TaskBuilder taskBuilder = new AsyncQueryTask.TaskBuilder<>(ReminderDetailsActivity.this);
        taskBuilder.resultCode = 40024;
        taskBuilder.operationType = AsyncQueryTask.Type.GET;
        taskBuilder.uri = PRContract.reminderUri(reminder.getKey());
        taskBuilder.build().execute();

    }

    /**
     * Called from onCreate, after the editor returns, and after each reload. Every call sends a
     * fresh history request, so the history list is rebuilt each time as well as the text views.
     */
    public final void bindReminderDetails() {

        // History
        Calendar todayCal = Calendar.getInstance();
        // Current instant in epoch milliseconds, used as the starting point of the history query.
        long date = todayCal.getTime().getTime();

        if (8192 == reminder.getType()) {
            //if it is an as needed reminder, we want the full day
            int totalOffset = todayCal.get(Calendar.ZONE_OFFSET) + todayCal.get(Calendar.DST_OFFSET);
            // Adding the zone and DST offset moves the starting point by the local UTC offset. For
            // example, at 10:00 local time in a zone at UTC+2 with no DST, 7,200,000 ms are added,
            // giving 12:00 local.
            date += totalOffset;
        }

        AsyncQueryTask.TaskBuilder taskBuilder = new AsyncQueryTask.TaskBuilder<>(ReminderDetailsActivity.this);
        taskBuilder.resultCode = 40009;
        taskBuilder.operationType = AsyncQueryTask.Type.GET_ACTION_PERFORMED;
        // The path reads key/history/backward/from/<date>/limit/7, asking for history going
        // backward from the computed instant with a limit segment of 7; the answer comes back
        // under code 40009.
        Uri.Builder historyUriBuilder = PRContract.baseUri.buildUpon()
                .appendEncodedPath("" + reminder.getKey()).appendEncodedPath("history")
                .appendEncodedPath(PRContract$History$Direction.backward.name()).appendEncodedPath("from")
                .appendEncodedPath("" + date);
        historyUriBuilder.appendEncodedPath("limit");
        historyUriBuilder.appendEncodedPath("7");
        taskBuilder.uri = historyUriBuilder.build();

        new AsyncQueryTask<>(taskBuilder).execute();

        //Reminder Details
        if (ReminderUtils.hasPrescriptions(reminder.getPrescriptions())) {
            // Only the first prescription feeds the title, image and detail URL.
            PrescriptionDTO prescription = reminder.getPrescriptions().get(0);

            // The formatted title is written back into the prescription, so anything that later
            // reads this reminder sees the formatted form.
            prescription.setTitle(TitleFormatter.format(prescription.getTitle()));
            final String title = prescription.getTitle();
            drugTitle.setText(title);
            detailUrl = prescription.getDetailUrl();


            // An image id of -1 or 0 counts as no image, and the letter placeholder built from the
            // title is shown instead.
            boolean hasImage = -1 != prescription.getPrescriptionImageID() &&
                    0 != prescription.getPrescriptionImageID();
            if (hasImage) {
                // Clearing the letter first means no old letter shows while the bitmap loads. The
                // callback falls back to the placeholder when the bitmap is null, and otherwise
                // hides the letter view.
                drugImageText.setText("");
                BitmapCacheLoader.getInstance(this).loadImage(reminder.getKey(), drugImage, title,
                        new BitmapCallback() {
                            @Override
                            public void setResult(Bitmap bitmap) {
                                if (bitmap == null) {
                                    ReminderUtils.setLetterPlaceholder(drugImage, drugImageText, title);
                                } else {
                                    drugImageText.setVisibility(View.GONE);
                                }
                            }
                        }
                );
            } else {
                ReminderUtils.setLetterPlaceholder(drugImage, drugImageText, title);
            }
        } else {
            //otherwise, the generic information
            drugTitle.setText(reminder.getTitle());
            ReminderUtils.setLetterPlaceholder(drugImage, drugImageText, reminder.getTitle());
        }

        if (reminder != null) {
            // Collects the dosage text first and then the doctor and prescription number lines.
            StringBuilder additionalInfo = new StringBuilder();
            //Dosage
            additionalInfo.append(ReminderUtils.buildDosageText(this, reminder));
            //Doctor and prescription number
            String drDetails = "";
            if (ReminderUtils.hasPrescriptions(reminder.getPrescriptions())) {
                PrescriptionDTO p = reminder.getPrescriptions().get(0);
                if (ReminderUtils.hasPrescriptionDetails(p)) {
                    // The name gets a "Dr. " prefix unless it already starts with "Dr". For
                    // example, name "Smith" and number "123" give "Dr. Smith\n123", and the
                    // leading newline added below makes it "\nDr. Smith\n123" after the dosage
                    // text.
                    drDetails += TextUtils.isEmpty(p.getManualDrName()) ? "" :
                            (p.getManualDrName().startsWith("Dr") ? "" : "Dr. ") + p.getManualDrName() + "\n";
                    drDetails += TextUtils.isEmpty(p.getPrescriptionNumber()) ? "" : p.getPrescriptionNumber();
                }
                if (!drDetails.isEmpty()) {
                    drDetails = "\n" + drDetails;
                }
            }
            additionalInfo.append(drDetails);
            // With no dosage or doctor text, setText is skipped and the view keeps the text it
            // already had.
            if (additionalInfo.length() > 0) {
                drugAdditionalInfo.setText(additionalInfo.toString());
            }

            StringBuilder dayTime = new StringBuilder();
            // days
            String days = "";
            // " day " is used only when roiEnabled is on and the interval is exactly 1. For
            // example, an interval of 3 is appended straight after the "every" string, followed by
            // " days ".
            String dayPlural = BuildFlags.roiEnabled && reminder.getEveryXDaysOccursEveryXInterval() == 1 ? " day " : " days ";
            // Types other than the four handled here leave days empty, and the schedule view is
            // then left untouched.
            if (1024 == reminder.getType()) {
                // every day
                days = getString(R.string.pill_every_day);
                if (BuildFlags.roiEnabled) {
                    // Reminder times are appended to the schedule text only when roiEnabled is on.
                    days += " at " + AppHelpers.reminderTimesText(this, reminder);
                }

            } else if (4096 == reminder.getType()) {
                // every x day
                days = getString(R.string.pill_reminder_every) + reminder.getEveryXDaysOccursEveryXInterval() + dayPlural;
                if (BuildFlags.roiEnabled) {
                    days += " at " + AppHelpers.reminderTimesText(this, reminder);

                }
            } else if (2048 == reminder.getType()) {
                // days of week
                days = ReminderScheduleHelper.sharedInstance.scheduleFromDays(this, reminder.getDays(), String.valueOf(reminder.getOccurEveryX()));
                if (BuildFlags.roiEnabled) {
                    days += " at " + AppHelpers.reminderTimesText(this, reminder);
                }
            } else if (8192 == reminder.getType()) {
                days = getString(R.string.asNeeded);
            }
            dayTime.append(days);

            if (dayTime.length() > 0) {
                reminderDayTimeText.setText(dayTime.toString());
            }

            List<PrescriptionDTO> prescriptions = reminder.getPrescriptions();
            if (prescriptions != null && !prescriptions.isEmpty()) {
                PrescriptionDTO prescription = prescriptions.get(0);
                if (prescription != null) {
                    // The count alert threshold is what the badge shows; the badge is visible only
                    // when it is above zero.
                    double drugReminderQuantityText = prescription.getKeepTrackOfCountAlertThreshhold();
                    // The product row, which opens detailUrl, is shown only when the prescription
                    // has a non-empty drug id.
                    if (prescription.getDrugId() != null && !prescription.getDrugId().isEmpty()) {
                        productInformationLayout.setVisibility(View.VISIBLE);
                    } else {
                        productInformationLayout.setVisibility(View.GONE);
                    }
                    if (drugReminderQuantityText > 0) {
                        drugReminderQuantity.setVisibility(View.VISIBLE);
                        String value = ReminderUtils.formatDosage(drugReminderQuantityText);
                        // Without roiEnabled, the text size depends on the length of the formatted
                        // value and the background is a round gray shape. With roiEnabled, values
                        // of 5 or less get the red background: 4.5 is red and 6 is normal.
                        if (!BuildFlags.roiEnabled) {
                            drugReminderQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    getResources().getDimension(ReminderUtils.getTextSizeForLength(value)));
                            drugReminderQuantity.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_gray_64x64));
                        } else {
                            if (5 >= Double.parseDouble(value)) {
                                drugReminderQuantity.setBackgroundResource(R.drawable.remaining_quantity_bg_red);
                            } else {
                                drugReminderQuantity.setBackgroundResource(R.drawable.remaining_quantity_bg);
                            }
                        }
                        drugReminderQuantity.setText(value);
                    } else {
                        drugReminderQuantity.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1003:
                if (data != null) {
                    reminder = AppHelpers.reminderFrom(data);

                    needsRefresh = true;

                    bindReminderDetails();
                }

                break;
            default:
                break;

        }
    }

    @Override
    public final void onBackPressed() {

        // super.onBackPressed() is not called. Leaving the screen goes entirely through AppHelpers.finishReminderScreen with
        // needsRefresh.
        AppHelpers.finishReminderScreen(this, needsRefresh);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.drug_edit_txt || id == R.id.drug_info_card || id == R.id.drug_linear) {
            ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureEditMedication));

            // After a history change the held reminder may be stale, so it is reloaded first and
            // editPending opens the editor once the 40024 result arrives. Clearing
            // hasPendingChanges lets the following click go straight to the editor.
            if (needsRefresh && hasPendingChanges) {
                hasPendingChanges = false;
                showProgress();
                loadReminder();
                editPending = true;
            } else {
                Intent intent = new Intent(this, ReminderEditActivity.class);
                AppHelpers.putReminder(intent, reminder);
                startActivityForResult(intent, 1003);
            }
        } else if (id == R.id.view_full_history_txt) {

            // The history screen is started by class name through a ComponentName, with request
            // code 1004.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(this,
                    "com.calberel.android.application.ui.impl.MonthlyReminderHistoryActivity"));

            startActivityForResult(intent, 1004);

            if (BuildFlags.roiEnabled) {
                ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureViewFullHistory));
            }
        } else if (id == R.id.product_information_layout) {
            try {
                // The URL is parsed only to get the host for openShopWebPage. If it is malformed, nothing
                // is opened and the exception goes to LogAndTrack.logError.
                final URL url = new URL(detailUrl);
                AppUtils.openShopWebPage(this, detailUrl, url.getHost());
            } catch (final MalformedURLException e) {
                LogAndTrack.logError(e, "ReminderDetailsActivity");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is already finishing, setup stops before the layout and views are set.
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }
        setContentView(R.layout.activity_reminder_details);

        if (!BuildFlags.roiEnabled) {
            setActionBarTitle("");
        }

        drugTitle = (TextView) findViewById(R.id.drug_title);
        drugAdditionalInfo = (TextView) findViewById(R.id.drug_addtionalinfo);
        drugImage = (ImageView) findViewById(R.id.drug_image);
        drugImageText = (TextView) findViewById(R.id.drug_image_text);

        TextView drugEdit = (TextView) findViewById(R.id.drug_edit_txt);

        CardView drugInfoCard = (CardView) findViewById(R.id.drug_info_card);
        drugLinear = (LinearLayout) findViewById(R.id.drug_linear);

        drugReminderQuantity = (TextView) findViewById(R.id.drug_reminder_quantity);
        reminderDayTimeText = (TextView) findViewById(R.id.reminder_day_time_txt);

        TextView viewFullHistory = (TextView) findViewById(R.id.view_full_history_txt);

        drugLinear.setClickable(true);
        drugLinear.setOnClickListener(this);

        drugEdit.setOnClickListener(this);
        drugInfoCard.setOnClickListener(this);
        viewFullHistory.setOnClickListener(this);

        productInformationLayout = (LinearLayout) findViewById(R.id.product_information_layout);
        productInformationLayout.setOnClickListener(this);

        // roiEnabled picks between a titled toolbar and a themed toolbar with no title, no
        // elevation and a white back arrow.
        if (BuildFlags.roiEnabled) {
            setToolbarTitle(R.string.medicine_details);

        } else {
            applyToolbarTheme();
            toolbar.setNavigationIcon(R.drawable.arrow_white);
            if (toolbar != null) {
                toolbar.setElevation(0f);
                toolbar.setTranslationZ(0f);
                toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_navigation));
            }
            hideToolbarDivider();
            toolbar.setNavigationIcon(R.drawable.arrow_white);
            setActionBarTitle("");
        }

        // The reminder comes from the launching intent and may be null, which the dosage default
        // below checks.
        reminder = AppHelpers.reminderFrom(getIntent());


        // without a dosage, default to one dose per reminder time
        if (reminder != null) {
            List<Date> times = reminder.getTimes();

            List<DosageDTO> dosageDTOList = reminder.getDosage();
            // For example, a reminder with three times and no dosage gets three DosageDTO entries,
            // each with a count of 1.0, one for each time.
            if (dosageDTOList == null || dosageDTOList.isEmpty()) {
                List<DosageDTO> newDosageDTOList = new ArrayList<>();
                for (int i = 0; i < times.size(); i++) {
                    DosageDTO dosageDTO = new DosageDTO();
                    dosageDTO.setDOSAGE_COUNT(1.0);
                    newDosageDTOList.add(dosageDTO);
                }
                reminder.setDosage(newDosageDTOList);
            }
        }


        bindReminderDetails();
    }

    /**
     * EventBus delivers each ValueHolder here, with the result code in count. Any showing progress
     * dialog is dismissed first, whatever the result.
     */
    public void onEvent(ValueHolder valueHolder) {
        if (!isFinishing() && progressDialog != null &&
                progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        final int result = valueHolder.count;

        if (40009 == result) {
            ReminderDTOList list = (ReminderDTOList) valueHolder.value;

            // consume the sticky event
            NetworkHelper.removeStickyBusEvent(EventBus.getDefault().
                    getStickyEvent(ValueHolder.class));

            List<TodaysReminderDTO> listHistory = new ArrayList<>();

            if (list != null) {
                List<ReminderDTO> historyList = list.getReminderList();

                for (ReminderDTO reminderDto : historyList) {
                    List<TodaysReminderDTO> history = reminderDto.getTodayReminders();

                    // Each reminder's instances are sorted with ReminderDateComparator before
                    // being filtered, so the list keeps that order within each reminder.
                    Collections.sort(history, new ReminderDateComparator());

                    for (TodaysReminderDTO dto : history) {

                        // Taken, skipped or already missed doses are listed as they are. A pending
                        // dose from another day is marked missed and listed. A pending dose from
                        // today is listed, marked missed, only when ReminderUtils.isMissed says
                        // so.
                        if (!dto.isHasBeenTaken() && !dto.getWasSkipped() &&
                                !dto.isHasBeenMissed()) {
                            // The dose date is turned into a UTC DateTime before the today check.
                            if (ReminderUtils.isToday(DateUtils.toUtcDateTime(dto.getDate()))) {
                                // pending doses of today are listed only once they are missed
                                if (dto.isHasBeenTaken() || dto.getWasSkipped() ||
                                        dto.isHasBeenMissed()) {
                                    listHistory.add(dto);
                                } else if (ReminderUtils.isMissed(dto)) {
                                    dto.setHasBeenMissed(true);
                                    listHistory.add(dto);
                                }

                            } else {
                                dto.setHasBeenMissed(true);
                                listHistory.add(dto);
                            }
                        } else {
                            listHistory.add(dto);
                        }

                    }

                }
                // The adapter gets the filtered list and the current reminder. The callbacks below
                // turn its actions into provider requests whose results come back to this method.
                final ReminderHistoryAdapter adapter =
                        new ReminderHistoryAdapter(this, listHistory, reminder);
                // Closing an item in the adapter marks the screen for a refresh on back and for a
                // reload before the next edit.
                adapter.closeListener = new OnDataChangedListener() {
                    @Override
                    public void onDataChanged() {
                        ReminderDetailsActivity.this.needsRefresh = true;
                        ReminderDetailsActivity.this.hasPendingChanges = true;
                    }
                };

                // Taking an as-needed dose inserts a manual instance at the current time for the
                // key the adapter passes; result 40028 then triggers a reload.
                adapter.takeAsNeededListener = new PositionListener() {
                    @Override
                    public void onPositionSelected(int keyValue) {
                        showProgress();

                        AsyncQueryTask.TaskBuilder taskBuilder = new AsyncQueryTask.TaskBuilder<>(ReminderDetailsActivity.this);
                        taskBuilder.resultCode = 40028;
                        taskBuilder.operationType = AsyncQueryTask.Type.INSERT;
                        taskBuilder.uri = PRContract.manualReminderInstanceUri(new Date().getTime(), Integer.toString(keyValue));
                        new AsyncQueryTask<>(taskBuilder).execute();
                    }
                };

                adapter.timeCallback = new TimePickerDialogHelper.TimeSelectedCallback() {
                    @Override
                    public void onTimeSet(int hour, int min, TodaysReminderDTO todaysReminderDTO, int removeIndex) {
                        // The day comes from the current local date. Hour and minute are then set on
                        // it in the default time zone.
                        LocalDate date = LocalDate.now();
                        // LocalDate.toDate gives local midnight, so picking 14:05 yields today at
                        // 14:05:00.000 in the default zone, expressed in epoch milliseconds.
                        Date newDate = date.toDate();

                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(newDate);
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, min);
                        Uri uri = null;

                        showProgress();

                        // One-off and as-needed choices insert a new instance at the chosen time
                        // under the reminder's own key. Other choices update the entry the adapter
                        // holds by its reminderKey, through the manual instance URI for manual
                        // entries or the regular taken-time URI otherwise.
                        if (adapter.oneOffSelected || adapter.asNeededSelected) {
                            ReminderDetailsActivity.this.needsRefresh = true;
                            ReminderDetailsActivity.this.hasPendingChanges = true;

                            AsyncQueryTask.TaskBuilder taskBuilder = new AsyncQueryTask.TaskBuilder<>(ReminderDetailsActivity.this);
                            taskBuilder.resultCode = 40026;
                            taskBuilder.operationType = AsyncQueryTask.Type.INSERT;
                            taskBuilder.uri = PRContract.manualReminderInstanceUri(calendar.getTime().getTime(), reminder.getKey() + "");
                            new AsyncQueryTask<>(taskBuilder).execute();


                        } else {


                            if (adapter.manualEntry) {
                                uri = PRContract.manualReminderInstanceUri(calendar.getTime().getTime(), Integer.toString(adapter.reminderKey));
                            } else {
                                // needsRefresh is set for regular entries only; manual entries
                                // leave the flag as it was.
                                ReminderDetailsActivity.this.needsRefresh = true;
                                uri = PRContract.editRegularReminderTakenTimeUri(calendar.getTime().getTime(), Integer.toString(adapter.reminderKey));
                            }

                            AsyncQueryTask.TaskBuilder taskBuilder = new AsyncQueryTask.TaskBuilder<>(ReminderDetailsActivity.this);
                            taskBuilder.resultCode = 40026;
                            taskBuilder.operationType = AsyncQueryTask.Type.UPDATE;
                            taskBuilder.uri = uri;
                            new AsyncQueryTask<>(taskBuilder).execute();
                        }
                    }
                };

                adapter.deleteListener = new ReminderHistoryAdapter.DeleteListener() {};

                // Every history result installs a new layout manager and adapter, replacing the
                // previous list.
                RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycle);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);
            }
        } else if (40024 == result) {
            ReminderDTOList list = (ReminderDTOList) valueHolder.value;

            // consume the sticky event
            NetworkHelper.removeStickyBusEvent(EventBus.getDefault().
                    getStickyEvent(ValueHolder.class));

            List<ReminderDTO> reminderList = list.getReminderList();

            // The first reminder of the reload result replaces the held one. Rebinding then sends
            // another history request.
            reminder = reminderList.get(0);

            bindReminderDetails();

            // Finishes an edit click that had to wait for this reload, so the editor opens with
            // fresh data.
            if (editPending) {
                editPending = false;
                Intent intent = new Intent(this, ReminderEditActivity.class);
                AppHelpers.putReminder(intent, reminder);
                startActivityForResult(intent, 1003);
            }
        } else if (40026 == result
                || 40028 == result
                || 40004 == result
                || 40003 == result) {
            // Insert and update results, along with codes 40004 and 40003, are all answered by
            // reloading the reminder, which in turn rebinds and refreshes the history.
            loadReminder();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Registration follows onStart and onStop, so onEvent runs only between them.
        NetworkHelper.registerStickyBus(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        NetworkHelper.unregisterBus(this);
    }

    /**
     * Each call creates a new dialog and stores it, and onEvent dismisses whichever one is stored.
     * Touches outside the dialog do not cancel it.
     */
    public final void showProgress() {
        progressDialog = new RxProgressDialog(this, getString(R.string.progress_rx_msg));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

}
