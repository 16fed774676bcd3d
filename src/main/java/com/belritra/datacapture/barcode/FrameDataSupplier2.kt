/*
 * Wraps the held native frame data in a new FrameDataWrapper each time the supplier is invoked.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.FrameDataWrapper

internal class FrameDataSupplier2(private val data: NativeFrameData) : () -> FrameDataWrapper {
    override fun invoke(): FrameDataWrapper = FrameDataWrapper(data)
}
