/*
 * Supplier typed to return a non-null BarcodeCaptureRegistry; invoke throws NullPointerException
 * on every call instead.
 */
package com.belritra.datacapture.barcode

internal class ThrowingSupplierPa(reg: BarcodeCaptureRegistry?) : () -> BarcodeCaptureRegistry {
    private var reg: BarcodeCaptureRegistry? = null

    override fun invoke(): BarcodeCaptureRegistry {
        throw NullPointerException()
    }
}
