/*
 * Edits one reminder passed in the launching Intent. onCreate keeps originalReminder as a
 * baseline, and bindReminder fills the pill widget's rows, name, icon and prescription fields from
 * reminder. Row taps start sub-editors under request 1002, and the reminder they return replaces
 * reminder; photo flows store an image path in the first prescription. On back,
 * syncFieldsToReminder copies the typed fields in and onBackPressed compares reminder with
 * originalReminder, sending an UPDATE query tagged 40003 when they differ. Results arrive as
 * ValueHolder events in onEvent, which chains an optional image upload (40016) and a reload
 * (40025) before handing the saved reminder to the caller.
 */
package com.calberel.android.application.ui.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.PermissionUtils;
import com.adobe.marketing.mobile.edge.consent.AppHelpers;
import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.android.volley.toolbox.LogAndTrack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.veltatia.mobile.walgreen.AppFonts;
import com.veltatia.mobile.walgreen.ToolbarActivity;
import com.veltatia.mobile.walgreen.photo.AvatarLoader;
import com.veltatia.mobile.walgreen.photo.CameraCapture;
import com.veltatia.mobile.walgreen.photo.ImageLoader;
import com.calberel.android.application.ui.adapter.QuasaTraAdapter;
import com.calberel.android.application.ui.impl.helper.AsyncQueryTask;
import com.calberel.android.application.ui.widget.PillWidget;
import com.calberel.android.application.utils.BitmapCacheLoader;
import com.calberel.android.application.utils.ReminderScheduleHelper;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.RequestCodes;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import com.calberel.provider.reminder.external.model.DosageDTO;
import com.calberel.provider.reminder.external.model.InstructionNotes;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;
import com.calberel.provider.reminder.external.model.ReminderDTOList;

