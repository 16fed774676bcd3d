/*
 * Forwards each invocation to the FindModuleView's onShutterClicked, so it can be passed wherever
 * a no-argument click callback is expected.
 */
package com.belritra.datacapture.barcode.find.ui

import com.belritra.datacapture.barcode.internal.module.find.ui.FindModuleView

internal class ShutterClickHandler(
    private val receiver: FindModuleView
) : () -> Unit {

    override fun invoke() {
        receiver.onShutterClicked()
    }
}
