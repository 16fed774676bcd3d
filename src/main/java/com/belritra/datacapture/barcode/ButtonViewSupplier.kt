/*
 * Supplies a new OverlayButtonView on each call, with a freshly generated view id and a click
 * listener that passes the stored listener and the clicked view to onButtonClick.
 */
package com.belritra.datacapture.barcode

import android.view.View

internal class ButtonViewSupplier(
    private val marker: BarcodeOverlayMarker,
    listener: BarcodeEventListener?
) : () -> OverlayButtonView {

    private var listener: BarcodeEventListener? = listener

    override fun invoke(): OverlayButtonView {
        // The cast makes invoke throw ClassCastException unless the marker is a
        // DefaultOverlayMarker.
        marker as DefaultOverlayMarker
        return OverlayButtonView(null).apply {
            id = View.generateViewId()
            setOnClickListener { view -> onButtonClick(listener, view) }
        }
    }

    companion object {
        private fun onButtonClick(listener: BarcodeEventListener?, view: View) {
            throw NullPointerException()
        }
    }
}
