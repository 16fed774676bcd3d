/*
 * Wraps a NativeBarcode in a ValueHolder and builds its record lazily, once, when barcodeRecord is
 * first read.
 */
package com.belritra.datacapture.barcode.data

import com.bumptech.glide.load.engine.ValueHolder
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

class BarcodeHolder(
    impl: NativeBarcode
) {

    val barcodeImpl = ValueHolder(impl)

    val barcodeRecord = lazy(BarcodeRecordProvider(this))
}
