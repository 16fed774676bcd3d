package com.belritra.datacapture.barcode

/**
 * Holds no state, so one shared instance serves every caller.
 */
internal object UnitSupplier : () -> Unit {
    // `invoke()` simply returns the Unit singleton; no additional run-time arguments.
    override fun invoke(): Unit = Unit
}
