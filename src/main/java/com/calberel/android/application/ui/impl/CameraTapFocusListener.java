package com.calberel.android.application.ui.impl;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import app.appstate.NetworkHelper;

import com.android.volley.toolbox.LogAndTrack;

import java.util.ArrayList;

/**
 * Tap-to-focus for the legacy camera preview.
 */
public final class CameraTapFocusListener implements View.OnTouchListener {
    public final LegacyCameraActivity activity;

    public CameraTapFocusListener(LegacyCameraActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        String str;
        // Actions other than ACTION_DOWN are ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            LegacyCameraActivity activity = this.activity;
            float x1 = activity.focusView.getWidth() / 2;
            float y1 = activity.focusView.getHeight() / 2;
            // Camera areas run from -1000 to 1000 across the sensor, whose picture the preview shows
            // turned 90 degrees (startCamera): the tap's height gives the area's x, and its width,
            // from the right, the area's y. The focus rectangle is a 200 by 200 square centred there,
            // so a tap at the preview's centre gives left -100, top -100, right 100, bottom 100.
            float areaX = y * 2000 / v.getHeight() - 1000;
            float areaY = 1000 - x * 2000 / v.getWidth();
            int left = (int) (areaX - 100.0f);
            int top = (int) (areaY - 100.0f);
            int right = (int) (100.0f + areaX);
            int bottom = (int) (100.0f + areaY);
            Rect rect = new Rect(left, top, right, bottom);
            // previewRect is updated on every press, even when the tap falls outside the focus
            // area.
            activity.previewRect = rect;

            // Only refocus when the tap is inside the focus area around the view's center
            float maxX = x1 + activity.focusRadius;
            float minX = x1 - activity.focusRadius;
            float minY = y1 - activity.focusRadius;
            float maxY = y1 + activity.focusRadius;
            // The comparisons are strict, so a tap exactly on the edge does not refocus.
            if (maxX > x && minX < x && minY < y && maxY > y)
            try {
                ArrayList<Camera.Area> focusAreas = new ArrayList<>(1);
                // Weight 750 is within the 1 to 1000 range of Camera.Area.
                focusAreas.add(new Camera.Area(activity.previewRect, 750));
                Camera.Parameters parameters = activity.camera.getParameters();
                parameters.setFocusAreas(focusAreas);
                parameters.setFlashMode("auto");
                // Devices flagged by isProblematicDevice get focus mode "auto"; all others get
                // "fixed".
                if (LegacyCameraActivity.isProblematicDevice()) {
                    str = "auto";
                } else {
                    str = "fixed";
                }
                parameters.setFocusMode(str);
                activity.camera.setParameters(parameters);
                activity.camera.autoFocus(activity);
            } catch (Exception e) {
                boolean debugEnabled = NetworkHelper.debug;
                LogAndTrack.logError(e, "LegacyCameraActivity");
            }
        }
        // Returns false, so the touch is not consumed.
        return false;
    }
}
