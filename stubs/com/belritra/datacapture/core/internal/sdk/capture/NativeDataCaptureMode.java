// Stand-in for the barcode engine's native data capture mode (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.capture;

/** A capture mode as the engine's context sees it: on or off. */
public final class NativeDataCaptureMode {

    private volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
