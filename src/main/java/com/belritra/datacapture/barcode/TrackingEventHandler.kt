package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.pick.capture.PickCaptureHelper
import events.PickStateEvent

/**
 * Forwards each pick state event to the capture helper.
 */
internal class TrackingEventHandler(private val handler: PickCaptureHelper) : (PickStateEvent) -> Unit {
    /**
     * Each event is passed straight through, with no filtering or reordering here.
     */
    override fun invoke(event: PickStateEvent) {
        handler.handleStateEvent(event)
    }
}
