/*
 * Shared callback that does nothing; every call just returns Unit.
 */
package com.belritra.datacapture.barcode

internal object EmptyUnitProvider5 : () -> Unit {
    override fun invoke() {
    }
}
