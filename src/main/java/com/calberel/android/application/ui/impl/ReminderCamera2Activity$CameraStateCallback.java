/*
 * Receives open, disconnect and error events for the camera opened by the activity's openCamera.
 * On open it stores the device, sizes the preview texture, and builds a preview request targeting
 * that texture. It then asks for a capture session whose callback finishes the setup. Disconnect
 * and error both close the device and clear the activity's reference.
 */
package com.calberel.android.application.ui.impl;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import java.util.Arrays;

public final class ReminderCamera2Activity$CameraStateCallback extends CameraDevice.StateCallback {

        public final ReminderCamera2Activity activity;

        public ReminderCamera2Activity$CameraStateCallback(ReminderCamera2Activity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
            //This is called when the camera is open
            activity.cameraDevice = cameraDevice;
            try {
                SurfaceTexture texture = activity.previewView.getSurfaceTexture();
                // previewSize is set by openCamera before the camera opens, so the buffer matches
                // a size the camera lists for SurfaceTexture output.
                texture.setDefaultBufferSize(
                        activity.previewSize.getWidth(),
                        activity.previewSize.getHeight()
                );
                Surface previewSurface = new Surface(texture);
                activity.requestBuilder = activity.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                activity.requestBuilder.addTarget(previewSurface);
                // A null handler delivers the session callbacks on the current thread's looper
                // rather than the background thread.
                activity.cameraDevice.createCaptureSession(
                    Arrays.asList(previewSurface),
                    new ReminderCamera2Activity$CameraStateCallback$SessionStateCallback(ReminderCamera2Activity$CameraStateCallback.this),
                    null
                );
            }
            catch (CameraAccessException e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, ReminderCamera2Activity.logTag);
            }
        }
        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            cameraDevice.close();
            // Clearing the field makes onConfigured and captureImage return early instead of
            // touching a closed device.
            activity.cameraDevice = null;
        }
        @Override
        public final void onError(CameraDevice cameraDevice, int error) {
            cameraDevice.close();
            activity.cameraDevice = null;
        }
    }
