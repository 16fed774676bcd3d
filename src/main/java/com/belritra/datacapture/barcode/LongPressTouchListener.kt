/*
 * Turns raw touch events on a view into gesture callbacks: touch down, long press finished, click,
 * or a drag in one of four directions. ACTION_DOWN reports TOUCH_DOWN, records the down time and
 * position, and schedules longPressRunnable on a main-thread handler after the system long-press
 * timeout. ACTION_UP or ACTION_CANCEL cancels pending callbacks, reports LONG_PRESS_FINISHED if
 * longPressFired is true, and, when under 200 ms have passed since down, classifies the movement
 * against the squared touch slop. Any other action returns false, so the event is not consumed.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

class LongPressTouchListener(context: Context) : View.OnTouchListener {

    /**
     * Receives every gesture this listener reports; defaults to GestureEventIgnorer until
     * replaced.
     */
    var onGesture: (GestureType) -> Unit = GestureEventIgnorer

    val touchConfig = TouchSlopConfig(context)

    var longPressFired = false
    /**
     * Difference between the view position and the raw pointer at down, added to later raw
     * coordinates so both stored points share one origin.
     */
    var downOffsetX = 0f
    var downOffsetY = 0f
    var downTime = 0L

    /**
     * System long-press timeout in milliseconds, read once when the listener is created.
     */
    val longPressTimeout = ViewConfiguration.getLongPressTimeout()

    val handler = Handler(Looper.getMainLooper())

    // Posted on touch down, runs once the long press timeout has elapsed
    val longPressRunnable = LongPressTask(this, 17)

    val downPoint = ScreenPoint(0f, 0f)

    val currentPoint = ScreenPoint(0f, 0f)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onGesture(GestureType.TOUCH_DOWN)
                longPressFired = false
                // Drops anything still pending on this handler from an earlier touch, so only one
                // long-press timer is active at a time.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(longPressRunnable, longPressTimeout.toLong())
                downTime = System.currentTimeMillis()
                downOffsetX = v.x - event.rawX
                downOffsetY = v.y - event.rawY
                downPoint.x = event.rawX + downOffsetX
                downPoint.y = event.rawY + downOffsetY
            }

            // Up and cancel are handled alike, so a cancelled touch can still be reported as a
            // click or drag.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Update position
                currentPoint.x = event.rawX + downOffsetX
                currentPoint.y = event.rawY + downOffsetY

                // Long press end handling
                if (longPressFired) {
                    onGesture(GestureType.LONG_PRESS_FINISHED)
                }

                // Cancel further long press execution
                handler.removeCallbacksAndMessages(null)

                // Determine if this was a click or drag
                val elapsed = System.currentTimeMillis() - downTime

                // Handle gesture
                if (elapsed < 200) {
                    // Because both points use the same offset, dx and dy equal the raw pointer
                    // movement since down.
                    val dx = currentPoint.x - downPoint.x
                    val dy = currentPoint.y - downPoint.y
                    // Example: raw movement (30, 5) gives 925; with a slop of 8 (squared 64) that
                    // is a drag rather than a click.
                    val gesture = if (dy * dy + dx * dx < touchConfig.squaredTouchSlop) {
                        GestureType.CLICK
                    } else {
                        val absX = abs(dx)
                        val absY = abs(dy)
                        // The signs of dx and dy pick the quadrant and the larger magnitude picks
                        // horizontal or vertical, with ties going horizontal; (30, 5) becomes
                        // DRAG_RIGHT.
                        if (dx >= 0f) {
                            if (dy >= 0f) {
                                if (absX >= absY) GestureType.DRAG_RIGHT else GestureType.DRAG_DOWN
                            } else {
                                if (absX >= absY) GestureType.DRAG_RIGHT else GestureType.DRAG_UP
                            }
                        } else {
                            if (dy >= 0f) {
                                if (absX >= absY) GestureType.DRAG_LEFT else GestureType.DRAG_DOWN
                            } else {
                                if (absX >= absY) GestureType.DRAG_LEFT else GestureType.DRAG_UP
                            }
                        }
                    }

                    onGesture(gesture)
                }
            }

            else -> return false
        }

        return true
    }
}
