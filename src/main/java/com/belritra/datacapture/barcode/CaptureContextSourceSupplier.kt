package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.capture.DataCaptureContextWrapper
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext

internal class CaptureContextSourceSupplier(private val context: NativeDataCaptureContext) : () -> Any? {

    /**
     * Each call builds a new wrapper around the one native context.
     */
    override fun invoke(): Any? = DataCaptureContextWrapper(context)

}
