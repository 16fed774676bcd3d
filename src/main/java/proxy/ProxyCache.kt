package proxy

import com.belritra.datacapture.barcode.count.capture.list.EngineProxyCache

/**
 * The proxy cache shared by the whole capture code.
 */
object ProxyCache {
    /** The shared cache. */
    @JvmStatic
    val globalCache: EngineProxyCache = EngineProxyCache()

    /** The same cache as [globalCache]. */
    @JvmStatic
    val shared: EngineProxyCache
        get() = globalCache
}
