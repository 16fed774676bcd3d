package com.belritra.datacapture.barcode

import android.content.Context
import android.view.View

/**
 * A view that pulses while [d] is set: each pulse ([animatePulse], see [B8]) shows it at full
 * alpha, restarts the pulse phase [e] at 0 and schedules the next pulse through [a], one a
 * second like [PulseOverlayView].
 */
class D8(context: Context) : View(context) {
    /** Whether the view pulses; clearing it ends the pulses at the next one. */
    @JvmField
    var d: Boolean = false

    /** How far the current pulse has gone, from 0. */
    @JvmField
    var e: Float = 0f

    /** Runs [next] one pulse interval from now. */
    fun a(next: () -> Any?) {
        postDelayed({ next() }, PULSE_INTERVAL_MS)
    }

    /** Starts a pulse now. */
    fun animatePulse() {
        B8(this).invoke()
    }

    companion object {
        const val PULSE_INTERVAL_MS = 1000L
    }
}
