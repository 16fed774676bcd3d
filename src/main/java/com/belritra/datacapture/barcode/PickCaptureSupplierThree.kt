/*
 * Supplier that returns the same PickCaptureHolder it was constructed with on every call,
 * unchanged.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.pick.capture.PickCaptureHolder

internal class PickCaptureSupplierThree(private val capture: PickCaptureHolder) : () -> PickCaptureHolder {

    override fun invoke(): PickCaptureHolder {
        return capture
    }
}
