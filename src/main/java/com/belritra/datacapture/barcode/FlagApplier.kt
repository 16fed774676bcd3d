/*
 * Calls toggle on each Toggleable it is invoked with.
 */
package com.belritra.datacapture.barcode

import toggles.Toggleable

class FlagApplier(private val value: Boolean) : (Toggleable) -> Unit {
    override fun invoke(p1: Toggleable) {
        p1.toggle()
    }
}
