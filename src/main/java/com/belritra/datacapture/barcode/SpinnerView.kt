/*
 * Draws a loading ring: a thin translucent white track plus a thicker white arc, both stroked with
 * round caps and anti-aliasing. Two ValueAnimators over 0..359 start in the constructor, one
 * running once for 500 ms and one repeating every 1000 ms indefinitely, each with an update
 * listener that receives this view. onSizeChanged rebuilds the track path from the view's width.
 */
package com.belritra.datacapture.barcode

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.adobe.marketing.mobile.edge.consent.AppHelpers

class SpinnerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    View(context, attrs, defStyleAttr) {
    val arcPath: Path
    val backgroundArcPaint: Paint
    val arcPath1: Path
    val arcPaint: Paint
    val arcBounds: RectF
    var sweepAngle = 0f

    init {

        // Widths are converted from dp to pixels once at construction: 3 dp for the track and 8 dp
        // for the arc.
        val trackWidth = AppHelpers.dpToPx(3f)
        val arcWidth = AppHelpers.dpToPx(8f)
        arcPath = Path()
        backgroundArcPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = trackWidth
            strokeCap = Paint.Cap.ROUND
            // Alpha 77 out of 255 gives white at roughly 30 percent opacity for the track.
            color = Color.argb(77, 255, 255, 255)
            isAntiAlias = true
        }
        arcPath1 = Path()
        arcPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = arcWidth
            strokeCap = Paint.Cap.ROUND
            color = Color.WHITE
            isAntiAlias = true
        }
        arcBounds = RectF()

        // Both animators are started here, and no reference to either is kept.
        ValueAnimator.ofInt(0, 359).apply {
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener(SpinnerUpdateListener(this@SpinnerView, 1))
            start()
        }

        ValueAnimator.ofInt(0, 359).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(SpinnerRepeatUpdateListener(this@SpinnerView))
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The track is drawn first, so the arc paints over it.
        canvas.drawPath(arcPath, backgroundArcPaint)
        canvas.drawPath(arcPath1, arcPaint)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Half the thicker arc stroke is used as the inset, so a stroke centered on the bounds
        // stays inside the view; a 24 px stroke gives a 12 px inset.
        val inset = arcPaint.strokeWidth / 2
        arcBounds.apply {
            left = inset
            top = inset
            right = w - inset
            // Bottom copies right, so the bounds are a square sized by the width alone; a 100x60
            // view with a 12 px inset gets 12..88 on both axes.
            bottom = right
        }
        arcPath.apply {
            reset()
            // Starts at -90 degrees (the top) and sweeps 359 degrees clockwise, leaving a
            // one-degree gap; arcPath1 is not changed here.
            arcTo(arcBounds, -90f, 359f)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_STYLE = 0
    }
}
