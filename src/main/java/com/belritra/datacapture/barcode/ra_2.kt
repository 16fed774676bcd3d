/*
 * Stateless singleton callback that just returns Unit each time it runs.
 */
package com.belritra.datacapture.barcode

internal object ra_2 : () -> Unit {
    override fun invoke() = Unit
}
