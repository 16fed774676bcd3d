package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.pick.capture.PickCaptureHolder

/**
 * Provides the [PickCaptureHolder.result] held by the wrapped [PickCaptureHolder].
 *
 * @param capture The holder whose result is supplied.
 */
internal class PickCaptureResultSupplier(private val capture: PickCaptureHolder) :
    () -> Any? {
    /**
     * Reads result at each call, not at construction, so later changes to the holder are seen.
     */
    override fun invoke(): Any? = capture.result
}
