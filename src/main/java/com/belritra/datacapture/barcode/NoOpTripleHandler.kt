/*
 * Singleton handler that ignores a tracked barcode, its scan status and filter mode;
 * ScanStatusView uses it as its default action handler.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcodeData

internal object NoOpTripleHandler : (TrackedBarcodeData, ScanStatus, ListFilterMode) -> Unit {
    override fun invoke(
        p1: TrackedBarcodeData,
        p2: ScanStatus,
        p3: ListFilterMode,
    ) { }
}
