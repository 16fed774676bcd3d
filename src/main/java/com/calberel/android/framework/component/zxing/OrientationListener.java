/*
 * Keeps the camera in step with screen rotation. On each sensor event it compares the display
 * rotation with the value cached on the activity and reconfigures the camera only when they
 * differ.
 */
package com.calberel.android.framework.component.zxing;

import android.content.Context;
import android.hardware.Camera;
import android.view.OrientationEventListener;

import camera.CameraConfiguration;
import camera.CameraManager2;

public final class OrientationListener extends OrientationEventListener {
    public final BaseScannerActivity activity;

    public OrientationListener(BaseScannerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        BaseScannerActivity baseScannerActivity = this.activity;
        // The sensor angle argument is ignored; only the display's rotation constant matters, so
        // tilting without a rotation change does nothing.
        int currentRotation = baseScannerActivity.getWindowManager().getDefaultDisplay().getRotation();
        if (baseScannerActivity.rotation != currentRotation) {
            CameraConfiguration cameraConfiguration = CameraManager2.instance.configuration;
            if (cameraConfiguration != null) {
                Camera camera = CameraManager2.instance.camera;
                if (camera != null) {
                    cameraConfiguration.onRotationChanged(baseScannerActivity, camera);
                }
            }
            // The cache is updated even when there is no camera or configuration, so that rotation
            // change is not retried later.
            baseScannerActivity.rotation = currentRotation;
        }
    }
}
