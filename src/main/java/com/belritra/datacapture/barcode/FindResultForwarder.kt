package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.FindItem
import com.belritra.datacapture.barcode.internal.module.find.ui.FindScreenHandler

internal class FindResultForwarder(private val a: FindScreenHandler) : (FindItem) -> Unit {

    /**
     * Every find result, whatever its content, leads to a.onFindResult().
     */
    override fun invoke(findResult: FindItem) = a.onFindResult()
}
