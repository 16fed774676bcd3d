package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.f

/**
 * Builds a new f around the same frame data on every call.
 */
internal class A7(
    private val a: NativeFrameData
) : () -> f {
    override fun invoke(): f {
        return f(a)
    }
}
