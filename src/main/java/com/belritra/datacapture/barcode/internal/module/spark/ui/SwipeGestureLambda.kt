/*
 * Filters the gestures reported by the long-press detector, passing only two gesture kinds on to
 * the parent's gestureCallback.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import com.belritra.datacapture.barcode.GestureType

internal class SwipeGestureLambda(private val parent: ScrollViewSwipeListenerParent) :
    (GestureType) -> Unit {
    override fun invoke(gesture: GestureType) {
        // Matches on the enum ordinal rather than on names, so reordering the GestureType
        // constants changes which gestures get through.
        when (gesture.ordinal) {
            3, 5 -> parent.gestureCallback(gesture)
            else -> {
                // Nothing
            }
        }
    }
}
