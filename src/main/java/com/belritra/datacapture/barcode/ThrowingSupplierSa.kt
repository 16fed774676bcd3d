/*
 * Supplier of a nullable BarcodeCaptureRegistry that keeps a TorchListener; invoke throws
 * NullPointerException on every call, whatever the listener.
 */
package com.belritra.datacapture.barcode

import callbacks.TorchListener

internal class ThrowingSupplierSa(reg: BarcodeCaptureRegistry?, private val callback: TorchListener?) : () -> BarcodeCaptureRegistry? {
    private var reg: BarcodeCaptureRegistry? = null

    override fun invoke(): BarcodeCaptureRegistry? {
        throw NullPointerException()
    }
}
