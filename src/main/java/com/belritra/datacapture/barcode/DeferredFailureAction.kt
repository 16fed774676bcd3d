/*
 * Zero-argument action whose invoke throws NullPointerException every time it is called.
 */
package com.belritra.datacapture.barcode

private class DeferredFailureAction(
    helper: HapticFeedbackHelper
) : () -> Unit {

    override fun invoke() {
        throw NullPointerException()
    }
}
