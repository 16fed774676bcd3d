/*
 * Full-screen camera screen that shows a live preview on a SurfaceView and returns a captured
 * picture's path to its caller. The surface callbacks own the Camera: surfaceCreated opens it and
 * starts the preview, surfaceChanged restarts the preview after a change, and surfaceDestroyed
 * releases it. previewReady is the shared state that gates capture. It becomes true only after a
 * preview starts and is cleared as soon as a capture begins, so captureImage runs autofocus and
 * takePicture at most once per started preview. The result arrives as a bus event with id 40016,
 * handled in onEvent, which sets RESULT_OK with the path as data and finishes.
 */
package com.calberel.android.application.ui.impl;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.appstate.NetworkHelper;
import com.veltatia.mobile.walgreen.ToolbarActivity;
import com.veltatia.mobile.walgreen.event.IEvent;
import com.calberel.android.application.utils.CameraFocusView;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.mobile.android.pillreminderui.R;

import de.greenrobot.event.EventBus;

import java.io.IOException;

public class ReminderCameraActivity extends ToolbarActivity implements SurfaceHolder.Callback
{

    /**
     * Created once in onCreate and passed to the takePicture call in captureImage.
     */
    public ReminderCameraPictureCallback pictureCallback;
    /**
     * Half the camera_focus_size dimension, with the cast applied before the division; for example
     * a 75.0 px dimension casts to 75 and halves to 37.
     */
    public int focusRadius;
    public CameraFocusView focusView;
    public SurfaceHolder surfaceHolder;
    /**
     * Null until surfaceCreated opens it, and again after surfaceDestroyed releases it; it is not
     * assigned when opening fails.
     */
    public Camera camera;
    /**
     * True only while a preview is running and no capture has been started; captureImage does
     * nothing while it is false.
     */
    public boolean previewReady = false;
    /**
     * When a focus pass succeeds, it cancels autofocus on the activity's current camera field
     * rather than on the callback's parameter.
     */
    public final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback()
    {
        @Override
        public final void onAutoFocus(final boolean success, final Camera camera)
        {
            if (success)
            {
                ReminderCameraActivity.this.camera.cancelAutoFocus();
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Skips all setup when the activity is already finishing, so no views or surface callbacks
        // are wired.
        if (DeviceUtils.isActivityFinishing(this))
        {
            return;
        }
        focusRadius = (int) getResources().getDimension(R.dimen.camera_focus_size) / 2;
        Window window = this.getWindow();
        // Keeps the screen awake while the preview is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_custom_camera_view);
        toolbar.setVisibility(View.GONE);
        focusView = (CameraFocusView) findViewById(R.id.camera_focus_view);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.camera_view);
        surfaceHolder = surfaceView.getHolder();
        // Registering this activity as the holder callback drives the camera lifecycle: open in
        // surfaceCreated, restart in surfaceChanged, release in surfaceDestroyed.
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_HARDWARE);
        // Touches on the focus overlay go to the tap-to-focus listener, which is given this
        // activity.
        focusView.setOnTouchListener(new ReminderCameraTapFocusListener(this));
        pictureCallback = new ReminderCameraPictureCallback(this);
    }

    public void captureImage(View view) throws IOException
    {
        // Both checks must pass, so a tap before the preview starts, or while a capture is already
        // under way, is ignored.
        if (this.previewReady)
        {
            if (this.camera != null)
            {
                // Focus first, then take the picture once focusing has finished
                final Camera.AutoFocusCallback callback = new Camera.AutoFocusCallback()
                {

                    @Override
                    public final void onAutoFocus(boolean success, Camera camera)
                    {
                        previewReady = false;
                        camera.takePicture(null, null, pictureCallback);
                    }
                };
                // Cleared before autoFocus so a second tap during focusing cannot queue another
                // capture; the picture is taken whether or not focusing succeeded.
                previewReady = false;
                camera.autoFocus(callback);
            }
        }
    }

    public void onEvent(IEvent event)
    {
        // Only event 40016 is handled; the string form of its object is parsed as a Uri and
        // returned as the result data.
        if (event != null
                && event.getEventID() == 40016)
        {
            String path = event.getEventObject().toString();
            Intent returnIntent = new Intent();
            returnIntent.setData(Uri.parse(path));
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            // Removing the sticky event keeps it from being delivered again on a later bus
            // registration.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    public void upNavigationClick(View view)
    {
        // Finishes without setting a result, so the caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // The bus registration lasts only from onStart to onStop, so onEvent runs only while the
        // activity is started.
        NetworkHelper.registerStickyBus(this);
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        NetworkHelper.unregisterBus(this);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
        // The preview has to be stopped before its parameters change; a failure to stop, such as
        // when no preview is running, is only logged.
        if (surfaceHolder.getSurface() != null)
        {
            try
            {
                camera.stopPreview();
            }
            catch (Exception e)
            {
                com.android.volley.toolbox.LogAndTrack.logError(e, this.getLocalClassName());
            }
            try
            {
                Camera.Parameters mParameters = camera.getParameters();
                // Continuous-picture focus is cancelled and replaced with FOCUS_MODE_AUTO, so
                // focusing happens only through explicit autoFocus calls.
                if (mParameters.getFocusMode().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
                {
                    camera.cancelAutoFocus();
                }
                mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(mParameters);
                setCameraDisplayOrientation(this, camera);
                camera.startPreview();
                // previewReady is set only after startPreview returns; any exception in this block
                // leaves it unchanged and is logged.
                previewReady = true;
            }
            catch (Exception e)
            {
                com.android.volley.toolbox.LogAndTrack.logError(e, this.getLocalClassName());
            }
        }

    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder)
    {
        try
        {
            // Camera.open() with no id opens the first back-facing camera; if it throws, the error
            // is logged and nothing else is set up, so previewReady stays false.
            camera = Camera.open();
        }
        catch (RuntimeException e)
        {
            com.android.volley.toolbox.LogAndTrack.logError(e, this.getLocalClassName());
            return;
        }
        try
        {
            Camera.Parameters mParameters = camera.getParameters();
            if (mParameters.getFocusMode().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
            {
                camera.cancelAutoFocus();
            }
            mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(mParameters);

            setCameraDisplayOrientation(this, camera);
            // The holder must be bound as the preview display before startPreview is called.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            previewReady = true;
        }
        catch (Exception e)
        {
            com.android.volley.toolbox.LogAndTrack.logError(e, this.getLocalClassName());
        }
    }

    /**
     * Rotates the camera preview to match the current rotation of the display.
     */
    public static void setCameraDisplayOrientation(Activity activity, Camera camera)
    {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Reads the sensor orientation of camera id 0.
        Camera.getCameraInfo(0, info);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // degrees stays 0 if the rotation matches none of the four constants.
        int degrees = 0;
        switch (rotation)
        {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        // Subtracts the display rotation from the sensor orientation and wraps the result into
        // 0..359. For example, a sensor at 90 gives (90 - 270 + 360) % 360 = 180 at ROTATION_270,
        // and 90 at ROTATION_0.
        int result = (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(result);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder)
    {
        // There is nothing to release when opening failed or the camera was already released.
        if (camera == null)
        {
            return;
        }
        camera.stopPreview();
        // Releasing frees the camera for the next surfaceCreated; nulling the field makes later
        // calls see it as gone.
        camera.release();
        camera = null;
    }
}
