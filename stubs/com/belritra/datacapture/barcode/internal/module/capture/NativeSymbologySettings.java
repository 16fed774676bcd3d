// Stand-in for the barcode engine's native symbology settings (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.capture;

/** Whether the engine reads one symbology, and with which extensions. */
public final class NativeSymbologySettings {

    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
