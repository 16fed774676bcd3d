/*
 * Shared mapper that returns null for every TrackedBarcodeData it receives.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcodeData

internal object NullTrackedObjectMapper : (TrackedBarcodeData) -> Any? {
    override fun invoke(TrackedBarcodeData: TrackedBarcodeData) = null
}
