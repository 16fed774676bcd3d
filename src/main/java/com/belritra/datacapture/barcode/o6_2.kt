package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.FindItem

internal class o6_2(
    private val a: s6_2,
    private val b: FindItem?
) : () -> Unit {

    /**
     * sortedWith returns a new, stably sorted list, so a.a is left unchanged and entries p9_2
     * ranks equal keep their order before a.b receives them.
     */
    override fun invoke() = a.b(a.a.sortedWith(p9_2(b)))
}
