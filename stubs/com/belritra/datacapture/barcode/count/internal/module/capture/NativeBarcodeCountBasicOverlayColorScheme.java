// Stand-in for the barcode engine's native colour scheme enum of the barcode count overlay (the engine's native side is not available here).
package com.belritra.datacapture.barcode.count.internal.module.capture;

/** The colours the barcode count overlay draws with: the default ones or the accessible ones. */
public enum NativeBarcodeCountBasicOverlayColorScheme {
    DEFAULT,
    ACCESSIBLE
}
