/*
 * Callback bound to an fa_2 that reads fa_2.a when invoked.
 */
package com.belritra.datacapture.barcode

internal class o4_2(private val a: fa_2) : () -> Unit {

    override fun invoke() {
        fa_2.a
        throw NullPointerException()
    }
}
