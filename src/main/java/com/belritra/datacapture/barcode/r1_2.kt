package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.serialization.b_2

private class r1_2(private val a: b_2) : () -> Any? {
    /**
     * Always yields null.
     */
    override fun invoke(): Any? = null
}
