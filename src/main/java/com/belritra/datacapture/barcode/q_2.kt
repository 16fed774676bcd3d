/*
 * Callback over TrackedBarcode values, built from a p1_2 supplied at construction.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

internal class q_2(private val a: p1_2) :
    (TrackedBarcode) -> Unit {

    override fun invoke(p1: TrackedBarcode) {
        throw NullPointerException()
    }
}
