/*
 * A singleton handler that accepts any TrackedBarcodeData and returns null without acting on it.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcodeData

internal object TrackedObjectIgnorer : Function1<TrackedBarcodeData, Unit?> {
    override fun invoke(data: TrackedBarcodeData): Unit? =
        null
}
