/*
 * No-argument callback bound to an i3_2 that reads i3_2.a on invoke.
 */
package com.belritra.datacapture.barcode

internal class r2_2(private val a: i3_2) : () -> Unit {

    override fun invoke() {
        i3_2.a
        throw NullPointerException()
    }
}
