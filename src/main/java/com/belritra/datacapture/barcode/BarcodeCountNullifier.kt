/*
 * Throws NullPointerException when the held BarcodeCount is null; otherwise invoke returns null
 * anyway.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

internal class BarcodeCountNullifier(
    private val barcodeCount: BarcodeCount?
) : Function0<BarcodeCount?> {
    override fun invoke(): BarcodeCount? {
        barcodeCount!!.javaClass
        return null
    }
}
