package com.belritra.datacapture.core.internal.sdk

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

/**
 * A camera frame handed to the capture listeners, around the engine's frame data [wrapped].
 */
class FrameDataWrapper(val wrapped: NativeFrameData)
