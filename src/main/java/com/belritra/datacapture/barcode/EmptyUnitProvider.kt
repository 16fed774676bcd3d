/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.belritra.datacapture.barcode

internal object EmptyUnitProvider : () -> Unit {
    override fun invoke() {
    }
}
