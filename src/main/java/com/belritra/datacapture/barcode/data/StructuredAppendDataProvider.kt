package com.belritra.datacapture.barcode.data

import com.adobe.marketing.mobile.assurance.internal.k_2
import com.belritra.datacapture.barcode.internal.sdk.data.NativeAbstractStructuredAppendData

internal class StructuredAppendDataProvider(
    private val data: NativeAbstractStructuredAppendData
) : () -> k_2 {

    /**
     * Builds a fresh k_2 around the same data on every call.
     */
    override fun invoke(): k_2 {
        return k_2(data)
    }
}
