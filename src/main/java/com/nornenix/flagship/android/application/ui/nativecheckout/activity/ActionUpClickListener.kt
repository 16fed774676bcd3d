package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Clicks the touched view when the finger is lifted, and consumes the touch. */
class ActionUpClickListener : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            view.performClick()
        }
        return true
    }
}
