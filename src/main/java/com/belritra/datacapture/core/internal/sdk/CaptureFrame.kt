package com.belritra.datacapture.core.internal.sdk

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

/**
 * A camera frame handed to the capture modes, around the engine's frame data [frameData].
 */
class CaptureFrame(@JvmField val frameData: NativeFrameData)
