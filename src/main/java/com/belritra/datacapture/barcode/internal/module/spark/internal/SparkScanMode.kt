/*
 * Wraps a native spark scan created from the given settings and hands its capture mode to the host
 * through nativeDataCaptureMode. It registers an adapter around a SparkScanModeListener, which
 * forwards captured and updated barcodes to every listener in the public listeners set. The
 * session provider is backed by SparkScanSessionLambda, which reads the native scan's session each
 * time it is invoked.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.SparkScanListener
import com.belritra.datacapture.barcode.SparkScanListenerAdapter
import com.belritra.datacapture.barcode.SparkScanNativeWrapper
import com.belritra.datacapture.barcode.spark.capture.SparkScanModeSettings
import com.belritra.datacapture.barcode.spark.capture.SparkScanSessionProvider
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.core.capture.DataCaptureHost
import com.belritra.datacapture.core.capture.NativeModeProvider
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import java.util.concurrent.CopyOnWriteArraySet

class SparkScanMode(settings: SparkScanModeSettings) : NativeModeProvider {

    private val nativeMode: SparkScanNativeWrapper =
        SparkScanNativeWrapper(NativeSparkScan.create(null, settings._impl()))

    /**
     * Copy-on-write set, so listeners can be added or removed while a callback is iterating over
     * it without a concurrent modification error.
     */
    val listeners: CopyOnWriteArraySet<SparkScanListener> = CopyOnWriteArraySet()

    internal val sessionProvider: SparkScanSessionProvider =
        SparkScanSessionProvider(SparkScanSessionLambda(nativeMode.nativeScan))

    override fun nativeDataCaptureMode(): NativeDataCaptureMode {
        return nativeMode.dataCaptureMode
    }

    override fun attach(host: DataCaptureHost?) {}

    /**
     * Runs after the property initializers above it, so nativeMode and listeners already exist
     * when the adapter is registered.
     */
    init {
        nativeMode.nativeScan.addListenerAsync(SparkScanListenerAdapter(SparkScanModeListener(this), this))
    }
}
