/*
 * Takes a parent ViewGroup and throws NullPointerException on every call, without applying the
 * stored width or height.
 */
package com.belritra.datacapture.barcode

import android.view.ViewGroup

private class ViewGroupSizeHandler(
    dimensions: ToolbarDimensions,
    private val width: Int,
    private val height: Int
) : (ViewGroup) -> Unit {

    override fun invoke(parent: ViewGroup) {
        throw NullPointerException()
    }
}
