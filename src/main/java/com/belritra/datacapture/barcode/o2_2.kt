package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.find.ui.FindScreenHandler

/**
 * Holds one FindScreenHandler and forwards each no-argument call to its b().
 */
internal class o2_2(private val a: FindScreenHandler) : () -> Unit {

    override fun invoke() = a.b()
}
