/*
 * Holds a block and runs it unchanged each time it is invoked.
 */
package com.belritra.datacapture.barcode.pick.ui

internal class PickViewBlockWrapper(private val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block()
    }
}
