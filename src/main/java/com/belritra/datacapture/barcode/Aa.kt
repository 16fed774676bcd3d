/*
 * Boolean callback that ignores its argument and only runs the wrapped action.
 */
package com.belritra.datacapture.barcode

internal class Aa(
    private val a: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        a()
    }
}
