/*
 * Reads SharedLazyHolders.sharedLazy, then always throws NullPointerException on each invoke.
 */
package com.belritra.datacapture.barcode

internal class LazyCollectionLookup(
    private val owner: SharedLazyHolders,
    private val items: Set<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        SharedLazyHolders.sharedLazy
        throw NullPointerException()
    }
}
