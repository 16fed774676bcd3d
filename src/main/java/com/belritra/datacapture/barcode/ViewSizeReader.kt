/*
 * Builds a new Size from the ViewGroup's current width and height on every call.
 */
package com.belritra.datacapture.barcode

import android.util.Size
import android.view.ViewGroup

internal class ViewSizeReader(private val a: ViewGroup) : () -> Size {
    override fun invoke(): Size {
        return Size(a.width, a.height)
    }
}
