/*
 * Supplier holding a ResultAdapter slot; invoke throws NullPointerException each time it is
 * called.
 */
package com.belritra.datacapture.barcode

internal class ThrowingSupplierP3(resultAdapter: ResultAdapter?) : () -> Any? {

    private var resultAdapter: ResultAdapter? = null

    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
