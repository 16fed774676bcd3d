package com.selviren.mobile.sdk.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose measured size stays between its minimum and maximum width and height, also
 * when a parent asks for an exact size.
 */
class BoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = bound(measuredWidth, minimumWidth, maxWidth)
        val height = bound(measuredHeight, minimumHeight, maxHeight)
        if (width != measuredWidth || height != measuredHeight) {
            setMeasuredDimension(width, height)
        }
    }

    private fun bound(size: Int, min: Int, max: Int): Int =
        if (max in 1 until min) min else size.coerceAtLeast(min).let { if (max > 0) it.coerceAtMost(max) else it }
}
