/*
 * Supplier whose invoke throws NullPointerException on every call and never returns a value.
 */
package com.belritra.datacapture.barcode

internal class ThrowingSupplierP2(viewSizeDefaults: ViewSizeDefaults?) : () -> Any? {

    private var viewSizeDefaults: ViewSizeDefaults? = null

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
