package com.belritra.datacapture.barcode

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to D8.animatePulse on the given receiver.
 */
internal class B8(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, D8::class.java, "animatePulse", "animatePulse()V", 0),
    () -> Any? {

    override fun invoke() {
        val view = receiver as D8
        // Resets the pulse and schedules the next one while it is enabled.
        if (!view.d) return
        view.visibility = View.VISIBLE
        view.alpha = 1.0f
        view.e = 0.0f
        view.invalidate()
        // Each cycle passes a fresh B8 to view.a, and clearing d ends the cycle on its next run.
        view.a(B8(view))
    }

}
