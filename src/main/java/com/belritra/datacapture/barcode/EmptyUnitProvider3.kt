/*
 * Singleton callback with an empty body, returning Unit when invoked.
 */
package com.belritra.datacapture.barcode

internal object EmptyUnitProvider3 : () -> Unit {
    override fun invoke() {
    }
}
