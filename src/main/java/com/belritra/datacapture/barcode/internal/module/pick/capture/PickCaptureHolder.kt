package com.belritra.datacapture.barcode.internal.module.pick.capture

/**
 * Holds the latest result of a pick capture until it is read.
 */
internal class PickCaptureHolder {
    /** The latest result of the capture, or null before the first one. */
    @Volatile
    var result: Any? = null
}
