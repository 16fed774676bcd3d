/*
 * Reads SharedLazyHolders.sharedLazy, then throws NullPointerException on every invoke.
 */
package com.belritra.datacapture.barcode

internal class LazyLookupB(
    private val owner: SharedLazyHolders
) : Function0<Any?> {
    override fun invoke(): Any? {
        SharedLazyHolders.sharedLazy
        throw NullPointerException()
    }
}
