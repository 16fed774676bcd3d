package com.belritra.datacapture.barcode

import callbacks.TorchListener
import com.urbanairship.meteredusage.g_2

/**
 * Fails as soon as a callback was supplied; does nothing otherwise.
 *
 * @param callback The optional callback (can be `null`).
 */
internal class OptionalCallbackRunner(private val callback: TorchListener?) : () -> Unit {

    /**
     * Does nothing when callback is null; a non-null callback that is not a g_2 fails with
     * ClassCastException first.
     */
    override fun invoke() {
        if (callback != null) {
            callback as g_2
            throw NullPointerException()
        }
    }

}
