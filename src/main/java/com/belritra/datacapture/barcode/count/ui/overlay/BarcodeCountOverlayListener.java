/*
 * An interface that declares no methods or constants.
 */
package com.belritra.datacapture.barcode.count.ui.overlay;

public interface BarcodeCountOverlayListener {
}
