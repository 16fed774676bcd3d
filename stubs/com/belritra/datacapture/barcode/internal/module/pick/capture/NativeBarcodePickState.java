// Stand-in for the barcode engine's native pick-state enum (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.pick.capture;

/** The engine's state of an item in a pick session. */
public enum NativeBarcodePickState {
    UNKNOWN,
    TO_PICK,
    PICKED,
    IGNORE
}
