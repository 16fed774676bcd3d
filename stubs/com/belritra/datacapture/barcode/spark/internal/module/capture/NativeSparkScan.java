// Stand-in for the barcode engine's native spark scan (the engine's native side is not available here).
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's spark scan: it keeps its settings, session and listeners. There is no engine, so
 * no scan starts and the listeners are never called.
 */
public final class NativeSparkScan {

    private final NativeDataCaptureContext context;
    private final NativeSparkScanSettings settings;
    private final NativeSparkScanSession session = new NativeSparkScanSession();
    private final NativeDataCaptureMode mode = new NativeDataCaptureMode();
    private final List<NativeSparkScanListener> listeners = new CopyOnWriteArrayList<>();

    private NativeSparkScan(NativeDataCaptureContext context, NativeSparkScanSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public static NativeSparkScan create(NativeDataCaptureContext context, NativeSparkScanSettings settings) {
        return new NativeSparkScan(context, settings);
    }

    public NativeDataCaptureContext getContext() {
        return context;
    }

    public NativeSparkScanSettings getSettings() {
        return settings;
    }

    public NativeSparkScanSession getSession() {
        return session;
    }

    public NativeDataCaptureMode asDataCaptureMode() {
        return mode;
    }

    public void addListenerAsync(NativeSparkScanListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListenerAsync(NativeSparkScanListener listener) {
        listeners.remove(listener);
    }
}
