package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.capture.DataCaptureContextWrapper
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext

internal class CaptureContextWrapperSupplier(
    private val context: NativeDataCaptureContext
) : () -> Any? {

    /**
     * Each call wraps the same native context in a new wrapper instance.
     */
    override fun invoke(): Any? = DataCaptureContextWrapper(context)

}
