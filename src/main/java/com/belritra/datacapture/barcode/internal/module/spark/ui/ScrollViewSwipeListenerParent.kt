/*
 * Lets a FrameLayout take over a touch stream from its children once the finger has moved mostly
 * sideways past the system touch slop. Every event it handles itself goes to a
 * LongPressTouchListener whose onGesture is a SwipeGestureLambda, which passes only some gesture
 * types on to gestureCallback. Movement is summed as absolute distance per axis since the last
 * down event, so back-and-forth motion still counts toward the total.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.GestureType
import com.belritra.datacapture.barcode.LongPressTouchListener
import com.belritra.datacapture.barcode.ScreenPoint
import kotlin.math.abs

open class ScrollViewSwipeListenerParent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val gestureDetector = LongPressTouchListener(context).apply {
        onGesture = SwipeGestureLambda(this@ScrollViewSwipeListenerParent)
    }

    /**
     * Receives the gestures that SwipeGestureLambda lets through; assign it to react to them.
     */
    var gestureCallback: (GestureType) -> Unit = EmptyGestureLambda.INSTANCE

    /**
     * Distance in pixels the system treats as the start of a drag; a horizontal sum at or below it
     * never intercepts.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private var lastTouch = ScreenPoint(0f, 0f)

    private var accumulatedDx = 0f
    private var accumulatedDy = 0f

    final override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // Feeding the down event to the detector here lets it see where the gesture starts
                // even when a child goes on to consume the stream.
                gestureDetector.onTouch(this, ev)
                // When the gesture start, reset the variables for the easier check later
                accumulatedDy = 0f
                accumulatedDx = 0f
                lastTouch = ScreenPoint(ev.x, ev.y)
            }
            MotionEvent.ACTION_MOVE -> {
                val currentLocation = ScreenPoint(ev.x, ev.y)
                accumulatedDx += abs(currentLocation.xCoordinate - lastTouch.xCoordinate)
                accumulatedDy += abs(currentLocation.yCoordinate - lastTouch.yCoordinate)

                // Example: moves of (6, 2) and then (5, 1) give dx 11 and dy 3; with a touch slop
                // of 8, the second move intercepts.
                val wasAccumulatedHorizontalSwipe = accumulatedDx > accumulatedDy
                lastTouch = currentLocation

                // Intercept once the movement is mostly horizontal and beyond the touch slop.
                if (wasAccumulatedHorizontalSwipe && accumulatedDx > touchSlop) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // After interception the rest of the stream arrives here and goes only to the detector,
        // whose return value decides whether this view keeps receiving the events.
        return gestureDetector.onTouch(this, event)
    }
}
