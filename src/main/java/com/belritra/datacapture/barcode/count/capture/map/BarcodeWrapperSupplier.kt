package com.belritra.datacapture.barcode.count.capture.map

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeFactory

/**
 * Defers creating the barcode from its native counterpart until invoked.
 */
private class BarcodeWrapperSupplier(
        private val barcode: NativeBarcode
) : () -> Any? {
    /**
     * Every call runs BarcodeFactory.create again, so results are not cached between calls.
     */
    override fun invoke(): Any? {
        return BarcodeFactory.create(barcode)
    }
}
