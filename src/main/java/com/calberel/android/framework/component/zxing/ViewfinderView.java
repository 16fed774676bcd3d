/*
 * Draws the scanner overlay around the camera's framing rectangle: a dim mask outside it, then
 * either the captured result image or a border, a pulsing laser line and candidate result points.
 * CaptureActivityHandler clears resultBitmap and calls invalidate. While no result image is shown,
 * onDraw swaps out the point set on each pass and schedules its own redraw every 100 ms. It also
 * places the activity's no-autofocus hint above the laser line through the middle-position
 * listener.
 */
package com.calberel.android.framework.component.zxing;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import camera.CameraManager2;
import scanner.MiddlePositionCallback;

public final class ViewfinderView extends View {
    /**
     * Index 0 is left at 0, so the alphas run 0, 64, 128, 192, 255, 192, 128, 64 and then repeat.
     */
    public static final int[] LASER_ALPHAS;
    /**
     * Points from the previous pass, drawn once more at half alpha.
     */
    public Collection<ResultPoint> lastResultPoints;
    public final int maskColor;
    /**
     * Points gathered since the last draw. onDraw replaces this set with a new empty one before
     * drawing the old one.
     */
    public HashSet possibleResultPoints;
    public Bitmap resultBitmap;
    public final int resultMaskColor;
    public final Paint paint;
    public MiddlePositionCallback middlePositionListener;
    /**
     * Position in LASER_ALPHAS, advanced once per laser draw.
     */
    public int pulseIndex;

