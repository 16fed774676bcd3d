/*
 * Shared singleton callback whose invoke returns at once without any effect.
 */
package com.belritra.datacapture.barcode

internal object pa_2 : () -> Unit {

    override fun invoke() {}
}
