/*
 * No-argument callback bound to an ac_2 whose invoke does nothing.
 */
package com.belritra.datacapture.barcode

internal class p5_2(private val a: ac_2) : () -> Unit {
    override fun invoke() {
    }
}
