package com.belritra.datacapture.barcode

import java.util.concurrent.ConcurrentHashMap

/**
 * Makes the table behind [BarcodeCaptureRegistry.lazyRegistryValue]: the registered values by
 * name, empty at first and safe to use from several threads.
 */
internal object RegistryValueSupplier : () -> ConcurrentHashMap<String, Any> {
    override fun invoke(): ConcurrentHashMap<String, Any> = ConcurrentHashMap()
}
