/*
 * Serves as the lazy initializer for BarcodeHolder: it reads the NativeBarcode back out of
 * barcodeImpl and converts it with asBarcodeRecord.
 */
package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

internal class BarcodeRecordProvider(
    private val holder: BarcodeHolder
) : () -> Any? {

    override fun invoke(): Any? {
        val nativeBarcode = holder.barcodeImpl.value as NativeBarcode
        return nativeBarcode.asBarcodeRecord()
    }
}
