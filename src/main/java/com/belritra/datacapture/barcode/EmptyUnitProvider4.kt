/*
 * No-op singleton: calling it has no effect beyond returning Unit.
 */
package com.belritra.datacapture.barcode

internal object EmptyUnitProvider4 : () -> Unit {
    override fun invoke() {
    }
}
