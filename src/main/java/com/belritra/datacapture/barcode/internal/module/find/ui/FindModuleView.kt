package com.belritra.datacapture.barcode.internal.module.find.ui

/**
 * The find screen as its controls see it.
 */
interface FindModuleView {
    /** Called when the shutter button is tapped. */
    fun onShutterClicked()
}
