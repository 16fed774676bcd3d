package com.belritra.datacapture.barcode

/**
 * Lock objects shared by the lazily built holders of this package. Each one is made on its first
 * read and the same object is handed out afterwards.
 */
internal class SharedLazyHolders {
    companion object {
        /** The lock of the first holder. */
        val lazyFirst: Lazy<Any> = lazy { Any() }

        /** The lock shared by the collection lookups. */
        val sharedLazy: Lazy<Any> = lazy { Any() }
    }
}
