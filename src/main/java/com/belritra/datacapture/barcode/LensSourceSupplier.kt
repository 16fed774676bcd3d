/*
 * Supplier of any value that holds a registry and a TorchListener; invoke throws
 * NullPointerException on every call.
 */
package com.belritra.datacapture.barcode

import callbacks.TorchListener

internal class LensSourceSupplier(
    registry: BarcodeCaptureRegistry?,
    private val callback: TorchListener?
) : () -> Any? {

    private var registry: BarcodeCaptureRegistry? = null

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
