package com.selviren.mobile.sdk.core.util.platform

import android.os.SystemClock
import android.view.View

/**
 * an [View.OnClickListener] could be over triggered especially when we press too fast.
 */
internal class SingleClickListener(private val clickAction: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime = 0L

    private val debounceIntervalMillis = 250L

    override fun onClick(view: View) {
        // The time is updated on every click, including suppressed ones. Taps closer than 250 ms
        // apart therefore keep being ignored until a 250 ms pause.
        if (SystemClock.elapsedRealtime() - lastClickTime > debounceIntervalMillis) {
            clickAction(view)
        }
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
