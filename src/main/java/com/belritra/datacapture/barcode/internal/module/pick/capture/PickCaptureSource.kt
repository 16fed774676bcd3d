package com.belritra.datacapture.barcode.internal.module.pick.capture

/**
 * A source of pick capture data; [value] is what it holds now.
 */
internal class PickCaptureSource(
    /** The data this source holds, or null when it holds none. */
    @Volatile var value: Any? = null
)
