/*
 * Accepts any Number and converts it with toFloat, discarding the result.
 */
package com.belritra.datacapture.barcode

internal object oc_2 : (Number) -> Unit {

    override fun invoke(p1: Number) {
        p1.toFloat()
    }
}
