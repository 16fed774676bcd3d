// Stand-in for the barcode engine's native redraw delegate (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.ui;

/** Told by the engine when the capture view has to be drawn again after a while. */
public abstract class NativeNeedsRedrawDelegate {

    /** The view has to be drawn again in [timeIntervalInMillis] milliseconds. */
    public abstract void setNeedsRedrawIn(int timeIntervalInMillis);
}
