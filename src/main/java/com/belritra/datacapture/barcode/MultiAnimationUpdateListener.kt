/*
 * Passes each animator frame's value to every stored callback in order, then to one final
 * callback.
 */
package com.belritra.datacapture.barcode

import android.animation.ValueAnimator

class MultiAnimationUpdateListener(
    animations: ArrayList<(Float) -> Unit>,
    val onAnimationUpdate: (Float) -> Unit
) : ValueAnimator.AnimatorUpdateListener {
    val animations: Collection<(Float) -> Unit> = animations

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other value
        // type makes this cast throw.
        val value = animation.animatedValue as Float
        animations.forEach { it(value) }
        onAnimationUpdate.invoke(value)
    }
}
