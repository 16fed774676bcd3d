/*
 * Function object over TrackedBarcodeData, built from a tracking listener and one tracked barcode.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcodeData

internal class BarcodeItemHandler internal constructor(
    listener: BarcodeTrackingListener,
    private val barcode: TrackedBarcodeData,
) : (TrackedBarcodeData) -> Unit {
    override fun invoke(p1: TrackedBarcodeData) {
        throw NullPointerException()
    }
}
