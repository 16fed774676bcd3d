// Stand-in for the barcode engine's native data capture context settings (the engine's native side is not available here).
package com.belritra.datacapture.core.internal.sdk.capture;

/** The settings a data capture context is made with. */
public final class NativeDataCaptureContextSettings {

    public static NativeDataCaptureContextSettings create() {
        return new NativeDataCaptureContextSettings();
    }
}
