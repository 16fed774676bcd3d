// Stand-in for the barcode engine's native gesture listener (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.module.ui;

/** Told by the engine about taps and zoom gestures on the capture view. */
public abstract class NativeGestureListener {
}
