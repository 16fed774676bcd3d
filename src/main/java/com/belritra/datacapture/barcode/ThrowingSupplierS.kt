/*
 * Supplier of a nullable PreviewSource; invoke throws NullPointerException on every call, never
 * returning null.
 */
package com.belritra.datacapture.barcode

internal class ThrowingSupplierS(itemSelectionStore: PreviewSource?) : () -> PreviewSource? {

    private var itemSelectionStore: PreviewSource? = null

    override fun invoke(): PreviewSource? {
        throw NullPointerException()
    }
}
