// Stand-in for the barcode engine's native localized-only barcode (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.sdk.data;

/** A barcode the engine located but could not decode. */
public final class NativeLocalizedOnlyBarcode {
}
