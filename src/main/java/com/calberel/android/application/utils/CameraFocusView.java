/*
 * Draws an overlay over the layout's children that fills the whole view with one color, except for
 * a transparent circle at its center. The overlay is painted once into a bitmap the size of the
 * view, kept in overlayBitmap and reused by each draw. onLayout drops it, so the next draw
 * rebuilds it for the new size.
 */
package com.calberel.android.application.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.calberel.mobile.android.pillreminderui.R;

public class CameraFocusView extends LinearLayout {

    public Bitmap overlayBitmap;

    public CameraFocusView(Context context) {
        super(context);
    }

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraFocusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Built only while null, that is on the first draw and on the first draw after each
        // layout.
        if (overlayBitmap == null) {
            overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas overlayCanvas = new Canvas(overlayBitmap);

            RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            paint.setColor(ContextCompat.getColor(getContext(), R.color.pill_camera_outer_color));
            overlayCanvas.drawRect(outerRectangle, paint);

            paint.setColor(Color.TRANSPARENT);
            // SRC_IN gives source alpha times destination alpha, and the source here is
            // transparent, so the circle's pixels end fully clear instead of keeping the fill.
            PorterDuffXfermode pdMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            paint.setXfermode(pdMode);

            // Half the camera_focus_size dimension, so that dimension is the hole's diameter; the
            // int cast drops any fraction.
            int circleRadius = (int) (getResources().getDimension(R.dimen.camera_focus_size) / 2);
            overlayCanvas.drawCircle(getWidth() / 2, getHeight() / 2,
                    circleRadius, paint);
        }
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right,
            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        overlayBitmap = null;
    }

    @Override
    public final boolean isInEditMode() {
        return true;
    }

}
