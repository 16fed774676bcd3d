/*
 * Singleton zero-argument action that does nothing, for any slot expecting () -> Unit.
 */
package com.belritra.datacapture.barcode

internal object NoOpAction0 : () -> Unit {
    override fun invoke() {}
}
