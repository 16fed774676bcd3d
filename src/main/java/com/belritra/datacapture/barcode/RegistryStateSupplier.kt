package com.belritra.datacapture.barcode

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Makes the flag behind [BarcodeCaptureRegistry.lazyRegistryState]: whether the registration
 * has been done, false at first.
 */
internal object RegistryStateSupplier : () -> AtomicBoolean {
    override fun invoke(): AtomicBoolean = AtomicBoolean(false)
}
