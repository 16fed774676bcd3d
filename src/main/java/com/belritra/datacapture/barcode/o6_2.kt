package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.b_2

internal class o6_2(
    private val a: s6_2,
    private val b: b_2?
) : () -> Unit {

    /**
     * sortedWith returns a new, stably sorted list, so a.a is left unchanged and entries p9_2
     * ranks equal keep their order before a.b receives them.
     */
    override fun invoke() = a.b(a.a.sortedWith(p9_2(b)))
}
