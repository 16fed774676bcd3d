/*
 * Function object that takes no arguments and does nothing when invoked.
 */
package com.belritra.datacapture.barcode

internal object A5 : () -> Unit {
    override fun invoke() {}
}
