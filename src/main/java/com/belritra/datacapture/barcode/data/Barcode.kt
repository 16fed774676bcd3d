package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.barcode.internal.module.data.NativeBarcodeRecord

/**
 * A scanned barcode: its [symbology] and the engine's record [impl] of its data.
 */
class Barcode(val symbology: Symbology, val impl: NativeBarcodeRecord) {
    /** The barcode's data as text. */
    val data: String
        get() = impl.utf8String
}
