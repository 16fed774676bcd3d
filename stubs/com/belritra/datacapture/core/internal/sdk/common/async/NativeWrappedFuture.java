// Stand-in for the barcode engine's native future (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.common.async;

/**
 * The outcome of an engine call that runs in the background. The stand-in engine does its work
 * at once, so every future is already done when it is handed out.
 */
public final class NativeWrappedFuture {

    private final boolean result;

    public NativeWrappedFuture(boolean result) {
        this.result = result;
    }

    public boolean isDone() {
        return true;
    }

    /** Whether the call succeeded. */
    public boolean get() {
        return result;
    }
}
