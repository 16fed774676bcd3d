package com.belritra.datacapture.barcode

import android.animation.Animator
import android.view.View

/**
 * Where an item view rests on screen along its vertical axis, and the animator that is moving
 * it there, if any.
 */
open class ItemLocation(private val view: View) {
    /** The animator moving the view, or null when none runs. */
    var animator: Animator? = null

    /** The resting place of the view, as a vertical offset in pixels. */
    var position: Float = 0f

    /** Puts the view at [position] at once and makes that its resting place. */
    fun moveTo(position: Float) {
        this.position = position
        view.translationY = position
    }
}
