package com.belritra.datacapture.barcode.pick.ui

/**
 * Told by a [BarcodePickView] when its scanning starts, freezes, stops or is released.
 */
interface BarcodePickViewListener {
    fun onStarted(view: BarcodePickView)

    fun onFreezed(view: BarcodePickView)

    fun onStopped(view: BarcodePickView)

    fun onReleased(view: BarcodePickView)
}
