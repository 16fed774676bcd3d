// Stand-in for the barcode engine's native barcode capture (the engine's native side is not available here).
package com.belritra.datacapture.barcode.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;

/**
 * The engine's barcode capture mode: it keeps its context and settings. There is no engine, so no
 * barcode is ever reported.
 */
public final class NativeBarcodeCapture {

    private final NativeDataCaptureContext context;
    private volatile NativeBarcodeCaptureSettings settings;
    private final NativeDataCaptureMode mode = new NativeDataCaptureMode();

    private NativeBarcodeCapture(NativeDataCaptureContext context, NativeBarcodeCaptureSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public static NativeBarcodeCapture create(NativeDataCaptureContext context, NativeBarcodeCaptureSettings settings) {
        return new NativeBarcodeCapture(context, settings);
    }

    public NativeDataCaptureContext getContext() {
        return context;
    }

    public NativeBarcodeCaptureSettings getSettings() {
        return settings;
    }

    public NativeDataCaptureMode asDataCaptureMode() {
        return mode;
    }

    /** Takes [newSettings] in place of the current ones. */
    public NativeWrappedFuture applySettingsWrapped(NativeBarcodeCaptureSettings newSettings) {
        this.settings = newSettings;
        return new NativeWrappedFuture(true);
    }
}
