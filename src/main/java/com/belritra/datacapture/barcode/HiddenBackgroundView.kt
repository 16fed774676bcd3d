package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

/**
 * A custom view that is hidden by default with a transparent background.
 */
class HiddenBackgroundView(context: Context) : View(context) {

    init {
        // GONE rather than INVISIBLE, so the view takes no layout space until a caller shows it.
        visibility = View.GONE
        // A transparent drawable keeps a background object in place while drawing nothing.
        background = ColorDrawable(Color.TRANSPARENT)
    }
}
