package com.belritra.datacapture.barcode

internal object r9 : (TouchGesture) -> Unit {
    /**
     * Accepts any TouchGesture and does nothing.
     */
    override fun invoke(p1: TouchGesture) {}
}
