package com.belritra.datacapture.barcode.internal.sdk

import com.belritra.datacapture.barcode.data.BarcodeHolder
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

/**
 * Makes the barcodes handed to the capture listeners from the engine's barcodes.
 */
internal object BarcodeFactory {
    @JvmStatic
    fun create(barcode: NativeBarcode): BarcodeHolder = BarcodeHolder(barcode)
}
