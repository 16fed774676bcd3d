package com.belritra.datacapture.barcode.pick.capture

import events.PickStateEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the latest state of each item of a pick session, from the state events it is given.
 */
open class PickCaptureHelper {
    private val states = ConcurrentHashMap<String, BarcodePickState>()

    /** Records the new state of the event's item. */
    fun handleStateEvent(event: PickStateEvent) {
        states[event.itemData] = event.state
    }
}
