// Stand-in for the barcode engine's native defaults of the barcode count view (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.count.ui;

/** The texts the barcode count view shows unless the app sets its own. */
public final class NativeBarcodeCountViewDefaults {

    private NativeBarcodeCountViewDefaults() {
    }

    public static String singleScanButtonContentDescription() {
        return "Scan a single barcode";
    }

    public static String clearHighlightsButtonContentDescription() {
        return "Clear the highlighted barcodes";
    }

    public static String clearHighlightsButtonText() {
        return "Clear screen";
    }
}
