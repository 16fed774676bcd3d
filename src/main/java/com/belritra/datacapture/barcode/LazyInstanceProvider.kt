/*
 * Supplies SharedLazyHolders.lazyFirst, read from SharedLazyHolders itself rather than through the
 * held owner, on each invocation.
 */
package com.belritra.datacapture.barcode

internal class LazyInstanceProvider(owner: SharedLazyHolders, private val enabled: Boolean) : () -> Lazy<*> {
    private var owner: SharedLazyHolders? = owner

    override fun invoke(): Lazy<*> {
        val lazyFirst = SharedLazyHolders.lazyFirst
        owner!!
        return lazyFirst
    }
}
