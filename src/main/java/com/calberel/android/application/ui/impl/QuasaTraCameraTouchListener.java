/*
 * Turns a finger-down on the camera preview into a one-time tap-to-focus through camera2. The
 * touch must fall inside a box of half-side focusSize around the centre of focusView. A 200 by 200
 * pixel rectangle around the touch then becomes the only focus and exposure region on the
 * activity's shared request builder. The builder is sent once with START triggers, then
 * reinstalled as the repeating request with idle triggers.
 */
package com.calberel.android.application.ui.impl;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.view.MotionEvent;
import android.view.View;

import app.appstate.NetworkHelper;
import com.android.volley.toolbox.LogAndTrack;

public final class QuasaTraCameraTouchListener implements View.OnTouchListener {
    public final ReminderCamera2Activity activity;

    public QuasaTraCameraTouchListener(ReminderCamera2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View mSurfaceView, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();

            ReminderCamera2Activity activity = this.activity;

            // Integer division runs before widening to float, so a width of 301 gives 150, not
            // 150.5.
            float touchMajor = activity.focusView.getWidth() / 2;
            float touchMinor = activity.focusView.getHeight() / 2;

            // Extends 100 px each way; a touch at (400, 300) gives left 300, top 200, right 500,
            // bottom 400.
            Rect touchRect = new Rect(
                    (int) (x - 100), (int) (y - 100),
                    (int) (x + 100), (int) (y + 100));

            // Bounds are strict: with centre (150, 200) and focusSize 50, only touches with 100 <
            // x < 200 and 150 < y < 250 pass.
            if ((activity.focusSize + touchMajor) > x
                    && (touchMajor - activity.focusSize) < x
                    && (touchMinor - activity.focusSize) < y
                    && (touchMinor + activity.focusSize) > y) {
                // Get touched area and convert it to focus areas
                if (null != activity.requestBuilder) {

                    // get and build focus areas
                    MeteringRectangle focusArea = new MeteringRectangle(touchRect, MeteringRectangle.METERING_WEIGHT_MAX);
                    final MeteringRectangle outputFocusAreas[] = new MeteringRectangle[]{focusArea};

                    activity.requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL);
                    activity.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
                    // AUTO mode is what lets the AF trigger run a single focus scan on the region.
                    activity.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                    activity.requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, outputFocusAreas);
                    activity.requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, outputFocusAreas);
                    activity.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
                    activity.requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
                    try {
                        activity.captureSession.capture(activity.requestBuilder.build(), null, activity.backgroundHandler);
                        // Triggers go back to idle before the repeating request is built, so each
                        // streamed frame does not restart the scan.
                        activity.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                        activity.requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
                        activity.captureSession.setRepeatingRequest(activity.requestBuilder.build(), null, activity.backgroundHandler);
                    } catch (CameraAccessException e) {
                        boolean loggingEnabled = NetworkHelper.debug;
                        // A camera access failure is only logged, and the touch still returns
                        // normally.
                        LogAndTrack.logError(e, ReminderCamera2Activity.logTag);
                    }
                }

            }

        }
        // The touch is never consumed, so other handling on the preview still runs.
        return false;
    }
}
