package androidx.compose.ui.text.input

import com.belritra.datacapture.barcode.PulseOverlayView

/**
 * A task run at the end of an animation of the capture views; [kind] says which. Kind 12 ends one
 * pulse of a [PulseOverlayView]: while the view still pulses, it goes back to its resting scale
 * and starts the next pulse.
 */
class b_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            12 -> {
                val view = target as PulseOverlayView
                if (view.isPulsing) {
                    view.scaleX = PulseOverlayView.DEFAULT_STATE
                    view.scaleY = PulseOverlayView.DEFAULT_STATE
                    view.startPulse()
                }
            }
            else -> throw IllegalStateException("Unknown task kind $kind")
        }
    }
}
