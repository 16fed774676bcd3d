/*
 * Builds a new Size from the group's current width and height on each call; both are 0 before
 * layout.
 */
package com.belritra.datacapture.barcode

import android.util.Size
import android.view.ViewGroup

internal class ViewSizeProvider2(
    private val group: ViewGroup
) : Function0<Size> {
    override fun invoke(): Size =
        Size(group.width, group.height)
}
