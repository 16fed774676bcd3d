/*
 * Review screen for a reminder passed in through its intent. It lists the schedule, times and
 * instructions, plus strength and remaining quantity when BuildFlags.roiEnabled is set, as
 * tappable rows in the PillWidget. Tapping a row opens an editor activity with the reminder under
 * request code 1001. The reminder that comes back replaces the reminder field and the rows are
 * rebuilt, so the row order in populateReminderDetails must match the positions in onItemClick.
 * Tapping the camera or page icon checks camera permissions and then captures a medication photo,
 * through a separate camera activity (request 842) or CameraCapture (request 1000), and stores it
 * as the first prescription's image url. Back returns the reminder to the caller,
 * onConfirmationClick forwards it to ReminderSuccessFeedbackActivity, and App Indexing is started
 * in onStart and ended in onStop.
 */
package com.calberel.android.application.ui.impl;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.veltatia.custom.widget.RobotoMediumTextView;
import com.veltatia.custom.widget.RobotoRegularTextView;
import com.veltatia.mobile.walgreen.photo.AvatarLoader;
import com.veltatia.mobile.walgreen.photo.CameraCapture;
import com.veltatia.mobile.walgreen.photo.CircleImageTarget;
import com.calberel.android.application.alpha.common.ui.PRNestedScrollView;
import com.calberel.android.application.ui.adapter.QuasaTraAdapter;
import com.calberel.android.application.ui.widget.PillWidget;
import com.calberel.android.application.utils.ReminderScheduleHelper;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.util.RequestCodes;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.model.PrescriptionDTO;
import com.calberel.provider.reminder.external.model.ReminderDTO;

