/*
 * Pairs a native handle with a second value: the gesture listener and capture context settings
 * constructors attach ProxyCache.globalCache, while the VisitorID constructor stores the given
 * flag, which may be null.
 */
package app.core2

import com.adobe.marketing.mobile.VisitorID
import com.belritra.datacapture.core.internal.module.ui.NativeGestureListener
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContextSettings

import proxy.ProxyCache

class ProxyHolder {
    val nativeHandle: Any?
    val cache:Any?

    constructor(value:NativeGestureListener) {
        cache= ProxyCache.globalCache
        nativeHandle= value
    }
    constructor(value:NativeDataCaptureContextSettings) {
        cache= ProxyCache.globalCache
        nativeHandle= value
    }

    constructor(value:VisitorID, flag: Boolean?) {
        nativeHandle= value
        cache= flag
    }
}
