package cache

import com.belritra.datacapture.barcode.count.capture.list.EngineProxyCache
import proxy.ProxyCache

/**
 * Gives the shared proxy cache to the classes that hold on to it.
 */
object ProxyCacheHolder {
    /** The shared cache, [ProxyCache.globalCache]. */
    @JvmStatic
    val proxyCache: EngineProxyCache
        get() = ProxyCache.globalCache
}
