/*
 * Supplier that always returns null, whatever FindSerializer it was built with.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.serialization.FindSerializer

internal class NullSupplier(model: FindSerializer) : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
