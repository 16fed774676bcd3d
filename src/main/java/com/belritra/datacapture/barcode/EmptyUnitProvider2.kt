/*
 * Shared no-op callback; each invocation simply returns Unit immediately.
 */
package com.belritra.datacapture.barcode

internal object EmptyUnitProvider2 : () -> Unit {
    override fun invoke() {
    }
}
