/*
 * Supplier that returns the same BarcodeCount instance it was given, on every call.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

internal class B7(
    private val a: BarcodeCount
) : () -> BarcodeCount {
    override fun invoke(): BarcodeCount {
        return a
    }
}
