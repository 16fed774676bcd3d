/*
 * Stateless singleton () -> Unit whose invoke returns at once without side effects.
 */
package com.belritra.datacapture.barcode

internal object NoOpAction1 : () -> Unit {
    override fun invoke() {}
}
