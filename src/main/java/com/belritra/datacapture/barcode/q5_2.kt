/*
 * Callback that holds an ac_2 but performs no work when invoked.
 */
package com.belritra.datacapture.barcode

internal class q5_2(private val a: ac_2) : () -> Unit {
    override fun invoke() {
    }
}
