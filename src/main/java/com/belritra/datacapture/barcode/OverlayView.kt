package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View

/**
 * A rounded square drawn over the preview, filled top to bottom with a gradient of [colors].
 * It starts [initialSize] pixels wide and high; its corners have the radius [cornerRadius].
 */
class OverlayView(
    context: Context,
    private val initialSize: Int,
    private val cornerRadius: Int,
    private val colors: IntArray
) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint.shader = if (colors.size >= 2) {
            LinearGradient(0f, 0f, 0f, h.toFloat(), colors, null, Shader.TileMode.CLAMP)
        } else {
            null
        }
        if (colors.size == 1) {
            paint.color = colors[0]
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(initialSize, widthMeasureSpec),
            resolveSize(initialSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (colors.isEmpty()) return
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bounds, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
    }
}
