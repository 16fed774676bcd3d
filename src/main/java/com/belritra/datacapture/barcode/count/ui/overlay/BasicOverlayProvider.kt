/*
 * Supplies the same BarcodeCountBasicOverlay it was given each time it is invoked.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

internal class BasicOverlayProvider(
    private val overlay: BarcodeCountBasicOverlay
) : () -> BarcodeCountBasicOverlay {

    override fun invoke(): BarcodeCountBasicOverlay = overlay
}
