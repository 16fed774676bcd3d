/*
 * Starts the live camera preview once the capture session requested in onOpened is ready. It
 * stores the session on the activity and repeats an auto-mode, auto-focus preview request on the
 * activity's background handler.
 */
package com.calberel.android.application.ui.impl;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

public final class ReminderCamera2Activity$CameraStateCallback$SessionStateCallback extends CameraCaptureSession.StateCallback {

        public final ReminderCamera2Activity$CameraStateCallback cameraStateCallback;

        public ReminderCamera2Activity$CameraStateCallback$SessionStateCallback(ReminderCamera2Activity$CameraStateCallback cameraStateCallback) {
            super();
            this.cameraStateCallback = cameraStateCallback;
        }
        @Override public final void onConfigured(@NonNull CameraCaptureSession session) {
            // The device may have been closed and cleared by onDisconnected, onError or onPause
            // before configuration finished; the session is then ignored.
            if (cameraStateCallback.activity.cameraDevice == null) {
                return;
            }
            cameraStateCallback.activity.captureSession = session;
            // Both modes go on the builder that onOpened created, so every frame of the repeating
            // request carries them.
            cameraStateCallback.activity.requestBuilder.set(
                CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO
            );
            cameraStateCallback.activity.requestBuilder.set(
                CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO
            );
            try {
                cameraStateCallback.activity.captureSession.setRepeatingRequest(
                    cameraStateCallback.activity.requestBuilder.build(), null, cameraStateCallback.activity.backgroundHandler
                );
            }
            catch (CameraAccessException e) {
                // A failure to start the repeating request is only logged, and the session stays
                // stored on the activity.
                com.android.volley.toolbox.LogAndTrack.logError(e, ReminderCamera2Activity.logTag);
            }
        }
        @Override public final void onConfigureFailed(@NonNull CameraCaptureSession session) {
        }
    }
