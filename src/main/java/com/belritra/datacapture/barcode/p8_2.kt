package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.pick.capture.PickViewCaptureHelper
import event.PickStateEvent

private class p8_2(private val a: PickViewCaptureHelper) : (PickStateEvent) -> Unit {
    override fun invoke(p1: PickStateEvent) {
        // Passes the bound PickViewCaptureHelper with each event to the static PickViewCaptureHelper.dispatchStateEvent.
        PickViewCaptureHelper.dispatchStateEvent(a, p1)
    }
}
