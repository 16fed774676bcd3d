/*
 * Each engine callback becomes the matching listener call, with the mode read from its weak
 * reference when the event arrives. Once the mode is collected, the listener still hears every
 * event, but with a null mode and a null session provider.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanMode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanListener
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanSession
import com.belritra.datacapture.core.data.CaptureData
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import java.lang.ref.WeakReference

/**
 * Passes the engine's spark scan events on to [listener], naming [mode] as their source. The
 * mode is held weakly, so the engine's listener list does not keep it reachable.
 */
internal class SparkScanListenerAdapter(
    private val listener: SparkScanListener,
    mode: SparkScanMode
) : NativeSparkScanListener {

    private val modeRef = WeakReference(mode)

    override fun onScanStarted(sparkScan: NativeSparkScan) {
        listener.onScanStarted(modeRef.get())
    }

    override fun onScanStopped(sparkScan: NativeSparkScan) {
        listener.onScanStopped(modeRef.get())
    }

    override fun onBarcodeScanned(sparkScan: NativeSparkScan, session: NativeSparkScanSession, frameData: NativeFrameData?) {
        // Read once, so the mode and its provider come from the same object even if it is
        // collected in between.
        val mode = modeRef.get()
        // The provider comes from the mode, not from the engine's session argument; the frame
        // data, even null, is wrapped in a new CaptureData each time.
        listener.onBarcodeCaptured(mode, mode?.sessionProvider, CaptureData(frameData))
    }

    override fun onSessionUpdated(sparkScan: NativeSparkScan, session: NativeSparkScanSession, frameData: NativeFrameData?) {
        val mode = modeRef.get()
        listener.onBarcodeUpdated(mode, mode?.sessionProvider, CaptureData(frameData))
    }
}
