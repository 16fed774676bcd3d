/*
 * Issues one still capture as soon as a camera2 capture session finishes configuring, using a
 * request builder prepared by the activity and the activity's background handler. A failed
 * configuration is ignored, and an access error while capturing is only logged under the
 * activity's log tag.
 */
package com.calberel.android.application.ui.impl;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CameraCaptureStartCallback extends CameraCaptureSession.StateCallback {
    public final ReminderCamera2Activity activity;
    /**
     * The builder is built only once the session is configured, so settings put on it before then
     * are included in the request.
     */
    public final CaptureRequest.Builder requestBuilder;

    public CameraCaptureStartCallback(ReminderCamera2Activity activity, CaptureRequest.Builder builder) {
        this.activity = activity;
        this.requestBuilder = builder;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigured(CameraCaptureSession session) {
        try {
            CaptureRequest request = this.requestBuilder.build();
            // No capture listener is passed, so completion or failure of this request is not
            // reported back to this class.
            session.capture(request, null, this.activity.backgroundHandler);
        } catch (CameraAccessException e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, ReminderCamera2Activity.logTag);
        }
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public final void onConfigureFailed(CameraCaptureSession session) {
    }
}
