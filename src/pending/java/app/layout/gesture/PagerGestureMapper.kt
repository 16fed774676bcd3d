/*
 * Turns touch gestures on a pager view into PagerGestureEvent values sent to listener. A
 * GestureDetector that uses this object as its callback reports taps, long presses and flings.
 * Taps are matched against the rectangles in regions, and flings become an up or down direction
 * through mapSwipe.
 */
package app.layout.gesture

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import com.urbanairship.UALog
import com.urbanairship.android.layout.gestures.PagerGestureEvent
import com.urbanairship.android.layout.gestures.a_2
import com.urbanairship.android.layout.gestures.b_2
import com.urbanairship.android.layout.property.GestureDirection
import com.urbanairship.android.layout.property.GestureLocation
import com.urbanairship.android.layout.util.ViewExtensionsKt
import com.urbanairship.android.layout.view.PagerView
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

internal class PagerGestureMapper(
    view: PagerView,
    val listener: (PagerGestureEvent) -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    val regions: b_2
    val detector: GestureDetector
    var held = false

    init {
        regions = b_2(RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()), ViewExtensionsKt.e(view))
        detector = GestureDetector(view.context, this)
        view.addOnLayoutChangeListener(a_2(this))
    }

    /**
     * Returning true accepts the down event, which GestureDetector needs before it reports flings
     * and taps for that gesture.
     */
    override fun onDown(e: MotionEvent) = true

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        UALog.w("PagerGestureMapper - mapSwipe: $e1, $e2, $velocityX, $velocityY")

        mapSwipe(e1, e2, velocityX, velocityY)?.let {
            listener(PagerGestureEvent.a_2(it))
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        held = true
        listener(PagerGestureEvent.Hold(PagerGestureEvent.Hold.Action.PRESS))
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when {
            // Branches are tried in order, so the first rectangle that contains the truncated tap
            // point wins.
            regions.c.contains(e.x.toInt(), e.y.toInt()) -> {
                listOf(GestureLocation.TOP)
            }
            regions.d.contains(e.x.toInt(), e.y.toInt()) -> {
                listOf(GestureLocation.BOTTOM)
            }
            // A tap on either side emits two events, and the START/END pairing swaps when
            // regions.b is true; a tap outside every rectangle emits nothing but still returns
            // true.
            regions.e.contains(e.x.toInt(), e.y.toInt()) -> {
                listOf(GestureLocation.LEFT, if (regions.b) GestureLocation.END else GestureLocation.START)
            }
            regions.f.contains(e.x.toInt(), e.y.toInt()) -> {
                listOf(GestureLocation.RIGHT, if (regions.b) GestureLocation.START else GestureLocation.END)
            }
            else -> null
        }?.map {
            PagerGestureEvent.b_2(it)
        }?.forEach {
            listener(it)
        }
        return true
    }

    // Maps a single-pointer fling to an up or down swipe by its angle; short flings are ignored.
    private fun mapSwipe(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): GestureDirection? {
        if (e1.pointerCount > 1 || e2.pointerCount > 1) return null

        val (x1, y1) = e1.x to e1.y
        val (x2, y2) = e2.x to e2.y

        val dx = (x2 - x1).toDouble()
        val distance = sqrt((dx.pow(2).toFloat() + (y2 - y1).toDouble().pow(2).toFloat()).toDouble())
        // Flings shorter than 120 pixels are dropped; for example, dx 60 and dy 80 give a distance
        // of 100.
        if (distance < 120.0) return null

        // Adding PI here and 180 degrees below makes a full turn, so the modulo leaves the plain
        // angle, measured with y flipped so that upward movement is positive.
        val radians = atan2((y1 - y2).toDouble(), dx).toFloat() + Math.PI
        val degrees = (radians * 180 / Math.PI + 180) % 360

        // A straight upward drag gives 90, so UP; a straight downward one gives -90 + 360 = 270,
        // so DOWN; other angles return null.
        return when (degrees) {
            in 75.0..105.0 -> GestureDirection.UP
            in 255.0..285.0 -> GestureDirection.DOWN
            else -> null
        }
    }

}
