package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.pick.capture.PickCaptureSource

internal class CaptureFieldSupplier(private val capture: PickCaptureSource) : () -> Any? {

    /**
     * Reads capture.value each time this is invoked, not when the supplier is built.
     */
    override fun invoke(): Any? = capture.value

}
