/*
 * Gesture callbacks that act on the owner's handler, if it has one. An upward scroll or a single
 * tap collapses the handler's metadata when its location holds more than one item. A tap on a
 * location with at most one item looks that item up through n_2.P instead.
 */
package com.belritra.datacapture.barcode

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.collections.n_2

class PageGestureListener(
    val owner: ItemLocation
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returns true only when distanceY is positive, which means the finger moved up the screen; it
     * does so even when the handler is null.
     */
    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (distanceY > 0) {
            owner.handler?.run {
                val items = location.items
                // With zero or one item nothing collapses; with two or more,
                // FindSession.sharedLazy is read before setExpanded(false).
                if (items.size > 1) {
                    FindSession.sharedLazy
                    metadata.setExpanded(false)
                }
            }
            return true
        }
        return false
    }

    /**
     * Always returns true, so every single tap is reported as consumed, even when there is no
     * handler.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        owner.handler?.run {
            val items = location.items
            if (items.size > 1) {
                FindSession.sharedLazy
                metadata.setExpanded(false)
            }
            else {
                // The cast throws ClassCastException if n_2.P returns a non-null value of any
                // other type.
                val v = n_2.P(items) as FindResultItem?
                if (v != null) {
                    metadata.listener.javaClass
                }
            }
        }
        return true
    }
}
