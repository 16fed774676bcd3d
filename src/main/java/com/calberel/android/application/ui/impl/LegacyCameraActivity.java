/*
 * Portrait photo-capture screen built on the old android.hardware.Camera API. onCreate wires the
 * views and the surface callback, then startCamera opens the camera, sets orientation, flash and
 * focus mode, and starts the preview. Tapping the shutter button either takes a JPEG, shown
 * through onPictureTaken and passed to PhotoCaptureTask, or retries startCamera when the camera is
 * not ready. The camera field and the cameraReady and shouldStartPreview flags are shared by the
 * button, the surface callbacks and startCamera, and surfaceDestroyed releases the camera and
 * nulls the field so a later startCamera opens it again.
 */
package com.calberel.android.application.ui.impl;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.appstate.NetworkHelper;
import com.adobe.marketing.mobile.edge.identity.ReminderTracking;
import com.android.volley.toolbox.LogAndTrack;
import app.flags.BuildFlags;
import app.fensalin.PhotoCaptureTask;
import com.calberel.android.application.utils.CameraFocusView;
import com.calberel.mobile.android.pillreminderui.R;

import java.io.IOException;
import java.util.List;

public class LegacyCameraActivity extends AppCompatActivity implements SurfaceHolder.Callback, View.OnClickListener, Camera.AutoFocusCallback, Camera.PictureCallback {
    public CameraFocusView focusView;
    public int focusRadius;
    public ImageView imagePreview = null;
    public SurfaceView surfaceView = null;
    public TextView titleText = null;
    public RelativeLayout cameraLayout = null;
    public Toolbar toolbar = null;
    /**
     * Screen-space bounds of the image preview, refreshed by each startCamera call; surfaceRect
     * below does the same for the surface view.
     */
    public Rect previewRect = new Rect();
    public final Rect surfaceRect = new Rect();

    /**
     * Null while no camera is held; startCamera opens one only in that state.
     */
    public android.hardware.Camera camera = null;
    /**
     * Set true before each open attempt and false when opening fails; decides whether the button
     * shoots or retries.
     */
    public boolean cameraReady = false;
    /**
     * Gates startPreview in both startCamera and surfaceChanged.
     */
    public boolean shouldStartPreview = false;

    /**
     * Substring match on model and manufacturer; contains is case-sensitive, so a model "Pixel 3"
     * matches through "Pixel" and lowercase forms are listed separately.
     */
    public static boolean isProblematicDevice() {
        // Check for various discrepancies in focus modes
        return Build.MODEL.contains("Nexus") || Build.MODEL.contains("nexus") || Build.MODEL.contains("Pixel") || Build.MODEL.contains("pixel")
                || Build.MODEL.contains("P9") || Build.MODEL.contains("p9") || Build.MODEL.contains("L09") || Build.MODEL.contains("L19")
                || Build.MODEL.contains("L29") || Build.MANUFACTURER.contains("Huawei");
    }

