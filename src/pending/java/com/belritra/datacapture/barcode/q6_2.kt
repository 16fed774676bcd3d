package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.FindItem

internal class q6_2(
    private val a: s6_2,
    private val b: FindItem?
) : () -> Unit {

    /**
     * This follows the o6_2 flow but orders by va_2: a sorted copy of a.a goes to a.b.
     */
    override fun invoke() {
        a.b(
            a.a.sortedWith(va_2(b))
        )
    }
}
