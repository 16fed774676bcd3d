/*
 * Binds a CountToolbarHost into a second no-argument function object that returns Unit.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

internal class ToolbarLambdaB(private val host: CountToolbarHost) : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
