/*
 * Wraps a supplier as a no-argument action that runs it and discards its result.
 */
package com.belritra.datacapture.barcode

internal class ActionInvoker(private val action: () -> Any?) : () -> Unit {

    override fun invoke() { action.invoke() }

}
