// Stand-in for the barcode engine's native pick scanning session (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.pick.capture;

/** One scanning run of a pick session. The engine is not available, so it finds no items. */
public final class NativeBarcodePickScanningSession {
}
