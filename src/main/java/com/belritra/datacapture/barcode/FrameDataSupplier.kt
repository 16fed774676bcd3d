/*
 * Each call wraps the same NativeFrameData in a new FrameDataWrapper, so callers get distinct
 * wrapper objects over one shared data instance.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.internal.sdk.FrameDataWrapper
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

/**
 * Supplies a wrapper around the given [NativeFrameData].
 */
internal class FrameDataSupplier(private val data: NativeFrameData) : () -> FrameDataWrapper {

    override fun invoke(): FrameDataWrapper {
        return FrameDataWrapper(data)
    }
}
