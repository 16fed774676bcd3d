/*
 * Each invoke throws NullPointerException whatever TrackedBarcodeData is passed, so a caller never
 * receives a Unit result.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcodeData

internal class TrackedObjectHandler(
    private val owner: BarcodeTrackingListener,
    private val trackedObject: TrackedBarcodeData
) : Function1<TrackedBarcodeData, Unit?> {
    override fun invoke(data: TrackedBarcodeData): Unit? {
        throw NullPointerException()
    }
}
