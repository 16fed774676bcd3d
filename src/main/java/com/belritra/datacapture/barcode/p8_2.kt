package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.pick.capture.a_2
import event.PickStateEvent

private class p8_2(private val a: a_2) : (PickStateEvent) -> Unit {
    override fun invoke(p1: PickStateEvent) {
        // Passes the bound a_2 with each event to the static a_2.b.
        a_2.b(a, p1)
    }
}
