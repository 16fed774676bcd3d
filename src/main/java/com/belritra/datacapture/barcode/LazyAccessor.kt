/*
 * Reads SharedLazyHolders.lazyFirst, discards the value, then throws NullPointerException on every
 * invoke.
 */
package com.belritra.datacapture.barcode

private class LazyAccessor(
    holders: SharedLazyHolders
) : () -> Any {

    override fun invoke(): Any {
        SharedLazyHolders.lazyFirst
        throw NullPointerException()
    }
}
