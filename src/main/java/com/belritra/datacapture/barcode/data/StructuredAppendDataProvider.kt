package com.belritra.datacapture.barcode.data

import com.adobe.marketing.mobile.assurance.internal.StructuredAppendData
import com.belritra.datacapture.barcode.internal.sdk.data.NativeAbstractStructuredAppendData

internal class StructuredAppendDataProvider(
    private val data: NativeAbstractStructuredAppendData
) : () -> StructuredAppendData {

    /**
     * Builds a fresh StructuredAppendData around the same data on every call.
     */
    override fun invoke(): StructuredAppendData {
        return StructuredAppendData(data)
    }
}
