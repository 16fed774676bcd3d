package com.belritra.datacapture.barcode

import callbacks.TorchListener
import com.urbanairship.meteredusage.g_2

/**
 * Fails as soon as a callback was supplied; does nothing otherwise.
 *
 * @param callback The optional callback (can be `null`).
 */
internal class OptionalCallbackInvoker(private val callback: TorchListener?) : (Boolean) -> Unit {

    /**
     * A null callback makes this a no-op for either boolean; a non-null callback that is not a g_2
     * fails with ClassCastException first.
     */
    override fun invoke(value: Boolean) {
        if (callback != null) {
            callback as g_2
            throw NullPointerException()
        }
    }
}
