/*
 * A view with the default unscanned-barcode background that pulses by animating its scale up to 1
 * over one second with a PulseInterpolator. show shrinks the view to DEFAULT_STATE (0.667) and
 * starts the pulse only when isPulsing is false, so repeated show calls do nothing until hide
 * cancels the animator, clears any animation and resets the flag.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.View
import androidx.compose.ui.text.input.DelayedTask
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import interpolators.PulseInterpolator

class PulseOverlayView(context: Context) : View(context) {

    init {
        // The scheme is fixed to DEFAULT here, so the ACCESSIBLE background branch is not reached
        // from this constructor.
        val colorScheme = NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
        setBackgroundResource(when (colorScheme) {
            NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> R.drawable.sc_ic_barcode_unscanned_background
            NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> R.drawable.sc_ic_barcode_unscanned_background_alt
            else -> throw NoWhenBranchMatchedException()
        })
    }

    fun startPulse() {
        animate()
            .setInterpolator(PulseInterpolator())
            .setDuration(1000L)
            .scaleX(1f)
            .scaleY(1f)
            .withEndAction(DelayedTask(this, 12)).start()
    }

    var isPulsing = false

    fun show() {
        if (!isPulsing) {
            isPulsing = true
            // Shrinking to 0.667 first gives startPulse a starting size to grow from, for example
            // from 0.667 up to 1.0 over 1000 ms.
            scaleX = DEFAULT_STATE
            scaleY = DEFAULT_STATE
            startPulse()
        }
    }

    fun hide() {
        animate().cancel()
        clearAnimation()
        isPulsing = false
    }

    companion object {
        const val DEFAULT_STATE = 0.667f

        @JvmField
        val DEFAULT_STYLE = 0
    }
}
