/*
 * Holds action b and l5_2 slot a; invoke wraps b in a Ba, then throws NullPointerException before
 * b runs.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.source.TorchState

internal class Ca(
    owner: l5_2,
    internal val b: () -> Unit
) : () -> Unit {
    internal var a: l5_2? = null

    override fun invoke() {
        val torchState = TorchState.ON
        val wrappedAction = Ba(null, b)
        throw NullPointerException()
    }
}
