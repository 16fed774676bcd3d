package com.belritra.datacapture.barcode

import android.animation.ValueAnimator

/**
 * Follows the endless animator of a [SpinnerView]: each animated value, in degrees, becomes the
 * view's rotation, so the arc turns round.
 */
class SpinnerRepeatUpdateListener(private val view: SpinnerView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.rotation = (animation.animatedValue as Number).toFloat()
    }
}