import app.toolbar.BaseToolbarActivity;
import data.cache.CacheKey;
import app.flags.BuildFlags;
import app.imagecache.ImageCacheFiles;
import app.images.AppUtils;
import app.itemclick.ItemClickListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReminderConfirmationActivity extends BaseToolbarActivity
        implements View.OnClickListener, ItemClickListener
{

    /**
     * Set in onCreate from the layout; it holds the image views, the page title and the row list.
     */
    public PillWidget pillWidget;
    /**
     * Set once a photo is applied through the 1000 branch; while it is true, onStart skips
     * rebuilding the rows.
     */
    public boolean imageChanged = false;
    /**
     * Built in onCreate and connected only between onStart and onStop.
     */
    public GoogleApiClient apiClient;
    /**
     * The reminder under review; it is replaced from each incoming intent or editor result and
     * written back on back and on confirm.
     */
    public ReminderDTO reminder;

    public ReminderConfirmationActivity()
    {
        new DismissClickListener();
    }

    /**
     * Builds the App Indexing view action for this page.
     */
    public static Action buildAppIndexAction()
    {
        // The same action is rebuilt for the start call in onStart and for the end call in onStop.
        Thing object = new Thing.Builder().setName("ReminderConfirmation Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]")).build();
        return new Action.Builder(Action.TYPE_VIEW).setObject(object).setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    /**
     * First loaded in onCreate with the existing image url, later set to the value returned by
     * CameraCapture.captureImage, and cleared once the 1000 result applies it.
     */
    public String imageUrl;
    /**
     * Rationale state taken just before the permission request and compared in
     * onRequestPermissionsResult with the state after the answer.
     */
    public boolean showPermissionRationale;

    @Override
    public final boolean handleMenuItemId(int itemId)
    {
        // The toolbar home item takes the same path as the back button, so the reminder is
        // returned as the result; false is returned in every case.
        if (itemId == android.R.id.home)
        {
            onBackPressed();
        }
        return false;
    }

    @Override
    public final View getScrollableView()
    {
        return (PRNestedScrollView) findViewById(R.id.time_layout_holder);
    }

    /**
     * Sets the image on the first prescription; when hasPrescriptions reports none, it gives the
     * reminder a new one-item list holding only the image url. In both cases the icon's text label
     * is cleared.
     */
    public final void setPrescriptionImageUrl(ReminderDTO reminder, String imageUrl)
    {
        if (ReminderUtils.hasPrescriptions(reminder.getPrescriptions()))
        {
            reminder.getPrescriptions().get(0).setImageUrl(imageUrl);
        }
        else
        {
            List<PrescriptionDTO> prescriptions = new ArrayList<PrescriptionDTO>();
            PrescriptionDTO prescriptionDTO = new PrescriptionDTO();
            prescriptionDTO.setImageUrl(imageUrl);
            prescriptions.add(prescriptionDTO);
            reminder.setPrescriptions(prescriptions);
        }
        pillWidget.getPageIconText().setText("");
    }

    @Override
    public void onClick(View view)
    {
        int viewId = view.getId();
        // Both the camera icon and the page icon start a capture.
        if (viewId == R.id.pill_camera_icon || viewId == R.id.pageIcon)
        {
            // Permission group 2 is checked here, and the same 2 is the request code matched in
            // onRequestPermissionsResult; with nothing missing, the camera opens at once.
            String[] dangerous = com.adobe.marketing.mobile.PermissionUtils.missingGroupPermissions(2, this);
            if (dangerous.length == 0)
            {
                launchCamera(this);
            }
            else
            {
                // Stored before asking so that the answer can be told apart later.
                showPermissionRationale = com.adobe.marketing.mobile.PermissionUtils.shouldShowRationale(this, dangerous);
                ActivityCompat.requestPermissions(this, dangerous, 2);
            }
        }
    }

    /**
     * Rebuilds the row list from the reminder and does nothing when there is none. Rows go
     * schedule, times (skipped for type 8192), instructions, then strength and remaining quantity
     * when roiEnabled. onItemClick relies on these positions; for example, with type 8192 and
     * roiEnabled, instructions is position 1 and strength is position 2.
     */
    public final void populateReminderDetails()
    {
        if (reminder == null)
        {
            return;
        }
        ArrayList<CacheKey> groupItems = new ArrayList<CacheKey>();

        int key = R.string.pill_days;
        // Only types 1024, 2048, 4096 and 8192 get a schedule row; any other type starts with the
        // times row.
        if (reminder.getType() == 1024)
        {
            groupItems.add(new CacheKey(0, key, -1, getString(R.string.pill_every_day)));
        }
        else if (reminder.getType() == 2048)
        {
            String sb = ReminderScheduleHelper.sharedInstance
                    .scheduleFromDays(this, reminder.getDays(), String.valueOf(reminder.getOccurEveryX()));
            // An interval above 1 also names the start date, appending a comma, "starting" and the
            // formatted date to the day schedule.
            if (reminder.getOccurEveryX() > 1)
            {
                sb = sb + ", starting " + ReminderUtils.formatDateWith(new SimpleDateFormat(getString(R.string.remainder_date_format)), reminder.getStartDate());
            }
            groupItems.add(new CacheKey(0, key, -1, sb));
        }
        else if (reminder.getType() == 4096)
        {
            String startDate = ReminderUtils.formatDateWith(new SimpleDateFormat(getString(R.string.remainder_date_format)), reminder.getStartDate());
            // The singular " day " is used only when roiEnabled and the interval is 1; for an
            // interval of 3 the text reads "Every 3 days Starting " followed by the formatted
            // start date.
            String str = BuildFlags.roiEnabled && reminder.getEveryXDaysOccursEveryXInterval() == 1 ? " day " : " days ";
            String every = "Every ";
            String startingText = "Starting ";
            String value1 = every + reminder.getEveryXDaysOccursEveryXInterval() + str + startingText + startDate;
            groupItems.add(new CacheKey(0, key, -1, value1));
        }
        else if (reminder.getType() == 8192)
        {
            groupItems.add(new CacheKey(0, key, -1, getString(R.string.asNeeded)));
        }

        // Type 8192 has no times row, which moves every later row up one position.
        if (reminder.getType() != 8192)
        {
            // Comma separated list of the reminder times
            Context applicationContext = getApplicationContext();
            StringBuilder builder = new StringBuilder("");
            List<Date> times = reminder.getTimes();
            int i = 0;
            while (i < times.size())
            {
                // Every time is followed by ", " and the text is cut at the last comma, so times
                // 8:00 AM and 9:00 PM end up as "8:00 AM, 9:00 PM".
                builder.append(ReminderUtils.formatTime(applicationContext, times.get(i).getTime()) + ", ");
                i++;
                if (i % 3 == 0)
                {
                    builder.append("");
                }
            }
            int lastComma = builder.toString().lastIndexOf(',');
            String timesText = builder.toString().substring(0, lastComma);
            groupItems.add(new CacheKey(0, R.string.pill_times, -1, timesText));
        }
        int pillInstructions = R.string.pill_instruction;
        groupItems.add(new CacheKey(0, pillInstructions, -1, ReminderUtils.buildDosageText(this, reminder)));
        if (BuildFlags.roiEnabled)
        {
            int details_strength = R.string.reminder_edit_strength_number;
            groupItems.add(new CacheKey(0, details_strength, -1, ReminderUtils.formatStrength(reminder)));
            String formNumber = ReminderUtils.formatAlertThreshold(reminder);
            int options = R.string.reminder_edit_remaining_quantity;
            groupItems.add(new CacheKey(0, options, -1, formNumber));
        }

        if (!groupItems.isEmpty() && pillWidget != null)
        {
            if (reminder != null)
            {
                // The page title is the first prescription's title with each word capitalized.
                String imageAltText = reminder.getPrescriptions().get(0).getTitle();
                pillWidget.setPageInfo(com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.capitalizeWords(imageAltText));
            }

            RecyclerView rv = pillWidget.getRecyclerView();
            rv.setLayoutManager(new LinearLayoutManager(this));
            // Passing this activity as the item listener routes row taps to onItemClick.
            QuasaTraAdapter quasaTraListAdapter = new QuasaTraAdapter(groupItems, this);
            int primary = R.color.pill_widget_black_color;
            int secondary = R.color.pill_widget_light_black_color;
            quasaTraListAdapter.primaryTextColor = primary;
            quasaTraListAdapter.secondaryTextColor = secondary;
            rv.setAdapter(quasaTraListAdapter);
        }
    }

    public boolean cameraTutorialShown = false;

    /**
     * Opens a camera for the medication photo; when external storage is unavailable, only a toast
     * is shown.
     */
    public final void launchCamera(Activity activity)
    {
        if (!AppUtils.isExternalStorageAvailable())
        {
            Toast.makeText(activity, getString(R.string.toast_sdcard_msg), Toast.LENGTH_LONG).show();
        }
        else if (BuildFlags.roiEnabled)
        {
            // With roiEnabled, the separate camera activity starts for request 842, and
            // cameraTutorialShown is cleared so onResume does not launch the camera again.
            Intent gotoLegacyCamera = new Intent();
            gotoLegacyCamera.setComponent(
                    new ComponentName(this, "com.calberel.android.application.ui.impl.LegacyCameraActivity"));
            startActivityForResult(gotoLegacyCamera, 842);
            cameraTutorialShown = false;
        }
        else
        {
            try
            {
                // Otherwise a cache file is created and the value CameraCapture returns is kept in
                // imageUrl for the 1000 branch of onActivityResult; a FileNotFoundException is
                // only logged.
                File file = ImageCacheFiles.getImageCacheFile(this);
                imageUrl = CameraCapture.captureImage(this, file);
            }
            catch (FileNotFoundException e)
            {
                com.android.volley.toolbox.LogAndTrack.logError(e, this.getLocalClassName());
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5051 only re-checks permission group 2 and opens the camera when nothing is
        // missing.
        if (requestCode == 5051)
        {
            String[] ungranted = com.adobe.marketing.mobile.PermissionUtils.missingGroupPermissions(2, this);
            if (ungranted.length == 0)
            {
                launchCamera(this);
            }

        }
        else if (requestCode == 1000 && resultCode == Activity.RESULT_OK)
        {
            // Code 1000 with RESULT_OK applies the pending imageUrl to the first prescription and
            // shows it. It then clears the pending value and sets imageChanged, so onStart no
            // longer rebuilds the rows.
            com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureTakeCustomImage));
            reminder.getPrescriptions().get(0).setImageUrl(imageUrl);
            if (!TextUtils.isEmpty(imageUrl))
            {
                app.fensalin.ReminderUtils.loadPrescriptionImage(this, imageUrl, pillWidget.getPageIcon(),
                        pillWidget.getCameraIconView());
            }
            imageUrl = null;
            imageChanged = true;
        }
        else if (requestCode == 1001 && data != null)
        {
            // Code 1001 is checked only for data, not for resultCode: the editor's reminder
            // replaces the current one and the rows are rebuilt.
            reminder = com.adobe.marketing.mobile.edge.consent.AppHelpers.reminderFrom(data);
            populateReminderDetails();
        }
        else if (requestCode == 842 && resultCode == Activity.RESULT_OK
                && data != null)
        {
            try
            {
                // Code 842 reads the file path from the IMAGE_CAPTURE_FILE extra; an empty path is
                // ignored, and any exception, such as absent extras, is logged.
                String imageFile = data.getExtras().getString("IMAGE_CAPTURE_FILE");
                if (!TextUtils.isEmpty(imageFile))
                {
                    // Unlike the 1000 branch, this path also creates a prescription list when the
                    // reminder has none.
                    setPrescriptionImageUrl(reminder, imageFile);
                    AvatarLoader avatarLoader = new AvatarLoader(this);
                    avatarLoader.loadImage(imageFile, this.pillWidget.getPageIcon(), this.pillWidget.getCameraIconView());
                }
            }
            catch (Exception e)
            {
                com.android.volley.toolbox.LogAndTrack.logError(e, this.getClass().getSimpleName());
            }
        }
    }

    @Override
    public final void onBackPressed()
    {
        // The reminder is written back into the launching intent, which is then returned as the
        // result.
        com.adobe.marketing.mobile.edge.consent.AppHelpers.putReminder(getIntent(), reminder);
        this.setResult(Activity.RESULT_OK, this.getIntent());
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Nothing is set up if the activity is already finishing.
        if (DeviceUtils.isActivityFinishing(this))
        {
            return;
        }
        Resources resources = getResources();
        int omnitureReviewReminder = R.string.omnitureReviewReminder;
        com.adobe.marketing.mobile.edge.identity.ReminderTracking.trackAction(this, resources.getString(omnitureReviewReminder));
        setContentView(R.layout.pill_reminder_confirmation_page);
        // With roiEnabled only the title is set; otherwise the toolbar gets a flat style, a back
        // arrow with its own listener, and no divider.
        if (BuildFlags.roiEnabled)
        {
            setTitleFromResource(R.string.add_remainder);
        }
        else
        {
            setupToolbar(R.style.WagTheme_ActionBar_TitleTextStyle, android.R.color.white, R.drawable.back_blue_arrow);
            if (toolbar != null)
            {
                toolbar.setElevation(0.0f);
                toolbar.setTranslationZ(0.0f);
                toolbar.setNavigationOnClickListener(new ReminderConfirmationBackClickListener(this));
            }
            hideDivider();
        }

        pillWidget = (PillWidget) findViewById(R.id.confirmation_pill_widget);
        pillWidget.setPageInfoTypeface((Class<? extends TextView>) (BuildFlags.roiEnabled
                ? RobotoRegularTextView.class : RobotoMediumTextView.class));
        if (pillWidget != null)
        {
            pillWidget.setCameraIconListener(this);
            pillWidget.setPageIconListener(this);
        }
        // The reminder comes from the launching intent; the photo and title steps below read its
        // first prescription.
        reminder = com.adobe.marketing.mobile.edge.consent.AppHelpers.reminderFrom(getIntent());

        ((TextView) findViewById(R.id.save_reminder_button)).setOnClickListener(new ReminderConfirmationClickListener(this));
        if (reminder != null)
        {
            imageUrl = reminder.getPrescriptions().get(0).getImageUrl();
            pillWidget.getPageIcon().setContentDescription(reminder.getPrescriptions().get(0).getTitle());

            ImageView imageView = pillWidget.getPageIcon();
            ImageView cameraView = pillWidget.getCameraIconView();

            RequestManager requestManager = Glide.with(this);
            int initial = R.drawable.loding_album;
            int dflt = R.drawable.pill_capture_icon;

            // Glide loads the stored image as a circle-cropped bitmap with a loading placeholder.
            // When the url is empty or contains the default small image path, the capture icon is
            // shown instead.
            if (!TextUtils.isEmpty(imageUrl) && !imageUrl.contains("/images/IN1827/default_image_small.jpg"))
            {
                RequestBuilder<Bitmap> circleRequest = requestManager.asBitmap().load(imageUrl).circleCrop().placeholder(initial);
                circleRequest.into(new CircleImageTarget(imageView, imageView, cameraView, dflt));
            }
            else
            {
                imageView.setImageResource(dflt);
                imageView.setContentDescription("Add Medication Image");
            }
        }
        pillWidget.getCameraIconView().setContentDescription(getString(R.string.accessibility_add_medication_image));
        // Rows are built here and again in onStart, because imageChanged is still false at this
        // point.
        populateReminderDetails();

        // The client is built here but connected only in onStart.
        apiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        attachScrollListener();
    }

    /**
     * Sends the reminder and a started timer to ReminderSuccessFeedbackActivity, then finishes so
     * back does not return to this screen.
     */
    public void onConfirmationClick(View view)
    {
        Intent intent = com.adobe.marketing.mobile.edge.consent.AppHelpers.putReminder(
                new Intent(this, ReminderSuccessFeedbackActivity.class), reminder);
        intent.putExtra("BTT_TIMER", LorvoFenTimerUtils.startTimer("Ntv Save Reminder"));
        startActivity(intent);
        finish();
    }

    @Override
    public final void onItemClick(int position)
    {
        // Positions follow the row order built in populateReminderDetails, so the target depends
        // on both the reminder type and roiEnabled; a position with no case leaves target null and
        // nothing opens.
        Class target = null;
        switch (position)
        {
            case 0:
                target = ReminderTypeSelectionActivity.class;
                break;

            case 1:
                // Position 1 is the times row unless the type is 8192, in which case it is the
                // instructions row.
                if (BuildFlags.roiEnabled)
                {
                    if (reminder.getType() == 8192)
                    {
                        target = ReminderFormSelectionActivity.class;
                        break;
                    }
                    target = ReminderEverySelectionActivity.class;
                    break;
                }

                if (reminder.getType() == 8192)
                {
                    // Without roiEnabled, this row for type 8192 is the instructions row.
                    target = ReminderInstructionSetterActivity.class;
                }
                else
                {
                    target = ReminderEverySelectionActivity.class;
                }
                break;

            case 2:
                // Position 2 is instructions for most types, but strength for type 8192 when
                // roiEnabled.
                if (reminder.getType() == 8192)
                {
                    if (BuildFlags.roiEnabled)
                    {
                        target = ReminderStrengthSelectionActivity.class;
                    }
                    else
                    {
                        target = ReminderInstructionSetterActivity.class;
                    }
                }
                else if (BuildFlags.roiEnabled)
                {
                    target = ReminderFormSelectionActivity.class;
                }
                else
                {
                    target = ReminderInstructionSetterActivity.class;
                }
                break;

            case 3:
                // Positions 3 and 4 exist only with roiEnabled, and both open the strength screen.
                target = ReminderStrengthSelectionActivity.class;
                break;
            case 4:
                target = ReminderStrengthSelectionActivity.class;
                break;
        }
        if (target != null)
        {
            Intent addQuasaTraIntent = new Intent(getApplicationContext(), target);
            // Only the type selection screen gets launchComponent, which names this class.
            if (target == ReminderTypeSelectionActivity.class)
            {
                addQuasaTraIntent.putExtra("launchComponent", ReminderConfirmationActivity.class.getCanonicalName());
            }
            com.adobe.marketing.mobile.edge.consent.AppHelpers.setEditMode(addQuasaTraIntent);
            com.adobe.marketing.mobile.edge.consent.AppHelpers.putReminder(addQuasaTraIntent, reminder);
            // Request 1001 brings the edited reminder back to onActivityResult.
            startActivityForResult(addQuasaTraIntent, 1001);
        }
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // The client is connected before the indexing action starts; onStop ends the action before
        // disconnecting.
        apiClient.connect();
        // Rows are rebuilt on each start until a new photo has been applied.
        if (!imageChanged)
        {
            populateReminderDetails();
        }
        AppIndex.AppIndexApi.start(apiClient, buildAppIndexAction());
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        AppIndex.AppIndexApi.end(apiClient, buildAppIndexAction());
        apiClient.disconnect();
    }

    @Override
    public final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // A new intent replaces the reminder outright and the rows are rebuilt.
        reminder = com.adobe.marketing.mobile.edge.consent.AppHelpers.reminderFrom(intent);
        populateReminderDetails();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 2, sent from onClick, is handled.
        if (requestCode == 2)
        {
            if (com.adobe.marketing.mobile.PermissionUtils.allGranted(permissions))
            {
                launchCamera(this);
            }
            else if (!com.adobe.marketing.mobile.PermissionUtils.shouldShowRationale(this, permissions) && !showPermissionRationale)
            {
                // Reached when neither the fresh check nor the one taken before asking called for
                // a rationale. With roiEnabled a tutorial opens and cameraTutorialShown lets
                // onResume retry; otherwise a dialog is shown.
                if (BuildFlags.roiEnabled)
                {
                    Intent showPermissionTutorial = new Intent();
                    showPermissionTutorial.setComponent(
                            new ComponentName(this, "com.calberel.android.application.ui.impl.CameraPermissionsTutorialActivity"));
                    startActivity(showPermissionTutorial);
                    cameraTutorialShown = true;
                }
                else
                {
                    app.fensalin.ReminderUtils.showCameraPermissionDialog(this);
                }
            }
            else
            {
                // When a rationale applies, only a short toast is shown and no new request is
                // made.
                Toast.makeText(this, getResources().getString(R.string.allow_permission_text), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume()
    {
        if (BuildFlags.roiEnabled)
        {
            // After the tutorial, the camera opens on its own once every camera permission is
            // granted; launchCamera's roiEnabled path clears the flag, so this happens once.
            if (cameraTutorialShown && com.adobe.marketing.mobile.PermissionUtils.allGranted(RequestCodes.cameraPermissions))
            {
                launchCamera(this);
            }
        }
        super.onResume();
    }
}