    static {
        int[] iArr = new int[8];
        iArr[1] = 64;
        iArr[2] = 128;
        iArr[3] = 192;
        iArr[4] = 255;
        iArr[5] = 192;
        iArr[6] = 128;
        iArr[7] = 64;
        LASER_ALPHAS = iArr;
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        this.maskColor = Color.parseColor("#60000000");
        this.resultMaskColor = Color.parseColor("#b0000000");
        this.pulseIndex = 0;
        this.possibleResultPoints = new HashSet(5);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Rect frame = CameraManager2.instance.getFramingRect();
        // Nothing is drawn and no redraw is scheduled until the camera reports a framing
        // rectangle.
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        ViewfinderConfig conf = BaseScannerActivity.getSettings();
        int frameColor = conf.maskColor;
        int laserColor = conf.laserColor;
        int resultPointColor = conf.resultPointColor;
        this.paint.setColor(this.resultBitmap != null ? this.resultMaskColor : this.maskColor);
        // Four rectangles cover the areas above, left of, right of and below the frame. The right
        // and bottom ones start one pixel past frame.right and frame.bottom, so those last columns
        // and rows stay unmasked.
        canvas.drawRect(0.0f, 0.0f, (float) width, (float) frame.top, this.paint);
        canvas.drawRect(0.0f, (float) frame.top, (float) frame.left, (float) (frame.bottom + 1), this.paint);
        canvas.drawRect((float) (frame.right + 1), (float) frame.top, (float) width, (float) (frame.bottom + 1), this.paint);
        canvas.drawRect(0.0f, (float) (frame.bottom + 1), (float) width, (float) height, this.paint);
        // With a result image the pass ends here without scheduling another, so the overlay stays
        // still until it is invalidated again.
        if (this.resultBitmap != null) {
            this.paint.setAlpha(255);
            canvas.drawBitmap(this.resultBitmap, (float) frame.left, (float) frame.top, this.paint);
            return;
        }
        this.paint.setColor(frameColor);
        // The border is 2 px thick and drawn inside the span from left and top to right+1 and
        // bottom+1.
        canvas.drawRect((float) frame.left, (float) frame.top, (float) (frame.right + 1), (float) (frame.top + 2), this.paint);
        canvas.drawRect((float) frame.left, (float) (frame.top + 2), (float) (frame.left + 2), (float) (frame.bottom - 1), this.paint);
        canvas.drawRect((float) (frame.right - 1), (float) frame.top, (float) (frame.right + 1), (float) (frame.bottom - 1), this.paint);
        canvas.drawRect((float) frame.left, (float) (frame.bottom - 1), (float) (frame.right + 1), (float) (frame.bottom + 1), this.paint);
        this.paint.setColor(laserColor);
        // For example, pulseIndex 7 uses alpha 64, then wraps to 0 with alpha 0, so the laser
        // vanishes for one pass in every eight.
        this.paint.setAlpha(LASER_ALPHAS[this.pulseIndex]);
        this.pulseIndex = (this.pulseIndex + 1) % LASER_ALPHAS.length;
        // For example, a frame top of 300 and height of 400 gives 500, and the laser then covers
        // rows 499 to 501.
        int middle = (frame.height() / 2) + frame.top;
        if (this.middlePositionListener != null) {
            // The listener must be the activity's MiddlePositionListener, since it is cast to that
            // type and its outer activity is used directly.
            BaseScannerActivity.MiddlePositionListener middleListener = (BaseScannerActivity.MiddlePositionListener) this.middlePositionListener;
            // cameraReady is set only in the no-autofocus branch, so when the device has both
            // features this check runs again on every pass.
            if (!middleListener.outer.cameraReady) {
                PackageManager pm = middleListener.outer.getPackageManager();
                boolean cameraAvailable;
                if (pm.hasSystemFeature("android.hardware.camera") && pm.hasSystemFeature("android.hardware.camera.autofocus")) {
                    cameraAvailable = true;
                } else {
                    cameraAvailable = false;
                }
                // Without autofocus, show the hint text once, just above the laser line
                if (!cameraAvailable) {
                    // Converts 20 dp to pixels. At a density of 3 that is 60, so a laser at row
                    // 500 gives the hint a top margin of 440.
                    int topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, middleListener.outer.getResources().getDisplayMetrics());
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) middleListener.outer.noAutoText.getLayoutParams();
                    layoutParams.setMargins(0, middle - topMargin, 0, 0);
                    middleListener.outer.noAutoText.setLayoutParams(layoutParams);
                    middleListener.outer.noAutoText.setVisibility(View.VISIBLE);
                    middleListener.outer.cameraReady = true;
                }
            }
        }
        canvas.drawRect((float) (frame.left + 2), (float) (middle - 1), (float) (frame.right - 1), (float) (middle + 2), this.paint);
        Collection<ResultPoint> currentPossible = this.possibleResultPoints;
        Collection<ResultPoint> currentLast = this.lastResultPoints;
        // With no new points, lastResultPoints becomes null, though the previous pass's points are
        // still drawn once below through currentLast.
        if (currentPossible.isEmpty()) {
            this.lastResultPoints = null;
        } else {
            this.possibleResultPoints = new HashSet(5);
            this.lastResultPoints = currentPossible;
            this.paint.setAlpha(255);
            this.paint.setColor(resultPointColor);
            Iterator iterator = currentPossible.iterator();
            while (iterator.hasNext()) {
                ResultPoint point = (ResultPoint) iterator.next();
                // Point coordinates are relative to the frame, so each is offset by the frame's
                // left and top.
                canvas.drawCircle(((float) frame.left) + point.getX(), ((float) frame.top) + point.getY(), 3.0f, this.paint);
            }
        }
        if (currentLast != null) {
            this.paint.setAlpha(127);
            this.paint.setColor(resultPointColor);
            Iterator iterator2 = currentLast.iterator();
            while (iterator2.hasNext()) {
                ResultPoint point2 = (ResultPoint) iterator2.next();
                canvas.drawCircle(((float) frame.left) + point2.getX(), ((float) frame.top) + point2.getY(), 3.0f, this.paint);
            }
        }
        // Redraws the whole view after 100 ms, which drives both the laser pulse and the fading of
        // points.
        postInvalidateDelayed(100, 0, 0, width, height);
    }

    public void setMiddlePositionListener(MiddlePositionCallback middlePositionListener) {
        this.middlePositionListener = middlePositionListener;
    }
}
