package com.belritra.datacapture.barcode.ui.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinder

/**
 * The layer over the camera preview for a barcode capture: it draws the [viewfinder], a centred
 * square in the viewfinder's colour, and keeps the [brush] that found barcodes are marked with.
 */
class BarcodeCaptureOverlay private constructor(
    context: Context,
    val barcodeCapture: BarcodeCapture,
    val style: BarcodeCaptureOverlayStyle
) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.style = Paint.Style.STROKE }

    var viewfinder: RectangularViewfinder? = null
        set(value) {
            field = value
            invalidate()
        }

    var brush: Brush = Brush(0, 0, 0f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val finder = viewfinder ?: return
        // The square takes 60% of the shorter side, with lines 1% of it wide.
        val side = minOf(width, height) * 0.6f
        paint.color = finder.color
        paint.strokeWidth = maxOf(1f, side / 100f)
        val left = (width - side) / 2f
        val top = (height - side) / 2f
        canvas.drawRect(left, top, left + side, top + side, paint)
    }

    companion object {
        /** An overlay for [barcodeCapture], laid over the whole of [view] when one is given. */
        @JvmStatic
        fun newInstance(
            barcodeCapture: BarcodeCapture,
            view: DataCaptureView?,
            style: BarcodeCaptureOverlayStyle
        ): BarcodeCaptureOverlay {
            val context = view?.context ?: com.belritra.datacapture.core.internal.sdk.AppContext.get()
            val overlay = BarcodeCaptureOverlay(context, barcodeCapture, style)
            view?.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return overlay
        }
    }
}
