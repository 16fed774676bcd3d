/*
 * Receives the image bytes from the legacy camera, marks the preview as not ready, and hands the
 * bytes to a background photo task.
 */
package com.calberel.android.application.ui.impl;

import android.hardware.Camera;

import app.fensalin.PhotoCaptureTask;

public final class ReminderCameraPictureCallback implements Camera.PictureCallback {
    public final ReminderCameraActivity activity;

    public ReminderCameraPictureCallback(ReminderCameraActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.hardware.Camera.PictureCallback
    public final void onPictureTaken(byte[] data, Camera camera) {
        // The legacy camera stops its preview after a picture is taken, so the flag is cleared
        // before the data is processed.
        this.activity.previewReady = false;
        new PhotoCaptureTask(this.activity).execute(data);
    }
}
