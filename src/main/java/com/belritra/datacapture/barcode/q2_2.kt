package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.b_2
import com.belritra.datacapture.barcode.internal.module.find.ui.FindScreenHandler

internal class q2_2(private val a: FindScreenHandler) : (b_2) -> Unit {

    /**
     * Every find result, whatever its content, leads to a.onFindResult().
     */
    override fun invoke(findResult: b_2) = a.onFindResult()
}
