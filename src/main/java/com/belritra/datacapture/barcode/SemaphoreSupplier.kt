package com.belritra.datacapture.barcode

import java.util.concurrent.Semaphore

/**
 * Makes the lock behind [BarcodeCaptureRegistry.lazySemaphore]: one fair permit, like
 * [BarcodeCaptureRegistry.registrationLock].
 */
internal object SemaphoreSupplier : () -> Semaphore {
    override fun invoke(): Semaphore = Semaphore(1, true)
}
