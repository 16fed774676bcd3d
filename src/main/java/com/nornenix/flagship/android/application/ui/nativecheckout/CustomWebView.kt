package com.nornenix.flagship.android.application.ui.nativecheckout

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView

// WebView that asks its parent not to intercept touch events while the user
// scrolls more horizontally than vertically.
class CustomWebView : WebView {

    lateinit var gestureDetector: GestureDetector

    constructor(context: Context) : super(context) {
        setupGestureDetector(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupGestureDetector(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupGestureDetector(context)
    }

    /**
     * All three constructors call this, so gestureDetector is set before any touch event arrives.
     */
    private fun setupGestureDetector(context: Context) {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // The flag is re-sent on every scroll step; a tie such as 5 and 5 lets the parent
            // intercept again.
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                //If it's more horizontal than vertical, ask the parent not to intercept
                //the touch event.
                parent.requestDisallowInterceptTouchEvent(Math.abs(distanceX) > Math.abs(distanceY))
                return true
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The detector sees every event first, but its result is ignored, so WebView's own
        // handling decides the return value. A null event throws here.
        gestureDetector.onTouchEvent(event!!)
        return super.onTouchEvent(event)
    }
}
