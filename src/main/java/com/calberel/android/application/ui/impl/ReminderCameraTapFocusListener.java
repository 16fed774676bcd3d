package com.calberel.android.application.ui.impl;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Tap-to-focus for the legacy Camera API. It only reacts to a press (ACTION_DOWN).
 */
public final class ReminderCameraTapFocusListener implements View.OnTouchListener {
    public final ReminderCameraActivity activity;

    public ReminderCameraTapFocusListener(ReminderCameraActivity activity2) {
        this.activity = activity2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float touchX = event.getX();
            float touchY = event.getY();
            // Half the view size is taken with integer division, so a width of 601 gives 300.
            float minX = this.activity.focusView.getWidth() / 2;
            float minY = this.activity.focusView.getHeight() / 2;
            // This is a 200x200 box centred on the touch point, mapped into the camera's
            // -1000..1000 area space and clamped to it.
            int areaX = (int) (touchX / view.getWidth() * 2000.0f - 1000.0f);
            int areaY = (int) (touchY / view.getHeight() * 2000.0f - 1000.0f);
            Rect rect = new Rect(Math.max(-1000, areaX - 100), Math.max(-1000, areaY - 100), Math.min(1000, areaX + 100), Math.min(1000, areaY + 100));
            // only focus when the tap lies within the focus square around the view's center
            if (minX + this.activity.focusRadius > touchX && minX - this.activity.focusRadius < touchX && minY - this.activity.focusRadius < touchY && minY + this.activity.focusRadius > touchY) {
                try {
                    ArrayList<Camera.Area> areaList = new ArrayList<>();
                    // Weight 1000 is the highest Camera.Area weight. The same single area drives
                    // both focus and metering.
                    areaList.add(new Camera.Area(rect, 1000));
                    Camera.Parameters parameters = this.activity.camera.getParameters();
                    parameters.setFocusAreas(areaList);
                    parameters.setMeteringAreas(areaList);
                    this.activity.camera.setParameters(parameters);
                    this.activity.camera.autoFocus(this.activity.autoFocusCallback);
                } catch (Exception e) {
                    com.android.volley.toolbox.LogAndTrack.logError(e, "ReminderCameraActivity");
                }
            }
        }
        // Returning false never consumes the touch, so other listeners and the view still receive
        // it.
        return false;
    }
}
