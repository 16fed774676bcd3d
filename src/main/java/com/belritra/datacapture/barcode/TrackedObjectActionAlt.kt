/*
 * Callback for tracked barcode data that only checks its owner listener is non-null, throwing
 * NullPointerException otherwise.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcodeData

internal class TrackedObjectActionAlt(owner: BarcodeTrackingListener, private val trackedObject: TrackedBarcodeData) : (TrackedBarcodeData) -> Unit {
    private var owner: BarcodeTrackingListener? = owner

    override fun invoke(TrackedBarcodeData: TrackedBarcodeData) {
        owner!!
    }
}
