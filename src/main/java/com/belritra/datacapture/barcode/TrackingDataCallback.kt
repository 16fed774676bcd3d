/*
 * A callback over tracked barcode data that holds a listener and a data value; invoking it throws
 * NullPointerException for any argument.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcodeData

internal class TrackingDataCallback(
    private val pendingState: BarcodeTrackingListener,
    private val trackingData: TrackedBarcodeData
) : (TrackedBarcodeData) -> Unit {
    override fun invoke(data: TrackedBarcodeData) = pendingState.run {
        throw NullPointerException()
    }
}
