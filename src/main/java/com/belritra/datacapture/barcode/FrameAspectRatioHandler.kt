package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.data.FrameDataWrapper
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import kotlin.math.max
import kotlin.math.min

internal class FrameAspectRatioHandler(
    private val callback: (Float) -> Unit,
    owner: BarcodeUnusedMarker
) : (FrameDataWrapper) -> Any? {

    override fun invoke(frame: FrameDataWrapper): Any? {
        frame.imageBuffer().let {
            val width = (it.wrapped.nativeBuffer as NativeImageBuffer).width
            val height = (it.wrapped.nativeBuffer as NativeImageBuffer).height
            // Dividing by the Float min gives a float result, so 1920 by 1080 yields about 1.778
            // and not 1; a portrait buffer gives the same value.
            val aspectRatio = max(height, width) / min(height, width).toFloat()
            callback.invoke(aspectRatio)
        }
        throw NullPointerException()
    }

}
