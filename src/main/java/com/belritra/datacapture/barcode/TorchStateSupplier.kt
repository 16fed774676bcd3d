/*
 * Supplier typed to return TorchState; invoke reads TorchState.ON, builds a LensSourceSupplier
 * with a null registry and the stored callback, then throws NullPointerException before returning
 * anything.
 */
package com.belritra.datacapture.barcode

import callbacks.TorchListener
import com.belritra.datacapture.core.source.TorchState

internal class TorchStateSupplier(
    registry: BarcodeCaptureRegistry?,
    private val callback: TorchListener?
) : () -> TorchState {
    private var registry: BarcodeCaptureRegistry? = null

    override fun invoke(): TorchState {
        val myTorchStateReference = TorchState.ON
        LensSourceSupplier(null, callback)
        throw NullPointerException()
    }
}
