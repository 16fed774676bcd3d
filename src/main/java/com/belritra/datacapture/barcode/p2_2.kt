package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.find.ui.FindScreenHandler

internal class p2_2(private val a: FindScreenHandler) : () -> Unit {

    /**
     * Each call forwards to a.e(), and this callback keeps its FindScreenHandler reachable.
     */
    override fun invoke() {
        a.e()
    }
}
