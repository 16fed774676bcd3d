/*
 * On animation end, clears the item's animator, runs onEnd, then moves the item to its stored
 * position.
 */
package com.belritra.datacapture.barcode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndCallback(
    private val target: ItemLocation,
    private val onEnd: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        target.animator = null
        onEnd()
        target.moveTo(target.position)
    }
}