    /**
     * No action on the focus result.
     */
    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.take_photo_button) {
            if (cameraReady) {
                try {
                    // With roiEnabled false a tap on a ready camera does nothing.
                    if (BuildFlags.roiEnabled) {
                        ReminderTracking.trackAction(this, getResources().getString(R.string.omnitureCaptureDrugImage));
                        // Shutter and raw callbacks are null and this is the JPEG callback, so
                        // onPictureTaken receives compressed bytes.
                        camera.takePicture(null, null, this);
                    }
                } catch (Exception ex) {
                    boolean debugEnabled = NetworkHelper.debug;
                    LogAndTrack.logError(ex, "LegacyCameraActivity");
                }
            } else {
                startCamera();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_legacy_camera_activity);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The cast applies before halving: a 81.6px dimension becomes 81, then integer division
        // gives 40.
        focusRadius = (int) getResources().getDimension(R.dimen.camera_focus_size) / 2;
        // Portrait lock matches the 90-degree display orientation set in startCamera.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        toolbar = (Toolbar) findViewById(R.id.toolbarBase);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);

        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        imagePreview = (ImageView) findViewById(R.id.imagePreviewIV);
        imagePreview.setOnClickListener(this);

        TextView cancelButton = (TextView) findViewById(R.id.take_photo_button);
        cancelButton.setOnClickListener(this);

        cameraLayout = (RelativeLayout) findViewById(R.id.activity_pill_reminder_camera);
        titleText = (TextView) findViewById(R.id.title_text_header);

        focusView = (CameraFocusView) findViewById(R.id.camera_focus_view);
        focusView.setOnTouchListener(new CameraTapFocusListener(this));

        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
        // Push buffers were required for camera preview surfaces on old Android versions and are
        // ignored from API 11 on.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        shouldStartPreview = true;
        cameraReady = true;
        // The camera is opened before the surface may exist; surfaceChanged later sets the preview
        // display again and starts the preview, while surfaceCreated's startCamera only resets the
        // views because camera is already non-null.
        startCamera();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow goes through back handling, then still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onPictureTaken(byte[] bytes, Camera camera) {
        try {
            imagePreview.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            // Hiding the SurfaceView destroys its surface, which triggers surfaceDestroyed and
            // releases the camera; the next startCamera makes it visible again, and surfaceCreated
            // then reopens the camera.
            surfaceView.setVisibility(View.GONE);
            toolbar.setBackgroundColor(getResources().getColor(R.color.greyDark500));
            cameraLayout.setBackgroundColor(getResources().getColor(R.color.greyDark500));
            // The raw JPEG bytes go to PhotoCaptureTask, which is given this activity.
            PhotoCaptureTask task = new PhotoCaptureTask(this);
            task.execute(bytes);
        } catch (Exception ex) {
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(ex, "LegacyCameraActivity");
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            // Camera is null after a failed open or after release, so there is nothing to attach.
            if (camera != null) {
                camera.setPreviewDisplay(holder);
                if (shouldStartPreview) {
                    camera.startPreview();
                }
            }
        } catch (IOException ex) {
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(ex, "LegacyCameraActivity");
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        startCamera();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        try {
            // If the camera is already null, the resulting exception is caught and logged below.
            camera.stopPreview();
            camera.release();
            camera = null;
        } catch (Exception ex) {
            boolean debugEnabled = NetworkHelper.debug;
            LogAndTrack.logError(ex, "LegacyCameraActivity");
        }
    }

    /**
     * Also used to return from the still preview: restores the live surface, clears the shown
     * image and makes backgrounds transparent.
     */
    public final void startCamera() {
        cameraReady = true;
        surfaceView.setVisibility(View.VISIBLE);
        imagePreview.setImageDrawable(null);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        cameraLayout.setBackgroundColor(Color.TRANSPARENT);
        imagePreview.getGlobalVisibleRect(previewRect);
        surfaceView.getGlobalVisibleRect(surfaceRect);

        // Skipping the open when a camera is held lets onCreate, surfaceCreated and the button all
        // call this without reopening.
        if (camera == null) {
            try {
                // Camera.open() returns null when there is no back-facing camera; the next call
                // then throws and is handled in the catch.
                camera = android.hardware.Camera.open();
                camera.setDisplayOrientation(90);
                camera.setPreviewDisplay(surfaceView.getHolder());

                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                // Devices matched by isProblematicDevice get autofocus. All others use fixed
                // focus. The mode is only set when the camera supports it.
                String focusMode = isProblematicDevice() ? Camera.Parameters.FOCUS_MODE_AUTO : Camera.Parameters.FOCUS_MODE_FIXED;
                List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                if (supportedFocusModes != null && supportedFocusModes.contains(focusMode)) {
                    parameters.setFocusMode(focusMode);
                }

                camera.setParameters(parameters);
                if (shouldStartPreview) {
                    camera.startPreview();
                }
            } catch (Exception ex) {
                boolean debugEnabled = NetworkHelper.debug;
                LogAndTrack.logError(ex, "LegacyCameraActivity");
                // Clearing the flag makes the next shutter tap retry startCamera instead of taking
                // a picture.
                cameraReady = false;
            }
        }
    }
}
