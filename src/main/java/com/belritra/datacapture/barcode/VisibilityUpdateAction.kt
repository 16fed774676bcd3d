/*
 * Parameterless callback bound to a StatusIconView host and an enabled flag.
 */
package com.belritra.datacapture.barcode

internal class VisibilityUpdateAction(private val host: StatusIconView, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        val iconSize = StatusIconView.DEFAULT_ICON_SIZE
    }
}
