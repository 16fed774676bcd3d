/*
 * Function object that returns null on every call, whatever BarcodeCount it holds.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

internal class C7(
    private val a: BarcodeCount
) : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
