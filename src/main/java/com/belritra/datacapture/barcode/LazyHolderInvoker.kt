/*
 * When invoked, reads the lazyFirst holder from SharedLazyHolders as a zero-argument function.
 */
package com.belritra.datacapture.barcode

internal class LazyHolderInvoker(owner: SharedLazyHolders) : () -> Any {
    override fun invoke(): Any {
        val localLazyFirst = SharedLazyHolders.lazyFirst
        throw NullPointerException()
    }
}
