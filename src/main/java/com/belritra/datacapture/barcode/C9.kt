package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.CaptureFrame

/**
 * Builds a new CaptureFrame around the same frame data on every call.
 */
internal class C9(
    private val a: NativeFrameData
) : () -> CaptureFrame {
    override fun invoke(): CaptureFrame {
        return CaptureFrame(a)
    }
}
