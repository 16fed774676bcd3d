package com.belritra.datacapture.barcode.pick.capture

import events.PickStateEvent

/**
 * The pick capture helper of the pick view; [b] hands it an event from Java-style callers.
 */
class a_2 : PickCaptureHelper() {
    companion object {
        @JvmStatic
        fun b(helper: a_2, event: PickStateEvent) {
            helper.handleStateEvent(event)
        }
    }
}
