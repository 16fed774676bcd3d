/*
 * Copies the first plane of the newest image from the reader into a byte array and hands it to a
 * PhotoCaptureTask for the activity.
 */
package com.calberel.android.application.ui.impl;

import android.media.Image;
import android.media.ImageReader;

import app.fensalin.PhotoCaptureTask;

import java.nio.ByteBuffer;

public final class ReminderCameraImageListener implements ImageReader.OnImageAvailableListener {
    public final ReminderCamera2Activity activity;

    public ReminderCameraImageListener(ReminderCamera2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        Image image = null;
        try {
            // acquireLatestImage drops older queued images. The finally block closes the acquired
            // image so its reader slot is released even if copying throws.
            image = imageReader.acquireLatestImage();

            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] buff = new byte[buffer.remaining()];
            buffer.get(buff);

            new PhotoCaptureTask(activity).execute(buff);

        } finally {
            if (null != image) {
                image.close();
            }
        }
    }
}
