package com.belritra.datacapture.barcode

import android.content.Context
import android.widget.FrameLayout

/**
 * The base of the overlay views drawn over the camera preview: a frame that lets touches pass
 * through to the views below it.
 */
open class OverlayBaseView(context: Context) : FrameLayout(context) {
    init {
        isClickable = false
        isFocusable = false
    }
}
