package proxy

import com.belritra.datacapture.barcode.count.capture.list.k_2

/**
 * The proxy cache shared by the whole capture code.
 */
object ProxyCache {
    /** The shared cache. */
    @JvmStatic
    val globalCache: k_2 = k_2()

    /** The same cache as [globalCache]. */
    @JvmStatic
    val shared: k_2
        get() = globalCache
}
