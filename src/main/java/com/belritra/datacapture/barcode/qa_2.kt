/*
 * Singleton no-argument callback that returns Unit and has no effect.
 */
package com.belritra.datacapture.barcode

internal object qa_2 : () -> Unit {

    override fun invoke() = Unit
}
