/*
 * Runs the supplied callback on a layout pass only when the view's width or height differs from
 * before.
 */
package com.selviren.mobile.sdk.core.signin

import android.view.View

/**
 * Layout change listener that calls [setViewSizes] when the view's size changes.
 */
internal class ViewSizeChangeListener(
    private val setViewSizes: () -> Unit
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A move keeps the size: left 10→30 and right 110→130 keep width 100, so no call.
        val didWidthChange = (right - left) != (oldRight - oldLeft)
        val didHeightChange = (bottom - top) != (oldBottom - oldTop)
        val didSizeChange = didWidthChange || didHeightChange

        if (didSizeChange) {
            setViewSizes()
        }
    }
}
