package androidx.compose.ui.text.input

import com.belritra.datacapture.barcode.PulseOverlayView
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutHelpAndFAQActivity

/**
 * A task run at the end of an animation of the capture views; [kind] says which. Kind 12 ends one
 * pulse of a [PulseOverlayView]: while the view still pulses, it goes back to its resting scale
 * and starts the next pulse. Kind 3 is the checkout help's search, run once typing pauses: it
 * searches for the query in the search box.
 */
class DelayedTask(private val target: Any, private val kind: Int) : Runnable {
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
            3 -> {
                val activity = target as CheckoutHelpAndFAQActivity
                activity.searchHelpAndFaqs(activity.searchFAQAutoComplete.text.toString().trim())
            }
            else -> throw IllegalStateException("Unknown task kind $kind")
        }
    }
}
