/*
 * Binds a one-argument action to the fixed value b, which it applies on each invoke.
 */
package com.belritra.datacapture.barcode

internal class Da(
    private val a: (Any?) -> Unit,
    private val b: Any?
) : () -> Unit {
    override fun invoke() {
        a.invoke(b)
    }
}
