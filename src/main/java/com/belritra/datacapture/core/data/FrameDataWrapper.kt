package com.belritra.datacapture.core.data

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

/**
 * A camera frame handed to the frame listeners, around the engine's frame data [impl].
 */
class FrameDataWrapper(val impl: NativeFrameData) {
    /** The image of the frame. */
    fun imageBuffer(): ImageBuffer = ImageBuffer(ImageBufferHandle(impl.imageBuffer))
}
