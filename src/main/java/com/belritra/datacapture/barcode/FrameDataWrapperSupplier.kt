/*
 * Every invoke builds a new FrameDataWrapper around the one NativeFrameData given at construction;
 * the data itself is shared, not copied.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.internal.sdk.FrameDataWrapper
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

internal class FrameDataWrapperSupplier(private val data: NativeFrameData) : () -> FrameDataWrapper {

    override fun invoke(): FrameDataWrapper {
        return FrameDataWrapper(data)
    }
}
