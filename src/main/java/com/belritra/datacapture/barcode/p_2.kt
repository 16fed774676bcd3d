package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.b_2

internal class p_2(private val a: p1_2) :
    (b_2) -> Unit {

    override fun invoke(p1: b_2) {
        throw NullPointerException()
    }
}
