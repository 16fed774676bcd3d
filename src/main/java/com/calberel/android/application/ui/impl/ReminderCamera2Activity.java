/*
 * Shows a full-screen camera preview and takes one still JPEG on request, then ends with the image
 * path from a bus event as the activity result. openCamera runs when the preview texture is ready,
 * and the state callbacks carry on to a repeating preview session. captureImage builds a second
 * session that writes one JPEG into an image reader served on the background thread. That thread
 * lives from onResume to onPause, where the camera is also closed. The event bus registration
 * lasts from onStart to onStop.
 */
package com.calberel.android.application.ui.impl;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.veltatia.mobile.walgreen.ToolbarActivity;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.utils.CameraFocusView;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;

import app.appstate.NetworkHelper;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;

public class ReminderCamera2Activity extends ToolbarActivity {

    /**
     * Opens the camera as soon as the preview texture exists; onResume covers the case where it
     * already existed.
     */
    public final TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera();
        }
        @Override public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }
        @Override public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }
        @Override public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    public final ReminderCamera2Activity$CameraStateCallback cameraStateCallback = new ReminderCamera2Activity$CameraStateCallback(this);

    public CameraFocusView focusView;
    public TextureView previewView;

    /**
     * Non-null only while the camera is open: every path that closes the device also nulls it, and
     * captureImage and onConfigured check it first.
     */
    public CameraDevice cameraDevice;
    public Size previewSize;
    public CaptureRequest.Builder requestBuilder;
    public CameraCaptureSession captureSession;

    /**
     * Half the focus dimension in pixels; the float is cast to int before dividing, so 101.5
     * becomes 101 and then 50.
     */
    public int focusSize;

    public static final String logTag = "ReminderCamera2Activity";
    static {
        SparseIntArray orientations = new SparseIntArray();
        orientations.append(Surface.ROTATION_0, 90);
        orientations.append(Surface.ROTATION_90, 0);
        orientations.append(Surface.ROTATION_180, 270);
        orientations.append(Surface.ROTATION_270, 180);
    }

    public final void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // The first camera id and the first size listed for SurfaceTexture output are used as
            // they are.
            String cameraId = manager.getCameraIdList()[0];
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            previewSize = map.getOutputSizes(SurfaceTexture.class)[0];
            // The size is stored before the permission check; without CAMERA permission the method
            // returns silently and no preview starts.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            manager.openCamera(cameraId, cameraStateCallback, null);
        }
        catch (CameraAccessException e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, logTag);
        }
    }

    public HandlerThread backgroundThread;
    public Handler backgroundHandler;

    public void captureImage(View view) throws IOException {
        // Also covers the paused state, since onPause nulls the device together with
        // backgroundHandler.
        if (cameraDevice == null) {
            return;
        }
        CameraManager manager  = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraDevice.getId());
            Size[] outputSizes = null;
            if (characteristics != null) {
                outputSizes = characteristics.get(
                    CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                ).getOutputSizes(ImageFormat.JPEG);
            }
            // Screen size is used only when the camera lists no JPEG sizes; otherwise the first
            // listed JPEG size is used.
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            if (outputSizes != null && outputSizes.length > 0) {
                width = outputSizes[0].getWidth();
                height = outputSizes[0].getHeight();
            }

            // Holds at most one image, enough for the single still.
            ImageReader imageReader = ImageReader.newInstance(width, height, ImageFormat.JPEG, 1);
            ArrayList<Surface> surfaces = new ArrayList<>(2);
            surfaces.add(imageReader.getSurface());
            // The session also includes the preview surface, but the still request below targets
            // only the reader, so only the reader receives the JPEG.
            surfaces.add(new Surface(previewView.getSurfaceTexture()));

            CaptureRequest.Builder captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            captureBuilder.addTarget(imageReader.getSurface());
            captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

            imageReader.setOnImageAvailableListener(
                new ReminderCameraImageListener(this),
                backgroundHandler
            );

            // Creating this session replaces the preview session; CameraCaptureStartCallback is
            // handed the still-capture builder.
            cameraDevice.createCaptureSession(
                surfaces,
                new CameraCaptureStartCallback(this, captureBuilder),
                backgroundHandler
            );
        }
        catch (CameraAccessException e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, logTag);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DeviceUtils.isActivityFinishing(this)) {
            return;
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        focusSize = (int) getResources().getDimension(R.dimen.camera_focus_size) / 2;
        setContentView(R.layout.activity_custom_camera2_view);
        toolbar.setVisibility(View.GONE);

        focusView = (CameraFocusView) findViewById(R.id.camera_focus_view);
        previewView = (TextureView) findViewById(R.id.camera_view);
        previewView.setSurfaceTextureListener(surfaceListener);
        focusView.setOnTouchListener(new ReminderCameraTouchListener(this));
    }

    public void upNavigationClick(View view) {
        finish();
    }

    public void onEvent(IEvent event) {
        if (event != null) {
            if (event.getEventID() == 40016) {
                // A failed write hands on a null or empty path: RESULT_OK only with a path.
                String path = event.getEventObject() != null ? event.getEventObject().toString() : "";
                Intent intent = new Intent();
                intent.setData(Uri.parse(path));
                setResult(!path.isEmpty() ? RESULT_OK : RESULT_CANCELED, intent);
                finish();
                // The event is sticky, so it is removed once handled rather than being delivered
                // again on the next registration.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Sticky registration lets a result event posted while the screen was stopped still reach
        // onEvent; onStop undoes it.
        NetworkHelper.registerStickyBus(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new background thread is started on every resume because onPause ends and discards the
        // previous one.
        backgroundThread = new HandlerThread("Camera");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        // A texture that is already available will not fire onSurfaceTextureAvailable again, so
        // the camera is opened directly.
        if (previewView.isAvailable()) {
            openCamera();
        }
        else {
            previewView.setSurfaceTextureListener(surfaceListener);
        }
    }

    @Override
    public final void onPause() {
        // The camera is closed first, then the background thread is stopped and joined, so it has
        // finished before the activity pauses.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        }
        catch (InterruptedException e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, logTag);
            Thread.currentThread().interrupt();
        }
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        NetworkHelper.unregisterBus(this);
    }
}
