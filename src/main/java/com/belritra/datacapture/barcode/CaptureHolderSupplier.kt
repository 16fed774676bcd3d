package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.pick.capture.PickCaptureSource

internal class CaptureHolderSupplier(private val capture: PickCaptureSource) : () -> Any? {

    /**
     * Returns the capture object itself, not its value, unlike CaptureFieldSupplier.
     */
    override fun invoke(): Any? = capture

}
