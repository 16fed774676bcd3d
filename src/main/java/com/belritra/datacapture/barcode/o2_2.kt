package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.find.ui.a_2

/**
 * Holds one a_2 and forwards each no-argument call to its b().
 */
internal class o2_2(private val a: a_2) : () -> Unit {

    override fun invoke() = a.b()
}
