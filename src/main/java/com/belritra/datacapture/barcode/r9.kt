package com.belritra.datacapture.barcode

internal object r9 : (g9_2) -> Unit {
    /**
     * Accepts any g9_2 and does nothing.
     */
    override fun invoke(p1: g9_2) {}
}
