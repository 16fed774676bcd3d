/*
 * Relays barcode capture and update callbacks to the listeners registered on a SparkScanMode. It
 * holds that mode only weakly, so this listener does not keep the mode alive, and it does nothing
 * on scan start or stop.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.SparkScanListener
import com.belritra.datacapture.barcode.spark.capture.SparkScanSessionProvider
import com.belritra.datacapture.core.data.CaptureData
import java.lang.ref.WeakReference

class SparkScanModeListener(owner: SparkScanMode) : SparkScanListener {

    private val ownerRef = WeakReference(owner)

    override fun onScanStarted(sparkScan: SparkScanMode?) {}

    override fun onScanStopped(sparkScan: SparkScanMode?) {}

    override fun onBarcodeCaptured(
        sparkScan: SparkScanMode?,
        sessionProvider: SparkScanSessionProvider?,
        data: CaptureData?
    ) {
        // If the mode has already been garbage-collected, get returns null and the event is
        // dropped without reaching any listener.
        ownerRef.get()?.let { scanMode ->
            scanMode.listeners.forEach { it.onBarcodeCaptured(sparkScan, sessionProvider, data) }
        }
    }

    override fun onBarcodeUpdated(
        sparkScan: SparkScanMode?,
        sessionProvider: SparkScanSessionProvider?,
        data: CaptureData?
    ) {
        ownerRef.get()?.let { scanMode ->
            scanMode.listeners.forEach { it.onBarcodeUpdated(sparkScan, sessionProvider, data) }
        }
    }
}
