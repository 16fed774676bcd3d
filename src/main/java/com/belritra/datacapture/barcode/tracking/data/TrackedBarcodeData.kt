package com.belritra.datacapture.barcode.tracking.data

/**
 * The data of one barcode while it is tracked across frames: the tracking identifier it keeps
 * while it stays in view, and the data the barcode encodes.
 */
data class TrackedBarcodeData(
    val identifier: Int,
    val data: String?
)
