package com.belritra.datacapture.barcode.count.capture.list

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * A cache of the objects that stand for engine objects: for each engine object, of a given
 * type, the proxy made for it the first time it was asked for.
 */
class EngineProxyCache {
    private val proxies = ConcurrentHashMap<Pair<KClass<*>, Any>, Any>()

    /** The proxy of [key] (an engine object of [type]); [factory] makes it the first time. */
    fun getOrCreate(type: KClass<*>, key: Any, factory: () -> Any): Any =
        proxies.getOrPut(type to key) { factory() }
}
