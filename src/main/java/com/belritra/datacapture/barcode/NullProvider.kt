/*
 * Supplier typed as a nullable FindSerializer that yields null on every invocation.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.serialization.FindSerializer

internal class NullProvider(source: FindSerializer) : () -> FindSerializer? {
    private var source: FindSerializer? = null

    override fun invoke(): FindSerializer? {
        return null
    }
}
