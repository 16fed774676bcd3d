/*
 * Carries a numeric type plus two untyped values whose meaning depends on the constructor. The
 * pick-session constructors set type 4 and store the session and a cache. The no-argument
 * constructor sets type 5 with two new empty LinkedHashMaps, and the general constructor takes all
 * three values. Only type 1 changes what toString returns.
 */
package com.solretix.http

import com.belritra.datacapture.barcode.count.capture.list.EngineProxyCache
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickScanningSession
import pick.PickSessionProxy
import proxy.ProxyCache
import java.util.LinkedHashMap

class SessionProxy : PickSessionProxy {
    @JvmField
    var type: Int

    @JvmField
    val scanSession: Any?

    @JvmField
    val internalProxyCache: Any?

    constructor(type: Int, scanSession: Any?, internalProxyCache: Any?) {
        this.type = type
        this.scanSession = scanSession
        this.internalProxyCache = internalProxyCache
    }

    constructor(session: NativeBarcodePickScanningSession, cache: EngineProxyCache) {
        type = 4
        this.scanSession = session
        internalProxyCache = cache
    }

    constructor() {
        type = 5
        scanSession = LinkedHashMap<Any?, Any?>()
        internalProxyCache = LinkedHashMap<Any?, Any?>()
    }

    /**
     * With no cache given, ProxyCache.globalCache is used.
     */
    constructor(session: NativeBarcodePickScanningSession) : this(session, ProxyCache.globalCache)

    override fun toString(): String {
        return when (type) {
            1 -> {
                // Type 1 expects both fields to be Strings, or these casts throw
                // ClassCastException; for "a" and "b" the result is "a, b".
                val first = scanSession as String
                val second = internalProxyCache as String
                val capacity = android.support.v4.media.TextSizes.lengthPlus(second, android.support.v4.media.TextSizes.lengthPlus(first, 2))
                StringBuilder(capacity).append(first).append(", ").append(second).toString()
            }
            else -> super.toString()
        }
    }
}
