package com.belritra.datacapture.barcode.pick.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * The pick screen: the camera preview with the pick items drawn over it. It keeps the items to
 * draw and whether scanning runs, and tells its [listener] when scanning starts, freezes, stops
 * or is released.
 */
class BarcodePickView(context: Context) : FrameLayout(context) {

    /** Told about the scanning state; null when nobody listens. */
    var listener: BarcodePickViewListener? = null

    /** The items drawn over the preview. */
    var items: List<Any?> = emptyList()

    /** Whether scanning runs. */
    var isScanning: Boolean = false
        private set

    /** Whether scanning is frozen on the last frame. */
    var isFrozen: Boolean = false
        private set

    /** Whether the view was paused while scanning, so that [onResume] starts it again. */
    private var pausedWhileScanning = false

    /** The screen density the items are drawn for. */
    var pixelDensity: Float = context.resources.displayMetrics.density
        private set

    fun _startScanning() {
        isScanning = true
        isFrozen = false
        listener?.onStarted(this)
    }

    fun _freezeScanning() {
        if (!isScanning) return
        isFrozen = true
        listener?.onFreezed(this)
    }

    fun _stopScanning() {
        if (!isScanning) return
        isScanning = false
        isFrozen = false
        listener?.onStopped(this)
    }

    fun _release() {
        _stopScanning()
        items = emptyList()
        listener?.onReleased(this)
        listener = null
        invalidate()
    }

    fun onPause() {
        pausedWhileScanning = isScanning
        _stopScanning()
    }

    fun onResume() {
        if (pausedWhileScanning) {
            pausedWhileScanning = false
            _startScanning()
        }
    }

    fun onFreeze() {
        _freezeScanning()
    }

    /** Leaves the frozen state and scans again. */
    fun onRecover() {
        if (isFrozen) {
            isFrozen = false
            listener?.onStarted(this)
        }
    }

    /** Forgets the items drawn so far. */
    fun onReset() {
        items = emptyList()
    }

    /** Redraws the items after they changed. */
    fun onDatasetUpdated() {
        invalidate()
    }

    /** Redraws when the drawer's data changed. */
    fun onDrawerDataUpdated(dataUpdated: Boolean) {
        if (dataUpdated) {
            invalidate()
        }
    }

    fun onPixelDensityChanged(scale: Float) {
        pixelDensity = scale
        invalidate()
    }
}
