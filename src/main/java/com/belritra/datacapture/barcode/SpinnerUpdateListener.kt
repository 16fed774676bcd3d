package com.belritra.datacapture.barcode

import android.animation.ValueAnimator

/**
 * Follows an animator of a [SpinnerView]; [kind] says what it drives. Kind 1 grows the solid arc:
 * each animated value, in degrees, becomes the arc's sweep, drawn clockwise from the top.
 */
class SpinnerUpdateListener(private val view: SpinnerView, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            1 -> {
                view.sweepAngle = (animation.animatedValue as Number).toFloat()
                view.arcPath1.apply {
                    reset()
                    arcTo(view.arcBounds, -90f, view.sweepAngle)
                }
                view.invalidate()
            }
            else -> throw IllegalStateException("Unknown spinner animation $kind")
        }
    }
}
