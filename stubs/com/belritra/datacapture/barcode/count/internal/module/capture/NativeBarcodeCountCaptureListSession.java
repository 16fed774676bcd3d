// Stand-in for the barcode engine's native barcode count capture list session (the engine's native side is not available here).
package com.belritra.datacapture.barcode.count.internal.module.capture;

/** A session of counting against a capture list. The engine is not available, so it stays empty. */
public final class NativeBarcodeCountCaptureListSession {
}
