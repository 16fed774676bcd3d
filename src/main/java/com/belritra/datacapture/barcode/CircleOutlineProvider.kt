package com.belritra.datacapture.barcode

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Custom [ViewOutlineProvider] that provides an oval outline.
 *
 * @param shape The shape.
 * @param height The widget height.
 * @param width The widget width.
 */
class CircleOutlineProvider(
    val shape: ShapeSpec,
    val width: Int,
    val height: Int,
) : ViewOutlineProvider() {
    /**
     * The outline comes from the constructor values, not the view's own size; the view argument is
     * not read.
     */
    override fun getOutline(view: View, outline: Outline) = with(shape) {
        // left and top are offsets from the origin, while right and bottom are taken off the far
        // edges. For example, with a width of 100, a height of 60 and insets of 4, the oval is (4,
        // 4, 96, 56).
        outline.setOval(left, top, width - right, height - bottom)
    }
}
