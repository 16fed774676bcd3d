package com.belritra.datacapture.barcode.pick.capture

import events.PickStateEvent

/**
 * The pick capture helper of the pick view; [b] hands it an event from Java-style callers.
 */
class PickViewCaptureHelper : PickCaptureHelper() {
    companion object {
        @JvmStatic
        fun dispatchStateEvent(helper: PickViewCaptureHelper, event: PickStateEvent) {
            helper.handleStateEvent(event)
        }
    }
}
