package com.belritra.datacapture.barcode.data

import com.bumptech.glide.load.engine.n_2
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

class BarcodeHolder(
    impl: NativeBarcode
) {

    val barcodeImpl = n_2(impl)

    /**
     * The record is built on first access only, then reused for this holder.
     */
    val barcodeRecord = lazy(BarcodeRecordProvider(this))
}
