/*
 * Returns the BarcodeCount given at construction, or null if none was given, on every invoke.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.capture.BarcodeCount

internal class BarcodeCountHolder(
    private val barcodeCount: BarcodeCount?
) : Function0<BarcodeCount?> {
    override fun invoke(): BarcodeCount? =
        barcodeCount
}
