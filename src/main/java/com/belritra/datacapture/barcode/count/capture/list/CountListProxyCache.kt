package com.belritra.datacapture.barcode.count.capture.list

/**
 * The proxy cache the count capture list uses: the same class as [EngineProxyCache].
 */
typealias CountListProxyCache = EngineProxyCache
