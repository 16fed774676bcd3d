package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.find.ui.a_2

internal class p2_2(private val a: a_2) : () -> Unit {

    /**
     * Each call forwards to a.e(), and this callback keeps its a_2 reachable.
     */
    override fun invoke() {
        a.e()
    }
}
