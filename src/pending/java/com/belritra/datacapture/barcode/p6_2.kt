/*
 * Wraps a NativeBarcodePick and resolves its native capture context to an a_2 through the global
 * proxy cache.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.count.capture.list.EngineProxyCache
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick
import com.belritra.datacapture.core.capture.a_2
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import proxy.ProxyCache

class p6_2(val a: NativeBarcodePick) {

    val b: EngineProxyCache = ProxyCache.globalCache

    val c: NativeDataCaptureMode = a.asDataCaptureMode()

    /**
     * Returns null when the pick has no context; otherwise the result of the cache call is cast to
     * a_2, which throws if it is another type.
     */
    fun a(): a_2? = a.context?.let { nativeContext ->
        b.b(
            NativeDataCaptureContext::class,
            nativeContext,
            X4(nativeContext),
        ) as a_2
    }
}
