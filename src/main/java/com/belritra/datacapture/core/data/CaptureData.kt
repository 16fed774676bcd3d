package com.belritra.datacapture.core.data

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

/**
 * The camera frame a capture event came from, when the engine kept it.
 */
class CaptureData(val frameData: NativeFrameData?)
