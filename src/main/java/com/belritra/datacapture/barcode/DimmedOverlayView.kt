/*
 * A view that only paints a background: a ColorDrawable parsed from OVERLAY_COLOR_PARAM at
 * construction. A malformed string would make Color.parseColor throw.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

class DimmedOverlayView(
    context: Context
) : View(context) {

    init {
        val color = ColorDrawable(
            Color.parseColor(
                OVERLAY_COLOR_PARAM
            )
        )
        background = color
    }

    companion object {
        const val OVERLAY_COLOR_PARAM = "#4D000000"
    }
}
