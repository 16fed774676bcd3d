/*
 * Reads BarcodeCaptureRegistry.registrationLock, then throws NullPointerException whether enabled
 * is true or false.
 */
package com.belritra.datacapture.barcode

internal class SemaphoreBooleanHandler(
    private val gate: BarcodeCaptureRegistry
) : Function1<Boolean, Unit?> {
    override fun invoke(enabled: Boolean): Unit? {
        BarcodeCaptureRegistry.registrationLock
        throw NullPointerException()
    }
}
