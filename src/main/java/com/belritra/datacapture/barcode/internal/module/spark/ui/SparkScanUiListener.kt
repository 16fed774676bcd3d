/*
 * Acts as a view marker and listens for spark scan sessions starting and stopping, with
 * runOnMainThread gating UI work on the calling thread.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import android.os.Looper
import com.belritra.datacapture.barcode.ViewMarker
import com.belritra.datacapture.barcode.spark.capture.SparkScanHandle
import com.belritra.datacapture.barcode.spark.capture.SparkScanSessionListener
import com.belritra.datacapture.barcode.spark.capture.SparkScanSessionProvider

class SparkScanUiListener : ViewMarker, SparkScanSessionListener {

    // Runs the block only when called on the main thread; otherwise it is skipped.
    fun runOnMainThread(block: () -> Unit) {
        // Compares loopers instead of posting the block, so a call from a background thread is
        // dropped rather than queued for later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        }
    }

    override fun onSessionStarted(sparkScan: SparkScanHandle, sessionProvider: SparkScanSessionProvider?) {
    }

    override fun onSessionStopped(sparkScan: SparkScanHandle, sessionProvider: SparkScanSessionProvider?) {
        throw NullPointerException()
    }
}
