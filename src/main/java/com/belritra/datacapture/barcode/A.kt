/*
 * Predicate over tracked barcodes that returns false for every barcode.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

internal object A : (TrackedBarcode) -> Boolean {
    override fun invoke(data: TrackedBarcode): Boolean = false
}
