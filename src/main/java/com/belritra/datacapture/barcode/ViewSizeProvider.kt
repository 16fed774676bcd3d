/*
 * Reads the view group's current pixel size on each call; zero before layout.
 */
package com.belritra.datacapture.barcode

import android.util.Size
import android.view.ViewGroup

internal class ViewSizeProvider(private val viewGroup: ViewGroup) : () -> Size {
    override fun invoke(): Size {
        return Size(viewGroup.width, viewGroup.height)
    }
}
