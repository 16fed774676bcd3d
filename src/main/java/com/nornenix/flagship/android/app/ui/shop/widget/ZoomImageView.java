/*
 * Draws the image through one matrix built from two parts: baseMatrix fits the drawable into the
 * padded area, and zoomMatrix holds the user's zoom and pan on top of it. scale tracks the zoom
 * level, and zoomBy keeps it between 1 and MAX_SCALE. applyMatrix composes both parts, then shifts
 * zoomMatrix so the image is centred on any axis where it is smaller than the view and leaves no
 * gap where it is larger. A new drawable refits the base and drops the zoom; a new size refits the
 * base and keeps the zoom.
 */
package com.nornenix.flagship.android.app.ui.shop.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A product image that zooms with a pinch (1x to 4x) or a double tap, and pans while zoomed. At
 * 1x the image is fitted and centred, and touches go on to the parent (e.g. a view pager).
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = 1f;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called on super so the override-free setter is used; MATRIX is needed for setImageMatrix
        // to take effect.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles between the fitted image and twice the current zoom,
                // centred on the tap.
                if (scale > 1f) {
                    resetZoom();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Returning false at 1x leaves the scroll unhandled here, so a swipe can go to the
                // parent.
                if (scale <= 1f) return false;
                // The scroll distance is the old position minus the new one, so it is negated to
                // move the image with the finger.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    /** Back to the fitted, centred image. */
    public void resetZoom() {
        scale = 1f;
        zoomMatrix.reset();
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The factor is recomputed from the clamped target. Example: at 3x a factor of 2 aims at
        // 6x, which is clamped to 4x, so only 4/3 is applied.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        factor = target / scale;
        scale = target;
        // Scaling about the focus keeps the point under the fingers still.
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    private void fitImage() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        // With no drawable, no size or no intrinsic size, the base stays the identity matrix.
        if (drawable == null || width <= 0 || height <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio and centres the scaled image in the padded area.
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
    }

    /** Keeps the zoomed image over the whole view, with no gap at its edges. */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // The base fit is applied first, then the user's zoom and pan.
        drawMatrix.postConcat(zoomMatrix);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(bounds);
            float dx = 0, dy = 0;
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            // Example: a 300-wide image in a 400-wide area at left 20 gets dx = 50 - 20 = 30,
            // which centres it; a wider image is pulled back only where an edge would show a gap.
            if (bounds.width() <= width) dx = (width - bounds.width()) / 2 - bounds.left;
            else if (bounds.left > 0) dx = -bounds.left;
            else if (bounds.right < width) dx = width - bounds.right;
            if (bounds.height() <= height) dy = (height - bounds.height()) / 2 - bounds.top;
            else if (bounds.top > 0) dy = -bounds.top;
            else if (bounds.bottom < height) dy = height - bounds.bottom;
            // The shift is also stored in zoomMatrix, so later pans start from the corrected
            // position.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Also called from the super constructor, before the matrices exist.
        if (zoomMatrix == null) return;
        // A new image always starts unzoomed.
        scale = 1f;
        zoomMatrix.reset();
        fitImage();
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the base fit is redone here; the current zoom and pan are kept and then bounded
        // again.
        fitImage();
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        // While zoomed, the parent is kept from taking the gesture, so panning does not page.
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Claiming the down event keeps the following events coming for a possible double tap or
        // pinch.
        return handled || scale > 1f || scaleDetector.isInProgress() || super.onTouchEvent(event)
                || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
