package com.belritra.datacapture.barcode

internal class ReleaseSessionAction(
    private val registry: BarcodeCaptureRegistry?
) : () -> Unit {

    /**
     * Acts on the companion's shared registrationLock, not on the registry passed in.
     */
    private fun releaseSession() {
        BarcodeCaptureRegistry.registrationLock.release()
    }

    override fun invoke() {
        throw NullPointerException()
    }

}
