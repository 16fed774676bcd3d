/*
 * A dark gray view raised to elevation 8 that starts fully transparent and GONE, so it is neither
 * drawn nor laid out until shown.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Color
import android.view.View

class LoadingOverlayView(context: Context) : View(context) {

    init {
        setBackgroundColor(Color.DKGRAY)
        elevation = 8f
        alpha = 0f
        visibility = GONE
    }
}