import app.appstate.NetworkHelper;
import app.appstate.TitleFormatter;
import data.cache.CacheKey;
import data.cache.LoadedBitmap;
import data.cache.ValueHolder;
import app.date.DateUtils;
import dialog.RxProgressDialog;
import app.flags.BuildFlags;
import app.imagecache.ImageCacheFiles;
import app.images.AppUtils;
import app.itemclick.ItemClickListener;
import image.loader.BitmapLoadTask;
import app.quasatra.ReminderNotifications;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReminderEditActivity extends ToolbarActivity implements View.OnClickListener, View.OnFocusChangeListener, ItemClickListener, TextView.OnEditorActionListener, View.OnTouchListener {
    public static final int DEFAULT_ID = 0;

    /**
     * Working copy that edits are written into and that is saved. Sub-editor results, new intents
     * and onCreate's second read of the intent each replace it as a whole.
     */
    public ReminderDTO reminder;
    /**
     * Baseline for change detection in onBackPressed, built in onCreate from the intent's reminder
     * through the ReminderDTO constructor. Later replacements of reminder leave it as it was.
     */
    public ReminderDTO originalReminder;

    /**
     * Views looked up in onCreate; bindReminder and the listeners use them after that without null
     * checks, apart from pillWidget in bindReminder.
     */
    public PillWidget pillWidget;
    public TextView deleteButton;
    public CompoundButton notificationsToggle;
    public RelativeLayout disabledLayout;
    public RelativeLayout disabledButtonLayout;
    public LinearLayout additionalInfoButtonLayout;
    public LinearLayout additionalInfoContainer;
    public LinearLayout headerView;
    public EditText doctorNameEdit;
    public TextView doctorNameText;
    public EditText rxNumberEdit;
    public TextView rxNumberText;
    public EditText remainingQuantityEdit;
    public EditText strengthEdit;

    /**
     * Change flags set to true by syncFieldsToReminder and, for the image, by onActivityResult.
     * Any true flag makes onBackPressed save even when the reminder comparison finds no
     * difference, and the first three pick the tracking actions sent after a save.
     */
    public boolean doctorNameChanged;
    public boolean rxNumberChanged;
    public boolean quantityChanged;
    public boolean imageChanged;
    public boolean instructionsChanged;

    public TextView quasaTraTitle;
    public LinearLayout doctorRow;
    public View doctorDividerView;
    public LinearLayout rxNumberRow;
    public View rxNumberDividerView;
    /**
     * True until the additional-info container is opened by a tap or bindReminder finds
     * prescription details. updateAdditionalInfoVisibility uses it to choose between the add-info
     * button and the container.
     */
    public boolean primaryLayoutShown = true;
    public long timestamp = 0;
    /**
     * Built in onCreate from a string resource pattern; bindReminder formats start dates with it,
     * so it has to be set before the first bind.
     */
    public SimpleDateFormat dateFormat = null;

    /**
     * Created on the first showProgress call and reused after that.
     */
    public RxProgressDialog progressDialog;

    /**
     * Set when the roiEnabled flow sends the user to the permission tutorial. onResume then opens
     * the camera if the camera permissions are granted, and openCamera's roiEnabled branch clears
     * it again.
     */
    public boolean cameraPermissionPending = false;
    /**
     * Rationale state captured before the permission request and OR-ed with a fresh check in
     * onRequestPermissionsResult, so a rationale reported before the dialog still leads to the
     * hint toast.
     */
    public boolean permissionRationaleNeeded;
    public NestedScrollView scrollView;

    /**
     * Set by onBackPressed; the 40025 branch of onEvent returns the saved reminder and finishes
     * only while it is set, and clears it first.
     */
    public boolean finishAfterSave;

    /**
     * Status dialog built in the 40015 branch of onEvent and closed by a task posted 3500 ms
     * later.
     */
    public Dialog splashDialog;

    public ReminderEditActivity() {
        new DialogDismissListener();
    }

    /**
     * The Home item runs the same save-or-finish logic as the back key; false is returned for
     * every id, Home included.
     */
    @Override
    public final boolean handleMenuItemId(int itemId) {
        if (itemId == android.R.id.home) {
            onBackPressed();
            return false;
        }
        return false;
    }

    /**
     * Each check lets this run before showProgress ever created a dialog, after the dialog was
     * closed, or while the activity is finishing.
     */
    public final void dismissProgress() {
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fetches the reminder by its key with result code 40025; the response reaches the 40025
     * branch of onEvent. reminder has to be set before this runs.
     */
    public final void loadReminder() {
        AsyncQueryTask.TaskBuilder builder = new AsyncQueryTask.TaskBuilder(this);
        builder.resultCode = 40025;
        builder.operationType = AsyncQueryTask.Type.GET;
        builder.uri = PRContract.reminderUri(reminder.getKey());
        builder.build().execute();
    }

    /**
     * Does nothing unless the name field holds focus; the keyboard is hidden through that field's
     * window token.
     */
    public final void clearNameFocus() {
        if (pillWidget.getEtReminderName().hasFocus()) {
            pillWidget.getEtReminderName().clearFocus();
            NetworkHelper.hideKeyboard(this, pillWidget.getEtReminderName().getWindowToken());
        }
    }

    /**
     * With the primary layout the add-info button is shown, otherwise the info container;
     * roiEnabled hides whichever one applies. Only one of the two layouts is touched per call, and
     * the delete button is made visible in both cases.
     */
    public final void updateAdditionalInfoVisibility() {
        if (primaryLayoutShown) {
            additionalInfoButtonLayout.setVisibility(BuildFlags.roiEnabled ? View.GONE : View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            additionalInfoContainer.setVisibility(BuildFlags.roiEnabled ? View.GONE : View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the doctor edit back to its label, copying the typed text. The reminder is not changed
     * here; syncFieldsToReminder reads doctorNameEdit directly.
     */
    public final void commitDoctorName() {
        doctorNameEdit.setVisibility(View.GONE);
        doctorNameText.setText(doctorNameEdit.getText().toString());
        doctorNameText.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the path in the first prescription, creating a one-element prescription list when the
     * reminder has none, then clears the icon's placeholder text.
     */
    public final void setPrescriptionImageUrl(ReminderDTO data, String imageUrl) {
        if (ReminderUtils.hasPrescriptions(data.getPrescriptions())) {
            PrescriptionDTO prescription = data.getPrescriptions().get(0);
            prescription.setImageUrl(imageUrl);
        } else {
            ArrayList<PrescriptionDTO> prescriptions = new ArrayList<>();
            PrescriptionDTO prescription = new PrescriptionDTO();
            prescription.setImageUrl(imageUrl);
            prescriptions.add(prescription);
            data.setPrescriptions(prescriptions);
        }
        pillWidget.getPageIconText().setText("");
    }

    /**
     * Same swap as commitDoctorName, for the Rx number edit and its label.
     */
    public final void commitRxNumber() {
        rxNumberEdit.setVisibility(View.GONE);
        rxNumberText.setText(rxNumberEdit.getText().toString());
        rxNumberText.setVisibility(View.VISIBLE);
    }

    /**
     * Ends any open edit before the reminder is turned off, since the off state covers the edit
     * fields: the name loses focus and the doctor and Rx edits are committed to their labels.
     */
    public final void onReminderTurnedOff() {
        clearNameFocus();
        if (doctorNameEdit.getVisibility() == View.VISIBLE) {
            commitDoctorName();
        }
        if (rxNumberEdit.getVisibility() == View.VISIBLE) {
            commitRxNumber();
        }
    }

    /**
     * Rebuilds the pill widget's rows from reminder: a schedule row chosen by type, a times row
     * for every type except 8192, the dosage row, and, with roiEnabled, strength and
     * remaining-quantity rows. onItemClick's positions refer to this row order. It then sets the
     * name, icon and additional-info fields from the first prescription. A null reminder leaves
     * the screen unchanged.
     */
    public final void bindReminder() {
        String time = "";
        String text;
        if (reminder != null) {
            ArrayList<CacheKey> data = new ArrayList();
            // Type 1024 shows a fixed every-day text. A type other than the four handled here adds
            // no schedule row.
            if (reminder.getType() == 1024) {
                data.add(new CacheKey(0,
                        R.string.pill_days,
                        -1,
                        getString(R.string.pill_every_day)));
            } else if (reminder.getType() == 2048) {
                // Type 2048 describes the chosen days. When occurEveryX is above 1, for example 2,
                // ", starting " and the formatted start date are appended.
                String schedule = ReminderScheduleHelper.sharedInstance.scheduleFromDays(
                        this, reminder.getDays(), String.valueOf(reminder.getOccurEveryX()));
                if (reminder.getOccurEveryX() > 1) {
                    Date startDate = reminder.getStartDate();
                    schedule = schedule + ", starting " + ReminderUtils.
                            formatDateWith(dateFormat, startDate);
                }
                data.add(new CacheKey(0,
                        R.string.pill_days,
                        -1,
                        schedule));
            } else if (reminder.getType() == 4096) {
                // The singular " day " is used only with roiEnabled and an interval of 1. Interval
                // 1 without the flag reads "Every 1 days Starting " plus the date; interval 3
                // reads "Every 3 days Starting " plus the date.
                String text1 = BuildFlags.roiEnabled && reminder.getEveryXDaysOccursEveryXInterval() == 1 ? " day " : " days ";
                text = "Every " + reminder.getEveryXDaysOccursEveryXInterval() + text1 + " Starting " + ReminderUtils.
                        formatDateWith(dateFormat, reminder.getStartDate());
                data.add(new CacheKey(0,
                        R.string.pill_days,
                        -1,
                        text));
            } else if (reminder.getType() == 8192) {
                // As-needed reminders hide the header and get no times row, so their list runs
                // schedule, then dosage.
                headerView.setVisibility(View.GONE);
                data.add(new CacheKey(0,
                        R.string.pill_days,
                        -1,
                        getString(R.string.asNeeded)));
            }

            StringBuilder times;
            if (reminder.getType() != 8192) {
                // Joins the formatted times with ", " and no trailing separator, so three times a,
                // b and c give "a, b, c".
                times = new StringBuilder(time);
                List<Date> dates = reminder.getTimes();
                for (int i = 0; i < dates.size(); i++) {
                    long t = (dates.get(i)).getTime();
                    String data3 = ReminderUtils.formatTime(getApplicationContext(), t);
                    times.append(data3);
                    if (i != dates.size() - 1) {
                        times.append(", ");
                    }

                    if ((i + 1) % 3 == 0) {
                        times.append("");
                    }
                }

                data.add(new CacheKey(0,
                        R.string.pill_times,
                        -1,
                        times.toString()));
            }

            // The dosage row is always added, so data is never empty when the check below runs.
            text = ReminderUtils.buildDosageText(this, reminder);
            data.add(new CacheKey(0,
                    R.string.pill_instruction,
                    -1,
                    text));
            if (BuildFlags.roiEnabled) {
                data.add(
                        new CacheKey(0,
                                R.string.reminder_edit_strength_number,
                                -1,
                                ReminderUtils.formatStrength(reminder)
                        )
                );
                data.add(
                        new CacheKey(0,
                                R.string.reminder_edit_remaining_quantity,
                                -1,
                                ReminderUtils.formatAlertThreshold(reminder)
                        )
                );
            }

            if (!data.isEmpty() && pillWidget != null && reminder != null) {
                boolean img = false;
                String title;

                // Name and icon come from the first prescription. The cached image is loaded only
                // when its image id is neither -1 nor 0; otherwise a letter placeholder from the
                // reminder title is drawn. Without prescriptions the name field keeps its current
                // text.
                if (ReminderUtils.hasPrescriptions(reminder.getPrescriptions())) {
                    PrescriptionDTO prescription = reminder.getPrescriptions().get(0);
                    title = prescription.getTitle();
                    pillWidget.getEtReminderName().setText(title);
                    pillWidget.getPageIconText().setText("");
                    int id = prescription.getPrescriptionImageID();
                    img = !((-1 == id) || (id == 0));

                    if (img) {
                        // The cache is keyed by the reminder key. The 40025 branch of onEvent
                        // evicts that key, so a changed image is loaded again on the next bind.
                        BitmapCacheLoader.getInstance(this).loadImage(reminder.getKey(),
                                pillWidget.getPageIcon(), reminder.getTitle(),
                                new ReminderPageIconCallback(this));
                    } else {
                        ReminderUtils.setLetterPlaceholder(pillWidget.getPageIcon(),
                                pillWidget.getPageIconText(), reminder.getTitle());
                    }
                } else {
                    ReminderUtils.setLetterPlaceholder(pillWidget.getPageIcon(),
                            pillWidget.getPageIconText(), reminder.getTitle());
                }
                pillWidget.getCameraIconView().setVisibility(View.VISIBLE);

                RecyclerView reminderRecyclerView = pillWidget.getRecyclerView();
                // A fresh layout manager and adapter are set on every bind, so the whole list is
                // rebuilt. The adapter is given this activity, which implements ItemClickListener.
                reminderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                QuasaTraAdapter quasaTraAdapter;
                quasaTraAdapter = new QuasaTraAdapter(data, this);
                quasaTraAdapter.primaryTextColor = R.color.pill_widget_black_color;
                quasaTraAdapter.secondaryTextColor = R.color.pill_widget_light_black_color;
                reminderRecyclerView.setAdapter(quasaTraAdapter);
            }

            // With prescription details, the info container is shown with labels rather than
            // edits, prefilled from the prescription, and primaryLayoutShown is cleared so later
            // visibility updates keep the container. Without details, only the add-info button is
            // offered, unless roiEnabled hides it.
            if (ReminderUtils.hasPrescriptions(reminder.getPrescriptions())) {
                PrescriptionDTO prescription = reminder.getPrescriptions().get(0);
                if (ReminderUtils.hasPrescriptionDetails(prescription)) {
                    additionalInfoButtonLayout.setVisibility(View.GONE);
                    additionalInfoContainer.setVisibility(BuildFlags.roiEnabled ? View.GONE : View.VISIBLE);
                    doctorNameEdit.setVisibility(View.GONE);
                    rxNumberEdit.setVisibility(View.GONE);
                    doctorNameText.setVisibility(View.VISIBLE);
                    rxNumberText.setVisibility(View.VISIBLE);
                    doctorNameEdit.setText("" + prescription.getManualDrName());
                    rxNumberEdit.setText("" + prescription.getPrescriptionNumber());
                    doctorNameText.setText("" + prescription.getManualDrName());
                    rxNumberText.setText("" + prescription.getPrescriptionNumber());
                    // Only a positive alert threshold is shown; zero or a negative value leaves
                    // the field empty.
                    if (prescription.getKeepTrackOfCountAlertThreshhold() > 0) {
                        remainingQuantityEdit.setText(ReminderUtils.formatDosage(prescription.getKeepTrackOfCountAlertThreshhold()));
                    } else {
                        remainingQuantityEdit.setText("");
                    }
                    this.primaryLayoutShown = false;
                } else {
                    additionalInfoButtonLayout.setVisibility(BuildFlags.roiEnabled ? View.GONE : View.VISIBLE);
                    additionalInfoContainer.setVisibility(View.GONE);
                }

                // Strength is shown as its integer part plus the unit name, so 12.5 with unit mg
                // reads "12 mg".
                Double mgStrength = reminder.getPrescriptions().get(0).getStrength();
                strengthEdit.setText(mgStrength.intValue() + " " + reminder.getPrescriptions().get(0).getUnitName());
            }
        }
    }

    /**
     * Needs external storage; without it only a toast is shown. With roiEnabled, a camera activity
     * named by class string is started under request 842 and the pending-permission flag is
     * cleared. Otherwise CameraCapture writes into the image cache file, the same file the 1000
     * branch of onActivityResult reads.
     */
    public final void openCamera(Activity activity) {
        if (!AppUtils.isExternalStorageAvailable()) {
            Toast.makeText(activity, getString(R.string.toast_sdcard_msg), Toast.LENGTH_LONG).show();
        } else if (BuildFlags.roiEnabled) {
            Intent cameraIntent = new Intent();
            cameraIntent.setComponent(new ComponentName(this, "com.calberel.android.application.ui.impl.LegacyCameraActivity"));
            startActivityForResult(cameraIntent, 842);
            cameraPermissionPending = false;
        } else {
            try {
                CameraCapture.captureImage(this, ImageCacheFiles.getImageCacheFile(this));
            } catch (FileNotFoundException e) {
                // A missing cache file is logged and no capture starts.
                LogAndTrack.logError(e, this.getLocalClassName());
            }
        }
    }

    /**
     * Copies screen input into reminder's first prescription, creating that prescription when none
     * exists, and raises the change flags that onBackPressed and onEvent read. In this class the
     * edit fields reach the reminder only through this method, so it runs before reminder is
     * compared or passed on.
     */
    public final void syncFieldsToReminder() {
        PrescriptionDTO prescriptionDTO;
        if (ReminderUtils.hasPrescriptions(this.reminder.getPrescriptions())) {
            prescriptionDTO = this.reminder.getPrescriptions().get(0);
        } else {
            ArrayList<PrescriptionDTO> prescriptions = new ArrayList<>();
            prescriptionDTO = new PrescriptionDTO();
            prescriptions.add(prescriptionDTO);
            this.reminder.setPrescriptions(prescriptions);
        }

        // The typed name is trimmed and formatted, and an empty result falls back to the
        // prescription's title. The title is written only for manual entries, whose first
        // prescription has type 0.
        String title = TitleFormatter.format(this.pillWidget.getEtReminderName().getText().toString().trim());
        if (TextUtils.isEmpty(title)) {
            title = prescriptionDTO.getTitle();
        }

        boolean isManual = this.reminder.getPrescriptions().get(0) != null && this.reminder.getPrescriptions().get(0).getPrescriptionType() == 0;
        if (isManual) {
            this.reminder.setTitle(title);
            prescriptionDTO.setTitle(title);
        }

        String drNameInput = this.doctorNameEdit.getText().toString().trim();
        String pillNameInput = this.rxNumberEdit.getText().toString().trim();
        Double keepTrackOfCountThreshholdInput = prescriptionDTO.getKeepTrackOfCountAlertThreshhold();

        // Only non-empty input that differs from the stored value replaces it, so clearing a field
        // keeps the old doctor name or Rx number.
        if (!TextUtils.isEmpty(drNameInput) && !prescriptionDTO.getManualDrName().equals(drNameInput)) {
            prescriptionDTO.setManualDrName(drNameInput);
            this.doctorNameChanged = true;
        }

        if (!TextUtils.isEmpty(pillNameInput) && !prescriptionDTO.getPrescriptionNumber().equals(pillNameInput)) {
            prescriptionDTO.setPrescriptionNumber(pillNameInput);
            this.rxNumberChanged = true;
        }

        if (prescriptionDTO.getKeepTrackOfCountAlertThreshhold() != keepTrackOfCountThreshholdInput) {
            prescriptionDTO.setKeepTrackOfCountAlertThreshhold(keepTrackOfCountThreshholdInput);
            this.quantityChanged = true;
        }

        // A missing note counts as empty on both sides, and the flag is raised only when reminder
        // has a note. An original of null with a reminder note of "" gives no change; an original
        // of null with "x" gives a change.
        String instructionString = this.reminder.getNote() != null ? this.reminder.getNote() : "";
        String originalInstructionsString = this.originalReminder.getNote() != null ? this.originalReminder.getNote() : "";
        if (this.reminder.getNote() != null && !instructionString.equals(originalInstructionsString)) {
            this.instructionsChanged = true;
        }
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from request 5051, the camera opens only when PermissionUtils.missingGroupPermissions(2, this) returns an
        // empty array, the same test onClick uses.
        if (requestCode == 5051) {
            if (PermissionUtils.missingGroupPermissions(2, this).length == 0) {
                openCamera(this);
            }
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            this.imageChanged = true;
            String imageUri = null;
            try {
                File file = ImageCacheFiles.getImageCacheFile(this);
                imageUri = file != null ? file.getAbsolutePath() : null;
                if (!TextUtils.isEmpty(imageUri)) {
                    app.fensalin.ReminderUtils.loadPrescriptionImage(this, imageUri, this.pillWidget.getPageIcon(), this.pillWidget.getCameraIconView());
                }
            } catch (FileNotFoundException e) {
                LogAndTrack.logError(e, "ReminderEditActivity");
            }
            setPrescriptionImageUrl(this.reminder, imageUri);
        } else if (requestCode == 1002 && data != null) {
            this.reminder = AppHelpers.reminderFrom(data);
            bindReminder();
        } else if (requestCode == 842 && resultCode == RESULT_OK && data != null) {
            this.imageChanged = true;
            try {
                String filePath = data.getExtras().getString("IMAGE_CAPTURE_FILE");
                if (!TextUtils.isEmpty(filePath)) {
                    setPrescriptionImageUrl(this.reminder, filePath);
                    new AvatarLoader(this).loadImage(filePath, this.pillWidget.getPageIcon(), this.pillWidget.getCameraIconView());
                }
            } catch (Exception e2) {
                LogAndTrack.logError(e2, "ReminderEditActivity");
            }
        }
    }

    @Override // androidx.activity.ComponentActivity
    public final void onBackPressed() {
        // Set first so that, if a save is sent, the 40025 reload that follows returns the reminder
        // to the caller and finishes.
        this.finishAfterSave = true;
        clearNameFocus();
        // Syncing before the comparison makes the typed fields and the change flags count.
        syncFieldsToReminder();
        Date startDate = this.reminder.getStartDate();
        // A missing start date defaults to today's midnight.
        if (startDate == null) {
            startDate = DateUtils.getTodayMidnight();
            this.reminder.setStartDate(startDate);
        } else {
            // Round-trips the start date through the day format
            ReminderDTO reminderDTO = this.reminder;
            DateFormat dayFormat = DateUtils.dayFormat;
            String formattedDate = dayFormat.format(startDate);
            Date parsedDate;
            try {
                // Keeps only what dayFormat prints; a parse failure stores null as the start date.
                parsedDate = dayFormat.parse(formattedDate);
            } catch (ParseException e) {
                LogAndTrack.logError(e, "l");
                parsedDate = null;
            }
            reminderDTO.setStartDate(parsedDate);
        }

        // Switching to type 1024 from another type restarts the schedule at today's midnight.
        if (this.reminder.getType() != this.originalReminder.getType() && this.reminder.getType() == 1024) {
            this.reminder.setStartDate(DateUtils.getTodayMidnight());
        }

        ReminderDTO doesNotRequireSave = this.originalReminder;
        ReminderDTO saved = this.reminder;
        boolean saving = false;
        // The first differing check decides. For type 2048, days are compared as sets through
        // containsAll in both directions, so [1, 3] and [3, 1] match; occurEveryX and the start
        // date in milliseconds must match too. Type 4096 compares its interval and its start date.
        if (doesNotRequireSave == null || saved == null) {
            saving = false;
        } else if (!doesNotRequireSave.getTitle().equals(saved.getTitle())) {
            saving = true;
        } else if (doesNotRequireSave.getType() != saved.getType()) {
            saving = true;
        } else if (doesNotRequireSave.getType() == 2048 && !(doesNotRequireSave.getOccurEveryX() == saved.getOccurEveryX() && doesNotRequireSave.getDays().containsAll(saved.getDays()) && saved.getDays().containsAll(doesNotRequireSave.getDays()) && doesNotRequireSave.getStartDate().getTime() == saved.getStartDate().getTime())) {
            saving = true;
        } else if (doesNotRequireSave.getType() == 4096 && !(doesNotRequireSave.getEveryXDaysOccursEveryXInterval() == saved.getEveryXDaysOccursEveryXInterval() && doesNotRequireSave.getStartDate().getTime() == saved.getStartDate().getTime())) {
            saving = true;
        } else if (doesNotRequireSave.getTimes().size() != saved.getTimes().size()) {
            saving = true;
        } else {
            // Notes are compared as re-serialized JSON; when either parse yields null, the notes
            // are treated as equal.
            InstructionNotes oldNotes = InstructionNotes.fromJson(saved.getNote());
            InstructionNotes newNotes = InstructionNotes.fromJson(doesNotRequireSave.getNote());
            if (!(oldNotes == null || newNotes == null || oldNotes.toJson().equals(newNotes.toJson()))) {
                saving = true;
            } else {
                List<Date> oldTimes = doesNotRequireSave.getTimes();
                List<Date> newTimes = saved.getTimes();
                int size = oldTimes.size();
                boolean timesChanged = false;
                for (int i = 0; i < size; i++) {
                    if (oldTimes.get(i).getTime() != newTimes.get(i).getTime()) {
                        timesChanged = true;
                        break;
                    }
                }
                if (timesChanged) {
                    saving = true;
                } else {
                    // Only DOSAGE_COUNT is compared for each dose.
                    List<DosageDTO> oldDosages = doesNotRequireSave.getDosage();
                    List<DosageDTO> newDosages = saved.getDosage();
                    int doseSize = oldDosages.size();
                    // Lists of different sizes differ as a whole; the loop compares equal-sized ones.
                    boolean dosesChanged = doseSize != newDosages.size();
                    for (int i = 0; !dosesChanged && i < doseSize; i++) {
                        if (oldDosages.get(i).getDOSAGE_COUNT() != newDosages.get(i).getDOSAGE_COUNT()) {
                            dosesChanged = true;
                            break;
                        }
                    }
                    if (dosesChanged) {
                        saving = true;
                    } else {
                        // Last check: strength, alert threshold, unit id and form id of the first
                        // prescription on each side.
                        PrescriptionDTO oldPrescription = doesNotRequireSave.getPrescriptions().get(0);
                        PrescriptionDTO newPrescription = saved.getPrescriptions().get(0);
                        if (oldPrescription.getStrength() != newPrescription.getStrength() || oldPrescription.getKeepTrackOfCountAlertThreshhold() != newPrescription.getKeepTrackOfCountAlertThreshhold() || oldPrescription.getUnitId() != newPrescription.getUnitId() || doesNotRequireSave.getPrescriptions().get(0).getFormId() != saved.getPrescriptions().get(0).getFormId()) {
                            saving = true;
                        } else {
                            saving = false;
                        }
                    }
                }
            }
        }

        // A raised change flag forces a save even when every comparison above matched.
        boolean doesNotRequireSaveVal = !saving;
        if (doesNotRequireSaveVal && (this.doctorNameChanged || this.rxNumberChanged || this.quantityChanged || this.imageChanged || this.instructionsChanged)) {
            doesNotRequireSaveVal = false;
        }
        if (doesNotRequireSaveVal) {
            // Nothing to save. If the toggle still matches the original on state, the screen just
            // finishes. Otherwise, for example original on and toggle now off, the reminder is
            // returned with RESULT_OK; its on flag was set in the 40015 branch of onEvent.
            if (String.valueOf(this.originalReminder.isOn()).equals(String.valueOf(this.notificationsToggle.isChecked()))) {
                finish();
                return;
            }
            ReminderDTO reminderDTO2 = this.reminder;
            Intent intent = new Intent();
            AppHelpers.putReminder(intent, reminderDTO2);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Save path: progress is shown and the reminder JSON is sent as an UPDATE under 40003;
        // onEvent continues from there.
        showProgress();
        AsyncQueryTask.TaskBuilder builder = new AsyncQueryTask.TaskBuilder(this);
        builder.resultCode = 40003;
        builder.uri = PRContract.reminderUri(this.reminder.getKey());
        builder.queryRequest = this.reminder.toJson();
        builder.operationType = AsyncQueryTask.Type.UPDATE;
        new AsyncQueryTask<>(builder).execute();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The camera icon and the page icon share one path. The camera opens if no permission of
        // group 2 is missing; otherwise the rationale state is recorded and the missing ones are
        // requested under request code 2.
        int id = view.getId();
        if (id == R.id.pill_camera_icon || id == R.id.pageIcon) {
            ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureEditImage));
            String[] permissionsArray = PermissionUtils.missingGroupPermissions(2, this);
            if (permissionsArray.length == 0) {
                openCamera(this);
            } else {
                this.permissionRationaleNeeded = PermissionUtils.shouldShowRationale(this, permissionsArray);
                ActivityCompat.requestPermissions(this, permissionsArray, 2);
            }
        } else if (id == R.id.add_additional_information) {
            ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureAddMoreInfo));
            // Opening the info container ends the primary layout. The scroll to the bottom is
            // posted 300 ms later, after the newly visible container has been laid out.
            this.primaryLayoutShown = false;
            this.additionalInfoButtonLayout.setVisibility(View.GONE);
            this.additionalInfoContainer.setVisibility(View.VISIBLE);
            if (this.scrollView != null) {
                new Handler().postDelayed(new ReminderEditActivity$11(this), 300L);
            }
        } else if (id == R.id.et_doctor_name_text) {
            // Tapping a label swaps in its edit, with the cursor at the end and the keyboard
            // shown. Focus loss or the Next action commits it back to the label.
            this.doctorNameText.setVisibility(View.GONE);
            this.doctorNameEdit.setVisibility(View.VISIBLE);
            this.doctorNameEdit.requestFocus();
            this.doctorNameEdit.setSelection(this.doctorNameEdit.getText().length());
            NetworkHelper.showKeyboard(this, this.doctorNameEdit);
        } else if (id == R.id.et_rx_number_text) {
            this.rxNumberText.setVisibility(View.GONE);
            this.rxNumberEdit.setVisibility(View.VISIBLE);
            this.rxNumberEdit.requestFocus();
            this.rxNumberEdit.setSelection(this.rxNumberEdit.getText().length());
            NetworkHelper.showKeyboard(this, this.rxNumberEdit);
        } else if (id == R.id.et_remaining_quantity) {
            this.remainingQuantityEdit.requestFocus();
            this.remainingQuantityEdit.setSelection(this.remainingQuantityEdit.getText().length());
            NetworkHelper.showKeyboard(this, this.remainingQuantityEdit);
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        Typeface regularTypeface;
        super.onCreate(savedInstanceState);
        // Nothing is set up when the activity is already finishing.
        if (!DeviceUtils.isActivityFinishing(this)) {
            setContentView(R.layout.reminder_edit_layout);
            // roiEnabled only sets the title. Otherwise the toolbar is themed with a white back
            // arrow, no elevation and a back listener.
            if (BuildFlags.roiEnabled) {
                setToolbarTitle(R.string.edit_reminder);
            } else {
                applyToolbarTheme();
                this.toolbar.setNavigationIcon(R.drawable.arrow_white);
                Toolbar toolbar = this.toolbar;
                if (toolbar != null) {
                    toolbar.setElevation(0.0f);
                    this.toolbar.setTranslationZ(0.0f);
                    this.toolbar.setNavigationOnClickListener(new ReminderEditBackClickListener(this));
                    this.toolbar.setNavigationContentDescription(getString(R.string.accessibility_back_navigation));
                }
                hideToolbarDivider();
            }
            // originalReminder is built here, before any edit, and keeps that state as the
            // baseline.
            this.reminder = AppHelpers.reminderFrom(getIntent());
            this.originalReminder = new ReminderDTO(this.reminder);
            this.pillWidget = (PillWidget) findViewById(R.id.confirmation_pill_widget);
            if (this.pillWidget != null) {
                this.pillWidget.getPillHeader().setBackgroundResource(R.color.insurance_card_submit_layout_background);
                this.pillWidget.setCameraIconListener(this);
                this.pillWidget.setPageIconListener(this);
                this.pillWidget.setPageIconListener(this);
                this.pillWidget.setFocusChangedListener(this);
                this.pillWidget.setPageTouchListener(this);
                this.pillWidget.getPageInfo().setVisibility(View.GONE);
                this.pillWidget.getEtReminderName().setVisibility(View.VISIBLE);
                this.pillWidget.getEtReminderName().setBackgroundResource(0);
            }
            this.doctorNameText = (TextView) findViewById(R.id.et_doctor_name_text);
            this.rxNumberText = (TextView) findViewById(R.id.et_rx_number_text);
            this.doctorNameEdit = (EditText) findViewById(R.id.et_doctor_name);
            this.rxNumberEdit = (EditText) findViewById(R.id.et_rx_number);
            this.remainingQuantityEdit = (EditText) findViewById(R.id.et_remaining_quantity);
            this.scrollView = (NestedScrollView) findViewById(R.id.edit_parent);
            this.additionalInfoButtonLayout = (LinearLayout) findViewById(R.id.add_additional_information);
            this.headerView = (LinearLayout) findViewById(R.id.header_view);
            this.deleteButton = (TextView) findViewById(R.id.btn_delete_reminder);
            this.notificationsToggle = (CompoundButton) findViewById(R.id.check_notifications);
            this.additionalInfoContainer = (LinearLayout) findViewById(R.id.add_additional_info_layout);
            this.disabledLayout = (RelativeLayout) findViewById(R.id.disabled_layout);
            this.disabledButtonLayout = (RelativeLayout) findViewById(R.id.disabled_layout_for_button);
            this.doctorRow = (LinearLayout) findViewById(R.id.row_edit_doctor);
            this.rxNumberRow = (LinearLayout) findViewById(R.id.row_edit_rx_number);
            this.doctorDividerView = findViewById(R.id.row_edit_doctor_dividerView);
            this.rxNumberDividerView = findViewById(R.id.row_edit_rx_number_dividerView);
            this.quasaTraTitle = (TextView) findViewById(R.id.pill_reminder_title_txt);
            this.strengthEdit = (EditText) findViewById(R.id.et_strength_number);
            this.doctorNameEdit.setContentDescription(getString(R.string.accessibility_edit_doctor_name));
            this.rxNumberEdit.setContentDescription(getString(R.string.accessibility_edit_rx_number));
            this.remainingQuantityEdit.setContentDescription(getString(R.string.accessibility_edit_remaining_quantity));
            // Set before bindReminder, which formats start dates with it.
            this.dateFormat = new SimpleDateFormat(getString(R.string.remainder_date_format));
            this.doctorRow.setVisibility(View.VISIBLE);
            this.doctorDividerView.setVisibility(View.VISIBLE);
            this.rxNumberRow.setVisibility(View.VISIBLE);
            this.rxNumberDividerView.setVisibility(View.VISIBLE);
            this.quasaTraTitle.setVisibility(View.VISIBLE);
            this.doctorNameText.setOnClickListener(this);
            this.rxNumberText.setOnClickListener(this);
            this.remainingQuantityEdit.setOnClickListener(this);
            // Accepts digits with an optional sign and a decimal point.
            this.remainingQuantityEdit.setKeyListener(DigitsKeyListener.getInstance(true, true));
            this.remainingQuantityEdit.setOnEditorActionListener(this);
            this.doctorNameEdit.setOnEditorActionListener(this);
            this.rxNumberEdit.setOnEditorActionListener(this);
            this.doctorNameEdit.setOnFocusChangeListener(this);
            this.rxNumberEdit.setOnFocusChangeListener(this);
            this.scrollView.setOnTouchListener(this);
            regularTypeface = AppFonts.loadRobotoRegular(this);
            this.doctorNameEdit.setTypeface(regularTypeface);
            this.rxNumberEdit.setTypeface(regularTypeface);
            this.remainingQuantityEdit.setTypeface(regularTypeface);
            this.strengthEdit.setTypeface(regularTypeface);
            // onClick has no branch for the disabled overlay, so taps on it do nothing further.
            this.disabledLayout.setOnClickListener(this);
            this.additionalInfoButtonLayout.setOnClickListener(this);
            this.deleteButton.setOnClickListener(new ReminderDeleteClickListener(this));
            // The on state drives the toggle, the disabled overlays and the delete button. When
            // the reminder is off, the delete button stays usable only with roiEnabled.
            if (this.reminder != null) {
                this.notificationsToggle.setChecked(this.reminder.isOn());
                this.disabledLayout.setVisibility(this.reminder.isOn() ? View.GONE : View.VISIBLE);
                this.disabledButtonLayout.setVisibility(this.reminder.isOn() ? View.GONE : View.VISIBLE);
                TextView textView = this.deleteButton;
                boolean isEnabled = this.reminder.isOn();
                textView.setEnabled(BuildFlags.roiEnabled || isEnabled);
                TextView textView2 = this.deleteButton;
                boolean isClickable = this.reminder.isOn();
                textView2.setClickable(BuildFlags.roiEnabled || isClickable);
                updateAdditionalInfoVisibility();
                ReminderDTO reminderFromIntent = AppHelpers.reminderFrom(getIntent());
                String title = ReminderUtils.hasPrescriptions(reminderFromIntent.getPrescriptions()) ? reminderFromIntent.getPrescriptions().get(0).getTitle() : "";
                this.pillWidget.getPageIcon().setContentDescription(title);
                this.pillWidget.getCameraIconView().setContentDescription(getString(R.string.accessibility_add_medication_image));
            }
            // Registered after setChecked, so setting the initial state above does not fire the
            // listener.
            this.notificationsToggle.setOnCheckedChangeListener(new ReminderEnableToggleListener(this));
            this.notificationsToggle.setFocusable(true);
            // reminder is read from the intent again here, replacing the one used above;
            // originalReminder keeps its own object.
            this.reminder = AppHelpers.reminderFrom(getIntent());
            Context applicationContext = getApplicationContext();
            new ArrayList<>(0);
            RequestManager manager = Glide.with(applicationContext);
            new ImageLoader(this);
            // The photo button is offered only for manual entries: no prescriptions, or a first
            // prescription of type 0. This is the same rule that allows renaming.
            boolean hasPrescription = !ReminderUtils.hasPrescriptions(this.reminder.getPrescriptions()) || (this.reminder.getPrescriptions().get(0) != null && this.reminder.getPrescriptions().get(0).getPrescriptionType() == 0);
            if (!hasPrescription) {
                findViewById(R.id.pill_camera_icon).setVisibility(View.GONE);
            }
            // First bind, after every view and dateFormat are in place.
            bindReminder();
        }
    }

    /**
     * Done on the remaining-quantity field hides the keyboard and consumes the action; Done on
     * other fields is not consumed. Next (action id 5, EditorInfo.IME_ACTION_NEXT) chains doctor
     * to Rx number to remaining quantity, committing each edit to its label, and is consumed for
     * any field.
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (view.getId() == R.id.et_remaining_quantity) {
                NetworkHelper.hideKeyboard(this, this.remainingQuantityEdit.getApplicationWindowToken());
                return true;
            }
            return false;
        } else if (actionId != 5) {
            return false;
        } else {
            if (view.getId() == R.id.et_doctor_name) {
                commitDoctorName();
                this.rxNumberText.setVisibility(View.GONE);
                this.rxNumberEdit.setVisibility(View.VISIBLE);
                this.rxNumberEdit.requestFocus();
                this.rxNumberEdit.setSelection(this.rxNumberEdit.getText().length());
            } else if (view.getId() == R.id.et_rx_number) {
                commitRxNumber();
                this.remainingQuantityEdit.requestFocus();
                this.remainingQuantityEdit.setSelection(this.remainingQuantityEdit.getText().length());
            }
            return true;
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(ValueHolder event) {
        // Results are dispatched by the request id in count. Each handled branch removes the
        // sticky ValueHolder so it is not delivered again on the next registration; an unknown id
        // returns without removing it.
        int requestId = event.count;
        if (requestId != 40025) {
            if (requestId != 40003) {
                if (requestId == 40016) {
                    // Image upload finished: the cached capture file is deleted and the reminder
                    // is reloaded, which leads to the 40025 branch.
                    try {
                        File file = ImageCacheFiles.getImageCacheFile(this);
                        if (file != null && !TextUtils.isEmpty(file.getAbsolutePath())) {
                            String imageCacheFilePath = file.getAbsolutePath();
                            if (!TextUtils.isEmpty(imageCacheFilePath)) {
                                NetworkHelper.deleteFilesRecursively(new File(imageCacheFilePath));
                            }
                        }
                    } catch (FileNotFoundException e) {
                        LogAndTrack.logError(e, "ReminderEditActivity");
                    }
                    loadReminder();
                    NetworkHelper.removeStickyBusEvent(EventBus.getDefault().getStickyEvent(ValueHolder.class));
                    return;
                } else if (requestId == 40015) {
                    dismissProgress();
                    boolean isOn = notificationsToggle.isChecked();
                    splashDialog = new Dialog(this, R.style.full_screen_reminder_dialog);
                    splashDialog.setContentView(R.layout.reminder_edit_splash);
                    ImageView imgReminderStatus = splashDialog.findViewById(R.id.reminder_status_img);
                    TextView txtReminderStatus = splashDialog.findViewById(R.id.reminder_status_txt);

                    imgReminderStatus.setImageResource(isOn ? R.drawable.ic_reminder_on : R.drawable.ic_reminder_off);
                    txtReminderStatus.setText(getString(isOn ? R.string.reminder_on : R.string.reminder_off));
                    String temp = "Your Reminder for " + reminder.getTitle() + " is " + (isOn ? "turned on" : "turned off");

                    notificationsToggle.announceForAccessibility(temp);
                    splashDialog.show();
                    splashDialog.setCancelable(false);

                    // The dialog is made non-cancelable, so in this class only this delayed task
                    // closes it.
                    new Handler().postDelayed(new ReminderEditActivity$6(this), 3500);
                    disabledLayout.setVisibility(notificationsToggle.isChecked() ? View.GONE : View.VISIBLE);
                    disabledButtonLayout.setVisibility(notificationsToggle.isChecked() ? View.GONE : View.VISIBLE);

                    boolean toggleState = notificationsToggle.isChecked();
                    deleteButton.setEnabled(BuildFlags.roiEnabled || toggleState);
                    deleteButton.setClickable(BuildFlags.roiEnabled || toggleState);
                    updateAdditionalInfoVisibility();
                    reminder.setOn(notificationsToggle.isChecked());

                    ReminderTracking.trackAction(this, notificationsToggle.isChecked() ? getResources().getString(R.string.omnitureNotificationToggleON) : getResources().getString(R.string.omnitureNotificationToggleOFF));

                    NetworkHelper.removeStickyBusEvent(EventBus.getDefault().getStickyEvent(ValueHolder.class));
                    return;
                } else if (requestId == 40005) {
                    NetworkHelper.removeStickyBusEvent(EventBus.getDefault().getStickyEvent(ValueHolder.class));
                    // 40005 only closes the screen.
                    finish();
                    return;
                } else {
                    return;
                }
            }

            // Save finished. Each old time dropped from the schedule whose hhmm value is before
            // the current minute gets an update broadcast: with old times 08:00 and 20:00, new
            // time 20:00, and the clock at 12:00, a broadcast goes out for 08:00 only.
            if (originalReminder != null && !originalReminder.getTimes().equals(reminder.getTimes())) {
                List<Date> oldTimes = originalReminder.getTimes();
                List<Date> newTimes = reminder.getTimes();

                int size = oldTimes.size();
                final int currentTime = DateUtils.toHhmm(DateUtils.getCurrentMinute());

                for (int i = 0; i < size; i++) {
                    Date oldTime = oldTimes.get(i);
                    int oldTimeValue = DateUtils.toHhmmUtc(oldTime);

                    if (!newTimes.contains(oldTime)) {
                        if (oldTimeValue < currentTime) {
                            ReminderNotifications.sendUpdateBroadcast(this, oldTime.getTime());
                        }
                    }
                }
            }

            // These tracking actions use the flags raised by syncFieldsToReminder.
            if (doctorNameChanged) {
                ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureDoctorName));
            }

            if (rxNumberChanged) {
                ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureRxNumber));
            }

            if (quantityChanged) {
                ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureAddQuantityRemaining));
            }

            String imageUrl = "";

            if (ReminderUtils.hasPrescriptions(reminder.getPrescriptions())) {
                PrescriptionDTO prescription = reminder.getPrescriptions().get(0);
                imageUrl = prescription.getImageUrl();
            }

            // With an image path, the bitmap is loaded at the camera_focus_size dimension,
            // compressed to JPEG at quality 100, and sent as Query_Request in an UPDATE to the
            // image URI under 40016, whose branch reloads. A null bitmap sends null bytes. Without
            // a path the reload runs right away.
            if (!TextUtils.isEmpty(imageUrl)) {
                new BitmapLoadTask(this,
                        imageUrl, (int) getResources().getDimension(R.dimen.camera_focus_size)) {

                    @Override
                    public void onPostExecute(final Bitmap result) {
                        byte[] data = null;

                        if (result != null) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            result.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            data = stream.toByteArray();
                        }

                        ContentValues values = new ContentValues();
                        values.put("Query_Request", data);

                        AsyncQueryTask.TaskBuilder builder =
                                new AsyncQueryTask.TaskBuilder(ReminderEditActivity.this);
                        builder.resultCode = 40016;
                        builder.values = values;
                        builder.operationType = AsyncQueryTask.Type.UPDATE;
                        builder.uri = PRContract.imageUri(reminder.getKey());
                        new AsyncQueryTask<>(builder).execute();
                    }
                }.execute();
            } else {
                loadReminder();
            }

            NetworkHelper.removeStickyBusEvent(EventBus.getDefault()
                    .getStickyEvent(ValueHolder.class));
            return;
        }

        // Reload finished; the response's first reminder is the saved one.
        dismissProgress();
        ReminderDTOList response = (ReminderDTOList) event.value;
        NetworkHelper.removeStickyBusEvent(EventBus.getDefault().getStickyEvent(ValueHolder.class));

        BitmapCacheLoader loader = BitmapCacheLoader.getInstance(this);
        String cacheKey = String.valueOf(reminder.getKey());
        // Cached bitmaps whose key equals the reminder key, ignoring case, are evicted under the
        // cache's lock, so the next bind loads the new image.
        synchronized (BitmapCacheLoader.bitmapCache) {
            Iterator<Map.Entry<String, LoadedBitmap>> iterator = BitmapCacheLoader.bitmapCache.entrySet().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getKey().equalsIgnoreCase(cacheKey)) {
                    iterator.remove();
                }
            }
        }

        // Only a reload that follows a back-press save returns the result and finishes; the flag
        // is cleared first.
        if (finishAfterSave) {
            finishAfterSave = false;
            ReminderDTO returnedReminder = response.getReminderList().get(0);
            Intent intent = new Intent();
            AppHelpers.putReminder(intent, returnedReminder);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * For the name field, an entry whose first prescription is not manual is made non-focusable,
     * so its title cannot be edited. A manual entry gaining focus gets the cursor at the end, the
     * keyboard and an edit background. The doctor and Rx edits commit to their labels when they
     * lose focus.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int id = view.getId();

        if (id == R.id.et_pill_name) {
            boolean isManual = !ReminderUtils.hasPrescriptions(reminder.getPrescriptions())
                    || (reminder.getPrescriptions().get(0) != null
                    && reminder.getPrescriptions().get(0).getPrescriptionType() == 0);

            if (!isManual) {
                pillWidget.getEtReminderName().setBackgroundResource(0);
                pillWidget.getEtReminderName().setFocusable(false);
                pillWidget.getEtReminderName().setFocusableInTouchMode(false);
                pillWidget.getEtReminderName().setCursorVisible(false);
            } else if (hasFocus) {
                ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureEditName));
                EditText editText2 = pillWidget.getEtReminderName();
                // Posted, so the selection is set after the focus change has been handled.
                editText2.post(new ReminderEditActivity$7(editText2));

                NetworkHelper.showKeyboard(this, pillWidget.getEtReminderName());
                pillWidget.getEtReminderName().setBackgroundResource(R.drawable.pill_edit_text_bg);
            } else {
                pillWidget.getEtReminderName().setBackgroundResource(0);
            }
        } else if (id == R.id.et_doctor_name) {
            if (!hasFocus) {
                commitDoctorName();
            }
        } else if (id == R.id.et_rx_number) {
            if (!hasFocus) {
                commitRxNumber();
            }
        }
    }

    /**
     * Positions follow the rows bindReminder builds. Type 8192 has no times row, so its position 1
     * is the dosage row and 2 the strength row. Other types use 1 for times, 2 for dosage, 3 for
     * strength and 4 for remaining quantity.
     */
    @Override
    public final void onItemClick(int position) {
        Intent intent = null;

        if (position == 0) {
            ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureEditDays));
            intent = new Intent(getApplicationContext(), ReminderTypeSelectionActivity.class);
            // Names this activity as the launcher for the type selection screen.
            intent.putExtra("launchComponent",
                    "com.calberel.android.application.ui.impl.ReminderEditActivity");
        } else if (position == 1) {
            if (reminder.getType() == 8192) {
                ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureEditInstructions));
                Class<?> target = BuildFlags.roiEnabled
                        ? ReminderFormSelectionActivity.class
                        : ReminderInstructionSetterActivity.class;
                intent = new Intent(getApplicationContext(), target);
            } else {
                ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureEditTime));
                intent = new Intent(getApplicationContext(), ReminderEverySelectionActivity.class);
            }
        } else if (position == 2) {
            ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureEditInstructions));
            if (reminder.getType() == 8192) {
                Class<?> target = BuildFlags.roiEnabled
                        ? ReminderStrengthSelectionActivity.class
                        : ReminderInstructionSetterActivity.class;
                intent = new Intent(getApplicationContext(), target);
            } else {
                Class<?> target = BuildFlags.roiEnabled
                        ? ReminderFormSelectionActivity.class
                        : ReminderInstructionSetterActivity.class;
                intent = new Intent(getApplicationContext(), target);
            }
        } else if (position == 3) {
            // Positions 3 and 4 both open strength selection.
            intent = new Intent(getApplicationContext(), ReminderStrengthSelectionActivity.class);
        } else if (position == 4) {
            intent = new Intent(getApplicationContext(), ReminderStrengthSelectionActivity.class);
        }
        // Typed fields are synced first so the sub-editor receives them; its result comes back
        // under 1002.
        if (intent != null) {
            syncFieldsToReminder();
            AppHelpers.putReminder(intent, reminder);
            AppHelpers.setEditMode(intent);
            startActivityForResult(intent, 1002);
        }
    }

    /**
     * A new intent replaces reminder and rebinds; originalReminder is kept.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.reminder = AppHelpers.reminderFrom(intent);
        bindReminder();
    }

    /**
     * Handles request 2 from onClick. If all permissions are granted, the camera opens. If a
     * rationale applies now or did before the request, a hint toast is shown. Otherwise roiEnabled
     * starts the permission tutorial and leaves cameraPermissionPending for onResume, and the
     * other flow shows a permission dialog.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 2) {
            return;
        }
        if (PermissionUtils.allGranted(permissions)) {
            openCamera(this);
        } else if (PermissionUtils.shouldShowRationale(this, permissions) || this.permissionRationaleNeeded) {
            Toast.makeText(this, getResources().getString(R.string.allow_permission_text), Toast.LENGTH_SHORT).show();
        } else if (BuildFlags.roiEnabled) {
            this.cameraPermissionPending = true;
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(this, "com.calberel.android.application.ui.impl.CameraPermissionsTutorialActivity"));
            startActivity(intent);
        } else {
            app.fensalin.ReminderUtils.showCameraPermissionDialog(this);
        }
    }

    /**
     * Completes the tutorial path: on return, the camera opens if the permissions were granted in
     * the meantime.
     */
    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public final void onResume() {
        if (BuildFlags.roiEnabled && this.cameraPermissionPending && PermissionUtils.allGranted(RequestCodes.cameraPermissions)) {
            openCamera(this);
        }
        super.onResume();
    }

    /**
     * A progress dialog left from before the stop is closed, then the activity registers for
     * sticky bus events; onStop unregisters it.
     */
    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
        dismissProgress();
        NetworkHelper.registerStickyBus(this);
    }

    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
        NetworkHelper.unregisterBus(this);
    }

    /**
     * Any touch on the scroll view hides the keyboard; returning false lets the touch go on to
     * scrolling.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        NetworkHelper.hideKeyboard(this, view.getApplicationWindowToken());
        return false;
    }

    /**
     * The first call creates and shows the dialog; later calls show it again unless the activity
     * is finishing or it is already showing.
     */
    public final void showProgress() {
        if (this.progressDialog == null) {
            this.progressDialog = new RxProgressDialog(this, getString(R.string.progress_rx_msg));
            this.progressDialog.show();
        } else if (!DeviceUtils.isActivityFinishing(this) && !this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }
}
